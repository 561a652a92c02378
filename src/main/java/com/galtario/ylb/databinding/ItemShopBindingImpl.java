/*
 * Fills a shop row with a logo image and five texts from a Shop's logo, name, location and its
 * score, sales and distance text getters. setShop stores the shop, raises bit 1, notifies BR.shop
 * and requests a rebind. executeBindings snapshots and clears the flags under the lock and, when
 * bit 1 or 2 was set, writes all six views together. mapBindings yields seven slots with no id
 * table, with the root layout in slot 0.
 */
package com.galtario.ylb.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galtario.ylb.BR;
import com.galtario.ylb.model.Shop;

import image.ImageBindingAdapter;

public class ItemShopBindingImpl extends ItemShopBinding {

	/**
	 * Bit 1 marks the shop and bit 2 a full refresh.
	 */
	public long dirtyFlags = -1L;

	public ItemShopBindingImpl(View root, DataBindingComponent component) {
		// Seven slots hold the root layout plus the six bound views; with no id table, every slot
		// comes from a binding tag in the layout.
		this(root, component, ViewDataBinding.mapBindings(component, root, 7, null, null));
	}

	// Bindings are mapped once and then handed to the parent constructor
	private ItemShopBindingImpl(View root, DataBindingComponent component, Object[] objs) {
		// The views are passed in the parent's parameter order rather than slot order; the only
		// image view comes from slot 1.
		super(component, root, (TextView) objs[2], (TextView) objs[3], (ImageFilterView) objs[1], (TextView) objs[4], (TextView) objs[5], (TextView) objs[6]);

		((ConstraintLayout) objs[0]).setTag(null);
		// These fields are set by the parent call above, so the tags can only be cleared after it.
		logoImage.setTag(null);
		nameText.setTag(null);
		addressText.setTag(null);
		ratingText.setTag(null);
		salesText.setTag(null);
		distanceText.setTag(null);
		this.setRootTag(root);
		invalidateAll();
	}

	@Override
	public final void setShop(Shop shop) {
		this.shop = shop;
		synchronized (this) {
			dirtyFlags |= 1L;
		}
		notifyPropertyChanged(BR.shop);
		super.requestRebind();
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			// The copy and the reset share one lock, so a setShop during the pass sets bit 1 again
			// and leads to another pass.
			this.dirtyFlags = 0L;
		}
		Shop shop = this.shop;
		String logo = null;
		String name = null;
		String location = null;
		String score = null;
		String sales = null;
		String distance = null;

		// Mask 3 is a shop change or a full refresh. A null shop clears every view.
		if ((dirtyFlags & 3L) != 0L && shop != null) {
			logo = shop.getLogo();
			name = shop.getName();
			location = shop.getLocation();
			score = shop.getScoreTxt();
			sales = shop.getSalesTxt();
			distance = shop.getDistanceTxt();
		}

		if ((dirtyFlags & 3L) != 0L) {
			// Example: setShop(null) sets bit 1, and 1 & 3 = 1, so all six adapters receive null
			// and every view is emptied.
			ImageBindingAdapter.setImageUrl(this.logoImage, logo);
			TextViewBindingAdapter.setText(this.nameText, name);
			TextViewBindingAdapter.setText(this.addressText, location);
			TextViewBindingAdapter.setText(this.ratingText, score);
			TextViewBindingAdapter.setText(this.salesText, sales);
			TextViewBindingAdapter.setText(this.distanceText, distance);
		}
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
			// This overwrites a pending bit 1 with 2; both values are non-zero, so the binding
			// stays pending.
			dirtyFlags = 2L;
		}
		requestRebind();
	}

	@Override
	public final boolean setVariable(int variableId, Object variable) {
		boolean ret = true;

		if (BR.shop == variableId) {
			// A null shop passes the cast and clears the row on the next pass; a value of another
			// type throws ClassCastException.
			setShop((Shop) variable);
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
