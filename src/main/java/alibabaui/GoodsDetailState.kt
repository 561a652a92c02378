package alibabaui

import com.galtario.ylb.model.alibaba.AlibabaGoodsDetail
import com.galtario.ylb.model.alibaba.AlibabaGoodsDetailRequest
import com.galtario.ylb.vm.goods.alibaba.AlibabaGoodsDetailViewModel

/**
 * 商品详情页面的状态
 */
sealed interface GoodsDetailState

object GoodsDetailIdle : GoodsDetailState

object GoodsDetailLoading : GoodsDetailState

data class GoodsDetailLoaded(val goodsDetail: AlibabaGoodsDetail) : GoodsDetailState

/**
 * How an assist is shared: by its assist code or by its share link.
 */
enum class ShareType {
    codeShare,
    linkShare
}

/**
 * Loads the shown goods again (shop/v1/goods/detail); does nothing until a detail is loaded.
 * With [showLoading] the state is Loading meanwhile; a failure keeps the previous state and is
 * posted to errors.
 */
suspend fun refreshGoodsDetail(viewModel: AlibabaGoodsDetailViewModel, showLoading: Boolean) {
    val detail = viewModel.currentDetail()?.goodsDetail ?: return
    val previous = viewModel.detailState.value
    if (showLoading) viewModel.detailState.value = GoodsDetailLoading
    viewModel.alibabaGoodRepository.fetchGoodsDetail(
        AlibabaGoodsDetailRequest(detail.id, detail.businessInfo.businessId, null)
    )
        .onSuccess { viewModel.detailState.value = GoodsDetailLoaded(it.detail) }
        .onFailure {
            viewModel.detailState.value = previous
            viewModel.errors.value = it
        }
}
