/*
 * Carries mobile, message code and password under Gson field names; being Serializable, it can
 * travel in an Intent extra.
 */
package com.brivofen.ioc.ui.login_register

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import java.io.Serializable

@Keep
data class RegisterSubmit(
    @SerializedName("password") var password: String ?= null,
    @SerializedName("msgCode") var msgCode: String = "",
    @SerializedName("mobile") var mobile: String = "",
) : Serializable
