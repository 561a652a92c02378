package app.ui.shop

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.flow.ObserverAdapter

suspend fun com.galtario.ylb.ui.fragment.goods.ShopFragment.observeShopLiveData() { shopViewModel.shopList.observe(viewLifecycleOwner, ObserverAdapter(8, ShopListCallback(this, 1)));
// This suspends until destroyed, rerunning shopLiveDataBlock each time the lifecycle reaches
// STARTED.
repeatOnLifecycle(Lifecycle.State.STARTED) { shopLiveDataBlock(this@observeShopLiveData) } }
