/*
 * Base binding for a goods row inside an order, holding the image, price, spec and title views and
 * the goods record they display. The subclass implements setGoods, and no observable fields are
 * registered, as the zero passed to ViewDataBinding shows.
 */
package com.galtario.ylb.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.galtario.ylb.model.AlibabaOrderGoods;

public abstract class ItemOrderGoodsNewBinding extends ViewDataBinding {
	public static final int NONE = 0;
	public AlibabaOrderGoods goods;
	public final ImageView goodsImage;
	public final TextView priceText;
	public final TextView specText;
	public final TextView titleText;

	public ItemOrderGoodsNewBinding(Object _bindingComponent, View _root, ImageView goodsImage, TextView priceText, TextView specText, TextView titleText) {
		super(_bindingComponent, _root, 0);
		this.goodsImage = goodsImage;
		this.priceText = priceText;
		this.specText = specText;
		this.titleText = titleText;
	}

	public abstract void setGoods(AlibabaOrderGoods goods);
}
