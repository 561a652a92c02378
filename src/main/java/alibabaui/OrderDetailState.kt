package alibabaui

import com.galtario.ylb.model.Address
import com.galtario.ylb.vm.goods.alibaba.AlibabaGoodsOrderDetailViewModel

/**
 * 立即购买页面的状态
 */
sealed interface OrderDetailState

object OrderDetailIdle : OrderDetailState

/**
 * The user's default delivery address; null when the user has none.
 */
data class OrderDetailAddressLoaded(val address: Address?) : OrderDetailState

/**
 * The order was placed under orderSn.
 */
data class OrderDetailCreated(val orderSn: String) : OrderDetailState

/**
 * A change of the order count; when shouldRefresh is set the list shows num instead.
 */
data class OrderCountRefresh(val shouldRefresh: Boolean, val num: Int)

/**
 * 立即购买页面的操作
 */
enum class OrderDetailAction {
    /** 订单条目已在原处修改，重新发布列表 */
    REFRESH
}

/**
 * Loads the default delivery address (shop/v1/user/address/detail with no id) into uiState; a
 * failure is posted to errors.
 */
suspend fun initOrderDetail(viewModel: AlibabaGoodsOrderDetailViewModel) {
    viewModel.alibabaGoodRepository.fetchDefaultInfo()
        .onSuccess { viewModel.uiState.value = OrderDetailAddressLoaded(it.detail) }
        .onFailure { viewModel.errors.value = it }
}

/**
 * REFRESH sets ordersLive to its own list again, so ordersMapped emits a copy with the in-place
 * edits.
 */
fun handleOrderDetailAction(viewModel: AlibabaGoodsOrderDetailViewModel, action: OrderDetailAction) {
    when (action) {
        OrderDetailAction.REFRESH -> viewModel.ordersLive.value = viewModel.ordersLive.value
    }
}
