package com.galtario.ylb.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galtario.ylb.vm.user.IncomeDetailsViewModel;

/**
 * Base binding for the income details card. Its text views are held by the subclass; the view
 * model's amount pair is its one observed field.
 */
public abstract class LayoutUserIncomeDetailsCardBinding extends ViewDataBinding {
  @Nullable
  public IncomeDetailsViewModel mViewModel;

  public LayoutUserIncomeDetailsCardBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 1);
  }

  public abstract void setViewModel(@Nullable IncomeDetailsViewModel viewModel);
}
