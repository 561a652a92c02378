/*
 * Declares the assist record layout's toolbar, date text, record list and empty text as final
 * fields, holds one bindable view model, and inflates the layout into a binding. setViewModel is
 * abstract and implemented in the subclass, which also fills the date text from the model.
 * getViewModel returns the public field.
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
import com.galtario.ylb.R;
import com.galtario.ylb.vm.goods.alibaba.AlibabaAssistRecordViewModel;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Binding base for the assist record page: toolbar, date picker text, record list and empty text, and the view model.
 */
public abstract class FragmentAssistRecordBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvTimeSelect;

  /**
   * Direct assignment bypasses setViewModel, so the date text is not re-read.
   */
  @Nullable
  public AlibabaAssistRecordViewModel mViewModel;

  /**
   * The views come in cast from the subclass's bindings array and stay fixed, since the fields are
   * final.
   */
  protected FragmentAssistRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView emptyView, RecyclerView recycler, MaterialToolbar toolbar, TextView tvTimeSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.recycler = recycler;
    this.toolbar = toolbar;
    this.tvTimeSelect = tvTimeSelect;
  }

  public abstract void setViewModel(@Nullable AlibabaAssistRecordViewModel viewModel);

  @Nullable
  public AlibabaAssistRecordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAssistRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAssistRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_assist_record and returns the binding registered for that layout.
    return ViewDataBinding.<FragmentAssistRecordBinding>inflateInternal(inflater, R.layout.fragment_assist_record, root, attachToRoot, component);
  }
}
