/*
 * Shows a withdrawal's details in a confirmation dialog and hands the same state back as a
 * fragment result when the user confirms. The state comes from the arguments, is bound into the
 * dialog's layout, and is posted unchanged by onDismissHook, which runs for the positive button
 * only.
 */
package com.galtario.ylb.ui.fragment.user.withdraw

import android.app.Dialog
import android.os.Bundle
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.galtario.ylb.R
import com.galtario.ylb.databinding.DialogWithdrawConfirmBinding
import com.galtario.ylb.ui.fragment.base.ResultDialogFragment
import com.galtario.ylb.vm.user.withdraw.ConfirmWithdrawUiSate
import app.ui.dialog2.AppUtils.setDialogResult

class ConfirmDialogFragment :
    ResultDialogFragment<ConfirmWithdrawUiSate>() {

    private val args by lazy { ConfirmDialogFragmentArgs.fromBundle(requireArguments()) }

    /**
     * Key that identifies this dialog's result to ResultDialogFragment.
     */
    override val requestKey: String = "confirm_withdraw"

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        // Read lazily from the arguments, so requireArguments fails here if none were set.
        val state = args.state

        val binding = DialogWithdrawConfirmBinding.inflate(layoutInflater)
        binding.state = state

        // The buttons need no listeners: NoResultClickListener runs onDismissHook, which sends the
        // result, for OK only.
        val dialog =
            MaterialAlertDialogBuilder(requireContext()).setTitle(R.string.confirm_eth_info)
                .setView(binding.root).setPositiveButton(R.string.confirm, null)
                .setNegativeButton(R.string.cancel, null).create()

        return dialog
    }

    /**
     * Posts args.state unchanged when the positive button closes the dialog.
     */
    override fun onDismissHook() {
        setDialogResult(this, this, args.state)
    }
}
