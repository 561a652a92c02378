/*
 * Binds the fragment to a dependency component. Attaching wraps the host context once, builds a
 * component manager lazily, and fetches the component only on the first attach. getContext and the
 * layout inflater then return wrapped contexts, so lookups reach the component, and the ViewModel
 * factory wraps the default one. Each path runs initializeComponentContext before it reads
 * componentContext.
 */
package com.galtario.ylb.ui.fragment.video;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import com.galtario.ylb.ui.fragment.base.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

import app.nav.AppComponent;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

public abstract class Hilt_TheatreDetailFragment extends BaseFragment implements GeneratedComponentManager {
    /**
     * Stays null until the first attach or getContext call, then is reused for the rest of the
     * fragment's life.
     */
    public ContextWrapper componentContext;

    /**
     * Volatile so the unlocked null test in generatedComponent sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Set before the fetch, so if both onAttach overloads run, the component is fetched only once.
     */
    public boolean injected = false;

    public boolean disableContextWrapper;

    public Hilt_TheatreDetailFragment() {
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            // Nothing is injected; this only checks the component's injector type
            ((AppComponent) this.generatedComponent()).getClass();
        }

    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        // A non-null wrapper means an earlier attach; attaching to a different activity now fails
        // the check with the given message.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            // Nothing is injected; this only checks the component's injector type
            ((AppComponent) this.generatedComponent()).getClass();
        }

    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Each inflater is cloned around its own wrapper, so views it inflates see the component
        // context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public Context getContext() {
        // After detach the host context is null, so callers get null unless the flag read at setup
        // disables the wrapper.
        if (super.getContext() == null && !this.disableContextWrapper) {
            return null;
        }
        this.initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableContextWrapper = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the second test inside the lock keeps two threads from each
        // creating a manager.
        if (this.componentManager == null) {
            synchronized(this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }
}
