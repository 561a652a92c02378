/*
 * Fills a settings row from a SettingsEntry. setEntry sets dirty bit 1, invalidateAll sets bit 2,
 * and executeBindings writes the title, the icon URL and the count label whenever either bit is
 * set. It adds countText, a view the base class does not expose, and keeps it in a field of its
 * own.
 */
package com.galtario.ylb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;

import image.ImageBindingAdapter;

import app.settings.SettingsEntry;

public class ItemSettingsEntryBindingImpl extends ItemSettingsEntryBinding {
	public long dirtyFlags = -1L;

	public final TextView countText;

	public static final SparseIntArray viewIndexById = new SparseIntArray();

	static {
		// Finds one untagged view by id and places it in slot 4 of the five-slot array. Slots 0 to
		// 3 are the root card, the count label, the icon and the title.
		viewIndexById.put(2131296547, 4);
	}

	public ItemSettingsEntryBindingImpl(View root, DataBindingComponent component) {
		this(root, component, ViewDataBinding.mapBindings(component, root, 5, null, viewIndexById));
	}

	// Bindings are mapped once and then handed to the parent constructor
	private ItemSettingsEntryBindingImpl(View root, DataBindingComponent component, Object[] bindings) {
		super(component, root, (TextView) bindings[3], (ImageFilterView) bindings[2]);
		ImageView imageView = (ImageView) bindings[4];
		this.titleText.setTag(null);
		this.iconImage.setTag(null);
		MaterialCardView cardView = (MaterialCardView) bindings[0];
		cardView.setTag(null);
		TextView countText = (TextView) bindings[1];
		this.countText = countText;
		countText.setTag(null);
		this.setRootTag(root);
		invalidateAll();
	}

	@Override
	public final void setEntry(SettingsEntry entry) {
		this.entry = entry;
		synchronized (this) {
			dirtyFlags |= 1;
		}
		notifyPropertyChanged(14);
		super.requestRebind();
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		SettingsEntry entry = this.entry;
		String title = null;
		int count = 0;
		String icon = null;
		if ((dirtyFlags & 3L) != 0L && entry != null) {
			// textRes is an int; with a null entry every value keeps its default, 0 or null.
			count = entry.textRes;
			icon = entry.iconUrl;
			title = entry.title;
		}
		if ((dirtyFlags & 3L) != 0L) {
			TextViewBindingAdapter.setText(this.titleText, title);
			ImageBindingAdapter.setImageUrl(this.iconImage, icon);
			// The int overload of TextView.setText treats count as a string resource id, not as a
			// number to print.
			countText.setText(count);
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
		// 14 matches the id that setEntry passes to notifyPropertyChanged; other ids return false.
		if (14 == variableId) {
			setEntry((SettingsEntry) variable);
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
