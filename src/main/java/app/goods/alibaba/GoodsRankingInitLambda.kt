/*
 * Initializer for the ranking fragment: kind 0 builds the ranking adapter from the fragment's
 * context, any other kind reads FragmentTags from its arguments.
 */
package app.goods.alibaba

import com.galtario.ylb.ui.adapter.goods.alibaba.AlibabaGoodsRankingAdapter
import com.galtario.ylb.ui.fragment.goods.alibaba.AlibabaGoodsRankingFragment

class GoodsRankingInitLambda(
    private val fragment: AlibabaGoodsRankingFragment,
    private val kind: Int
): Function0<Any?> {

    override fun invoke(): Any? {
        val host = fragment
        return when (kind) {
            0 -> AlibabaGoodsRankingAdapter(host.requireContext())
            else -> FragmentTags.fromBundle(host.requireArguments())
        }
    }
}
