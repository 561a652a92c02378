/*
 * Holds an image view and a text view of a row layout so callers can reach them directly;
 * ItemAllChooseAppBindingImpl finds both in the inflated views and hands them to the constructor.
 */
package com.galtario.ylb.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemAllChooseAppBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvName;

    public ItemAllChooseAppBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivIcon, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.tvName = tvName;
    }
}
