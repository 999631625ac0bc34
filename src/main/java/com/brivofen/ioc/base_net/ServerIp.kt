/*
 * One base URL per environment; toString returns it, so an entry can be used directly as a string.
 */
package com.brivofen.ioc.base_net

enum class ServerIp(private val ip: String) {
    DEV("http://192.168.16.183:9093/"),
    PRO("https://api.example/"),
    TEST("http://192.168.16.215:9093/");

    override fun toString(): String {
        return ip
    }
}
