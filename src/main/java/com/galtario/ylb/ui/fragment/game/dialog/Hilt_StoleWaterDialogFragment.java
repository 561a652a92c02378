package com.galtario.ylb.ui.fragment.game.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import ba.GeneratedComponentHolder;

import com.galtario.ylb.ui.fragment.base.FullScreenResultDialogFragment;

import e7.StoleWaterDialogFragmentEntryPoint;

import app.nav.FragmentComponentImpl;

import l1.ContextUtils;

import app.support.ErrorService;

import x5.Preconditions;

import y9.ViewModelFactories;

import z9.ComponentContextWrapper;
import z9.ComponentManager;

/**
 * The cast to StoleWaterDialogFragment in injectDialog throws at attach unless that class extends
 * this one.
 */
public abstract class Hilt_StoleWaterDialogFragment<T extends Parcelable>
        extends FullScreenResultDialogFragment<T> implements GeneratedComponentHolder {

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
        // When detached with no base context recorded, this returns null instead of wrapping a
        // null context.
        if (super.getContext() == null && !hasBaseContext) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking creates at most one ComponentManager per dialog.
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
        // Injection runs in onAttach, so errorService is set before onCreate.
        injectDialog();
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

    public final void injectDialog() {
        // Both onAttach overloads call this; the flag sets errorService only once.
        if (!injected) {
            injected = true;
            // The component must be a FragmentComponentImpl to reach its parent's provider; any
            // other type throws ClassCastException.
            StoleWaterDialogFragmentEntryPoint entryPoint = (StoleWaterDialogFragmentEntryPoint) generatedComponent();
            ((StoleWaterDialogFragment) this).errorService =
                    (ErrorService) ((FragmentComponentImpl) entryPoint).parent.errorServiceProvider.get();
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
        injectDialog();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Final, so subclasses cannot skip wrapping the default factory.
        return ViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
