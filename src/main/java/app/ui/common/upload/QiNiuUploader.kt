package app.ui.common.upload

import android.os.Handler
import android.os.Looper
import app.core.common.ui.upload.UploadListener
import app.net.envelope.ApiClient
import com.brivofen.ioc.utils.qiniu.QiNiuResponseBean
import com.google.gson.Gson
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

    fun upload() {
        listener.onPreview(path)
        Thread {
            val resp = try {
                send()
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            main.post { if (resp != null) listener.onSuccess(path, resp) else listener.onFailure(path) }
        }.start()
    }

    private val main = Handler(Looper.getMainLooper())

    private fun send(): QiNiuResponseBean {
        val token = ApiClient.apiService.getQiniuToken().blockingFirst()
        val file = File(path)
        val body = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("token", token["token"] ?: "")
            .addFormDataPart("file", file.name, RequestBody.create(MediaType.parse("application/octet-stream"), file))
            .build()
        val request = Request.Builder().url(token["uploadUrl"] ?: "").post(body).build()
        OkHttpClient().newCall(request).execute().use { response ->
            if (!response.isSuccessful) throw IOException("upload answered ${response.code()}")
            val resp = Gson().fromJson(response.body()!!.string(), QiNiuResponseBean::class.java)
            main.post { listener.onProgress(path, 1, file.length(), file.length()) }
            return resp
        }
    }
}
