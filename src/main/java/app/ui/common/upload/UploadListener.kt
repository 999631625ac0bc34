package app.ui.common.upload

import com.brivofen.ioc.utils.qiniu.QiNiuResponseBean

/** What QiNiuUploader tells the editors about one file: start, progress, the stored file, a failure or a cancel. */
interface UploadListener {
    fun onUploadStarted(filePath: String)
    fun onUploadProgress(filePath: String, percentage: Int, deltaSize: Long, totalSize: Long)
    fun onUploadSucceed(filePath: String, fileUrl: QiNiuResponseBean)
    fun onUploadFailed(filePath: String)
    fun onUploadCancelled(filePath: String)
}
