/*
 * Gson request body that carries the mobile number for a verification-code request.
 */
package com.brivofen.ioc.ui.login_register

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class GetCodeSubmit(
    @SerializedName("mobile")
    val mobile: String = ""
)
