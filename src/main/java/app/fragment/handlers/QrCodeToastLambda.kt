/*
 * Shows the result of a QR code album save: the success toast when a saved uri exists, otherwise
 * the failure-without-permission toast.
 */
package app.fragment.handlers

import npth.util.CrashUtils.wrapDialog
import com.galtario.ylb.R
import kotlinx.coroutines.CoroutineScope

class QrCodeToastLambda(
    private val savedUri: String?,
    private val scope: CoroutineScope,
    private val fragment: com.galtario.ylb.ui.fragment.all.QrCodeDialogFragment,
) : () -> Unit {
    override fun invoke() {
        savedUri?.let {
            fragment.wrapDialog().showShortToastResource(R.string.save_success)
        } ?: fragment.wrapDialog().showShortToastResource(R.string.save_failure_no_perm)
    }
}
