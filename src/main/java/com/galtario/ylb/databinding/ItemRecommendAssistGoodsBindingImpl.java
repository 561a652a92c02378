/*
 * Shows a cover image and a title from an AssistGoods value. setAssistGoods stores it, raises bit
 * 1, notifies BR.assist and requests a rebind. executeBindings takes and clears the flags under
 * the lock, reads cover and title, and pushes them through ImageBindingAdapter and
 * TextViewBindingAdapter. mapBindings yields three slots with no id table: the root layout in slot
 * 0, the image in 1 and the title text in 2.
 */
package com.galtario.ylb.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galtario.ylb.BR;
import com.galtario.ylb.model.alibaba.AssistGoods;

import image.ImageBindingAdapter;

public class ItemRecommendAssistGoodsBindingImpl extends ItemRecommendAssistGoodsBinding {

	/**
	 * Bit 1 marks the assist goods and bit 2 a full refresh.
	 */
	public long dirtyFlags = -1L;

	public ItemRecommendAssistGoodsBindingImpl(View root, DataBindingComponent component) {
		// With no id table, the three slots are filled from the layout's binding tags, which the
		// constructor clears once the views are captured.
		this(root, component, ViewDataBinding.mapBindings(component, root, 3, null, null));
	}

	// Bindings are mapped once and then handed to the parent constructor
	private ItemRecommendAssistGoodsBindingImpl(View root, DataBindingComponent component, Object[] objs) {
		// Slot 1 becomes goodsImage and slot 2 titleText; the tag clearing below uses these parent
		// fields, so this call must come first.
		super(root, (ImageView) objs[1], (TextView) objs[2], component);

		goodsImage.setTag(null);

		LinearLayout layout = (LinearLayout) objs[0];
		layout.setTag(null);

		titleText.setTag(null);
		this.setRootTag(root);
		invalidateAll();
	}

	@Override
	public final void setAssistGoods(AssistGoods assistGoods) {
		this.assistGoods = assistGoods;
		synchronized (this) {
			dirtyFlags |= 1L;
		}
		notifyPropertyChanged(BR.assist);
		super.requestRebind();
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			// The flags are copied and cleared in one locked step, so a setAssistGoods during the
			// pass raises bit 1 again and leads to another pass.
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		AssistGoods assistGoods = this.assistGoods;
		String cover = null;
		String title = null;

		// Mask 3 is an assist goods change or a full refresh. Null goods clear both views.
		if ((dirtyFlags & 3L) != 0L && assistGoods != null) {
			cover = assistGoods.getCover();
			title = assistGoods.getTitle();
		}

		// Example: after invalidateAll the flags are 2, and 2 & 3 = 2 is non-zero, so both views
		// are written even if setAssistGoods was never called.
		if ((dirtyFlags & 3L) != 0L) {
			ImageBindingAdapter.setImageUrl(this.goodsImage, cover);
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
			// This overwrites any pending bit 1; any non-zero value counts as pending.
			dirtyFlags = 2L;
		}
		requestRebind();
	}

	@Override
	public final boolean setVariable(int variableId, Object variable) {
		boolean ret = true;

		if (BR.assist == variableId) {
			// A null value passes the cast and later clears both views; a value of another type
			// throws ClassCastException.
			setAssistGoods((AssistGoods) variable);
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
