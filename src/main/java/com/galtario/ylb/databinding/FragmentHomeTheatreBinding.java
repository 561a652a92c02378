/*
 * Base binding for the theatre layout; it keeps only its root view and observes no fields.
 */
package com.galtario.ylb.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentHomeTheatreBinding extends ViewDataBinding {

    public FragmentHomeTheatreBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }
}
