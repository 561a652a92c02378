/*
 * Shared initializer for the goods detail fragment where kind picks the job: 0 starts the detail
 * loader on the view lifecycle, any other value reads the goods from the arguments.
 */
package app.goods.alibaba

import com.galtario.ylb.ui.fragment.base.BaseFragment
import com.galtario.ylb.ui.fragment.goods.alibaba.AliBabaGoodsDetailFragment
import app.common.CommonUtils

class GoodsDetailInitLambda(
    private val fragment: AliBabaGoodsDetailFragment,
    private val kind: Int
): Function0<Any?> {
    override fun invoke(): Any? {
        val host = fragment
        return when (kind) {
            0 -> {
                BaseFragment.run { host.launchOnViewLifecycle(GoodsDetailLoader(host)) }
                // Kind 0 yields Unit, so callers cast the result by the kind they passed.
                Unit
            }
            else -> CommonUtils.aliBabaGoodsDetailArgsFromBundle(host.requireArguments()).goods
        }
    }
}
