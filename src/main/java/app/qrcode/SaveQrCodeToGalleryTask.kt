package app.qrcode

import com.galtario.ylb.vm.user.QrCodeViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Passes a save request to the QR code dialog, which checks the permission before saving.
 */
class SaveQrCodeToGalleryTask(private val viewModel: QrCodeViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.requestSave()
    }
}
