/*
 * Drives the release dialog's download UI from each UiState emitted to it, storing the latest
 * state on the fragment first. A Downloading state first sets whether the button is enabled. Then,
 * by its DownloadStatus, it updates the button text and progress bar, starts or stops the polling
 * job, or installs. A Failed state re-enables the button, shows a toast and reports the error. The
 * binding can be null, so every view write is guarded while the non-view work still runs.
 */
package app.fragment.handlers

import app.starting.FragmentDelegate
import npth.util.CrashUtils
import com.galtario.ylb.R
import com.galtario.ylb.model.DownloadStatus
import com.galtario.ylb.ui.fragment.all.NewReleaseDialogFragment
import kotlinx.coroutines.flow.FlowCollector
import app.fragment.handlers.Downloading as DownloadingState

class NewReleaseStateCollector(
    private val fragment: NewReleaseDialogFragment,
) : FlowCollector<UiState> {

    override suspend fun emit(value: UiState) {
        // Stored before any branch, so the fragment also records states that change no views.
        fragment.downloadState = value
        if (value is DownloadingState) {
            val binding = fragment.binding
            if (binding != null) {
                val status = value.downloadStatus
                // The button only works while no download is in progress.
                val enabled =
                    status is DownloadStatus.Failed ||
                    status is DownloadStatus.Idle ||
                    status is DownloadStatus.Successful
                binding.btnDownload.isEnabled = enabled
            }
            val downloading = value
            val status = downloading.downloadStatus
            // A new exception is built here for the report, and the button text is set before
            // reporting.
            if (status == DownloadStatus.Failed) {
                val failedBinding = fragment.binding
                if (failedBinding != null) {
                    failedBinding.btnDownload.text = "\u4e0b\u8f7d\u5931\u8d25"
                }
                val e = IllegalStateException("\u83b7\u53d6\u4e0b\u8f7d\u72b6\u6001\u5931\u8d25")
                CrashUtils.wrapDialog(fragment).handleError("new_release", e)
            } else
                if (status == DownloadStatus.Idle) {
                // Idle stops any progress polling and fills the bar to its max.
                fragment.cancelProgress()
                val idleBinding = fragment.binding
                if (idleBinding != null) {
                    val progressBar = idleBinding.progressBar
                    progressBar.progress = progressBar.max
                    idleBinding.btnDownload.text = "\u7acb\u5373\u4e0b\u8f7d"
                }
            } else
                if (status != DownloadStatus.Paused) {
                    if (status == DownloadStatus.Pending) {
                        val pendingBinding = fragment.binding
                        if (pendingBinding != null) {
                            pendingBinding.btnDownload.text = "\u6b63\u5728\u4e0b\u8f7d\u4e2d"
                        }
                        // The polling flag makes repeated Pending emissions start the lazy job
                        // only once; the first Pending both creates the job and starts it.
                        if (!fragment.polling) {
                            (fragment.progressJobLazy.value).start()
                            fragment.polling = true
                        }
                    } else
                        if (status is DownloadStatus.Running) {
                        val runningBinding = fragment.binding
                        if (runningBinding != null) {
                            val currentStatus = downloading.downloadStatus
                            val running = currentStatus as DownloadStatus.Running
                            // Progress is scaled and truncated, so 0.376 becomes 37, which is used
                            // both for the bar and as the message argument.
                            val percent = (running.progress * 100).toInt()
                            runningBinding.progressBar.progress = percent
                            val formatArgs = arrayOfNulls<Any?>(1)
                            // The format argument is the percent shown on the bar.
                            formatArgs[0] = percent
                            val string = fragment.getString(R.string.all_downloading_msg, *formatArgs)
                            runningBinding.btnDownload.text = string
                        }
                    } else
                        if (status is DownloadStatus.Successful) {
                        val successBinding = fragment.binding
                        if (successBinding != null) {
                            val progressBar = successBinding.progressBar
                            progressBar.progress = progressBar.max
                            successBinding.btnDownload.text = "\u7acb\u5373\u5b89\u88c5"
                        }
                        // Polling stops once the download has succeeded.
                        fragment.cancelProgress()
                        val model = fragment.viewModel
                        // Install only once, when an install was requested.
                        var shouldInstall = true
                        // installPending is cleared before the install, so a repeated Successful
                        // emission does not install a second time.
                        if (model.installPending) {
                            model.installPending = false
                        } else {
                            shouldInstall = false
                        }
                        if (shouldInstall) {
                            // status is already known to be Successful here, which gives direct
                            // access to its file URI.
                            val fileUri = status.fileUri
                            fragment.installApk(fileUri)
                        }
                    }
                }
        } else
            if (value is Failed) {
            // This UiState Failed is separate from DownloadStatus.Failed: it carries its own
            // error, which is reported after the button is re-enabled for another try.
            fragment.cancelProgress()
            val wrapped = CrashUtils.wrapDialog(fragment)
            val message = "\u4e0b\u8f7d\u5931\u8d25\uff0c\u8bf7\u70b9\u51fb\u4e0a\u65b9\u7248\u672c\u53f7\u8fdb\u884c\u66f4\u65b0"
            wrapped.showShortToast(message)
            val binding = fragment.binding
            if (binding != null) {
                val button = binding.btnDownload
                button.isEnabled = true
                button.text = "\u4e0b\u8f7d\u5931\u8d25"
            }
            val cause = value.error
            CrashUtils.wrapDialog(fragment).handleError("new_release", cause)
        }
    }
}
