/*
 * Base binding for a recommended assist-goods tile with a title and an image. Its static inflate
 * methods create the item_recommend_assist_goods layout and return its binding. The three-argument
 * form supplies the default DataBindingComponent and delegates to the four-argument form, which
 * calls ViewDataBinding.inflateInternal.
 */
package com.galtario.ylb.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtario.ylb.model.alibaba.AssistGoods;

import com.galtario.ylb.R;

public abstract class ItemRecommendAssistGoodsBinding extends ViewDataBinding {

	public static final int NONE = 0;

	public AssistGoods assistGoods;

	public final TextView titleText;
	public final ImageView goodsImage;

	/**
	 * Unlike the sibling bindings, this constructor takes the root view first and the binding
	 * component last, then passes them to ViewDataBinding in the usual order.
	 */
	public ItemRecommendAssistGoodsBinding(View _root, ImageView goodsImage, TextView titleText, Object _bindingComponent) {
		super(_bindingComponent, _root, 0);
		this.titleText = titleText;
		this.goodsImage = goodsImage;
	}

	public abstract void setAssistGoods(AssistGoods assistGoods);

	@NonNull
	public static ItemRecommendAssistGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static ItemRecommendAssistGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return ViewDataBinding.<ItemRecommendAssistGoodsBinding>inflateInternal(inflater, R.layout.item_recommend_assist_goods, root, attachToRoot, component);
	}
}
