/*
 * Fills a goods row from one goods record. setGoods sets dirty bit 1 and requests a rebind,
 * invalidateAll sets bit 2, and executeBindings reads the image URL, price, title and a composed
 * spec line from the record. Work under mask 3 runs on either bit. The price icon sits under bit 2
 * alone, so it is applied only on a full invalidation, which the constructor performs once.
 */
package com.galtario.ylb.databinding;

import app.fragment.handlers.CommonUtilsKt;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galtario.ylb.model.AlibabaOrderGoods;

import image.ImageBindingAdapter;

import app.ui.dialog2.AppUtils;

public class ItemOrderGoodsNewBindingImpl extends ItemOrderGoodsNewBinding {
	public long mDirtyFlags = -1L;

	public ItemOrderGoodsNewBindingImpl(View view, DataBindingComponent component) {
		// Maps five slots, with index 0 being the root ConstraintLayout; no includes and no
		// untagged views are mapped.
		this(view, component, ViewDataBinding.mapBindings(component, view, 5, (ViewDataBinding.IncludedLayouts) null, (SparseIntArray) null));
	}

	// Bindings are mapped once and then handed to the parent constructor
	private ItemOrderGoodsNewBindingImpl(View view, DataBindingComponent component, Object[] bindings) {
		super(component, view, (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[2]);
		this.goodsImage.setTag((Object) null);
		((ConstraintLayout) bindings[0]).setTag((Object) null);
		this.priceText.setTag((Object) null);
		this.specText.setTag((Object) null);
		this.titleText.setTag((Object) null);
		this.setRootTag(view);
		this.invalidateAll();
	}

	@Override
	public final void setGoods(AlibabaOrderGoods goods) {
		this.goods = goods;
		synchronized (this) {
			this.mDirtyFlags |= 1L;
		}

		this.notifyPropertyChanged(6);
		super.requestRebind();
	}

	@Override
	public final void executeBindings() {
		String specImg = null;
		long dirtyFlags;
		synchronized (this) {
			// Copies and clears the flags under the lock, so bits set by a concurrent setGoods
			// survive for the next pass.
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}

		AlibabaOrderGoods goods = this.goods;
		int numbers = 0;
		String specTitle = null;
		String unit = null;
		String goldPrice = null;
		String goodsTitle = null;
		String specTitle1 = null;
		if ((dirtyFlags & 3L) != 0L) {
			if (goods != null) {
				specImg = goods.getSpecImg();
				specTitle = goods.getSpecTitle();
				numbers = goods.getNumbers();
				unit = goods.getGoodsUnit();
				goodsTitle = goods.getGoodsTitle();
				goldPrice = goods.getGoldPrice();
			}

			// Builds the spec line as the spec title, a space and the quantity, so "Red" with 2
			// gives "Red 2", before CommonUtilsKt.plus joins the unit.
			specTitle1 = specTitle + " ";
			specTitle1 = specTitle1 + numbers;
			specTitle1 = CommonUtilsKt.plus(specTitle1, unit);
		}

		if ((dirtyFlags & 3L) != 0L) {
			ImageBindingAdapter.setImageUrl(this.goodsImage, specImg);
			TextViewBindingAdapter.setText(this.priceText, goldPrice);
			TextViewBindingAdapter.setText(this.specText, specTitle1);
			TextViewBindingAdapter.setText(this.titleText, goodsTitle);
		}

		// Only invalidateAll sets bit 2, so setGoods alone never reapplies the drawable. The
		// drawable id is resolved against the price view's own context.
		if ((dirtyFlags & 2L) != 0L) {
			TextView priceText = this.priceText;
			AppUtils.setStartDrawableWithSize(priceText, AppCompatResources.getDrawable(priceText.getContext(), 2131231227));
		}

	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (this.mDirtyFlags != 0L) {
				return true;
			}
		}

		return false;
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			this.mDirtyFlags = 2L;
		}

		this.requestRebind();
	}

	@Override
	public final boolean onFieldChange(int index, Object value, int fieldId) {
		return false;
	}

	@Override
	public final boolean setVariable(int dataVariableId, Object value) {
		boolean ret = true;
		// 6 is the id that setGoods also announces through notifyPropertyChanged; any other id is
		// reported as not handled.
		if (6 == dataVariableId) {
			this.setGoods((AlibabaOrderGoods) value);
		} else {
			ret = false;
		}

		return ret;
	}
}
