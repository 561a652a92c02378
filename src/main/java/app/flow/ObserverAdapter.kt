package app.flow

import androidx.lifecycle.Observer
import app.ui.callbacks.UiCallback

/**
 * LiveData observer that hands each value to [callback]; [kind] picks how: 7 as a loaded list,
 * any other kind as the callback's argument.
 */
class ObserverAdapter(private val kind: Int, private val callback: Any) : Observer<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        when (kind) {
            7 -> (callback as UiCallback).onListLoaded(value as List<*>)
            else -> (callback as (Any?) -> Any?).invoke(value)
        }
    }
}
