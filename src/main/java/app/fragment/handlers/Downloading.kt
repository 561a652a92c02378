/*
 * A UiState holding one DownloadStatus; equality compares that status.
 */
package app.fragment.handlers

import com.galtario.ylb.model.DownloadStatus

internal data class Downloading(
    val downloadStatus: DownloadStatus
) : UiState()
