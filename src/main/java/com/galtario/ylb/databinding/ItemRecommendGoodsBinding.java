/*
 * Base binding for a recommended goods tile with one cover image and the goods record it shows.
 * The three-argument inflate supplies the default DataBindingComponent and forwards to the
 * deprecated four-argument form. That form inflates item_recommend_goods through
 * ViewDataBinding.inflateInternal and returns the typed binding. The subclass implements setGoods.
 */
package com.galtario.ylb.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.view.LayoutInflater;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtario.ylb.model.Goods;

import com.galtario.ylb.R;

public abstract class ItemRecommendGoodsBinding extends ViewDataBinding {

	public static final int NONE = 0;

	public Goods goods;

	public final ImageFilterView coverImage;

	/**
	 * Registers zero observable fields, so changes inside a goods record are not observed through
	 * this binding.
	 */
	public ItemRecommendGoodsBinding(Object _bindingComponent, View _root, ImageFilterView coverImage) {
		super(_bindingComponent, _root, 0);
		this.coverImage = coverImage;
	}

	public abstract void setGoods(Goods goods);

	@NonNull
	public static ItemRecommendGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static ItemRecommendGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return ViewDataBinding.<ItemRecommendGoodsBinding>inflateInternal(inflater, R.layout.item_recommend_goods, root, attachToRoot, component);
	}
}
