/*
 * Base binding for a recommendation item that declares no variables and no view references, only
 * the root.
 */
package com.galtario.ylb.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemRecommendBinding extends ViewDataBinding {

	public ItemRecommendBinding(Object _bindingComponent, View _root) {
		super(_bindingComponent, _root, 0);
	}
}
