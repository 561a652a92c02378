package app.fragment.handlers

import app.flow.StateCollector
import com.galtario.ylb.ui.fragment.all.QrCodeDialogFragment

// Collects the view model's QR state into the fragment's collector.
suspend fun collectQrCode(fragment: QrCodeDialogFragment) {
    // Reading the lazy here creates the view model on first use if needed.
    val viewModel = fragment.viewModelLazy.value
    val flow = viewModel.qrStateReader
    flow.collect(StateCollector(fragment, 4))
}
