/*
 * Shows the new-release dialog for the release held by the activity-scoped StartingViewModel, and
 * lets the user close it, open the download link, start a download or install the downloaded file.
 * Its own NewReleaseViewModel carries download events and cancel requests back to it;
 * onViewCreated collects both for as long as the view lives. A true value sent into
 * cancelProgress, as onAction does, reaches cancelProgress(), which stops the progress timer and
 * clears polling. onDestroyView makes the same call, so the timer does not keep running after the
 * view is gone.
 */
package com.galtario.ylb.ui.fragment.all

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import callbacks.ActionCallback
import com.galtario.ylb.R
import com.galtario.ylb.databinding.DialogAllNewReleaseBinding
import com.galtario.ylb.model.DownloadStatus
import com.galtario.ylb.model.DownloadType
import com.galtario.ylb.model.NewReleaseResponse
import com.galtario.ylb.ui.fragment.base.NoResultDialogFragment
import com.galtario.ylb.vm.StartingViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.fragment.handlers.WeakRefreshCountDownTimer as DownloadProgressTimer
import app.fragment.handlers.Downloading
import app.fragment.handlers.UiState
import app.fragment.handlers.NewReleaseActionLambda
import app.fragment.handlers.newReleaseCollectFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.delay
import ext.delegateOf as router
import util.launch
import extensions.onClick as setOnCommonListener
import kotlin.math.ceil

@AndroidEntryPoint
class NewReleaseDialogFragment : Hilt_NewReleaseDialogFragment(), ActionCallback {

    var binding: DialogAllNewReleaseBinding? = null

    val viewModel by viewModels<NewReleaseViewModel>()

    private val startingModel by activityViewModels<StartingViewModel>()

    val release: NewReleaseResponse by lazy {
        startingModel.newRelease
    }

    private val noticeShown: Boolean by lazy {
        startingModel.notice
    }

    var polling = false
    var downloadState: UiState = Downloading(DownloadStatus.Idle)

    /**
     * Kept as a Lazy object, which exposes isInitialized; progressTimer delegates to it, so the
     * timer is built on first use, and a first call to cancelProgress also builds it.
     */
    val progressJobLazy = lazy {
        DownloadProgressTimer(this)
    }

    private val progressTimer by progressJobLazy

    // Drains the progress bar back to zero in small steps.
    suspend fun animateProgress() {
        val binding = binding ?: return
        // The step is one hundredth of the current progress, rounded up, so draining takes at most
        // about 100 steps: progress 300 gives step 3 and reaches 0 after 100 steps of 10 ms, about
        // one second.
        val step = ceil(binding.progressBar.progress.toFloat() / 100).toInt()
        repeat(101) {
            binding.progressBar.run { progress -= step }
            if (binding.progressBar.progress == 0) return
            delay(10)
        }
    }

    fun cancelProgress() {
        progressTimer.cancel()
        polling = false
    }

    override fun onAction() {
        viewModel.launch { viewModel.cancelProgress.send(true) }
    }

    override fun onConfirm() {
        // When the release is not forced and startingModel.notice is false, the notice is
        // requested and the dialog closes. Otherwise the dialog navigates on to the guest login
        // destination.
        if (!release.isForce && !noticeShown) {
            startingModel.launch { startingModel.showNotice() }
            dismiss()
        } else {
            val directions = ActionOnlyNavDirections(R.id.action_newReleaseDialogFragment_to_loginGuestFragment)
            router().navigate(directions)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The back button and outside taps can't close the dialog, so closing goes through the
        // cancel button, which calls onConfirm.
        setCancelable(false)
        // A binding kept from an earlier view is reused as it is and only rebound to the new view
        // lifecycle.
        binding?.run {
            lifecycleOwner = viewLifecycleOwner
            return root
        }
        val newBinding = DialogAllNewReleaseBinding.inflate(layoutInflater).apply {
            release = this@NewReleaseDialogFragment.release
            cancelBtn.setOnClickListener { onConfirm() }
            versionName.setOnCommonListener {
                // Hands the download URL to the system as an ACTION_VIEW intent, so the user can
                // fetch the update outside the app.
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(this@NewReleaseDialogFragment.release.downloadUrl)))
            }
            btnDownload.setOnCommonListener { NewReleaseActionLambda(this@NewReleaseDialogFragment, 2)() }
        }
        viewModel.launch { viewModel.isReady = true }
        binding = newBinding
        newBinding.lifecycleOwner = viewLifecycleOwner
        return newBinding.root
    }

    fun startDownload() = viewModel.downloadFile(
        release.downloadUrl, release.versionName
    )

    override fun onDestroyView() {
        super.onDestroyView()
        cancelProgress()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The download's states (pending, progress, done) reach the dialog through the view model's events.
        viewLifecycleOwner.lifecycleScope.launch { newReleaseCollectFlow() }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // Cancel requests are received only while the view is at least started. False values
            // are ignored, and the loop ends when the channel is closed.
            for (cancel in viewModel.cancelProgress) {
                if (cancel) {
                    cancelProgress()
                }
            }
        }
    }

    fun installApk(uri: Uri) {
        // Any failure, such as no app handling the APK type or the fragment being detached, is
        // caught and shows a toast instead. The toast says installing failed and asks the user to
        // tap the version number, whose listener opens the download URL.
        runCatching {
            Intent(Intent.ACTION_VIEW).run {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // Grants the receiving installer read access to the URI it is given.
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                setDataAndType(uri, DownloadType.Apk.mimeType)
                requireActivity().startActivity(this)
            }
        }.onFailure {
            router().showShortToast("安装失败，请点击上方版本号手动更新")
        }
    }
}
