/*
 * Gson login request body. Each property is written under its SerializedName key, and @Keep keeps
 * the class from being stripped or renamed.
 */
package com.brivofen.ioc.ui.login_register

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class LoginSubmit(
    @SerializedName("password")
    val password: String = "",
    @SerializedName("verifyCode")
    val verifyCode: String = "",
    @SerializedName("mobile")
    val mobile: String = "",
    @SerializedName("pushToken")
    val pushToken: String? = ""
)
