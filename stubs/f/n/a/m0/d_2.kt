// Stands in for FileDownloader's FileDownloadLog under its shrunk name; `a` reads and writes the
// served com.liulishuo.filedownloader.util.FileDownloadLog.NEED_LOG.
package f.n.a.m0

import com.liulishuo.filedownloader.util.FileDownloadLog

object d_2 {
    @JvmStatic
    var a: Boolean
        get() = FileDownloadLog.NEED_LOG
        set(value) {
            FileDownloadLog.NEED_LOG = value
        }
}
