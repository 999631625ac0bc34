package com.brivofen.ioc

import com.brivofen.ioc.update.VersionModel
import com.xuexiang.xupdate.entity.UpdateEntity
import f.w.b.g.f_2
import com.xuexiang.xutil.net.JsonUtil

class UpdateParser : f_2 {

    /**
     * Shared by the synchronous and callback paths so both build the same entity.
     */
    fun parseUpdate(json: String): UpdateEntity {
        val result: VersionModel = JsonUtil.fromJson(json, VersionModel::class.java)
        return UpdateEntity().apply {
            K(result.versionCode)
            I(result.versionLog)
            v(result.versionUrl)
            B(result.isForce)
            D(result.isUpdate)
        }
    }

    override fun g(json: String): UpdateEntity {
        return parseUpdate(json)
    }

    override fun h(json: String, callback: f.w.b.e.a?) {
        // A null callback throws NullPointerException.
        callback!!.a(parseUpdate(json))
    }

    override fun e(): Boolean {
        return false
    }
}
