package app.ui.common

import android.content.Context
import java.io.File

/**
 * The folder offline-cached videos are downloaded into, and their removal.
 */
object VideoCacheUtils {
    /**
     * Made if missing.
     */
    fun getVideoCacheDir(context: Context): File {
        val dir = File(context.filesDir, "video-download")
        dir.mkdirs()
        return dir
    }

    fun deleteFile(file: File): Boolean = file.isFile && file.delete()
}
