/*
 * Abstract binding for the gold-bean farm page. It holds the gold text, the friend list and
 * thirteen further text views, plus an optional PlantGoldBeanViewModel. The constructor sets each
 * field once, in the same order as its parameters, so the subclass must pass the views in that
 * order. The inflate overloads resolve R.layout.fragment_game_plant_gold_bean, and getVm returns
 * whatever setVm last stored.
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
import com.galtario.ylb.vm.game.PlantGoldBeanViewModel;

/**
 * Gold-bean farm: gold count, friend avatar row, the plant with its water button and the game buttons.
 */
public abstract class FragmentGamePlantGoldBeanBinding extends ViewDataBinding {
  /**
   * The only view here whose content is bound; the subclass writes it from the model's user gold
   * LiveData.
   */
  @NonNull
  public final TextView tvGold;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView withGold;

  @NonNull
  public final TextView btnPreviousPlant;

  @NonNull
  public final TextView questionButton;

  @NonNull
  public final TextView rule;

  @NonNull
  public final TextView signIn;

  @NonNull
  public final TextView store;

  @NonNull
  public final TextView goldCoin;

  @NonNull
  public final TextView inviteFriends;

  @NonNull
  public final TextView receiveWater;

  @NonNull
  public final TextView rewardDouble;

  @NonNull
  public final TextView buttonWithdrawPlantMoney;

  @NonNull
  public final TextView buttonWithdrawPlantMoney2;

  @NonNull
  public final TextView tvPanel;

  /**
   * Null until setVm is called; while it is null, the binding clears tvGold.
   */
  @Nullable
  protected PlantGoldBeanViewModel mVm;

  /**
   * The parameters are positional and mostly TextView, so swapping two arguments would still
   * compile but bind the wrong views.
   */
  protected FragmentGamePlantGoldBeanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvGold,
      RecyclerView rvList,
      TextView withGold,
      TextView btnPreviousPlant,
      TextView questionButton,
      TextView rule,
      TextView signIn,
      TextView store,
      TextView goldCoin,
      TextView inviteFriends,
      TextView receiveWater,
      TextView rewardDouble,
      TextView buttonWithdrawPlantMoney,
      TextView buttonWithdrawPlantMoney2,
      TextView tvPanel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvGold = tvGold;
    this.rvList = rvList;
    this.withGold = withGold;
    this.btnPreviousPlant = btnPreviousPlant;
    this.questionButton = questionButton;
    this.rule = rule;
    this.signIn = signIn;
    this.store = store;
    this.goldCoin = goldCoin;
    this.inviteFriends = inviteFriends;
    this.receiveWater = receiveWater;
    this.rewardDouble = rewardDouble;
    this.buttonWithdrawPlantMoney = buttonWithdrawPlantMoney;
    this.buttonWithdrawPlantMoney2 = buttonWithdrawPlantMoney2;
    this.tvPanel = tvPanel;
  }

  /**
   * The implementation stores the model, flags bit 0x1 and requests a rebind, so tvGold follows
   * the new model on the next pass.
   */
  public abstract void setVm(@Nullable PlantGoldBeanViewModel vm);

  @Nullable
  public PlantGoldBeanViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentGamePlantGoldBeanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGamePlantGoldBeanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGamePlantGoldBeanBinding>inflateInternal(inflater, R.layout.fragment_game_plant_gold_bean, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGamePlantGoldBeanBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): there is no parent and the view is not attached.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

}
