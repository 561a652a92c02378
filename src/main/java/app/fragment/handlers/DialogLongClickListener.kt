/*
 * Handles a long press on one of two dialogs, chosen by kind. Kind 0 treats the fragment as the QR
 * code dialog and launches a task that saves the code to the gallery. Any other kind treats it as
 * the share dialog and, if the share result is a success, moves the save state to saving with the
 * invite code.
 */
package app.fragment.handlers

import app.util.ContextUtils
import app.qrcode.SaveQrCodeToGalleryTask
import app.reward.model.InviteCodeSaving
import app.reward.model.InviteQrSuccess
import app.reward.model.InviteResultState
import app.reward.model.InviteSaveState

class DialogLongClickListener(
    private val fragment: com.galtario.ylb.ui.fragment.base.NoResultDialogFragment,
    private val kind: Int
) : android.view.View.OnLongClickListener {
    override fun onLongClick(view: android.view.View): Boolean {
        return when (kind) {
            0 -> {
                // The cast throws if kind does not match the fragment's real type.
                val qrFragment = fragment as com.galtario.ylb.ui.fragment.all.QrCodeDialogFragment
                val viewModel =
                    qrFragment.viewModelLazy.value
                ContextUtils.launch(viewModel, SaveQrCodeToGalleryTask(viewModel))
                true
            }

            else -> {
                val shareFragment =
                    fragment as com.galtario.ylb.ui.fragment.user.personal.ShareQrCodeDialogFragment
                val viewModel = shareFragment.viewModel
                val successState =
                    viewModel.shareResult.value as InviteResultState?
                if (successState is InviteQrSuccess) {
                    var updated: InviteSaveState
                    val saveState = viewModel._saveState
                    // The compare-and-set loop retries until it replaces whatever state is
                    // current, even if another writer changed it between the read and the set.
                    do {
                        updated = saveState.value
                    } while (!saveState.compareAndSet(
                            updated,
                            InviteCodeSaving(successState.inviteCode)
                        )
                    )
                    true
                } else {
                    // Returning false leaves the long press unconsumed while no invite QR code has
                    // succeeded.
                    false
                }

            }
        }
    }
}
