package com.galtario.ylb.ui.fragment.goods.alibaba;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.goods.alibaba.GoodsFilter;

import ba.b_2;

import com.galtario.ylb.ui.fragment.base.BaseFragment;

import x5.c;

import y9.d_2;

import z9.k_2;
import z9.h_2;

import l1.a_2;

/**
 * Abstract base for AlibabaGoodsRankingFragment. onAttach casts this to that type, so other
 * subclasses throw ClassCastException.
 */
public abstract class Hilt_AlibabaGoodsRankingFragment extends BaseFragment
        implements b_2
{
    public k_2 viewComponentManager;
    public boolean contextAvailable;


    public volatile h_2 componentManager;

    public final Object componentManagerLock = new Object();
    public boolean injected = false;


    /**
     * Returns null only when super has no context and contextAvailable is false. Otherwise it
     * returns the stored k_2.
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
        // Double-checked locking. volatile stops a second thread from seeing a partly built h_2,
        // and only one is created.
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
        // Set before m() is called and shared by both overloads, so injection never repeats, even
        // after m() throws.
        if (!injected) {
            injected = true;
            // Component lookup runs once per fragment instance
            final GoodsFilter goodsFilter = ((GoodsFilter) m());
            final AlibabaGoodsRankingFragment alibabaGoodsRankingFragment =
                    ((AlibabaGoodsRankingFragment) Hilt_AlibabaGoodsRankingFragment.this);

        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(new k_2(layoutInflater, this));
    }

    /**
     * Only the first call creates the k_2. contextAvailable is read from that first context and
     * never updated.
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
        // attachAllowed is false only if a k_2 exists and h_2.b of it is not this activity.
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
            final GoodsFilter goodsFilter = ((GoodsFilter) m());
            final AlibabaGoodsRankingFragment alibabaGoodsRankingFragment =
                    ((AlibabaGoodsRankingFragment) Hilt_AlibabaGoodsRankingFragment.this);

        }
    }

    @Override

    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return d_2.b(this, super.getDefaultViewModelProviderFactory());
    }
}
