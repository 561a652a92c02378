/*
 * Base binding for one coin-exchange goods tile, holding the cover image, the price label and the
 * goods record. The static inflate pair inflates item_recommend_coin_exchange_goods. The
 * three-argument form fetches the default DataBindingComponent and delegates to the four-argument
 * form, which hands the layout id to ViewDataBinding.inflateInternal. The concrete subclass
 * implements setGoods.
 */
package com.galtario.ylb.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.view.LayoutInflater;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtario.ylb.model.Goods;

import com.galtario.ylb.R;

public abstract class ItemRecommendCoinExchangeGoodsBinding extends ViewDataBinding {

	public static final int NONE = 0;

	public Goods goods;

	public final ImageFilterView coverImage;
	public final AppCompatTextView priceText;

	public ItemRecommendCoinExchangeGoodsBinding(Object _bindingComponent, View _root, ImageFilterView coverImage, AppCompatTextView priceText) {
		super(_bindingComponent, _root, 0);
		this.coverImage = coverImage;
		this.priceText = priceText;
	}

	public abstract void setGoods(Goods goods);

	@NonNull
	public static ItemRecommendCoinExchangeGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static ItemRecommendCoinExchangeGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// With attachToRoot false the inflated view is returned detached. With attachToRoot true
		// it is added to root, following LayoutInflater's rules.
		return ViewDataBinding.<ItemRecommendCoinExchangeGoodsBinding>inflateInternal(inflater, R.layout.item_recommend_coin_exchange_goods, root, attachToRoot, component);
	}
}
