/*
 * Pairs each download kind with its file extension and MIME type; only Apk exists.
 */
package com.galtario.ylb.model

enum class DownloadType(
    val extType: String,
    val mimeType: String
) {
    Apk(".apk", "application/vnd.android.package-archive")
}
