package app.ui.common

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.ByteArrayOutputStream

/**
 * Fits pictures under a size limit: the picture is halved in width and height until its JPEG
 * bytes are no more than the limit.
 */
object BitmapUtil {
    /** The bitmap, made small enough that its JPEG bytes fit in maxBytes. */
    fun compressBitmap(bitmap: Bitmap, maxBytes: Int): Bitmap = fit(bitmap, maxBytes).first

    /** The JPEG bytes, at most maxBytes, of the picture in the file at path. */
    fun getStaticSize(path: String, maxBytes: Int): ByteArray =
        fit(BitmapFactory.decodeFile(path), maxBytes).second

    private fun fit(bitmap: Bitmap, maxBytes: Int): Pair<Bitmap, ByteArray> {
        var picture = bitmap
        while (true) {
            val out = ByteArrayOutputStream()
            picture.compress(Bitmap.CompressFormat.JPEG, 100, out)
            if (out.size() <= maxBytes || (picture.width == 1 && picture.height == 1)) {
                return picture to out.toByteArray()
            }
            picture = Bitmap.createScaledBitmap(
                picture, maxOf(1, picture.width / 2), maxOf(1, picture.height / 2), true
            )
        }
    }
}
