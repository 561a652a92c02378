/*
 * Base type for the home banner layout, which has no variables and no views kept as fields.
 */
package com.galtario.ylb.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutHomeBannerBinding extends ViewDataBinding {

    public LayoutHomeBannerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
