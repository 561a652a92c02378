/*
 * Adds Hilt support to TransferGbnFragment on top of BaseFragment: a lazily built component, a
 * context and inflater bound to this fragment, and a Hilt-aware ViewModel factory. Each onAttach
 * overload calls the superclass first, then builds the context wrapper, then runs the one-time
 * injection step.
 */
package com.galtario.ylb.ui.fragment.game;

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

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_TransferGbnFragment extends BaseFragment
        implements GeneratedComponentManager {

    /**
     * Volatile so that the unlocked first read in generatedComponent sees a manager that another
     * thread has fully built.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Built once by initContextWrapper; the Activity onAttach compares its activity with the
     * activity of a later attach.
     */
    public ContextWrapper contextWrapper;

    /**
     * When true, getContext still returns the wrapper after super.getContext() has become null.
     */
    public boolean hasBaseContext;

    /**
     * Lets the injection step run once, even when both onAttach overloads run for the same attach.
     */
    public boolean injected = false;

    @Override
    public Context getContext() {
        // Returns null only while detached with the flag off.
        if (super.getContext() == null && !hasBaseContext) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking creates at most one FragmentComponentManager per fragment.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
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
        // Must come after super.onAttach, because initContextWrapper reads super.getContext(),
        // which is set only once the fragment is attached.
        initContextWrapper();
        if (!injected) {
            injected = true;
            // Nothing to inject; only the component type is checked.
            AppComponent entryPoint = (AppComponent) generatedComponent();
            TransferGbnFragment fragment = (TransferGbnFragment) this;
            entryPoint.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated for this fragment receive the wrapped context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Throws IllegalStateException when the stored wrapper belongs to another activity, as
        // happens when a retained fragment is attached again.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            AppComponent entryPoint = (AppComponent) generatedComponent();
            TransferGbnFragment fragment = (TransferGbnFragment) this;
            entryPoint.getClass();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the superclass factory, which it uses as the fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
