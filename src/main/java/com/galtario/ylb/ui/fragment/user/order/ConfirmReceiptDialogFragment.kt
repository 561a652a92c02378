/*
 * A confirm-receipt dialog that reports its answer under the request key "confirm_receipt".
 * OrderDetailsFragment listens for that key on its child fragment manager. The buttons have no
 * listeners of their own, so the result is posted from `onDismissHook`.
 */
package com.galtario.ylb.ui.fragment.user.order

import android.app.Dialog
import android.os.Bundle
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.galtario.ylb.R
import com.galtario.ylb.model.ConfirmResult
import com.galtario.ylb.ui.fragment.base.ResultDialogFragment
import app.ui.dialog2.AppUtils.setDialogResult

class ConfirmReceiptDialogFragment: ResultDialogFragment<ConfirmResult>() {

    /**
     * Must equal the key OrderDetailsFragment.confirmReceipt registers its result listener under.
     */
    override val requestKey: String = "confirm_receipt"

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Buttons with a null listener only close the dialog.
        return MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.confirm_receipt)
            .setMessage(R.string.confirm_receipt_message)
            .setPositiveButton(android.R.string.ok, null)
            .setNegativeButton(android.R.string.cancel, null)
            .create()
    }

    override fun onDismissHook() {
        // OK runs this hook and posts ConfirmResult.YES to the caller; Cancel confirms without a
        // value (NoResultClickListener).
        setDialogResult(this, this, ConfirmResult.YES)
    }

}
