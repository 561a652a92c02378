/*
 * Declares one bottom-sheet menu row: a title text view plus two Integer variables, visibility and
 * title. The implementation's setters fill these public fields, and the getters return them.
 */
package com.galtario.ylb.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemAllBottomSheetMenuBinding extends ViewDataBinding {
    public final android.widget.TextView titleText;
    /**
     * Once bound, a null value means the row is visible.
     */
    public Integer mVisibility;
    public Integer mTitle;

    public ItemAllBottomSheetMenuBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }

    public abstract void setVisibility(@Nullable Integer visibility);

    @Nullable
    public Integer getVisibility() {
        return mVisibility;
    }

    public abstract void setTitle(@Nullable Integer title);

    @Nullable
    public Integer getTitle() {
        return mTitle;
    }
}
