package app.flow

import androidx.lifecycle.Observer

/**
 * Observer that hands each value to [callback]. [id] tells the call sites apart; every one of them
 * only forwards the value.
 */
class ObserverAdapter<T>(val id: Int, private val callback: (T) -> Any?) : Observer<T> {
    override fun onChanged(value: T) {
        callback(value)
    }
}
