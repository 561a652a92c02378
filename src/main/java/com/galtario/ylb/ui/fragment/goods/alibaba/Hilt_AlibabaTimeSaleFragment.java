package com.galtario.ylb.ui.fragment.goods.alibaba;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.goods.alibaba.AlibabaTimeSaleFragmentInjector;

import ba.b_2;

import com.galtario.ylb.ui.fragment.base.BaseFragment;

import x5.c;

import y9.d_2;

import z9.k_2;
import z9.h_2;

import l1.a_2;

/**
 * Abstract base for AlibabaTimeSaleFragment. The onAttach cast throws ClassCastException for any
 * other subclass.
 */
public abstract class Hilt_AlibabaTimeSaleFragment extends BaseFragment
        implements b_2
{

    public k_2 viewComponentManager;
    public boolean contextAvailable;


    public volatile h_2 componentManager;


    public final Object componentManagerLock = new Object();
    public boolean injected = false;


    /**
     * Null only while super has no context and contextAvailable is false. Otherwise it returns the
     * stored k_2, not super's context.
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
        // The per-fragment lock and the volatile field make sure one fully built h_2 is seen by
        // all threads.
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
        // Both overloads share this flag, and it is set before m(), so the lookup runs once even
        // if m() throws.
        if (!injected) {
            injected = true;
            // Component lookup runs once per fragment instance
            final AlibabaTimeSaleFragmentInjector timeSaleInjector = ((AlibabaTimeSaleFragmentInjector) m());
            final AlibabaTimeSaleFragment alibabaTimeSaleFragment =
                    ((AlibabaTimeSaleFragment) Hilt_AlibabaTimeSaleFragment.this);

        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Every call wraps super's inflater in a new k_2. viewComponentManager is left untouched.
        return layoutInflater.cloneInContext(new k_2(layoutInflater, this));
    }

    /**
     * The body runs only while viewComponentManager is null. Later contexts do not replace it.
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
        // Fails only when a k_2 already exists and h_2.b of it is a different activity.
        if (this.viewComponentManager != null &&
                h_2.b(this.viewComponentManager) != activity) {
            attachAllowed = false;
        }
        c.p(attachAllowed, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            // Component lookup runs once per fragment instance
            final AlibabaTimeSaleFragmentInjector timeSaleInjector = ((AlibabaTimeSaleFragmentInjector) m());
            final AlibabaTimeSaleFragment alibabaTimeSaleFragment =
                    ((AlibabaTimeSaleFragment) Hilt_AlibabaTimeSaleFragment.this);

        }
    }

    @Override

    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return d_2.b(this, super.getDefaultViewModelProviderFactory());
    }
}
