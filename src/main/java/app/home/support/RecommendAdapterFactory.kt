/*
 * Creates a recommend-page adapter on demand from the fragment's context, so it must only be
 * invoked while the fragment is attached.
 */
package app.home.support

import com.galtario.ylb.ui.adapter.PageRecommendFunctionAdapter
import com.galtario.ylb.ui.adapter.PageRecommendGoldBeanGoodsAdapter
import com.galtario.ylb.ui.fragment.home.HomeRecommendFragment

class RecommendAdapterFactory(
    private val fragment: HomeRecommendFragment, 
    private val adapterType: Int
) : () -> Any {
    override fun invoke(): Any {
        val context = fragment.requireContext()
        return when (adapterType) {
            // Any type other than 0 builds the gold-bean goods adapter.
            0 -> PageRecommendFunctionAdapter(context)
            else -> PageRecommendGoldBeanGoodsAdapter(context)
        }
    }
}
