/*
 * Asks the user to confirm deleting a shipping address, with OK and Cancel buttons that carry no
 * listeners of their own. The result goes out through onDismissHook, which posts ConfirmResult.YES
 * under requestKey.
 */
package com.galtario.ylb.ui.fragment.user.address

import android.app.Dialog
import android.os.Bundle
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.galtario.ylb.R
import com.galtario.ylb.model.ConfirmResult
import com.galtario.ylb.ui.fragment.base.ResultDialogFragment
import app.ui.dialog2.AppUtils.setDialogResult

class ConfirmDeleteDialogFragment:ResultDialogFragment<ConfirmResult>(){
    /**
     * Must match the key that EditAddressFragment listens for on its child fragment manager.
     */
    override val requestKey = "confirm_delete_address"

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return requireContext().let {
            MaterialAlertDialogBuilder(it).setTitle(R.string.delete_address)
                .setMessage(R.string.are_you_sure_to_delete_the_selected_shipping_address)
                .setPositiveButton(android.R.string.ok,null)
                .setNegativeButton(android.R.string.cancel,null).create()
        }
    }

    override fun onDismissHook(){
        setDialogResult(this, this, ConfirmResult.YES)
    }
}
