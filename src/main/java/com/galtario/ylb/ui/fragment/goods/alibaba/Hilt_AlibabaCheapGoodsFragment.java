package com.galtario.ylb.ui.fragment.goods.alibaba;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.goods.alibaba.GoodsObserver;

import dagger.hilt.internal.GeneratedComponentManager;

import com.galtario.ylb.ui.fragment.base.BaseFragment;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

/**
 * Abstract base for AlibabaCheapGoodsFragment. onAttach casts this to it, so other subclasses
 * throw ClassCastException.
 */
public abstract class Hilt_AlibabaCheapGoodsFragment extends BaseFragment
        implements GeneratedComponentManager
{
    public ContextWrapper viewComponentManager;
    public boolean contextAvailable;


    public volatile FragmentComponentManager componentManager;


    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    /**
     * Once contextAvailable is true, the ContextWrapper is returned even when super.getContext() is null.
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
        // Double-checked locking. The volatile write guarantees a fully constructed FragmentComponentManager is
        // visible, and at most one is created.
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
        // Shared between both onAttach overloads and set first, so a throwing generatedComponent() is not retried.
        if (!injected) {
            injected = true;
            // Component lookup runs once per fragment instance
            final GoodsObserver goodsObserver = ((GoodsObserver) generatedComponent());
            final AlibabaCheapGoodsFragment alibabaCheapGoodsFragment = ((AlibabaCheapGoodsFragment) Hilt_AlibabaCheapGoodsFragment.this);

        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call builds a new ContextWrapper around super's inflater. The cached viewComponentManager is
        // not used.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    /**
     * Builds the ContextWrapper from super's context once. contextAvailable reflects that first context only.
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
        // attachAllowed turns false only if a ContextWrapper exists and FragmentComponentManager.findActivity of it differs from this
        // activity.
        if (viewComponentManager != null &&
                FragmentComponentManager
                        .findActivity(viewComponentManager) !=
                activity) {
            attachAllowed = false;
        }
        Preconditions.checkState(attachAllowed, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            // Component lookup runs once per fragment instance
            final GoodsObserver goodsObserver = ((GoodsObserver) generatedComponent());
            final AlibabaCheapGoodsFragment alibabaCheapGoodsFragment = ((AlibabaCheapGoodsFragment) Hilt_AlibabaCheapGoodsFragment.this);

        }
    }

    @Override

    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
