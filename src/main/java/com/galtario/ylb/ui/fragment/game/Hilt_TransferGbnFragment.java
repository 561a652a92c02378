package com.galtario.ylb.ui.fragment.game;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import ba.GeneratedComponentHolder;

import com.galtario.ylb.ui.fragment.base.BaseFragment;

import d7.TransferGbnFragmentEntryPoint;

import l1.ContextUtils;

import x5.Preconditions;

import y9.ViewModelFactories;

import z9.ComponentContextWrapper;
import z9.ComponentManager;

/**
 * The casts to TransferGbnFragment below throw at attach unless that class extends this one.
 */
public abstract class Hilt_TransferGbnFragment extends BaseFragment
        implements GeneratedComponentHolder {

    /**
     * Volatile so the unlocked check in generatedComponent never sees a half-built manager.
     */
    public volatile ComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public ComponentContextWrapper contextWrapper;

    public boolean hasBaseContext;

    public boolean injected = false;

    @Override
    public Context getContext() {
        // When detached with no base context recorded, this returns null rather than a wrapper
        // around a null context.
        if (super.getContext() == null && !hasBaseContext) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking creates at most one ComponentManager per fragment.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // Both onAttach overloads may run for one attach; this flag keeps the lookup to a single
        // run.
        if (!injected) {
            injected = true;
            // Nothing to inject; only the component type is checked.
            TransferGbnFragmentEntryPoint entryPoint = (TransferGbnFragmentEntryPoint) generatedComponent();
            TransferGbnFragment fragment = (TransferGbnFragment) this;
            entryPoint.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
    }

    public final void initContextWrapper() {
        // Built once, so later reattaches reuse the first context.
        if (contextWrapper == null) {
            contextWrapper = new ComponentContextWrapper(super.getContext(), this);
            hasBaseContext = ContextUtils.hasBaseContext(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContextWrapper contextWrapper = this.contextWrapper;
        // A later attach must come from the same activity, or checkState throws.
        Preconditions.checkState(contextWrapper == null || ComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            TransferGbnFragmentEntryPoint entryPoint = (TransferGbnFragmentEntryPoint) generatedComponent();
            TransferGbnFragment fragment = (TransferGbnFragment) this;
            entryPoint.getClass();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Final, so subclasses cannot skip wrapping the default factory.
        return ViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
