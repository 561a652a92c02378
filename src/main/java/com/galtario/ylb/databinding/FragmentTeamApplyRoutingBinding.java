/*
 * Holds the single progress bar of the team-apply-routing layout. The three inflate overloads all
 * reach inflateInternal with fragment_team_apply_routing, and the one-argument form inflates
 * without a parent and unattached.
 */
package com.galtario.ylb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galtario.ylb.R;

/**
 * Team-leader application routing page: shown while the step is worked out.
 */
public abstract class FragmentTeamApplyRoutingBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  /**
   * The progress bar is supplied by the subclass from the inflated layout.
   */
  protected FragmentTeamApplyRoutingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
  }

  @NonNull
  public static FragmentTeamApplyRoutingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a caller-chosen component through; the other overloads use the default component.
   */
  @NonNull
  @Deprecated
  public static FragmentTeamApplyRoutingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTeamApplyRoutingBinding>inflateInternal(inflater, R.layout.fragment_team_apply_routing, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTeamApplyRoutingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

}
