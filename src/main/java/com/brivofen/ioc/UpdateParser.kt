/*
 * Converts the update server's JSON into an XUpdate UpdateEntity by reading it as a VersionModel
 * and copying its fields; both parseJson overloads go through parseUpdate.
 */
package com.brivofen.ioc

import com.brivofen.ioc.update.VersionModel
import com.xuexiang.xupdate.entity.UpdateEntity
import com.xuexiang.xupdate.listener.IUpdateParseCallback
import com.xuexiang.xupdate.proxy.IUpdateParser
import com.xuexiang.xutil.net.JsonUtil

class UpdateParser : IUpdateParser {

    fun parseUpdate(json: String): UpdateEntity {
        val result: VersionModel = JsonUtil.fromJson(json, VersionModel::class.java)
        return UpdateEntity().apply {
            setVersionName(result.versionCode)
            setUpdateContent(result.versionLog)
            setDownloadUrl(result.versionUrl)
            setForce(result.isForce)
            setHasUpdate(result.isUpdate)
        }
    }

    override fun parseJson(json: String): UpdateEntity {
        return parseUpdate(json)
    }

    override fun parseJson(json: String, callback: IUpdateParseCallback?) {
        // A null callback throws here instead of the result being dropped.
        callback!!.onParseResult(parseUpdate(json))
    }

    override fun isAsyncParser(): Boolean {
        return false
    }
}
