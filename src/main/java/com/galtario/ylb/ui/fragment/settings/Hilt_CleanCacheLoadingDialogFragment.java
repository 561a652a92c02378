package com.galtario.ylb.ui.fragment.settings;

import app.nav.AppComponent;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import com.galtario.ylb.ui.fragment.base.LoadingDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

public abstract class Hilt_CleanCacheLoadingDialogFragment<T> extends LoadingDialogFragment<T> implements GeneratedComponentManager {
    public ContextWrapper componentContext;
    public boolean contextChecked;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // null only with no host context and no recorded fragment context; after that the wrapper
        // is returned even once the host context is gone.
        if (super.getContext() == null && !this.contextChecked) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    @Override // holder.GeneratedComponentManager
    public final Object generatedComponent() {
        // double-checked locking: the volatile read skips the lock once set, and the recheck stops
        // two racing callers from each building a manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        // both onAttach overloads can run for one attach; the flag, set before the casts, keeps
        // this to one run.
        if (this.injected) {
            return;
        }
        this.injected = true;
        // nothing to inject; only the component and this fragment's type are checked
        AppComponent injector = (AppComponent) generatedComponent();
        CleanCacheLoadingDialogFragment fragment = (CleanCacheLoadingDialogFragment) this;
        injector.getClass();
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void initComponentContext() {
        if (this.componentContext == null) {
            // super.getContext() is used because the getContext override calls this method and
            // would recurse.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // first attach passes since no wrapper exists yet; it is never cleared, so reattaching to
        // another activity fails.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        if (this.injected) {
            return;
        }
        this.injected = true;
        // nothing to inject; only the component and this fragment's type are checked
        AppComponent injector = (AppComponent) generatedComponent();
        CleanCacheLoadingDialogFragment fragment = (CleanCacheLoadingDialogFragment) this;
        injector.getClass();
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // the superclass factory is passed in directly; calling the override here would recurse.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
