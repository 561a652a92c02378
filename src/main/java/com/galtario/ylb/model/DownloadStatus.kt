/*
 * Lifecycle states of a download; Running carries progress, and Successful carries the resulting
 * file's Uri.
 */
package com.galtario.ylb.model

import android.net.Uri

sealed class DownloadStatus {
    object Idle : DownloadStatus()
    object Pending : DownloadStatus()
    data class Running(val progress: Float) : DownloadStatus()
    object Paused : DownloadStatus()
    object Failed : DownloadStatus()
    data class Successful(val fileUri: Uri) : DownloadStatus()
}
