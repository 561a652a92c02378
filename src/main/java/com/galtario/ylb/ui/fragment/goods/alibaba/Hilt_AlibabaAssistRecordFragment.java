package com.galtario.ylb.ui.fragment.goods.alibaba;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.goods.alibaba.AlibabaAssistRecordFragmentInjector;

import ba.b_2;

import com.galtario.ylb.ui.fragment.base.BaseFragment;

import x5.c;

import y9.d_2;

import z9.k_2;
import z9.h_2;

import l1.a_2;

/**
 * Abstract base for AlibabaAssistRecordFragment. The cast in onAttach fails with
 * ClassCastException for any other subclass.
 */
public abstract class Hilt_AlibabaAssistRecordFragment extends BaseFragment
        implements b_2

{

    public k_2 viewComponentManager;
    public boolean contextAvailable;


    public volatile h_2 componentManager;


    public final Object componentManagerLock = new Object();
    public boolean injected = false;


    /**
     * Null only when super has no context and contextAvailable is false. In every other case the
     * stored k_2 is returned, even after super's context is gone.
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
        // The lock is per fragment. The volatile field lets the first null check skip locking once
        // h_2 exists.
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
        // The flag is set before the m() lookup and is shared with the other onAttach overload, so
        // injection runs at most once.
        if (!injected) {
            injected = true;
            // Component lookup runs once per fragment instance
            final AlibabaAssistRecordFragmentInjector assistRecordInjector = ((AlibabaAssistRecordFragmentInjector) m());
            final AlibabaAssistRecordFragment alibabaAssistRecordFragment =
                    ((AlibabaAssistRecordFragment) Hilt_AlibabaAssistRecordFragment.this);

        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // A fresh k_2 wraps the inflater on each call and is never stored in viewComponentManager.
        return layoutInflater.cloneInContext(new k_2(layoutInflater, this));
    }

    /**
     * Only the first call builds the k_2 and sets contextAvailable. Later calls change nothing.
     */
    public final void initializeComponentContext() {
        if (viewComponentManager == null) {
            viewComponentManager =
                    new k_2(super.getContext(), this);
            contextAvailable = a_2.Q(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        boolean attachAllowed = true;
        super.onAttach(activity);
        // This check passes unless an earlier attach left a k_2 whose h_2.b is a different
        // activity.
        if (viewComponentManager != null &&
                h_2.b(viewComponentManager) != activity) {
            attachAllowed = false;
        }
        c.p(attachAllowed, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            // Component lookup runs once per fragment instance
            final AlibabaAssistRecordFragmentInjector assistRecordInjector = ((AlibabaAssistRecordFragmentInjector) m());
            final AlibabaAssistRecordFragment alibabaAssistRecordFragment =
                    ((AlibabaAssistRecordFragment) Hilt_AlibabaAssistRecordFragment.this);

        }
    }

    @Override // androidx.fragment.app.Fragment, androidx.lifecycle.HasDefaultViewModelProviderFactory
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return d_2.b(this, super.getDefaultViewModelProviderFactory());
    }
}
