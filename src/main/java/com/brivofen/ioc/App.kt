/*
 * Application subclass that, when the process starts, stores itself as a static instance and then
 * sets up crash reporting, the file downloader, an ObjectBox store with its object browser, the
 * video player engine, XUI, a record file path and a private preferences file. The companion
 * object hands out that instance through getAppInstance and app. It also keeps one shared
 * HttpProxyCacheServer that is built on first request and caches into CacheDirs' directory. Both
 * the instance and the proxy server stay null until onCreate or the first getOrCreateProxyServer
 * call has run.
 */
package com.brivofen.ioc

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.util.Log
import androidx.multidex.MultiDexApplication
import app.schema.DbSchema
import app.ui.common.CacheDirs
import app.ui.common.OkHttpConnection
import com.danikula.videocache.HttpProxyCacheServer
import com.liulishuo.filedownloader.FileDownloader
import com.liulishuo.filedownloader.util.FileDownloadLog
import com.shuyu.gsyvideoplayer.player.PlayerFactory
import com.shuyu.gsyvideoplayer.player.SystemPlayerManager
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import com.tencent.bugly.crashreport.CrashReport
import com.xuexiang.xui.XUI
import io.objectbox.BoxStore
import io.objectbox.android.AndroidObjectBrowser
import java.io.File
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import tv.danmaku.ijk.media.exo2.Exo2PlayerManager

class App : MultiDexApplication() {
    var boxStore: BoxStore? = null

    var recordFile: File? = null

    var preferences: SharedPreferences? = null

    override fun onCreate() {
        super.onCreate()

        // Assigned before any other setup, so App.app is non-null for every reader after this
        // point.
        instance = this

        FileDownloadLog.NEED_LOG = true

        //检测bug日志
        CrashReport.initCrashReport(this, "YOUR_BUGLY_APP_ID", false)

        // Only the builder is handed on, not a built client; the downloader's connection creator
        // receives it with its 20-second connect timeout.
        val builder = OkHttpClient.Builder().apply {
            connectTimeout(20, TimeUnit.SECONDS)
        }

        // 下载器使用上面的 OkHttp 配置建立连接
        FileDownloader.setupOnApplicationOnCreate(this@App).run {
            connectionCreator(OkHttpConnection.Creator(builder))
            commit()
        }

        DbSchema.builder().apply {
            name("EMUCOO_DB_7")
            androidContext(this@App)
        }.also {
            // boxStore must be assigned before the object browser below is given it; the browser's
            // start result is only logged, at error level.
            boxStore = it.build()
            Log.e("ObjectBrowser", "Started: " + AndroidObjectBrowser(boxStore).start(this@App))
        }

        // Both branches use TEXTURE rendering; only the player manager differs, with SystemPlayerManager on SDK 23
        // and below and Exo2PlayerManager above.
        if (Build.VERSION.SDK_INT <= 23) {
            GSYVideoType.setRenderType(GSYVideoType.TEXTURE)
            PlayerFactory.setPlayManager(SystemPlayerManager::class.java)
        } else {
            //使用Exo2PlayerManager方式
            PlayerFactory.setPlayManager(Exo2PlayerManager::class.java)
            GSYVideoType.setRenderType(GSYVideoType.TEXTURE)
            f.s.a.c.r().f(applicationContext)

        }

        XUI.init(this)
        XUI.debug(true)

        recordFile = File(filesDir, "recordFile")
        preferences = getSharedPreferences("art", Context.MODE_PRIVATE)
    }


    companion object {
        private var instance: App? = null

        private var proxyServer: HttpProxyCacheServer? = null

        fun getAppInstance() = instance

        val app get() = getAppInstance()


        /**
         * The first call builds a server from the given context and keeps it, so the context
         * passed on any later call is ignored.
         */
        fun getOrCreateProxyServer(context: Context): HttpProxyCacheServer {
            return proxyServer ?: buildProxyServer(context).also { proxyServer = it }
        }

        /**
         * Builds a new server on every call without storing it; only getOrCreateProxyServer caches
         * one.
         */
        fun buildProxyServer(context: Context): HttpProxyCacheServer {
            return HttpProxyCacheServer
                    .Builder(context)
                    .cacheDirectory(CacheDirs.getCacheDir(context))
                    .build()
        }
    }
}
