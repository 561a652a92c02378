/*
 * Ties a HomeFragment to a Hilt fragment component and hands out a context that wraps the host's.
 * The wrapped context is built once by ensureComponentContext, served by getContext and used to
 * reject an attach to a different activity. Both onAttach overloads share the injected flag, so
 * the component lookup and casts run at most once per instance. The inflater and the view-model
 * factory go through Hilt helpers, so views and view models see the same component.
 */
package com.galtario.ylb.ui.fragment.home;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import com.galtario.ylb.ui.fragment.base.BaseFragment;

import app.nav.AppComponent;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

/**
 * Attach throws ClassCastException unless this is a HomeFragment and generatedComponent() returns a
 * AppComponent.
 */
public abstract class Hilt_HomeFragment extends BaseFragment implements GeneratedComponentManager {
    /**
     * Set once by ensureComponentContext and never cleared here, so a later attach is checked
     * against its activity.
     */
    public ContextWrapper componentContext;
    /**
     * When true, getContext keeps returning the wrapper after the superclass context goes null.
     */
    public boolean contextReady;
    /**
     * With componentLock this gives double-checked creation, so concurrent callers share one
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public Context getContext() {
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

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
        ensureComponentContext();
        // Set before the casts, so a failed cast is not retried and a second overload call skips
        // the block.
        if (!injected) {
            injected = true;
            AppComponent injector = (AppComponent) generatedComponent();
            HomeFragment fragment = (HomeFragment) this;
            // nothing to inject; only fails if the component is missing
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context wrapped with this fragment rather than the bare host
        // context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    public final void ensureComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The first attach passes because componentContext is still null; re-attaching to another
        // activity throws IllegalStateException.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (!injected) {
            injected = true;
            AppComponent injector = (AppComponent) generatedComponent();
            HomeFragment fragment = (HomeFragment) this;
            // nothing to inject; only fails if the component is missing
            injector.getClass();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed along as the delegate for DefaultViewModelFactories.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
