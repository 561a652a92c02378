package com.galtario.ylb.ui.fragment.user.reward;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.nav.AppComponent;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

/**
 * Keeps its own wrapper and flags, separate from the superclass's fields, so the two layers
 * initialise independently.
 */
public abstract class Hilt_LevelRewardFragment extends InviteRewardFragment {
  public ContextWrapper levelRewardContextWrapper;

  public boolean levelRewardContextWrapperReady;

  // This is set to true after first injected; used to prevent double injection.
  public boolean levelRewardInjected = false;

  @Override
  public final void onAttach(Context context) {
    // If the superclass onAttach calls inject(), that call reaches this override. The flag then
    // turns the call below into a no-op.
    super.onAttach(context);
    initLevelRewardContextWrapper();
    inject();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public Context getContext() {
    // Null before attach unless the fix flag marked this wrapper ready. After that, the wrapper is
    // always returned.
    if (super.getContext() == null && !levelRewardContextWrapperReady) {
      return null;
    }
    initLevelRewardContextWrapper();
    return levelRewardContextWrapper;
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = levelRewardContextWrapper;
    // Fails when the fragment is re-attached to a different activity.
    Preconditions.checkState(
        wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be "
            + "retained.");
    initLevelRewardContextWrapper();
    inject();
  }

  private void initLevelRewardContextWrapper() {
    if (levelRewardContextWrapper == null) {
      levelRewardContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      levelRewardContextWrapperReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void inject() {
    if (!levelRewardInjected) {
      levelRewardInjected = true;
      // generatedComponent() is inherited, because this class declares no component manager of its
      // own.
      AppComponent levelRewardComponent = (AppComponent) generatedComponent();
      LevelRewardFragment fragment = (LevelRewardFragment) this;
      // Nothing to inject; the component is only resolved
      levelRewardComponent.getClass();
    }
  }
}
