package countdown

import com.galtario.ylb.ui.fragment.game.dialog.StoleWaterDialogFragment
import com.galtario.ylb.utils.BuddiesLinearLayoutManager

/**
 * Initializers of the steal-water dialog's lazies: 0 its countdown ticker, 1 its list layout; [T]
 * is the type the lazy holds.
 */
class FragmentLambda<T>(private val fragment: StoleWaterDialogFragment, private val kind: Int) : () -> T {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T = when (kind) {
        0 -> CountdownTicker(fragment)
        else -> BuddiesLinearLayoutManager(fragment.requireContext())
    } as T
}
