/*
 * Binds a goods cover image. setGoods stores a Goods value, sets bit 1, notifies BR.goods and
 * requests a rebind; setVariable forwards only BR.goods. executeBindings snapshots and clears the
 * flags under the instance lock, then passes the cover url, or null, to ImageBindingAdapter.
 * mapBindings yields two slots with no id table: the card root in slot 0 and the cover image in
 * slot 1.
 */
package com.galtario.ylb.databinding;

import android.view.View;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.galtario.ylb.BR;
import com.galtario.ylb.model.Goods;

import image.ImageBindingAdapter;

public class ItemRecommendGoodsBindingImpl extends ItemRecommendGoodsBinding {

	/**
	 * Bit 1 marks goods and bit 2 a full refresh.
	 */
	public long dirtyFlags = -1L;

	public ItemRecommendGoodsBindingImpl(View root, DataBindingComponent component) {
		// Two slots, the root card plus the cover image, both taken from the layout's binding tags
		// since no id table is given.
		this(root, component, ViewDataBinding.mapBindings(component, root, 2, null, null));
	}

	// Bindings are mapped once and then handed to the parent constructor
	private ItemRecommendGoodsBindingImpl(View root, DataBindingComponent component, Object[] objs) {
		// The parent must store coverImage before its tag is cleared below.
		super(component, root, (ImageFilterView) objs[1]);

		coverImage.setTag(null);

		MaterialCardView cardView = (MaterialCardView) objs[0];
		cardView.setTag(null);

		this.setRootTag(root);
		invalidateAll();
	}

	@Override
	public final void setGoods(Goods goods) {
		this.goods = goods;
		synchronized (this) {
			dirtyFlags |= 1L;
		}
		notifyPropertyChanged(BR.goods);
		super.requestRebind();
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			// Clearing in the same locked step as the copy means a setGoods arriving mid-pass
			// marks the binding dirty again.
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		Goods goods = this.goods;
		String cover = null;

		// Mask 3 is a goods change or a full refresh. Null goods pass a null url, which clears the
		// cover.
		if ((dirtyFlags & 3L) != 0L && goods != null) {
			cover = goods.getCover();
		}

		if ((dirtyFlags & 3L) != 0L) {
			// Example: setGoods(null) sets bit 1, and 1 & 3 = 1, so the adapter receives a null
			// url; flags of 0 skip the call entirely.
			ImageBindingAdapter.setImageUrl(this.coverImage, cover);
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
			// This replaces rather than ORs, so a pending bit 1 becomes 2, which is still pending.
			dirtyFlags = 2L;
		}
		requestRebind();
	}

	@Override
	public final boolean setVariable(int variableId, Object variable) {
		boolean ret = true;

		if (BR.goods == variableId) {
			setGoods((Goods) variable);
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
