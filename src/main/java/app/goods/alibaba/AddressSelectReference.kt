/*
 * Callback that takes a chosen address and publishes it to the order detail view model's UI state.
 */
package app.goods.alibaba

import alibabaui.OrderDetailAddressLoaded
import com.galtario.ylb.model.Address
import com.galtario.ylb.vm.goods.alibaba.AlibabaGoodsOrderDetailViewModel

class AddressSelectReference(
    private val model: AlibabaGoodsOrderDetailViewModel
) : Function1<Address?, Unit> {
    override fun invoke(address: Address?) {
        // A null address leaves the current UI state untouched.
        address?.let { model.uiState.value = OrderDetailAddressLoaded(address) }
    }
}
