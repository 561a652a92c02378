/*
 * Holds the views of the team-apply-pass layout (toolbar, status text and action button) and the
 * listener for the action button, which subclasses bind in setActionClick. The three inflate
 * overloads all end in inflateInternal with the fragment_team_apply_pass layout.
 */
package com.galtario.ylb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galtario.ylb.R;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Team-leader application status page with the button to the team.
 */
public abstract class FragmentTeamApplyPassBinding extends ViewDataBinding {
  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final Button actionButton;

  /**
   * Read by getActionClick and assigned only by a subclass's setActionClick.
   */
  @Nullable
  protected View.OnClickListener mActionClick;

  /**
   * The views come from the subclass, which finds them in the inflated layout.
   */
  protected FragmentTeamApplyPassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialToolbar toolbar,
      TextView statusText,
      Button actionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.statusText = statusText;
    this.actionButton = actionButton;
  }

  public abstract void setActionClick(@Nullable View.OnClickListener actionClick);

  @Nullable
  public View.OnClickListener getActionClick() {
    return mActionClick;
  }

  @NonNull
  public static FragmentTeamApplyPassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is passed through to inflateInternal unchanged; the other two overloads
   * supply the default component.
   */
  @NonNull
  @Deprecated
  public static FragmentTeamApplyPassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTeamApplyPassBinding>inflateInternal(inflater, R.layout.fragment_team_apply_pass, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTeamApplyPassBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no parent layout params are applied to the
    // root.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

}
