/*
 * Ties RegisterFragment to a Hilt fragment component without filling any fields. Both attach
 * callbacks build the context wrapper and resolve the component once, guarded by the injected
 * flag. generatedComponent creates the FragmentComponentManager lazily with double-checked
 * locking, and getContext and onGetLayoutInflater expose wrappers bound to this fragment. The
 * default ViewModel factory is wrapped by Hilt, with the inherited factory as fallback. The same
 * guarded block appears in both onAttach overloads, so edits to one must be copied to the other.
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

public abstract class Hilt_RegisterFragment extends BaseFragment implements GeneratedComponentManager {
  public ContextWrapper contextWrapper;

  public boolean contextWrapperReady;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  // This is set to true after first injected; used to prevent double injection.
  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    // The lock is taken only while the manager is still null, and rechecking inside it keeps a
    // second thread from building another manager.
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
    // The first attach callback to run resolves the component, and the flag makes the other skip
    // it. The cast fails with ClassCastException if the concrete class is not RegisterFragment.
    if (!injected) {
      injected = true;
      AppComponent registerComponent = (AppComponent) generatedComponent();
      RegisterFragment fragment = (RegisterFragment) this;
      // Nothing to inject; the component is only resolved
      registerComponent.getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views receive a context wrapper tied to this fragment through the cloned inflater.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public Context getContext() {
    // Returns null only when the host context is absent and the wrapper was never marked ready.
    // Otherwise it returns the cached wrapper, creating it first if needed.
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
    // Passes on a first attach, when there is no wrapper yet, or when the stored wrapper maps to
    // the same activity. Otherwise it fails with this message.
    Preconditions.checkState(
        wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be "
            + "retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      AppComponent registerComponent = (AppComponent) generatedComponent();
      RegisterFragment fragment = (RegisterFragment) this;
      // Nothing to inject; the component is only resolved
      registerComponent.getClass();
    }
  }

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // The fix flag is captured only when the wrapper is created, so later host changes do not
      // update it.
      contextWrapperReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The inherited factory remains the fallback for view models that Hilt does not supply.
    return DefaultViewModelFactories.getFragmentFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }
}
