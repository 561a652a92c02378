/*
 * Collects the shop ui state with kind 0, suspending until the flow ends or is cancelled.
 */
package app.ui.shop

suspend fun com.galtario.ylb.ui.fragment.goods.ShopFragment.collectShopState() { shopViewModel.uiState.collect(ShopStateCollector(this, 0)) }
