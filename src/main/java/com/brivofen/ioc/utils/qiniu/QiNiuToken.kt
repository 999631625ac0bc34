/*
 * Carries scope, returnBody and deadline, mapped by Gson under the same JSON keys, each falling
 * back to empty or zero when absent.
 */
package com.brivofen.ioc.utils.qiniu

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class QiNiuToken(
    @SerializedName("scope") val scope: String = "",
    @SerializedName("returnBody") val returnBody: String = "",
    @SerializedName("deadline") val deadline: Long = 0
)
