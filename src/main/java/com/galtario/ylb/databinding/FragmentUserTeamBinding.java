/*
 * Holds the views of the fragment_user_team layout: title texts, a search field, a horizontal tab
 * strip, a list inside a swipe-refresh container, an included profile-card binding and several
 * containers. It also declares a nullable TeamViewModel slot whose abstract setter a concrete
 * subclass implements. Callers get an instance from inflate, which inflates the layout through
 * ViewDataBinding.inflateInternal.
 */
package com.galtario.ylb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.galtario.ylb.R;
import com.galtario.ylb.vm.user.TeamViewModel;

public abstract class FragmentUserTeamBinding extends ViewDataBinding {
  public static final int NONE = 0;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextInputEditText searchInput;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final HorizontalScrollView tabScroll;

  @NonNull
  public final LinearLayout tabContainer;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final LayoutTeamProfileCardBinding profileCard;

  @NonNull
  public final ConstraintLayout gmvCl;

  @NonNull
  public final LinearLayout rewardPollLayout;

  @NonNull
  public final TextView emptyTv;

  /**
   * A subclass must pass the thirteen views in exactly this order. The order differs from the
   * field order: for example, titleText comes before rootLayout.
   */
  public FragmentUserTeamBinding(Object _bindingComponent, View _root,
      TextView titleText, TextView subtitleText, ConstraintLayout rootLayout,
      LayoutTeamProfileCardBinding profileCard, TextInputEditText searchInput,
      SwipeRefreshLayout swipeRefresh, HorizontalScrollView tabScroll, LinearLayout tabContainer,
      MaterialToolbar toolbar, RecyclerView recyclerView, ConstraintLayout gmvCl,
      LinearLayout rewardPollLayout, TextView emptyTv) {
    // 4 observed local fields
    super(_bindingComponent, _root, 4);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.rootLayout = rootLayout;
    this.profileCard = profileCard;
    this.searchInput = searchInput;
    this.swipeRefresh = swipeRefresh;
    this.tabScroll = tabScroll;
    this.tabContainer = tabContainer;
    this.toolbar = toolbar;
    this.recyclerView = recyclerView;
    this.gmvCl = gmvCl;
    this.rewardPollLayout = rewardPollLayout;
    this.emptyTv = emptyTv;
  }

  /**
   * Abstract; the subclass decides how the view model reaches the views. This class only declares
   * the setter and the public field below.
   */
  public abstract void setViewModel(@Nullable TeamViewModel viewModel);

  /**
   * Declared here alongside the abstract setter.
   */
  @Nullable
  public TeamViewModel viewModel;

  @NonNull
  public static FragmentUserTeamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil.getDefaultComponent() as the binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserTeamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_user_team under root, attaching it only when attachToRoot is
    // true.
    return ViewDataBinding.<FragmentUserTeamBinding>inflateInternal(inflater, R.layout.fragment_user_team, root, attachToRoot, component);
  }
}
