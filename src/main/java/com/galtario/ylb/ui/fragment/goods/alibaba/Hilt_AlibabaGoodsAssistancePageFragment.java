package com.galtario.ylb.ui.fragment.goods.alibaba;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.goods.alibaba.AlibabaGoodsAssistancePageFragmentInjector;

import ba.b_2;

import com.galtario.ylb.ui.fragment.base.BaseFragment;

import x5.c;

import y9.d_2;

import z9.k_2;
import z9.h_2;

import l1.a_2;

/**
 * Abstract base for AlibabaGoodsAssistancePageFragment. The onAttach cast makes any other subclass
 * fail with ClassCastException.
 */
public abstract class Hilt_AlibabaGoodsAssistancePageFragment extends BaseFragment
        implements b_2
{
    public k_2 viewComponentManager;
    public boolean contextAvailable;


    public volatile h_2 componentManager;


    public final Object componentManagerLock = new Object();
    public boolean injected = false;


    /**
     * Null only while super has no context and contextAvailable is false. Otherwise it gives the
     * stored k_2 instead of super's context.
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
        // The lock on componentManagerLock plus the volatile field ensure a single h_2 per
        // fragment and no half-built instance is seen.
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
        // The flag is set before m() and shared by both onAttach overloads, so the lookup happens
        // once, even if it throws.
        if (!injected) {
            injected = true;
            // Component lookup runs once per fragment instance
            final AlibabaGoodsAssistancePageFragmentInjector assistancePageInjector = ((AlibabaGoodsAssistancePageFragmentInjector) m());
            final AlibabaGoodsAssistancePageFragment alibabaGoodsAssistancePageFragment =
                    ((AlibabaGoodsAssistancePageFragment) Hilt_AlibabaGoodsAssistancePageFragment.this);

        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // A new k_2 per call wraps the inflater from super. It is not cached.
        return layoutInflater.cloneInContext(new k_2(layoutInflater, this));
    }

    /**
     * Does nothing after the first call. A second attach keeps the original context and
     * contextAvailable.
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
        // False only when an existing k_2 maps through h_2.b to an activity other than this one.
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
            final AlibabaGoodsAssistancePageFragmentInjector assistancePageInjector = ((AlibabaGoodsAssistancePageFragmentInjector) m());
            final AlibabaGoodsAssistancePageFragment alibabaGoodsAssistancePageFragment =
                    ((AlibabaGoodsAssistancePageFragment) Hilt_AlibabaGoodsAssistancePageFragment.this);

        }
    }

    @Override

    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return d_2.b(this, super.getDefaultViewModelProviderFactory());
    }
}
