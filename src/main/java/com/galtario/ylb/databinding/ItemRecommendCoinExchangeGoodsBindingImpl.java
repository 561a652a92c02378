/*
 * Binds a goods record to a tile. setGoods sets dirty bit 1, invalidateAll sets bit 2, and
 * executeBindings loads the cover URL for either bit but sets the price label's start icon only
 * for bit 2. The constructor's invalidateAll therefore applies the icon once, and later setGoods
 * calls touch only the cover.
 */
package com.galtario.ylb.databinding;

import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.galtario.ylb.model.Goods;

import image.ImageBindingAdapter;

import app.ui.dialog2.AppUtils;

public class ItemRecommendCoinExchangeGoodsBindingImpl extends ItemRecommendCoinExchangeGoodsBinding {

	public long dirtyFlags = -1L;

	public ItemRecommendCoinExchangeGoodsBindingImpl(View root, DataBindingComponent component) {
		// Maps three slots: 0 is the root card, 1 is the cover image and 2 is the price label.
		this(root, component, ViewDataBinding.mapBindings(component, root, 3, null, null));
	}

	// Bindings are mapped once and then handed to the parent constructor
	private ItemRecommendCoinExchangeGoodsBindingImpl(View root, DataBindingComponent component, Object[] objs) {
		super(component, root, (ImageFilterView) objs[1], (AppCompatTextView) objs[2]);

		coverImage.setTag(null);

		MaterialCardView cardView = (MaterialCardView) objs[0];
		cardView.setTag(null);

		priceText.setTag(null);
		this.setRootTag(root);
		invalidateAll();
	}

	@Override
	public final void setGoods(Goods goods) {
		this.goods = goods;
		synchronized (this) {
			dirtyFlags |= 1L;
		}
		notifyPropertyChanged(19);
		super.requestRebind();
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		Goods goods = this.goods;
		String cover = null;

		// For example, after only setGoods the flags are 1: 1 & 3 is nonzero, so the cover
		// reloads, and 1 & 2 is 0, so the icon is skipped. A null goods passes a null URL to the
		// image adapter.
		if ((dirtyFlags & 3L) != 0L && goods != null) {
			cover = goods.getCover();
		}

		if ((dirtyFlags & 3L) != 0L) {
			ImageBindingAdapter.setImageUrl(this.coverImage, cover);
		}

		if ((dirtyFlags & 2L) != 0L) {
			AppCompatTextView priceText = this.priceText;
			AppUtils.setStartDrawable(priceText, AppCompatResources.getDrawable(priceText.getContext(), 2131231226));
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
			dirtyFlags = 2L;
		}
		requestRebind();
	}

	@Override
	public final boolean setVariable(int variableId, Object variable) {
		boolean ret = true;

		// 19 is the same id that setGoods announces, which keeps setVariable and the setter
		// paired.
		if (19 == variableId) {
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
