package com.galtario.ylb.ui.fragment.goods.alibaba;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.goods.alibaba.GoodsCallback;

import dagger.hilt.internal.GeneratedComponentManager;

import com.galtario.ylb.ui.fragment.base.BaseFragment;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

/**
 * Abstract base for GroupBuyingDetailFragment. onAttach casts this to it, so any other subclass
 * fails with ClassCastException.
 */
public abstract class Hilt_GroupBuyingDetailFragment extends BaseFragment
        implements GeneratedComponentManager
{

    public ContextWrapper viewComponentManager;
    public boolean contextAvailable;


    public volatile FragmentComponentManager componentManager;


    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    /**
     * Null only when super has no context and contextAvailable is false. Otherwise it returns the
     * stored ContextWrapper.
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
        // Double-checked locking. The volatile field keeps a half-built FragmentComponentManager hidden from other
        // threads, and one is created per fragment.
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
        // The flag is set ahead of generatedComponent() and shared by both overloads, so injection runs at most
        // once, even if generatedComponent() throws.
        if (!injected) {
            injected = true;
            // Component lookup runs once per fragment instance
            final GoodsCallback goodsCallback = ((GoodsCallback) generatedComponent());
            final GroupBuyingDetailFragment groupBuyingDetailFragment =
                    ((GroupBuyingDetailFragment) Hilt_GroupBuyingDetailFragment.this);

        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    /**
     * Builds the ContextWrapper and contextAvailable on the first call only. Later attachments leave both
     * unchanged.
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
        // attachAllowed is false only when a ContextWrapper exists and FragmentComponentManager.findActivity of it differs from this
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
            final GoodsCallback goodsCallback = ((GoodsCallback) generatedComponent());
            final GroupBuyingDetailFragment groupBuyingDetailFragment =
                    ((GroupBuyingDetailFragment) Hilt_GroupBuyingDetailFragment.this);

        }
    }

    @Override

    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
