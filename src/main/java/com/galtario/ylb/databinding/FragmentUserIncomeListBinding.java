/*
 * Holds typed references to the views of the fragment_user_income_list layout: amount, title,
 * detail type and time texts, a list inside a swipe-refresh container, and an included
 * details-card binding. It also declares a nullable IncomeDetailsViewModel slot. Callers get an
 * instance from inflate, which inflates that layout through ViewDataBinding.inflateInternal.
 * Because the class is abstract, the object returned is a concrete subclass, and that subclass
 * passes the views to the constructor and implements setViewModel.
 */
package com.galtario.ylb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galtario.ylb.R;
import com.galtario.ylb.vm.user.IncomeDetailsViewModel;

public abstract class FragmentUserIncomeListBinding extends ViewDataBinding {
  public static final int NONE = 0;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final LayoutUserIncomeDetailsCardBinding detailsCard;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView detailType;

  @NonNull
  public final TextView detailedTime;

  /**
   * The parameter order here is not the field order, so a subclass must pass the views exactly in
   * this sequence. Passing two TextViews in swapped positions still compiles but binds the wrong
   * views.
   */
  public FragmentUserIncomeListBinding(Object _bindingComponent, View _root,
      TextView amountText, TextView titleText, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefresh, LayoutUserIncomeDetailsCardBinding detailsCard,
      TextView detailType, TextView detailedTime) {
    // 3 observed local fields
    super(_bindingComponent, _root, 3);
    this.amountText = amountText;
    this.titleText = titleText;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.detailsCard = detailsCard;
    this.detailType = detailType;
    this.detailedTime = detailedTime;
  }

  /**
   * Abstract, so the subclass decides how the view model reaches the bound views. This class only
   * declares the setter and the public field below.
   */
  public abstract void setViewModel(@Nullable IncomeDetailsViewModel viewModel);

  @Nullable
  public IncomeDetailsViewModel viewModel;

  @NonNull
  public static FragmentUserIncomeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience overload: it supplies DataBindingUtil.getDefaultComponent(), so both overloads
    // create the binding the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserIncomeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id chosen here fixes which view tree is inflated. With attachToRoot true, the new
    // views are also added to root.
    return ViewDataBinding.<FragmentUserIncomeListBinding>inflateInternal(inflater, R.layout.fragment_user_income_list, root, attachToRoot, component);
  }
}
