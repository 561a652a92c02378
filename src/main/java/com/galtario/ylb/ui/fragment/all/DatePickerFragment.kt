/*
 * Bottom-sheet date picker that reports the chosen date through AppUtils.setDialogResult under
 * this dialog's request key. The picker's mode and initial date come from the navigation
 * arguments, and its accent colours come from the theme's colorPrimary. Confirming dismisses the
 * sheet and sends a DatePickerResult with the selected year, month and day. Cancelling sends null
 * instead, so a listener can tell the two outcomes apart.
 */
package com.galtario.ylb.ui.fragment.all

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.R
import app.ui.dialog2.AppUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.galtario.ylb.databinding.DialogDataPickerBinding
import fragmentbase.ResultDialog as DialogTagHolder
import extensions.onClick
import formatter.DateFormatterLambda
import theme.getAttrColor
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.galtario.ylb.model.DatePickerResult

/**
 * 日期选择
 */
class DatePickerFragment : BottomSheetDialogFragment(), DialogTagHolder {

    /**
     * The key is a constant for the class, so every instance reports under the same key.
     */
    override val requestKey: String = "data_picker"

    /**
     * Parsed on first use; requireArguments throws if the dialog was opened without arguments.
     */
    private val args by lazy { DatePickerFragmentArgs.fromBundle(requireArguments()) }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        AppUtils.setDialogResult(this, this, null)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext())
        val binding = DialogDataPickerBinding.inflate(layoutInflater)
        // R here is the appcompat R, so colorPrimary is resolved from the current theme through
        // that attribute; the selected text uses the same colour.
        binding.pickerView.setIndicatorColor(getAttrColor(R.attr.colorPrimary, requireContext()))
        val color = getAttrColor(R.attr.colorPrimary, requireContext())
        binding.pickerView.run {
            setSelectedTextColor(color)
            setDateMode(args.dataPickerParams.mode)
            setDateFormatter(DateFormatterLambda(1))
            // Selectable range runs from 2000-01-01 up to today; the initial position
            // comes from the params.
            setRange(
                DateEntity.target(2000, 1, 1),
                DateEntity.today(),
                args.dataPickerParams.defaultSelectTime
            )
        }
        // The result is read from the picker's current selection at the moment of the click.
        binding.confirm.onClick {
            dismiss()
            AppUtils.setDialogResult(this, this, binding.pickerView.run { DatePickerResult(selectedYear, selectedMonth, selectedDay) })
        }
        dialog.setContentView(binding.root)
        return dialog
    }

    override fun onResultDismissed() {}
}
