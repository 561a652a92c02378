package com.galtario.ylb.databinding;

import android.view.View;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;

import com.galtario.ylb.model.Goods;

/**
 * Binding for a recommended goods tile that exposes only its cover image. The goods is set through
 * setGoods.
 */
public abstract class ItemRecommendGoodsBinding extends ViewDataBinding {

	public static final int NONE = 0;

	public Goods goods;

	public final ImageFilterView coverImage;

	public ItemRecommendGoodsBinding(Object _bindingComponent, View _root, ImageFilterView coverImage) {
		super(_bindingComponent, _root, 0);
		this.coverImage = coverImage;
	}

	public abstract void setGoods(Goods goods);
}
