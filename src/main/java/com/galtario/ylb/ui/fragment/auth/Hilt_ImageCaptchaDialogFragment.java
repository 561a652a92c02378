/*
 * Ties ImageCaptchaDialogFragment, a ResultDialogFragment over a Parcelable result type T, to a
 * Hilt fragment component without filling any fields. The attach callbacks build one context
 * wrapper and call inject, which resolves the component once through a FragmentComponentManager
 * created lazily under a lock. Here onAttach, onGetLayoutInflater and inject are left non-final,
 * so a subclass can override inject and have these attach callbacks run its version. getContext
 * hands out the cached wrapper, and view models come from Hilt's factory.
 */
package com.galtario.ylb.ui.fragment.auth;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.nav.AppComponent;

import dagger.hilt.internal.GeneratedComponentManager;

import com.galtario.ylb.ui.fragment.base.ResultDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

public abstract class Hilt_ImageCaptchaDialogFragment<T extends Parcelable> extends ResultDialogFragment<T> implements GeneratedComponentManager {
  public ContextWrapper contextWrapper;

  public boolean contextWrapperReady;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  // This is set to true after first injected; used to prevent double injection.
  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    // The first check skips the lock on the fast path. The second check, made under the lock,
    // stops a thread that waited from replacing a manager another thread has just set.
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
  public void onAttach(Context context) {
    // inject is a virtual call, so an overriding subclass's inject runs here instead of the one
    // below.
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public Context getContext() {
    // Null only when there is no host context and contextWrapperReady is false. Otherwise the
    // cached wrapper is returned, building it on the first call.
    if (super.getContext() == null && !contextWrapperReady) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = contextWrapper;
    // A second attach is accepted only if the stored wrapper resolves to the same activity. A
    // mismatch fails the check.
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
      // contextWrapperReady is fixed when the wrapper is first created, and later calls change
      // neither field.
      contextWrapperReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void inject() {
    // The flag is set before the component lookup, so a failed lookup is not retried. The cast
    // throws if the instance is not an ImageCaptchaDialogFragment.
    if (!injected) {
      injected = true;
      AppComponent fragmentInfo = (AppComponent) generatedComponent();
      ImageCaptchaDialogFragment fragment = (ImageCaptchaDialogFragment) this;
      // Nothing to inject; the component is only resolved
      fragmentInfo.getClass();
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory handles annotated view models and delegates the rest to the
    // inherited factory.
    return DefaultViewModelFactories.getFragmentFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }
}
