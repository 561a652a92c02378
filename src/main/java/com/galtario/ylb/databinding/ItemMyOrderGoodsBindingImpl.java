/*
 * Binds an order row. setOrder stores the order, raises bit 1, notifies BR.order and requests a
 * rebind, and setVariable routes only BR.order there. executeBindings clears all flags first, then
 * builds one line from the order number followed by each goods title, puts it in totalText and
 * sets the action button's text resource. mapBindings fills five slots: slot 0 is the root layout,
 * and slots 1 to 4 are found through sViewsWithIds.
 */
package com.galtario.ylb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.galtario.ylb.BR;
import com.galtario.ylb.R;
import com.galtario.ylb.model.AlibabaOrder;
import com.galtario.ylb.model.AlibabaOrderGoods;

public class ItemMyOrderGoodsBindingImpl extends ItemMyOrderGoodsBinding {

	/**
	 * Bit 1 marks the order and bit 2 a full refresh. A pass shows the order number with its goods and
	 * labels the action button.
	 */
	public long dirtyFlags = -1L;

	/**
	 * Maps layout ids to slots 1 to 4; slot 0 is kept for the root, which is why mapBindings is
	 * given 5.
	 */
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		sViewsWithIds.put(R.id.goodsList, 1);
		sViewsWithIds.put(R.id.totalText, 2);
		sViewsWithIds.put(R.id.phoneImage, 3);
		sViewsWithIds.put(R.id.actionButton, 4);
	}

	public ItemMyOrderGoodsBindingImpl(View root, DataBindingComponent component) {
		this(root, component, ViewDataBinding.mapBindings(component, root, 5, null, sViewsWithIds));
	}

	// Bindings are mapped once and then handed to the parent constructor
	private ItemMyOrderGoodsBindingImpl(View root, DataBindingComponent component, Object[] bindings) {
		// The parent takes button, phone image, goods list and total text in that order, so slots
		// 4, 3, 1 and 2 are passed.
		super(component, root, (MaterialButton) bindings[4], (ImageView) bindings[3], (RecyclerView) bindings[1], (TextView) bindings[2]);
		((LinearLayout) bindings[0]).setTag(null);
		this.setRootTag(root);
		invalidateAll();
	}

	@Override
	public final void setOrder(AlibabaOrder order) {
		// The field is written before the lock; only the flag update is synchronized.
		this.order = order;
		synchronized (this) {
			dirtyFlags |= 1L;
		}
		notifyPropertyChanged(BR.order);
		super.requestRebind();
	}

	@Override
	public final void executeBindings() {
		synchronized (this) {
			dirtyFlags = 0L;
		}
		// The flags are already cleared, so with a null order the views keep their old content and
		// the binding is no longer pending.
		if (order == null) return;
		// The flags are not consulted, so each pass rebuilds the text in full. Example: order
		// number A1 with goods titled X and Y gives "A1 X Y".
		StringBuilder text = new StringBuilder(order.getOrderSn());
		for (AlibabaOrderGoods goods : order.getGoods()) text.append(' ').append(goods.getGoodsTitle());
		totalText.setText(text);
		actionButton.setText(R.string.confirm_receipt);
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0L) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// This overwrites rather than ORs, so a pending bit 1 becomes 2; both values are
			// non-zero and count as pending.
			dirtyFlags = 2L;
		}
		requestRebind();
	}

	@Override
	public final boolean setVariable(int variableId, Object variable) {
		boolean ret = true;

		if (BR.order == variableId) {
			setOrder((AlibabaOrder) variable);
		} else {
			ret = false;
		}
		return ret;
	}

	@Override
	public final boolean onFieldChange(int index, Object localFieldObject, int fieldId) {
		return false;
	}
}
