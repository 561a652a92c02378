/*
 * Turns ShopFragment.submitSearch on a fixed binding and fragment into a no-argument callback.
 */
package app.ui.shop

import com.galtario.ylb.databinding.FragmentShopBinding
import com.galtario.ylb.ui.fragment.goods.ShopFragment

class ShopBindingUpdater(
    private val binding: FragmentShopBinding,
    private val fragment: ShopFragment,
    private val kind: Int
) : () -> Unit {

    override fun invoke() {
        // Whatever value kind holds, every branch makes the same submitSearch call, so kind does
        // not change the behaviour.
        when (kind) {
            0 -> {
                when (kind) {
                    0 -> ShopFragment.submitSearch(binding, fragment)
                    else -> ShopFragment.submitSearch(binding, fragment)
                }
            }

            else -> {
                when (kind) {
                    0 -> ShopFragment.submitSearch(binding, fragment)
                    else -> ShopFragment.submitSearch(binding, fragment)
                }
            }
        }
    }
}
