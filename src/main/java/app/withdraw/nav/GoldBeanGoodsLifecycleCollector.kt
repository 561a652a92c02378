/*
 * Feeds the view model's paging flow into the fragment's adapter while the fragment is resumed,
 * and collection restarts on each resume.
 */
package app.withdraw.nav

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.galtario.ylb.ui.fragment.user.withdraw.GoldBeanGoodsFragment
import com.galtario.ylb.vm.user.withdraw.GoldBeanGoodsViewModel
import kotlinx.coroutines.flow.collectLatest

suspend fun GoldBeanGoodsFragment.collectGoldBeanGoods() {
    repeatOnLifecycle(Lifecycle.State.RESUMED) {
        val vm = viewModel
        // collectLatest cancels an in-progress submitData when newer paging data arrives.
        vm.goodsPagingFlow.collectLatest { pagingData ->
            adapter.submitData(pagingData)
        }
    }
}
