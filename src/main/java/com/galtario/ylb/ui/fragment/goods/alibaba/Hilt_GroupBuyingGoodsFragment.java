package com.galtario.ylb.ui.fragment.goods.alibaba;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.goods.alibaba.GoodsListener;

import ba.b_2;

import com.galtario.ylb.ui.fragment.base.BaseFragment;

import x5.c;

import y9.d_2;

import z9.k_2;
import z9.h_2;

import l1.a_2;

/**
 * Abstract base for GroupBuyingGoodsFragment. The onAttach cast fails with ClassCastException for
 * any other subclass.
 */
public abstract class Hilt_GroupBuyingGoodsFragment extends BaseFragment
        implements b_2
{
    public k_2 viewComponentManager;
    public boolean contextAvailable;


    public volatile h_2 componentManager;


    public final Object componentManagerLock = new Object();
    public boolean injected = false;


    /**
     * Null only when super has no context and contextAvailable is false. Otherwise it returns the
     * stored k_2, not super's context.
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
        // The volatile field plus the lock give one fully built h_2 per fragment across threads.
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
        // Both onAttach overloads share this flag, and it is set before m(), so injection happens
        // once, even if m() throws.
        if (!injected) {
            injected = true;
            // Component lookup runs once per fragment instance
            final GoodsListener goodsListener = ((GoodsListener) m());
            final GroupBuyingGoodsFragment groupBuyingGoodsFragment =
                    ((GroupBuyingGoodsFragment) Hilt_GroupBuyingGoodsFragment.this);

        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(new k_2(layoutInflater, this));
    }

    /**
     * Creates the k_2 once. A later attach keeps the first context, and contextAvailable is not
     * recomputed.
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
        // attachAllowed turns false only when a k_2 exists and h_2.b of it is not this activity.
        if (viewComponentManager != null &&
                h_2.b(viewComponentManager) != activity) {
            attachAllowed = false;
        }
        c.p(attachAllowed, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            // Component lookup runs once per fragment instance
            final GoodsListener goodsListener = ((GoodsListener) m());
            final GroupBuyingGoodsFragment groupBuyingGoodsFragment =
                    ((GroupBuyingGoodsFragment) Hilt_GroupBuyingGoodsFragment.this);

        }
    }

    @Override

    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return d_2.b(this, super.getDefaultViewModelProviderFactory());
    }
}
