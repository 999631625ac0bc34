/*
 * Adds a nullable name and a type to ListPagerParam; the generated equals ignores inherited
 * fields.
 */
package com.brivofen.ioc.ui.mine

import androidx.annotation.Keep
import com.brivofen.ioc.base_net.ListPagerParam

@Keep
data class FriendListParams(
    var name: String? = null,
    var type: Int = 0,
) : ListPagerParam()
