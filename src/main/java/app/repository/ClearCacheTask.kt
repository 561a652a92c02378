/*
 * Deletes the app's internal cache and, when external storage is mounted, its external cache, then
 * returns whatever the repository's installApk call returns.
 */
package app.repository

import android.content.Context
import android.os.Environment
import app.metrics.FileUtils

class ClearCacheTask(
    private val context: Context,
    private val service : AppRepository
) {

    suspend fun clear(): Any {

        FileUtils.deleteRecursively(context.cacheDir)
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            //清除外部缓存
            FileUtils.deleteRecursively(context.externalCacheDir)
        }

        return service.installApk(context)
    }
}
