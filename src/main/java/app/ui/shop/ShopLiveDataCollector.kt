package app.ui.shop

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.flow.ObserverAdapter
import kotlinx.coroutines.launch

suspend fun com.galtario.ylb.ui.fragment.goods.ShopFragment.observeShopLiveData() { shopViewModel.itemsLive.observe(viewLifecycleOwner, ObserverAdapter(8, ShopListCallback(this, 1)));
// This suspends until destroyed, rerunning shopLiveDataBlock each time the lifecycle reaches
// STARTED.
repeatOnLifecycle(Lifecycle.State.STARTED) { shopLiveDataBlock(this@observeShopLiveData) } }

/**
 * Collects the shop ui state and the shop events, each in its own child coroutine of the block.
 */
fun kotlinx.coroutines.CoroutineScope.shopLiveDataBlock(fragment: com.galtario.ylb.ui.fragment.goods.ShopFragment) {
    launch { fragment.collectShopState() }
    launch { fragment.collectShopEvent() }
}
