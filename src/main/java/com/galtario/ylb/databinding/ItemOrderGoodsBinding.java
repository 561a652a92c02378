package com.galtario.ylb.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.galtario.ylb.model.alibaba.SpecItem;

/**
 * Binding for one spec line of an order: the spec image, spec and title texts are bound, the
 * other texts are only looked up by id.
 */
public abstract class ItemOrderGoodsBinding extends ViewDataBinding {

	public static final int NONE = 0;

	public String title;
	public SpecItem specItem;

	public final ImageView specImage;
	public final TextView specNumText;
	public final TextView specPriceText;
	public final TextView specText;
	public final TextView tagText;
	public final TextView titleText;
	public final TextView unitText;

	public ItemOrderGoodsBinding(Object _bindingComponent, View _root, ImageView specImage, TextView specNumText, TextView specPriceText, TextView specText, TextView tagText, TextView titleText, TextView unitText) {
		super(_bindingComponent, _root, 0);
		this.specImage = specImage;
		this.specNumText = specNumText;
		this.specPriceText = specPriceText;
		this.specText = specText;
		this.tagText = tagText;
		this.titleText = titleText;
		this.unitText = unitText;
	}

	public abstract void setTitle(String title);

	public abstract void setSpecItem(SpecItem specItem);
}
