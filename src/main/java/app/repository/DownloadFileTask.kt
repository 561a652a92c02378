/*
 * Queues one file download with the Android DownloadManager. The file goes to the public Downloads
 * folder, and its name is the file name plus the type's extension.
 */
package app.repository

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import com.galtario.ylb.model.DownloadType

class DownloadFileTask(
    private val context: Context,
    private val url: String, // 接收文件的完整URL
    private val fileName: String, // 文件名或预期的文件名
    private val type: DownloadType, // 类型，用于扩展名
) {

    fun download(): Long {
        val downloadManager =
            context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        val request = DownloadManager.Request(Uri.parse(url)).setTitle(fileName)
            .setDescription("正在下载中")
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "${fileName}${type.extType}")
            .setMimeType(type.mimeType)
        // Returns the system's download id; the transfer itself runs after this returns.
        return downloadManager.enqueue(request)
    }

}
