package app.fragment.handlers

import androidx.lifecycle.withStarted
import app.album.SaveViewToAlbumTask
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import npth.util.CrashUtils.wrapDialog
import app.nav.TimeConstants
import app.starting.FragmentDelegate
import com.galtario.ylb.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class QrCodeSaveCoroutine(private val fragment: com.galtario.ylb.ui.fragment.all.QrCodeDialogFragment) {
    suspend fun run(scope: CoroutineScope) {
        fragment.wrapDialog().showLoading(R.string.saving_to_album)
        val startTime = System.currentTimeMillis()
        // Throws if the dialog's view binding is already gone.
        val userQrCodeCl = fragment.binding!!.userQrCodeCl
        val saveTask = SaveViewToAlbumTask(
            userQrCodeCl,
            "示例应用_收款码"
        )
        // Capture and file write run on Dispatchers.IO; the saved image's uri, null when the
        // album refused it, goes to the toast lambda.
        val savedUri = withContext(Dispatchers.IO, saveTask)
        // Keep the loading indicator visible for a minimum amount of time
        val elapsed = System.currentTimeMillis() - startTime
        // If the save took 200 ms, the wait is SHORT_TIMEOUT_MS minus 200; none once that time has
        // passed.
        if (elapsed < TimeConstants.SHORT_TIMEOUT_MS) {
            delay(TimeConstants.SHORT_TIMEOUT_MS - elapsed)
        }
        FragmentDelegate.sendDelayEvent(fragment.wrapDialog())
        val lifecycle = fragment.lifecycle
        // Suspends while the fragment is stopped, so the toast never shows in the background.
        lifecycle.withStarted(QrCodeToastLambda(savedUri, scope, fragment))
    }
}
