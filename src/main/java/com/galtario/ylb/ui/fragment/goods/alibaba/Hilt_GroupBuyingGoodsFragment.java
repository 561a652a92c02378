package com.galtario.ylb.ui.fragment.goods.alibaba;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.goods.alibaba.GoodsListener;

import dagger.hilt.internal.GeneratedComponentManager;

import com.galtario.ylb.ui.fragment.base.BaseFragment;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

/**
 * Abstract base for GroupBuyingGoodsFragment. The onAttach cast fails with ClassCastException for
 * any other subclass.
 */
public abstract class Hilt_GroupBuyingGoodsFragment extends BaseFragment
        implements GeneratedComponentManager
{
    public ContextWrapper viewComponentManager;
    public boolean contextAvailable;


    public volatile FragmentComponentManager componentManager;


    public final Object componentManagerLock = new Object();
    public boolean injected = false;


    /**
     * Null only when super has no context and contextAvailable is false. Otherwise it returns the
     * stored ContextWrapper, not super's context.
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
        // The volatile field plus the lock give one fully built FragmentComponentManager per fragment across threads.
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
        // Both onAttach overloads share this flag, and it is set before generatedComponent(), so injection happens
        // once, even if generatedComponent() throws.
        if (!injected) {
            injected = true;
            // Component lookup runs once per fragment instance
            final GoodsListener goodsListener = ((GoodsListener) generatedComponent());
            final GroupBuyingGoodsFragment groupBuyingGoodsFragment =
                    ((GroupBuyingGoodsFragment) Hilt_GroupBuyingGoodsFragment.this);

        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    /**
     * Creates the ContextWrapper once. A later attach keeps the first context, and contextAvailable is not
     * recomputed.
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
        // attachAllowed turns false only when a ContextWrapper exists and FragmentComponentManager.findActivity of it is not this activity.
        if (viewComponentManager != null &&
                FragmentComponentManager.findActivity(viewComponentManager) != activity) {
            attachAllowed = false;
        }
        Preconditions.checkState(attachAllowed, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            // Component lookup runs once per fragment instance
            final GoodsListener goodsListener = ((GoodsListener) generatedComponent());
            final GroupBuyingGoodsFragment groupBuyingGoodsFragment =
                    ((GroupBuyingGoodsFragment) Hilt_GroupBuyingGoodsFragment.this);

        }
    }

    @Override

    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
