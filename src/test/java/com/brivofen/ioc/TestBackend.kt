package com.brivofen.ioc

import server.BackendServer
import java.math.BigInteger
import java.security.MessageDigest

/** Starts the stand-in backend once per JVM on a free port and points the app's setting at it. */
object TestBackend {
    private val port: Int by lazy {
        BackendServer.start(0).also { System.setProperty("ioc.server", "http://127.0.0.1:$it/") }
    }

    /** Call before the app's ApiClient is first used; gives a fresh server state. */
    fun fresh() {
        port
        BackendServer.reset()
    }

    fun md5(text: String): String =
        String.format("%032x", BigInteger(1, MessageDigest.getInstance("MD5").digest(text.toByteArray())))
}
