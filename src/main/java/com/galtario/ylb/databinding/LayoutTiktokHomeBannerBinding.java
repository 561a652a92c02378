/*
 * Abstract base binding that exposes the layout's Banner view. The generated subclass sets it
 * once, and the class declares no variables.
 */
package com.galtario.ylb.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutTiktokHomeBannerBinding extends ViewDataBinding {
    public final com.youth.banner.Banner banner;

    public LayoutTiktokHomeBannerBinding(Object _bindingComponent, View _root, int _localFieldCount, com.youth.banner.Banner banner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
    }
}
