package app.ui.common.upload

import android.os.Handler
import android.os.Looper
import app.core.common.ui.upload.UploadListener
import app.net.envelope.ApiClient
import com.brivofen.ioc.utils.qiniu.QiNiuResponseBean
import com.google.gson.Gson
import okhttp3.Call
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import java.io.File
import java.io.IOException

/**
 * Uploads one local file to the storage the server names: asks api/qiniu/appCommonToken for an
 * upload token and URL, posts the file there as a form (token, file) and hands the stored file
 * (its url among it) to the listener on the main thread.
 */
class QiNiuUploader(private val path: String, private val listener: UploadListener) {

    /** The editors' listener shape (app.ui.common.upload.UploadListener). */
    constructor(path: String, l: app.ui.common.upload.UploadListener) : this(path, object : UploadListener() {
        override fun onPreview(path: String) = l.onUploadStarted(path)
        override fun onProgress(path: String, progress: Int, total: Long, current: Long) =
            l.onUploadProgress(path, progress, current, total)
        override fun onSuccess(path: String, resp: QiNiuResponseBean) = l.onUploadSucceed(path, resp)
        override fun onFailure(path: String) = l.onUploadFailed(path)
        override fun onCancel(path: String) = l.onUploadCancelled(path)
    })

    @Volatile private var call: Call? = null
    @Volatile private var cancelled = false

    fun upload() = uploadFile(path)

    /** Uploads the given file (the uploader built with an empty path is reused for each pick). */
    fun uploadFile(path: String) {
        cancelled = false
        listener.onPreview(path)
        Thread {
            val resp = try {
                send(path)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            main.post {
                if (cancelled) return@post
                if (resp != null) listener.onSuccess(path, resp) else listener.onFailure(path)
            }
        }.start()
    }

    /** Stops the upload under way; the listener hears onCancel instead of its result. */
    fun cancel() {
        cancelled = true
        call?.cancel()
        listener.onCancel(path)
    }

    private val main = Handler(Looper.getMainLooper())

    /** The publish screen's pause: the upload stops as on cancel; uploadFile starts it again. */
    fun pause() = cancel()

    /** Uploads the bytes (a thumbnail) as a file of their own. */
    fun uploadBytes(bytes: ByteArray) {
        val file = File.createTempFile("thumb", ".jpg")
        file.writeBytes(bytes)
        uploadFile(file.path)
    }

    private fun send(path: String): QiNiuResponseBean {
        val token = ApiClient.apiService.getQiniuToken().blockingFirst()
        val file = File(path)
        val body = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("token", token["token"] ?: "")
            .addFormDataPart("file", file.name, RequestBody.create(MediaType.parse("application/octet-stream"), file))
            .build()
        val request = Request.Builder().url(token["uploadUrl"] ?: "").post(body).build()
        val c = OkHttpClient().newCall(request).also { this.call = it }
        c.execute().use { response ->
            if (!response.isSuccessful) throw IOException("upload answered ${response.code()}")
            val resp = Gson().fromJson(response.body()!!.string(), QiNiuResponseBean::class.java)
            main.post { listener.onProgress(path, 100, file.length(), file.length()) }
            return resp
        }
    }
}
