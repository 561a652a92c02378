package com.galtario.ylb.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.galtario.ylb.model.alibaba.AssistGoods;

public abstract class ItemRecommendAssistGoodsBinding extends ViewDataBinding {

	public static final int NONE = 0;

	public AssistGoods assistGoods;

	public final TextView titleText;
	public final ImageView goodsImage;

	/**
	 * Unlike the sibling bindings, this constructor takes the binding component last, so check
	 * argument order at each call.
	 */
	public ItemRecommendAssistGoodsBinding(View _root, ImageView goodsImage, TextView titleText, Object _bindingComponent) {
		super(_bindingComponent, _root, 0);
		this.titleText = titleText;
		this.goodsImage = goodsImage;
	}

	public abstract void setAssistGoods(AssistGoods assistGoods);
}
