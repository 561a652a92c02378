/*
 * Base binding for a shop row, keeping the shop record and references to its name, address, logo,
 * rating, sales and distance views. The constructor only stores those references and registers no
 * observable fields. The subclass implements setShop to accept the record.
 */
package com.galtario.ylb.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;

import com.galtario.ylb.model.Shop;

public abstract class ItemShopBinding extends ViewDataBinding {

	public static final int NONE = 0;

	public Shop shop;

	public final TextView nameText;
	public final TextView addressText;
	public final ImageFilterView logoImage;
	public final TextView ratingText;
	public final TextView salesText;
	public final TextView distanceText;

	public ItemShopBinding(Object _bindingComponent, View _root, TextView nameText, TextView addressText, ImageFilterView logoImage, TextView ratingText, TextView salesText, TextView distanceText) {
		super(_bindingComponent, _root, 0);
		this.nameText = nameText;
		this.addressText = addressText;
		this.logoImage = logoImage;
		this.ratingText = ratingText;
		this.salesText = salesText;
		this.distanceText = distanceText;
	}

	public abstract void setShop(Shop shop);
}
