/*
 * Binds a spec item and a title onto an order-goods card. Each setter records a dirty bit and
 * requests a rebind, and executeBindings later copies the spec image URL, spec title and title
 * into the views. The dirty bits are 1 for the title, 2 for the spec item and 4 for a full
 * invalidation. The constructor triggers a full invalidation, so the first pass fills every view.
 * setVariable routes the variable ids 108 and 100 to the two setters.
 */
package com.galtario.ylb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.galtario.ylb.model.alibaba.SpecItem;

import image.ImageBindingAdapter;

public class ItemOrderGoodsBindingImpl extends ItemOrderGoodsBinding {

	public long dirtyFlags = -1L;

	/**
	 * Maps view ids that carry no binding tag to their slots (4 to 7) in the array that
	 * mapBindings returns.
	 */
	public static final SparseIntArray viewIndexById = new SparseIntArray();

	static {
		viewIndexById.put(2131299147, 4);
		viewIndexById.put(2131299135, 5);
		viewIndexById.put(2131299138, 6);
		viewIndexById.put(2131299134, 7);
	}

	public ItemOrderGoodsBindingImpl(View root, DataBindingComponent component) {
		this(root, component, ViewDataBinding.mapBindings(component, root, 8, null, viewIndexById));
	}

	// Bindings are mapped once and then handed to the parent constructor
	private ItemOrderGoodsBindingImpl(View root, DataBindingComponent component, Object[] bindings) {
		super(component, root, (ImageView) bindings[1], (TextView) bindings[7], (TextView) bindings[5], (TextView) bindings[2], (TextView) bindings[6], (TextView) bindings[3], (TextView) bindings[4]);
		// Clears the tags that mapBindings used to locate these views, so the views keep no
		// binding markers after setup.
		this.specImage.setTag(null);
		((MaterialCardView) bindings[0]).setTag(null);
		this.titleText.setTag(null);
		this.specText.setTag(null);
		this.setRootTag(root);
		invalidateAll();
	}

	@Override
	public final void setSpecItem(SpecItem specItem) {
		this.specItem = specItem;
		synchronized (this) {
			dirtyFlags |= 2;
		}
		notifyPropertyChanged(100);
		super.requestRebind();
	}

	@Override
	public final void setTitle(String title) {
		this.title = title;
		synchronized (this) {
			dirtyFlags |= 1;
		}
		notifyPropertyChanged(108);
		super.requestRebind();
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			// Snapshots and resets the flags under the lock, so a setter that runs during this
			// pass re-marks its bit for the next pass instead of losing it.
			this.dirtyFlags = 0L;
		}
		String title = this.title;
		String specTitle = null;
		SpecItem specItem = this.specItem;
		String specImg = null;
		// Mask 6 covers the spec-item bit and the full-invalidation bit. For example, after only
		// setTitle the flags are 1: 1 & 6 is 0, so the spec views are left alone, while 1 & 5 is
		// nonzero, so the title is refreshed.
		if ((dirtyFlags & 6L) != 0L && specItem != null) {
			specImg = specItem.getSpecImg();
			specTitle = specItem.getSpecTitle();
		}
		if ((dirtyFlags & 6L) != 0L) {
			ImageBindingAdapter.setImageUrl(this.specImage, specImg);
			TextViewBindingAdapter.setText(this.specText, specTitle);
		}
		if ((dirtyFlags & 5L) != 0L) {
			TextViewBindingAdapter.setText(this.titleText, title);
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
			dirtyFlags = 4L;
		}
		requestRebind();
	}

	@Override
	public final boolean setVariable(int variableId, Object variable) {
		if (108 == variableId) {
			setTitle((String) variable);
		} else if (100 == variableId) {
			setSpecItem((SpecItem) variable);
		} else {
			return false;
		}
		return true;
	}

	@Override
	public final boolean onFieldChange(int index, Object localFieldObject, int fieldId) {
		return false;
	}
}
