package com.galtario.ylb.ui.fragment.home;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import ba.b_2;

import com.galtario.ylb.ui.fragment.base.BaseFragment;

import app.home.support.HomeOthersFragmentInjector;

import l1.a_2;

import x5.c;

import y9.d_2;

import z9.h_2;
import z9.k_2;

/**
 * Attach throws ClassCastException unless this is a HomeOthersFragment and m() returns a
 * HomeOthersFragmentInjector.
 */
public abstract class Hilt_HomeOthersFragment extends BaseFragment implements b_2 {
    public k_2 componentContext;
    public boolean contextReady;
    public volatile h_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public Context getContext() {
        // Returns null only while unattached with contextReady false; otherwise componentContext
        // stands in for the host context.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public final Object m() {
        // Double-checked locking: the volatile field ensures componentManager is built once and
        // seen fully constructed.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new h_2(this);
                }
            }
        }
        return componentManager.m();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        // Set before the lookup, so injection runs once even when both onAttach overloads fire,
        // and a failed lookup is never retried.
        if (!injected) {
            injected = true;
            HomeOthersFragmentInjector injector = (HomeOthersFragmentInjector) m();
            HomeOthersFragment fragment = (HomeOthersFragment) this;
            // nothing to inject; only fails if the component is missing
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(new k_2(layoutInflater, this));
    }

    public final void ensureComponentContext() {
        // Built once; later attaches keep the first componentContext and contextReady.
        if (componentContext == null) {
            componentContext = new k_2(super.getContext(), this);
            contextReady = a_2.Q(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Checked before ensureComponentContext, so a context from an earlier attach is compared
        // with the new activity.
        c.p(componentContext == null || h_2.b(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (!injected) {
            injected = true;
            HomeOthersFragmentInjector injector = (HomeOthersFragmentInjector) m();
            HomeOthersFragment fragment = (HomeOthersFragment) this;
            // nothing to inject; only fails if the component is missing
            injector.getClass();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return d_2.b(this, super.getDefaultViewModelProviderFactory());
    }
}
