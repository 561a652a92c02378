package com.galtario.ylb.ui.fragment.goods.alibaba;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.goods.alibaba.GoodsCallback;

import ba.b_2;

import com.galtario.ylb.ui.fragment.base.BaseFragment;

import x5.c;

import y9.d_2;

import z9.k_2;
import z9.h_2;

import l1.a_2;

/**
 * Abstract base for GroupBuyingDetailFragment. onAttach casts this to it, so any other subclass
 * fails with ClassCastException.
 */
public abstract class Hilt_GroupBuyingDetailFragment extends BaseFragment
        implements b_2
{

    public k_2 viewComponentManager;
    public boolean contextAvailable;


    public volatile h_2 componentManager;


    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    /**
     * Null only when super has no context and contextAvailable is false. Otherwise it returns the
     * stored k_2.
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
        // Double-checked locking. The volatile field keeps a half-built h_2 hidden from other
        // threads, and one is created per fragment.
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
        // The flag is set ahead of m() and shared by both overloads, so injection runs at most
        // once, even if m() throws.
        if (!injected) {
            injected = true;
            // Component lookup runs once per fragment instance
            final GoodsCallback goodsCallback = ((GoodsCallback) m());
            final GroupBuyingDetailFragment groupBuyingDetailFragment =
                    ((GroupBuyingDetailFragment) Hilt_GroupBuyingDetailFragment.this);

        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(new k_2(layoutInflater, this));
    }

    /**
     * Builds the k_2 and contextAvailable on the first call only. Later attachments leave both
     * unchanged.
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
        // attachAllowed is false only when a k_2 exists and h_2.b of it differs from this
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
            final GoodsCallback goodsCallback = ((GoodsCallback) m());
            final GroupBuyingDetailFragment groupBuyingDetailFragment =
                    ((GroupBuyingDetailFragment) Hilt_GroupBuyingDetailFragment.this);

        }
    }

    @Override

    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return d_2.b(this, super.getDefaultViewModelProviderFactory());
    }
}
