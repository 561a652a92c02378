/*
 * Loads the goods detail named by the fragment's arguments and moves the view model's detail state
 * from loading to loaded, or back to idle with the error published.
 */
package app.goods.alibaba

import alibabaui.GoodsDetailIdle
import alibabaui.GoodsDetailLoaded
import alibabaui.GoodsDetailLoading
import com.galtario.ylb.model.alibaba.AlibabaGoodsDetailRequest
import com.galtario.ylb.ui.fragment.goods.alibaba.AliBabaGoodsDetailFragment
import kotlinx.coroutines.CoroutineScope

/**
 * 加载页面参数所指的商品详情（shop/v1/goods/detail）；失败时回到空闲状态并交给 errors。
 */
class GoodsDetailLoader(
    private val fragment: AliBabaGoodsDetailFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val args = fragment.args
        val viewModel = fragment.viewModel
        // Set before the fetch, so the progress bar shows while the request runs.
        viewModel.detailState.value = GoodsDetailLoading
        viewModel.alibabaGoodRepository.fetchGoodsDetail(
            AlibabaGoodsDetailRequest(args.productId, args.businessId, null)
        )
            .onSuccess { viewModel.detailState.value = GoodsDetailLoaded(it.detail) }
            .onFailure {
                // A failure returns the state to idle, not loaded, and hands the throwable to
                // errors for the page to report.
                viewModel.detailState.value = GoodsDetailIdle
                viewModel.errors.value = it
            }
    }
}
