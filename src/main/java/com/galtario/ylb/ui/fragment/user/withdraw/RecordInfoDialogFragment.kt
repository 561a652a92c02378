/*
 * Bottom sheet that shows one withdrawal record taken from its arguments: the record is bound into
 * the layout, the close control dismisses the sheet, and the status block is shown only for status
 * 2.
 */
package com.galtario.ylb.ui.fragment.user.withdraw

import android.app.Dialog
import android.os.Bundle
import android.view.View
import com.galtario.ylb.databinding.DialogWithdrawRecordInfoBinding
import com.galtario.ylb.ui.fragment.base.BaseBottomSheetDialogFragment

class RecordInfoDialogFragment : BaseBottomSheetDialogFragment() {
    /**
     * Parsed on first access, inside onCreateDialog; fromBundle throws if the "record" argument is
     * missing or null.
     */
    private val args by lazy { RecordInfoDialogFragmentArgs.fromBundle(requireArguments()) }
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val binding = DialogWithdrawRecordInfoBinding.inflate(layoutInflater)
        dialog.setContentView(binding.root)

        binding.record = args.record

        binding.closeButton.root.setOnClickListener {
            dismiss()
        }

        // Only status 2 shows the block; every other value hides it.
        binding.statusBlock.root.visibility = if (args.record.status == 2) {
            View.VISIBLE
        } else {
            View.GONE
        }


        return dialog
    }
}
