/*
 * Declares the binding for one function item: the title TextView and the AppFunction variable,
 * with static inflate methods that ask ViewDataBinding.inflateInternal for the binding of
 * R.layout.item_function. Callers inflate, then pass a function to setFunction. A subclass
 * implements setFunction by storing the value in mFunction and scheduling an update of the title.
 */
package com.galtario.ylb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galtario.ylb.R;

public abstract class ItemFunctionBinding extends ViewDataBinding {
    public final android.widget.TextView titleText;
    /**
     * Holds the last value given to setFunction, which getFunction reads back; it is null until
     * one is set.
     */
    public com.galtario.ylb.model.AppFunction mFunction;

    public ItemFunctionBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }

    public abstract void setFunction(@Nullable com.galtario.ylb.model.AppFunction function);

    @Nullable
    public com.galtario.ylb.model.AppFunction getFunction() {
        return mFunction;
    }

    @NonNull
    public static ItemFunctionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFunctionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemFunctionBinding>inflateInternal(inflater, R.layout.item_function, root, attachToRoot, component);
    }
}
