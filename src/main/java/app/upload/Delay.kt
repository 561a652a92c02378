package app.upload

import java.io.DataOutputStream
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

/**
 * Uploads crash files as one multipart/form-data POST.
 */
object Delay {

    private const val BOUNDARY = "----npthUploadBoundary"

    // Returns the HTTP status; an empty url or file list sends nothing and returns -1.
    @JvmStatic
    fun uploadFiles(url: String?, strategy: String?, vararg files: File): Int {
        if (url.isNullOrEmpty() || files.isEmpty()) return -1
        val conn = URL(url).openConnection() as HttpURLConnection
        try {
            conn.doOutput = true
            conn.requestMethod = "POST"
            conn.setRequestProperty("Content-Type", "multipart/form-data; boundary=$BOUNDARY")
            DataOutputStream(conn.outputStream).use { out ->
                if (strategy != null) {
                    out.writeBytes("--$BOUNDARY\r\nContent-Disposition: form-data; name=\"strategy\"\r\n\r\n")
                    out.write(strategy.toByteArray(Charsets.UTF_8))
                    out.writeBytes("\r\n")
                }
                for (file in files) {
                    out.writeBytes("--$BOUNDARY\r\nContent-Disposition: form-data; name=\"file\"; filename=\"")
                    out.write(file.name.toByteArray(Charsets.UTF_8))
                    out.writeBytes("\"\r\nContent-Type: application/octet-stream\r\n\r\n")
                    file.inputStream().use { it.copyTo(out) }
                    out.writeBytes("\r\n")
                }
                out.writeBytes("--$BOUNDARY--\r\n")
            }
            return conn.responseCode
        } finally {
            conn.disconnect()
        }
    }
}
