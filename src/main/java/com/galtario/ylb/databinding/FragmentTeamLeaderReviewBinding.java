/*
 * Holds the toolbar, status icon, status text and certificate image of the team-leader-review
 * layout. It also keeps an ApplyTeamLeaderViewModel reference that subclasses assign in
 * setViewModel and getViewModel returns. The three inflate overloads all reach inflateInternal
 * with fragment_team_leader_review.
 */
package com.galtario.ylb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galtario.ylb.R;
import com.galtario.ylb.vm.user.team.ApplyTeamLeaderViewModel;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Team-leader review status: status icon and text, the uploaded certificate.
 */
public abstract class FragmentTeamLeaderReviewBinding extends ViewDataBinding {
  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final ImageView certImage;

  /**
   * Null until a subclass's setViewModel runs.
   */
  @Nullable
  protected ApplyTeamLeaderViewModel mViewModel;

  /**
   * All four views come from the subclass after it maps the inflated layout.
   */
  protected FragmentTeamLeaderReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialToolbar toolbar,
      ImageView statusIcon,
      TextView statusText,
      ImageView certImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.statusIcon = statusIcon;
    this.statusText = statusText;
    this.certImage = certImage;
  }

  public abstract void setViewModel(@Nullable ApplyTeamLeaderViewModel viewModel);

  @Nullable
  public ApplyTeamLeaderViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTeamLeaderReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is forwarded unchanged; the other overloads pass the default component.
   */
  @NonNull
  @Deprecated
  public static FragmentTeamLeaderReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTeamLeaderReviewBinding>inflateInternal(inflater, R.layout.fragment_team_leader_review, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTeamLeaderReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

}
