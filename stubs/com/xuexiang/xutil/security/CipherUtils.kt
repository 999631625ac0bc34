// Stand-in for XUtil's CipherUtils (com.xuexiang.xutil, not served): the MD5 digest of a text as
// lower-case hex; hands on to java.security.MessageDigest.
package com.xuexiang.xutil.security

import java.security.MessageDigest

object CipherUtils {
    @JvmStatic
    fun md5(text: String): String =
        MessageDigest.getInstance("MD5").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }
}
