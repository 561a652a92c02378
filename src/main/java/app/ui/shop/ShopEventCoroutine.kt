/*
 * Collects shop events with kind 1, suspending until the flow ends or is cancelled.
 */
package app.ui.shop

suspend fun com.galtario.ylb.ui.fragment.goods.ShopFragment.collectShopEvent() { shopViewModel.events.collect(ShopStateCollector(this, 1)) }
