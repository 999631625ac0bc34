package com.brivofen.ioc.base_net

import androidx.annotation.Keep
import f.k.d.q.c

/**
 * respCode and respMsg take the keys "code" and "msg"; data is the only nullable field.
 */
@Keep
data class EmucooEnvelopModel<T>(
    @c("version") val version: Int = 0,
    @c("cmd") val cmd: String = "",
    @c("pageType") val pageType: String = "",
    @c("code") val respCode: String = "",
    @c("msg") val respMsg: String = "",
    @c("data") var data: T? = null,
    @c("pageSize") val pageSize: Int = 0,
    @c("pages") val pages: Int = 0,
    @c("pageNumber") val pageNumber: Int = 0,
    @c("sign") val sign: String = ""
)
