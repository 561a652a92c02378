/*
 * Bottom sheet whose content is inflated and set in onCreateDialog: the record option opens the
 * withdraw record screen and then closes the sheet, and the cancel option only closes it.
 */
package com.galtario.ylb.ui.fragment.user.withdraw

import android.app.Dialog
import android.os.Bundle
import androidx.navigation.fragment.findNavController
import com.galtario.ylb.R
import com.galtario.ylb.databinding.DialogWithdrawMenuBinding
import com.galtario.ylb.ui.fragment.base.BaseBottomSheetDialogFragment

class MenuDialogFragment : BaseBottomSheetDialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val binding = DialogWithdrawMenuBinding.inflate(layoutInflater)
        dialog.setContentView(binding.root)

        binding.recordOption.root.setOnClickListener {
            // Runs before dismiss, while the sheet is still attached; the controller is found
            // through the parent fragments, since WithdrawFragment shows this sheet with its child
            // fragment manager.
            findNavController().navigate(R.id.withdrawRecordFragment)
            dismiss()
        }
        binding.cancelOption.root.setOnClickListener {
            dismiss()
        }

        return dialog
    }
}
