/*
 * Attaches a dialog fragment to Hilt and supplies its WeChatService. On attach, a context wrapper
 * is built once around the host context and inject() runs once, taking the fragment component from
 * a lazily created FragmentComponentManager and writing the service into the subclass field.
 * getContext then returns the wrapper, and layout inflation clones the inflater into its own
 * wrapper.
 */
package com.galtario.ylb.ui.fragment.user.personal;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import api.WeChatService;
import app.nav.AppComponent;
import com.galtario.ylb.ui.fragment.base.FullScreenNoResultDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Gives ShareQrCodeDialogFragment a lazily built fragment component and a wrapped context.
 * Attaching resolves the component once.
 */
public abstract class Hilt_ShareQrCodeDialogFragment extends FullScreenNoResultDialogFragment implements GeneratedComponentManager {
  public ContextWrapper contextWrapper;

  public boolean contextWrapperReady;

  /**
   * Volatile, paired with the locked recheck in generatedComponent, so a manager is never seen
   * half-built.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  // This is set to true after first injected; used to prevent double injection.
  public boolean injected = false;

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
    // With an activity host, super.onAttach(context) has already run onAttach(Activity), so these
    // calls normally find the work done.
    inject();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public Context getContext() {
    // Before attach this returns null unless contextWrapperReady is true; a true flag also keeps
    // the old wrapper visible after detach.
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
    // Passes when no wrapper exists yet; a wrapper whose activity differs from this one throws
    // IllegalStateException.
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
      // The service is read from the singleton component's provider; the cast of this throws
      // ClassCastException unless the instance is a ShareQrCodeDialogFragment.
      AppComponent component = (AppComponent) generatedComponent();
      ((ShareQrCodeDialogFragment) this).wechatService = (WeChatService) component.singletonComponent.weChatServiceProvider.get();
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }
}
