package app.fragment.handlers

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.galtario.ylb.ui.fragment.all.QrCodeDialogFragment

/**
 * Runs the fragment's collectQrCodeStatus whenever the fragment is at least STARTED and cancels it
 * below that; collect suspends until destruction.
 */
class QrCodeStartCollector(private val fragment: QrCodeDialogFragment) {

    suspend fun collect() {
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
            fragment.collectQrCodeStatus()
        }
    }
}
