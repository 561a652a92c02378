/*
 * Abstract holder for four views of the team card. The subclass passes them in after mapping the
 * layout, and the class defines no variables or setters.
 */
package com.galtario.ylb.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the team header card: the novice, fans and team blocks and the action link.
 */
public abstract class LayoutTeamProfileCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionView;

  @NonNull
  public final LinearLayout fansLl;

  @NonNull
  public final LinearLayout noobLl;

  @NonNull
  public final LinearLayout teamLl;

  /**
   * The view arguments come in this parameter order, not layout order. The subclass's casts must
   * stay in step with it.
   */
  public LayoutTeamProfileCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionView, LinearLayout fansLl, LinearLayout noobLl, LinearLayout teamLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionView = actionView;
    this.fansLl = fansLl;
    this.noobLl = noobLl;
    this.teamLl = teamLl;
  }
}
