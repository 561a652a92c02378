/*
 * Hosts two included goods bindings inside a card and keeps them in step with the parent.
 * invalidateAll, executeBindings, hasPendingBindings and setLifecycleOwner each forward to both
 * children. The parent binds no data of its own, so its executeBindings only clears its flags
 * before running the children's pending bindings.
 */
package com.galtario.ylb.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.card.MaterialCardView;

public class ItemRecommendCoinExchangeBindingImpl extends ItemRecommendCoinExchangeBinding {

	public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(4);

	public long dirtyFlags = -1L;

	static {
		// Slot 1, the LinearLayout, contains two includes of the same goods layout, which are
		// mapped into slots 2 and 3 of the four-slot array.
		includedLayouts.setIncludes(1, new String[]{"item_recommend_coin_exchange_goods", "item_recommend_coin_exchange_goods"},
				new int[]{2, 3}, new int[]{2131493130, 2131493130});
	}

	public ItemRecommendCoinExchangeBindingImpl(View root, DataBindingComponent component) {
		this(root, component, ViewDataBinding.mapBindings(component, root, 4, includedLayouts, null));
	}

	// Bindings are mapped once and then handed to the parent constructor
	private ItemRecommendCoinExchangeBindingImpl(View root, DataBindingComponent component, Object[] objs) {
		super(component, root, (ItemRecommendCoinExchangeGoodsBinding) objs[2], (ItemRecommendCoinExchangeGoodsBinding) objs[3]);
		// Registers each child as contained in this binding, so the child's rebind requests are
		// routed through the parent.
		setContainedBinding(firstGoods);
		setContainedBinding(secondGoods);

		MaterialCardView cardView = (MaterialCardView) objs[0];
		cardView.setTag(null);

		LinearLayout layout = (LinearLayout) objs[1];
		layout.setTag(null);

		this.setRootTag(root);
		invalidateAll();
	}

	/**
	 * Marks bit 2 only when the changed child field id is 0; any other id is reported as not
	 * handled.
	 */
	public final boolean onChildChanged(int index) {
		switch (index) {
			case 0: {
				synchronized (this) {
					dirtyFlags |= 2L;
				}
				return true;
			}
		}
		return false;
	}

	@Override
	public final void executeBindings() {
		synchronized (this) {
			dirtyFlags = 0L;
		}
		ViewDataBinding.executeBindingsOn(firstGoods);
		ViewDataBinding.executeBindingsOn(secondGoods);
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0L) {
				return true;
			}
		}
		// Pending work in either child counts, so the parent reports pending work even when its
		// own flags are 0.
		if (firstGoods.hasPendingBindings()) {
			return true;
		}
		if (secondGoods.hasPendingBindings()) {
			return true;
		}

		return false;
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 4L;
		}
		firstGoods.invalidateAll();
		secondGoods.invalidateAll();
		requestRebind();
	}

	@Override
	public final boolean setVariable(int variableId, Object variable) {
		return true;
	}

	@Override
	public final boolean onFieldChange(int index, Object localFieldObject, int fieldId) {
		// Index 0 marks bit 1 for field id 0. Index 1 defers to onChildChanged, which checks the
		// same field id and sets bit 2.
		switch (index) {
			case 0: {
				ItemRecommendCoinExchangeGoodsBinding goodsBinding = (ItemRecommendCoinExchangeGoodsBinding) localFieldObject;
				if (fieldId == 0) {
					synchronized (this) {
						dirtyFlags |= 1L;
					}
					return true;
				}
				return false;
			}
			case 1: {
				ItemRecommendCoinExchangeGoodsBinding goodsBinding = (ItemRecommendCoinExchangeGoodsBinding) localFieldObject;
				return onChildChanged(fieldId);
			}
		}
		return false;
	}

	@Override
	public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		firstGoods.setLifecycleOwner(lifecycleOwner);
		secondGoods.setLifecycleOwner(lifecycleOwner);
	}
}
