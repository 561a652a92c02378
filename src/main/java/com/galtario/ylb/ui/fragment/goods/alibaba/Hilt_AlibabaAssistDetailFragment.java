package com.galtario.ylb.ui.fragment.goods.alibaba;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.goods.alibaba.GoodsMarker;

import ba.b_2;

import com.galtario.ylb.ui.fragment.base.BaseFragment;

import x5.c;

import y9.d_2;

import z9.k_2;
import z9.h_2;

import l1.a_2;

/**
 * Abstract base for AlibabaAssistDetailFragment. onAttach casts this to that type, so any other
 * subclass fails there with ClassCastException.
 */
public abstract class Hilt_AlibabaAssistDetailFragment extends BaseFragment
    implements b_2 {


    public k_2 viewComponentManager;
    public boolean contextAvailable;


    public volatile h_2 componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    /**
     * Returns null only while super has no context and contextAvailable is false. Otherwise it
     * returns the stored k_2, not super's context.
     */
    @Override // androidx.fragment.app.Fragment
    public Context getContext() {

        if (super.getContext() == null && !this.contextAvailable) {
            return null;
        }
        initializeComponentContext();
        return this.viewComponentManager;
    }

    @Override
    public final Object m() {
        // Double-checked locking: volatile keeps other threads from seeing a half-built h_2, so at
        // most one is made per fragment.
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
        // Both onAttach overloads share this flag, and it is set before m() runs, so the lookup
        // never repeats, even if m() throws.
        if (!injected) {
            injected = true;
            // Component lookup runs once per fragment instance
            final GoodsMarker goodsMarker =
                    ((GoodsMarker) this.m());
            final AlibabaAssistDetailFragment alibabaAssistDetailFragment =
                    ((AlibabaAssistDetailFragment) Hilt_AlibabaAssistDetailFragment.this);

        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(new k_2(layoutInflater, this));
    }

    /**
     * The body runs once. A later attach keeps the first context, and contextAvailable is not
     * recomputed.
     */
    public final void initializeComponentContext() {
        if (this.viewComponentManager == null) {
            this.viewComponentManager = new k_2(super.getContext(), this);
            this.contextAvailable = a_2.Q(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        boolean attachAllowed = true;
        super.onAttach(activity);
        // False only when a k_2 already exists and h_2.b of it is not this activity.
        if (this.viewComponentManager != null && h_2.b(this.viewComponentManager) != activity) {
            attachAllowed = false;
        }
        c.p(attachAllowed, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            // Component lookup runs once per fragment instance
            final GoodsMarker goodsMarker =
                    ((GoodsMarker) this.m());
            final AlibabaAssistDetailFragment alibabaAssistDetailFragment =
                    ((AlibabaAssistDetailFragment) Hilt_AlibabaAssistDetailFragment.this);

        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return d_2.b(this, super.getDefaultViewModelProviderFactory());
    }
}
