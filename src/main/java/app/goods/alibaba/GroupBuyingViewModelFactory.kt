package app.goods.alibaba

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.galtario.ylb.vm.goods.alibaba.AlibabaGroupBuyingViewModel

/**
 * Hands out the group-buying screen's own view model, so pages created with this factory share it.
 */
class GroupBuyingViewModelFactory(private val viewModel: AlibabaGroupBuyingViewModel) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = viewModel as T
}
