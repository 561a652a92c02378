/*
 * Binding for a recommendation item whose single view, a TextView root, has no bound data.
 * setVariable accepts any id, and executeBindings only clears the dirty flag that invalidateAll
 * set.
 */
package com.galtario.ylb.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemRecommendBindingImpl extends ItemRecommendBinding {

	public long dirtyFlags = -1L;

	public ItemRecommendBindingImpl(View root, DataBindingComponent component) {
		super(component, root);

		// Maps one slot: index 0 is the root TextView, and its tag is cleared once it is mapped.
		Object[] objs = ViewDataBinding.mapBindings(component, root, 1, null, null);
		TextView textView = (TextView) objs[0];
		textView.setTag(null);
		this.setRootTag(root);
		invalidateAll();
	}

	@Override
	public final void executeBindings() {
		synchronized (this) {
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
			dirtyFlags = 1L;
		}
		requestRebind();
	}

	@Override
	public final boolean setVariable(int variableId, Object variable) {
		// Returns true for every id, although no variable is stored.
		return true;
	}

	@Override
	public final boolean onFieldChange(int index, Object localFieldObject, int fieldId) {
		return false;
	}
}
