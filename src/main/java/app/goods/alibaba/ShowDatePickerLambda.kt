/*
 * Each invocation builds and shows a new date picker, seeded once from dateLive. The confirmed
 * selection is written back through the view model's updateDate.
 */
package app.goods.alibaba

import com.google.android.material.datepicker.MaterialDatePicker
import com.galtario.ylb.ui.fragment.goods.alibaba.AlibabaAssistRecordFragment

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * 打开MaterialDatePicker日期选择器，预填当前选中日期，
 * 选中日期后回调告知fragment。
 */
class ShowDatePickerLambda(
    private val fragment: AlibabaAssistRecordFragment
) : () -> Unit {
    override fun invoke() {
        val picker = MaterialDatePicker.Builder
            .datePicker()
            .setTitleText("选择日期")
            .setSelection(
                fragment.assistRecordViewModel.dateLive.value?.let {
                    val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                    // The stored value is taken as the date part; appending 08:00:00 and parsing
                    // with the default locale and time zone gives epoch milliseconds for that
                    // local day. A null dateLive leaves the picker without a preset, while text
                    // that does not parse makes parse throw ParseException.
                    val date = sdf.parse("$it 08:00:00")
                    date?.time
                }
            )
            .build()
        // A null selection is dropped, so updateDate only ever receives a millisecond value.
        picker.addOnPositiveButtonClickListener(PickerPositiveClickListener { time ->
            time?.let { fragment.assistRecordViewModel.updateDate(it) }
        })
        picker.show(fragment.childFragmentManager, "dataPicker")
    }
}
