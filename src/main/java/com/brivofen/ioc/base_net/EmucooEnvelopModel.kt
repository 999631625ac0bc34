/*
 * Gson model of a response envelope: code and message, a generic data payload, paging counters and
 * a sign string. Every parameter has a default, so Kotlin generates a no-argument constructor and
 * keys missing from the JSON keep these defaults.
 */
package com.brivofen.ioc.base_net

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class EmucooEnvelopModel<T>(
    @SerializedName("version") val version: Int = 0,
    @SerializedName("cmd") val cmd: String = "",
    @SerializedName("pageType") val pageType: String = "",
    @SerializedName("code") val respCode: String = "",
    @SerializedName("msg") val respMsg: String = "",
    @SerializedName("data") var data: T? = null,
    @SerializedName("pageSize") val pageSize: Int = 0,
    @SerializedName("pages") val pages: Int = 0,
    @SerializedName("pageNumber") val pageNumber: Int = 0,
    @SerializedName("sign") val sign: String = ""
)
