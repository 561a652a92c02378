/*
 * Holds the views of a ranking card and tracks an AssistGoods value without drawing it. setAssist
 * stores the value, sets bit 1, notifies BR.assist and schedules a rebind; setVariable forwards
 * only BR.assist there and returns false for other ids. mapBindings fills 16 slots, which the
 * private constructor casts and hands to the parent in slot order. executeBindings only resets the
 * flags, so hasPendingBindings turns false after each pass.
 */
package com.galtario.ylb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.galtario.ylb.BR;
import com.galtario.ylb.R;
import com.galtario.ylb.model.alibaba.AssistGoods;

public class ItemRankingGoodsBindingImpl extends ItemRankingGoodsBinding {

	/**
	 * Bit 1 marks the assist and bit 2 a full refresh. The views are filled by whoever holds the
	 * binding; a pass only clears the flags.
	 */
	public long dirtyFlags = -1L;

	public static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		// Slot 0 is the root card; every other view is found by id.
		sViewsWithIds.put(R.id.titleText, 1);
		sViewsWithIds.put(R.id.priceText, 2);
		sViewsWithIds.put(R.id.firstRankLayout, 3);
		sViewsWithIds.put(R.id.secondRankLayout, 4);
		sViewsWithIds.put(R.id.thirdRankLayout, 5);
		sViewsWithIds.put(R.id.otherRankLayout, 6);
		sViewsWithIds.put(R.id.firstImage, 7);
		sViewsWithIds.put(R.id.secondImage, 8);
		sViewsWithIds.put(R.id.thirdImage, 9);
		sViewsWithIds.put(R.id.rankText, 10);
		sViewsWithIds.put(R.id.goodsImage, 11);
		sViewsWithIds.put(R.id.nameText, 12);
		sViewsWithIds.put(R.id.salesText, 13);
		sViewsWithIds.put(R.id.countText, 14);
		sViewsWithIds.put(R.id.tagText, 15);
	}

	public ItemRankingGoodsBindingImpl(View root, DataBindingComponent component) {
		// 16 is one root slot plus the 15 ids in sViewsWithIds; adding an id means raising this
		// count and extending the super call.
		this(root, component, ViewDataBinding.mapBindings(component, root, 16, null, sViewsWithIds));
	}

	// Bindings are mapped once and then handed to the parent constructor
	private ItemRankingGoodsBindingImpl(View root, DataBindingComponent component, Object[] bindings) {
		// Each cast must match the view type at that slot in the layout; a mismatch throws
		// ClassCastException during construction.
		super(component, root, (MaterialCardView) bindings[0], (TextView) bindings[1], (TextView) bindings[2], (ConstraintLayout) bindings[3], (ConstraintLayout) bindings[4], (ConstraintLayout) bindings[5], (ConstraintLayout) bindings[6], (ImageView) bindings[7], (ImageView) bindings[8], (ImageView) bindings[9], (TextView) bindings[10], (ImageView) bindings[11], (TextView) bindings[12], (TextView) bindings[13], (TextView) bindings[14], (TextView) bindings[15]);
		// cardView is the root from slot 0 as stored by the parent; its tag is cleared before
		// setRootTag attaches this binding to the root.
		this.cardView.setTag(null);
		this.setRootTag(root);
		invalidateAll();
	}

	@Override
	public final void setAssist(AssistGoods assist) {
		// Only the flag update is locked; the field itself is assigned outside the lock.
		this.assist = assist;
		synchronized (this) {
			dirtyFlags |= 1L;
		}
		notifyPropertyChanged(BR.assist);
		super.requestRebind();
	}

	@Override
	public final void executeBindings() {
		synchronized (this) {
			// No view reads assist, so setting it only toggles the pending state until this pass.
			dirtyFlags = 0L;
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
			// This replaces any pending bit 1 with 2; both values are non-zero, so the binding
			// stays pending.
			dirtyFlags = 2L;
		}
		requestRebind();
	}

	@Override
	public final boolean setVariable(int variableId, Object variable) {
		boolean ret = true;

		if (BR.assist == variableId) {
			// A null value passes the cast; a value of another type throws ClassCastException.
			setAssist((AssistGoods) variable);
		} else {
			ret = false;
		}
		return ret;
	}

	@Override
	public final boolean onFieldChange(int index, Object localFieldObject, int fieldId) {
		// No observable fields are registered, so field changes never trigger a rebind.
		return false;
	}
}
