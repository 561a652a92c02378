package monitor.npth

import android.os.Environment

/**
 * State of the shared external storage.
 */
object ExternalStorage {

    @JvmStatic
    fun isAvailable(): Boolean = Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()
}
