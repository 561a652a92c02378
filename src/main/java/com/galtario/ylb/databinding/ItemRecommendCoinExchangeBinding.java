/*
 * Base binding for a card that shows two coin-exchange goods tiles, each an included layout with
 * its own binding. The two observable slots passed to ViewDataBinding are used for these child
 * bindings.
 */
package com.galtario.ylb.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemRecommendCoinExchangeBinding extends ViewDataBinding {

	public final ItemRecommendCoinExchangeGoodsBinding firstGoods;

	public final ItemRecommendCoinExchangeGoodsBinding secondGoods;

	public ItemRecommendCoinExchangeBinding(Object _bindingComponent, View _root, ItemRecommendCoinExchangeGoodsBinding firstGoods, ItemRecommendCoinExchangeGoodsBinding secondGoods) {
		super(_bindingComponent, _root, 2);
		this.firstGoods = firstGoods;
		this.secondGoods = secondGoods;
	}
}
