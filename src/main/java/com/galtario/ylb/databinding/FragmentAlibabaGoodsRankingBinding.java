/*
 * Holds the ranking layout's three id-bearing views as final fields, along with two bindable
 * values, a view model and a back listener, and inflates the layout into a binding. The
 * constructor fixes the view fields. The variable setters are abstract and left to the concrete
 * subclass, while the getters read the public fields those setters write.
 */
package com.galtario.ylb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.galtario.ylb.R;
import com.galtario.ylb.vm.goods.alibaba.AlibabaGoodsRankingViewModel;

/**
 * Binding base for the goods ranking page: back button, rank switch, the list, the view model and the toolbar back action.
 */
public abstract class FragmentAlibabaGoodsRankingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvRankChange;

  /**
   * Public; assigning it directly bypasses setViewModel and schedules no rebind.
   */
  @Nullable
  public AlibabaGoodsRankingViewModel mViewModel;

  @Nullable
  public OnClickListener mOnBackClick;

  /**
   * The subclass passes the three views in already cast from its bindings array; since the fields
   * are final, they are never reassigned.
   */
  protected FragmentAlibabaGoodsRankingBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, RecyclerView recyclerView, TextView tvRankChange) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.tvRankChange = tvRankChange;
  }

  public abstract void setViewModel(@Nullable AlibabaGoodsRankingViewModel viewModel);

  @Nullable
  public AlibabaGoodsRankingViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setOnBackClick(@Nullable OnClickListener onBackClick);

  @Nullable
  public OnClickListener getOnBackClick() {
    // Returns whatever setOnBackClick last stored, or a value written straight to the public
    // field.
    return mOnBackClick;
  }

  @NonNull
  public static FragmentAlibabaGoodsRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAlibabaGoodsRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_alibaba_goods_ranking and returns the binding registered for that
    // layout.
    return ViewDataBinding.<FragmentAlibabaGoodsRankingBinding>inflateInternal(inflater, R.layout.fragment_alibaba_goods_ranking, root, attachToRoot, component);
  }
}
