package app.flow

import androidx.lifecycle.Observer

/**
 * A LiveData observer that hands each value to [block]. [index] only tells the call sites apart.
 */
class ObserverAdapter<T>(val index: Int, private val block: (T) -> Any?) : Observer<T> {
    override fun onChanged(value: T) {
        block(value)
    }
}
