/*
 * Declares the four card text views of a home cards layout and one click listener held for each.
 * The setters are abstract: the subclass stores the listener, sets its own dirty bit and requests
 * a pass. The getters return the stored field, which is null until the matching setter runs.
 */
package com.galtario.ylb.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutHomeCardsBinding extends ViewDataBinding {
    public final android.widget.TextView pfgCard;
    public final android.widget.TextView hotCard;
    public final android.widget.TextView yfgCard;
    public final android.widget.TextView yygCard;
    /**
     * Read by executeBindings, which passes each listener to its card; a null value removes any
     * click listener from that card.
     */
    public View.OnClickListener mOnPfgClick;
    public View.OnClickListener mOnHotClick;
    public View.OnClickListener mOnYfgClick;
    public View.OnClickListener mOnYygClick;

    public LayoutHomeCardsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView pfgCard, android.widget.TextView hotCard, android.widget.TextView yfgCard, android.widget.TextView yygCard) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pfgCard = pfgCard;
        this.hotCard = hotCard;
        this.yfgCard = yfgCard;
        this.yygCard = yygCard;
    }

    /**
     * Takes effect at the next binding pass, not at once.
     */
    public abstract void setOnPfgClick(@Nullable View.OnClickListener onPfgClick);

    @Nullable
    public View.OnClickListener getOnPfgClick() {
        return mOnPfgClick;
    }

    public abstract void setOnHotClick(@Nullable View.OnClickListener onHotClick);

    @Nullable
    public View.OnClickListener getOnHotClick() {
        return mOnHotClick;
    }

    public abstract void setOnYfgClick(@Nullable View.OnClickListener onYfgClick);

    @Nullable
    public View.OnClickListener getOnYfgClick() {
        return mOnYfgClick;
    }

    public abstract void setOnYygClick(@Nullable View.OnClickListener onYygClick);

    @Nullable
    public View.OnClickListener getOnYygClick() {
        return mOnYygClick;
    }
}
