/*
 * Base type for the newer home card icon layout, which has no variables and no views kept as
 * fields.
 */
package com.galtario.ylb.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutHomeCardIconNewBinding extends ViewDataBinding {

    public LayoutHomeCardIconNewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
