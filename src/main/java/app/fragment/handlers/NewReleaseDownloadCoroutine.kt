/*
 * Handles the download button of the new-release dialog. If the release asks for a browser, it
 * opens the download URL. Otherwise it checks storage permission below SDK 29 and then acts on the
 * fragment's download state. A failed or idle download restarts the animation and the download,
 * and a successful one installs its file.
 */
package app.fragment.handlers

import android.os.Build
import kotlinx.coroutines.delay
import npth.util.CrashUtils
import com.galtario.ylb.R
import app.fragment.handlers.Downloading as DownloadingState

class NewReleaseDownloadCoroutine(
    private val fragment: com.galtario.ylb.ui.fragment.all.NewReleaseDialogFragment
) {
    suspend fun run() {
        if (!(fragment.viewModel.getReleaseState().value as com.galtario.ylb.model.NewReleaseResponse)
                .openBrowser
        ) {
            // Without the permission it shows a toast and waits one second. It then requests the
            // permission with code 200 and returns without downloading, so the user must tap
            // again.
            if (Build.VERSION.SDK_INT < 29 && !util.PermissionUtils.hasPermission(
                    fragment.requireContext(),
                    "android.permission.WRITE_EXTERNAL_STORAGE"
                )
            ) {
                CrashUtils.wrapDialog(fragment)
                    .showShortToastResource((R.string.request_storage_permission))
                delay(1000)
                fragment.requireActivity()
                    .requestPermissions(arrayOf("android.permission.WRITE_EXTERNAL_STORAGE"), 200)
                return
            }
            val downloadState = fragment.downloadState
            if (downloadState is DownloadingState) {
                val status =
                    (downloadState as DownloadingState).downloadStatus
                // Failed and Idle take the same path: they animate progress and ask the view model
                // to download the URL under the release's version name.
                if (status == com.galtario.ylb.model.DownloadStatus.Failed) {
                    fragment.animateProgress()
                    fragment.viewModel
                        .handleDownload(
                            fragment.release.downloadUrl,
                            fragment.release
                                .versionName
                        )
                } else if (status == com.galtario.ylb.model.DownloadStatus.Idle) {
                    fragment.animateProgress()
                    fragment.viewModel
                        .handleDownload(
                            fragment.release.downloadUrl,
                            fragment.release
                                .versionName
                        )
                } else if (status is com.galtario.ylb.model.DownloadStatus.Successful) {
                    fragment.installApk((status as com.galtario.ylb.model.DownloadStatus.Successful).fileUri)
                }
            } else if (downloadState is Failed) {
                CrashUtils.wrapDialog(fragment).showShortToast("下载失败，请点击上方版本号进行更新")
            }
        } else {
            CrashUtils.wrapDialog(fragment)
                .openBrowser(
                    fragment.release.downloadUrl
                )
        }
    }
}
