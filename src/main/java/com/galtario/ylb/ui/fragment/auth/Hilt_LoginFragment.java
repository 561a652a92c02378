/*
 * Attaches LoginFragment to a Hilt fragment component and stores the WeChatService from the
 * singleton provider in its navigator field. Each attach callback builds the context wrapper once
 * and calls inject, which obtains the component through a FragmentComponentManager created lazily
 * under a lock. getContext and onGetLayoutInflater supply wrappers bound to this fragment, and the
 * default ViewModel factory is handed to Hilt with the inherited one as fallback. The injected
 * flag keeps the service from being fetched again when both attach callbacks run.
 */
package com.galtario.ylb.ui.fragment.auth;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import api.WeChatService;

import app.nav.AppComponent;

import dagger.hilt.internal.GeneratedComponentManager;

import com.galtario.ylb.ui.fragment.base.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

public abstract class Hilt_LoginFragment extends BaseFragment implements GeneratedComponentManager {
  public ContextWrapper contextWrapper;

  public boolean contextWrapperReady;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  // This is set to true after first injected; used to prevent double injection.
  public boolean injected = false;

  /**
   * The volatile field and the recheck under componentLock make concurrent first callers share a
   * single manager.
   */
  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater gives inflated views a context wrapper for this fragment instead of the
    // plain host context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public Context getContext() {
    // Null only when no host context exists and contextWrapperReady is false. After the wrapper
    // exists and is marked ready, it outlives the host context.
    if (super.getContext() == null && !contextWrapperReady) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = contextWrapper;
    // On reattach, the cached wrapper's activity must be the one now attaching, or the check
    // fails.
    Preconditions.checkState(
        wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be "
            + "retained.");
    initContextWrapper();
    inject();
  }

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Both fields are written only on the first call that finds no wrapper.
      contextWrapperReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final void inject() {
    if (!injected) {
      injected = true;
      // The flag is set before the provider lookup, so an exception there is not retried. The cast
      // requires the concrete instance to be a LoginFragment.
      AppComponent loginComponent = (AppComponent) generatedComponent();
      ((LoginFragment) this).navigator =
          (WeChatService) ((AppComponent) loginComponent).singletonComponent.weChatServiceProvider.get();
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Annotated view models come from Hilt, and everything else comes from the inherited factory.
    return DefaultViewModelFactories.getFragmentFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }
}
