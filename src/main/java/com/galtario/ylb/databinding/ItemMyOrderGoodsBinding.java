/*
 * Base binding for an order row: it keeps references to the action button, the nested goods
 * RecyclerView and the total label, plus the order object bound to them. The concrete subclass
 * implements setOrder. The constructor passes zero observable fields to ViewDataBinding, so
 * nothing here listens for changes inside the order.
 */
package com.galtario.ylb.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.galtario.ylb.model.AlibabaOrder;

public abstract class ItemMyOrderGoodsBinding extends ViewDataBinding {

	public static final int NONE = 0;

	public AlibabaOrder order;

	public final MaterialButton actionButton;
	public final RecyclerView goodsList;
	public final TextView totalText;

	public ItemMyOrderGoodsBinding(Object _bindingComponent, View _root, MaterialButton actionButton, ImageView phoneImage, RecyclerView goodsList, TextView totalText) {
		super(_bindingComponent, _root, 0);
		this.actionButton = actionButton;
		this.goodsList = goodsList;
		this.totalText = totalText;
	}

	public abstract void setOrder(AlibabaOrder order);
}
