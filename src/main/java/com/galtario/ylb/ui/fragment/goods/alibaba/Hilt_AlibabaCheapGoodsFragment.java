package com.galtario.ylb.ui.fragment.goods.alibaba;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.goods.alibaba.GoodsObserver;

import ba.b_2;

import com.galtario.ylb.ui.fragment.base.BaseFragment;

import x5.c;

import y9.d_2;

import z9.k_2;
import z9.h_2;

import l1.a_2;

/**
 * Abstract base for AlibabaCheapGoodsFragment. onAttach casts this to it, so other subclasses
 * throw ClassCastException.
 */
public abstract class Hilt_AlibabaCheapGoodsFragment extends BaseFragment
        implements b_2
{
    public k_2 viewComponentManager;
    public boolean contextAvailable;


    public volatile h_2 componentManager;


    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    /**
     * Once contextAvailable is true, the k_2 is returned even when super.getContext() is null.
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
    public final Object m() {
        // Double-checked locking. The volatile write guarantees a fully constructed h_2 is
        // visible, and at most one is created.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new h_2(this);
                }
            }
        }
        return componentManager.m();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // Shared between both onAttach overloads and set first, so a throwing m() is not retried.
        if (!injected) {
            injected = true;
            // Component lookup runs once per fragment instance
            final GoodsObserver goodsObserver = ((GoodsObserver) m());
            final AlibabaCheapGoodsFragment alibabaCheapGoodsFragment = ((AlibabaCheapGoodsFragment) Hilt_AlibabaCheapGoodsFragment.this);

        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call builds a new k_2 around super's inflater. The cached viewComponentManager is
        // not used.
        return layoutInflater.cloneInContext(new k_2(layoutInflater, this));
    }

    /**
     * Builds the k_2 from super's context once. contextAvailable reflects that first context only.
     */
    public final void initializeComponentContext() {
        if (viewComponentManager == null) {
            viewComponentManager = new k_2(super.getContext(), this);
            contextAvailable = a_2.Q(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        boolean attachAllowed = true;
        super.onAttach(activity);
        // attachAllowed turns false only if a k_2 exists and h_2.b of it differs from this
        // activity.
        if (viewComponentManager != null &&
                h_2
                        .b(viewComponentManager) !=
                activity) {
            attachAllowed = false;
        }
        c.p(attachAllowed, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            // Component lookup runs once per fragment instance
            final GoodsObserver goodsObserver = ((GoodsObserver) m());
            final AlibabaCheapGoodsFragment alibabaCheapGoodsFragment = ((AlibabaCheapGoodsFragment) Hilt_AlibabaCheapGoodsFragment.this);

        }
    }

    @Override

    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return d_2.b(this, super.getDefaultViewModelProviderFactory());
    }
}
