package com.brivofen.ioc.base_net

import androidx.annotation.Keep
import f.k.d.q.c

/**
 * Wraps the single submitToken value, empty by default.
 */
@Keep
data class TokenModel(@c("submitToken") val submitToken: String = "")
