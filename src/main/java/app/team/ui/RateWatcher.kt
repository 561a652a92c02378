package app.team.ui

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import java.math.BigDecimal

/**
 * Keeps the decimal typed into an input at or below [max] and reports each value to [callback].
 * Text that is not a number is reported as -1.
 */
class RateWatcher(
    private val editText: EditText,
    private val max: BigDecimal,
    private val callback: (Any?) -> Any?,
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val value = s?.toString()?.toBigDecimalOrNull()
        if (value == null) {
            callback(BigDecimal.ONE.negate())
            return
        }
        if (value > max) {
            // Replacing the text runs this watcher again with the bound, which then gets reported.
            val text = max.toPlainString()
            editText.setText(text)
            editText.setSelection(text.length)
            return
        }
        callback(value)
    }

    companion object {
        /**
         * Adds a new watcher to [editText] and returns it, so the caller can remove it later.
         */
        fun addDecimalWatcher(editText: EditText, max: BigDecimal, callback: (Any?) -> Any?): RateWatcher =
            RateWatcher(editText, max, callback).also { editText.addTextChangedListener(it) }
    }
}
