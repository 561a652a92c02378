/*
 * Supplies StartingFragment with its dependency component and a context tied to that component.
 * The FragmentComponentManager is created lazily under double-checked locking on the first
 * generatedComponent call. On attach, the host context is wrapped once and inject runs. getContext
 * and onGetLayoutInflater hand out the wrapped context, so lookups and inflated views resolve
 * against the same component. inject assigns thirdSdkService on StartingFragment at most once per
 * instance, guarded by injected.
 */
package com.galtario.ylb.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import api.ThirdSdkService;

import app.nav.AppComponent;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Gives StartingFragment a lazily built component and a wrapped context. Attaching assigns the
 * third-party SDK service exactly once.
 */
public abstract class Hilt_StartingFragment extends Fragment implements GeneratedComponentManager<Object> {
  /**
   * Built on first attach or getContext and then kept; later calls return the same wrapper.
   */
  public ContextWrapper componentContext;

  /**
   * Filled in initializeComponentContext from FragmentGetContextFix; getContext reads it to decide
   * what to return while detached.
   */
  public boolean disableGetContextFix;

  /**
   * Volatile so the unlocked null check in generatedComponent sees a fully built manager published
   * by another thread.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // The second check inside the lock stops two threads that both saw null from building two
        // managers.
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public void onAttach(Context context) {
    // When the host has an activity, super.onAttach(context) calls the Activity overload below.
    // Wrapping and injection may therefore already be done on return, and the guards make the
    // repeat calls no-ops.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A repeat attach must come from the same activity the wrapper was built on, because
    // componentContext would otherwise still point at the old one. A different activity fails the
    // check with this message.
    Preconditions.checkState(
        componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public Context getContext() {
    // While detached, this returns null unless disableGetContextFix is set; when attached, callers
    // get the wrapper, not the raw host context.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater onto a wrapper, so views inflated for this fragment see the component
    // through their context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      // Uses super.getContext because this class's own getContext returns the wrapper it is
      // building here.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  protected void inject() {
    if (!injected) {
      // Set before the lookup, so if the lookup throws, a later attach does not retry it.
      injected = true;
      // generatedComponent creates the manager if needed; the cast throws ClassCastException if
      // the component is not an AppComponent.
      AppComponent component = (AppComponent) generatedComponent();
      ((StartingFragment) this).thirdSdkService =
          (ThirdSdkService) component.parent.thirdSdkServiceProvider.get();
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory, so view models obtained through this fragment come from the
    // component-aware factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
