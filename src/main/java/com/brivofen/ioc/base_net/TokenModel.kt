/*
 * Gson model holding a single submitToken, empty when the key is absent.
 */
package com.brivofen.ioc.base_net

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TokenModel(@SerializedName("submitToken") val submitToken: String = "")
