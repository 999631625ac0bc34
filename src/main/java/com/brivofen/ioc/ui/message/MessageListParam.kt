/*
 * Paged request for one message category; it extends ListPagerParam and is Serializable.
 */
package com.brivofen.ioc.ui.message

import androidx.annotation.Keep
import com.brivofen.ioc.base_net.ListPagerParam
import java.io.Serializable

@Keep
data class MessageListParam(
    var type: Int? = null//类型 0系统 1收到的赞 2回复我的
) : ListPagerParam(), Serializable
