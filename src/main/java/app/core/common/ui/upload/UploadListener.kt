package app.core.common.ui.upload

import com.brivofen.ioc.utils.qiniu.QiNiuResponseBean

/**
 * What QiNiuUploader tells its caller about one file: a preview of the local file, progress (0 to
 * 100), the stored file, a failure or a cancel. Every hook does nothing unless overridden.
 */
abstract class UploadListener {
    open fun onProgress(path: String, progress: Int, total: Long, current: Long) {}
    open fun onPreview(path: String) {}
    open fun onSuccess(path: String, resp: QiNiuResponseBean) {}
    open fun onFailure(path: String) {}
    open fun onCancel(path: String) {}
}
