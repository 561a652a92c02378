/*
 * Lets a full-screen ranking dialog fragment take part in Hilt. componentContext, contextChecked
 * and the lazily built componentManager are shared by getContext, the inflater hook and both
 * onAttach overloads. Attach must happen before getContext returns a wrapper. The injection step
 * only casts the component and this instance, so it fails fast if either has the wrong type.
 */
package com.galtario.ylb.ui.fragment.all;

import app.nav.AppComponent;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import com.galtario.ylb.ui.fragment.base.FullScreenNoResultDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

public abstract class Hilt_GoodsUserRankingDialogFragment extends FullScreenNoResultDialogFragment implements GeneratedComponentManager {
    /**
     * Built on first attach and kept; getContext returns this wrapper instead of the base context.
     */
    public ContextWrapper componentContext;
    public boolean contextChecked;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Guards the injection step, since one attach can invoke both onAttach overloads.
     */
    public boolean injected = false;

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // Example: before any attach, the base context is null and contextChecked is still false,
        // so null is returned.
        if (super.getContext() == null && !this.contextChecked) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    @Override // holder.GeneratedComponentManager
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            // Lock-protected recheck keeps creation to a single FragmentComponentManager per
            // fragment.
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
        // When the host has an activity, super.onAttach(context) itself calls onAttach(Activity),
        // which builds the wrapper and sets injected; the steps below then find both done.
        super.onAttach(context);
        initComponentContext();
        if (this.injected) {
            return;
        }
        this.injected = true;
        // nothing to inject; only the component and this fragment's type are checked
        AppComponent injector = (AppComponent) generatedComponent();
        GoodsUserRankingDialogFragment fragment = (GoodsUserRankingDialogFragment) this;
        // The cast above throws ClassCastException if this is another subclass, and getClass
        // throws NullPointerException on a null component.
        injector.getClass();
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning keeps the base inflater's settings while swapping in a context tied to this
        // fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void initComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read only together with the first wrapper, so later changes to the flag are not
            // picked up.
            this.contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Compares against the activity behind the existing wrapper, so moving a kept instance to
        // a new activity fails here.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        if (this.injected) {
            return;
        }
        this.injected = true;
        // nothing to inject; only the component and this fragment's type are checked
        AppComponent injector = (AppComponent) generatedComponent();
        GoodsUserRankingDialogFragment fragment = (GoodsUserRankingDialogFragment) this;
        injector.getClass();
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Falls back to the factory from super as the delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
