/*
 * Encodes a bitmap as PNG into a caller-supplied stream and returns true when no exception is
 * thrown.
 */
package team.pitstops.devout.utils

import android.graphics.Bitmap
import java.io.OutputStream
import timber.log.Timber

object BitmapUtils {

    /**
     * Saves the given [bitmap] to the provided [out] output stream.
     */
    fun writeBitmapPng(bitmap: Bitmap, out: OutputStream?): Boolean {
        // A null stream returns false without touching the bitmap.
        if (out == null) return false
        try {
            // use closes the stream even when compress throws; the exception is then logged and
            // false is returned.
            out.use {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
                it.flush()
            }
            return true
        } catch (e: Exception) {
            Timber.e(e)
        }

        return false
    }

}
