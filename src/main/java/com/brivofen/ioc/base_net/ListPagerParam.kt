/*
 * Paging request with an optional lastId cursor, null by default, and a page size of 20.
 */
package com.brivofen.ioc.base_net

import androidx.annotation.Keep

@Keep
open class ListPagerParam(
    var lastId: Long? = null,
    var pageSize: Int = 20
)
