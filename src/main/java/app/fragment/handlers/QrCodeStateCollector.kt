/*
 * Collects qrChannelFlow from the fragment's lazily created view model and passes each value to a
 * QrCodePermissionCollector for the same fragment, suspending while the flow runs.
 */
package app.fragment.handlers

import com.galtario.ylb.ui.fragment.all.QrCodeDialogFragment
import kotlinx.coroutines.CoroutineScope

internal class QrCodeStateCollector(
    private val fragment: QrCodeDialogFragment
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        fragment.viewModelLazy.value
            .qrChannelFlow
            .collect(QrCodePermissionCollector(fragment))
    }
}
