package com.galtario.ylb.ui.fragment.goods.alibaba;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.nav.AppComponent;

import dagger.hilt.internal.GeneratedComponentManager;

import com.galtario.ylb.ui.fragment.base.BaseFragment;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

/**
 * Abstract base for GroupBuyingFragment. onAttach casts this to that type, so other subclasses
 * fail with ClassCastException.
 */
public abstract class Hilt_GroupBuyingFragment extends BaseFragment
        implements GeneratedComponentManager
{

    public ContextWrapper viewComponentManager;
    public boolean contextAvailable;

    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();
    public boolean injected = false;


    /**
     * Returns null only while super has no context and contextAvailable is false. Otherwise it
     * returns the stored ContextWrapper.
     */
    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        if (super.getContext() == null && !contextAvailable) {
            return null;
        }
        initializeComponentContext();
        return viewComponentManager;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. volatile prevents another thread from seeing a partly built FragmentComponentManager,
        // and at most one is made.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // Set before generatedComponent() and shared with the other onAttach, so the lookup is never retried, even
        // if it throws.
        if (!injected) {
            injected = true;
            // Component lookup runs once per fragment instance
            final AppComponent groupBuyingInjector = ((AppComponent) generatedComponent());
            final GroupBuyingFragment groupBuyingFragment =
                    ((GroupBuyingFragment) Hilt_GroupBuyingFragment.this);

        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    /**
     * Only the first call builds the ContextWrapper and computes contextAvailable. Later calls keep both.
     */
    public final void initializeComponentContext() {
        if (viewComponentManager == null) {
            viewComponentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        boolean attachAllowed = true;
        super.onAttach(activity);
        // False only if an existing ContextWrapper maps through FragmentComponentManager.b to an activity other than this one.
        if (viewComponentManager != null &&
                FragmentComponentManager.findActivity(viewComponentManager) != activity) {
            attachAllowed = false;
        }
        Preconditions.checkState(attachAllowed, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            // Component lookup runs once per fragment instance
            final AppComponent groupBuyingInjector = ((AppComponent) generatedComponent());
            final GroupBuyingFragment groupBuyingFragment =
                    ((GroupBuyingFragment) Hilt_GroupBuyingFragment.this);

        }
    }

    @Override

    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
