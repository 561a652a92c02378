/*
 * Adapts a (Long?) -> Unit callback to the Material picker's positive-button listener and passes
 * the selection through unchanged, null included.
 */
package app.goods.alibaba

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener

class PickerPositiveClickListener(
    private val callback: (Long?) -> Unit
) : MaterialPickerOnPositiveButtonClickListener<Long> {
    override fun onPositiveButtonClick(selection: Long?) {
        callback(selection)
    }
}
