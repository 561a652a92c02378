/*
 * Attaches BindWechatFragment to a Hilt fragment component and fills its weChatService field from
 * the singleton provider. When the fragment attaches, initContextWrapper builds one context
 * wrapper, and inject resolves the component through generatedComponent, which creates the
 * FragmentComponentManager on first use. getContext and onGetLayoutInflater hand out wrappers
 * bound to this fragment, and ViewModel creation is routed through Hilt's factory. The injected
 * flag and the null check on contextWrapper turn repeated attach callbacks into no-ops.
 */
package com.galtario.ylb.ui.fragment.auth;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.nav.AppComponent;

import api.WeChatService;

import dagger.hilt.internal.GeneratedComponentManager;

import com.galtario.ylb.ui.fragment.base.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

public abstract class Hilt_BindWechatFragment extends BaseFragment implements GeneratedComponentManager {
  public ContextWrapper contextWrapper;

  public boolean contextWrapperReady;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  // This is set to true after first injected; used to prevent double injection.
  public boolean injected = false;

  /**
   * Double-checked locking: the volatile read lets later calls skip the lock, and the second null
   * check inside the lock stops two threads that both saw null from building two managers.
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
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public Context getContext() {
    // Returns null only while there is no host context and the fix flag has not marked the wrapper
    // usable. Once contextWrapperReady is true, the cached wrapper is returned even after the host
    // context is gone.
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
    // A wrapper kept from an earlier attach must belong to this same activity. A different
    // activity fails the check with the message below rather than reusing the old wrapper.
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
      contextWrapperReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final void inject() {
    if (!injected) {
      injected = true;
      // The flag is set before the lookup, so a lookup that throws is not retried on a later
      // attach. The cast requires the concrete instance to be a BindWechatFragment.
      AppComponent appComponent = (AppComponent) generatedComponent();
      ((BindWechatFragment) this).weChatService =
          (WeChatService) ((AppComponent) appComponent).singletonComponent.weChatServiceProvider.get();
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The inherited factory is passed as the fallback for view models that Hilt does not provide.
    return DefaultViewModelFactories.getFragmentFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }
}
