/*
 * Holds the loading button's three views as final fields set once in the constructor: a progress
 * bar, a done icon and a text. A subclass finds these views, and the observed field count goes
 * straight to ViewDataBinding.
 */
package com.galtario.ylb.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class ViewAllLoadingButtonBinding extends ViewDataBinding {
    public final androidx.core.widget.ContentLoadingProgressBar progressBar;
    public final android.widget.ImageView doneIcon;
    public final android.widget.TextView textView;

    public ViewAllLoadingButtonBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.core.widget.ContentLoadingProgressBar progressBar, android.widget.ImageView doneIcon, android.widget.TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.doneIcon = doneIcon;
        this.textView = textView;
    }
}
