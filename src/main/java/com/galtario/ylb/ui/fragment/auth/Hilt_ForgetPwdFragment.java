/*
 * Ties ForgetPwdFragment to a Hilt fragment component without filling any fields. Both attach
 * callbacks build the context wrapper and then resolve the component once, guarded by the injected
 * flag. generatedComponent creates the FragmentComponentManager lazily under a lock, and
 * getContext and onGetLayoutInflater expose wrappers bound to this fragment. The default ViewModel
 * factory goes to Hilt, with the inherited factory as fallback. The guarded block is written out
 * in both onAttach overloads, so a change to one must be mirrored in the other.
 */
package com.galtario.ylb.ui.fragment.auth;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.nav.AppComponent;

import dagger.hilt.internal.GeneratedComponentManager;

import com.galtario.ylb.ui.fragment.base.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

public abstract class Hilt_ForgetPwdFragment extends BaseFragment implements GeneratedComponentManager {
  public ContextWrapper contextWrapper;

  public boolean contextWrapperReady;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  // This is set to true after first injected; used to prevent double injection.
  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    // The volatile field plus the recheck inside the lock ensures that concurrent first calls
    // share one manager instead of each creating their own.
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
    // Whichever attach callback runs first resolves the component, and the flag turns the other
    // into a no-op. The cast throws ClassCastException if the concrete class is not
    // ForgetPwdFragment.
    if (!injected) {
      injected = true;
      AppComponent appConfigHolder = (AppComponent) generatedComponent();
      ForgetPwdFragment fragment = (ForgetPwdFragment) this;
      // Nothing to inject; the component is only resolved
      appConfigHolder.getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated from the clone carry a context wrapper tied to this fragment, so they can
    // reach it through their context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public Context getContext() {
    // Null is returned only when the host context is missing and contextWrapperReady is false.
    // Otherwise the wrapper is built if needed and returned, even after detach.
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
    // Passes when no wrapper exists yet or when the cached wrapper leads back to the same
    // activity. Otherwise the check fails.
    Preconditions.checkState(
        wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be "
            + "retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      AppComponent appConfigHolder = (AppComponent) generatedComponent();
      ForgetPwdFragment fragment = (ForgetPwdFragment) this;
      // Nothing to inject; the component is only resolved
      appConfigHolder.getClass();
    }
  }

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // The fix flag is read once, when the wrapper is first built. Later calls leave both fields
      // unchanged.
      contextWrapperReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Lets Hilt create annotated view models, falling back to the inherited factory for the rest.
    return DefaultViewModelFactories.getFragmentFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }
}
