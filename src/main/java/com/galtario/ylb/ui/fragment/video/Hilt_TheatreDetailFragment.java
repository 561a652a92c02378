package com.galtario.ylb.ui.fragment.video;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import ba.b_2;

import com.galtario.ylb.ui.fragment.base.BaseFragment;

import l1.a_2;

import app.theatre.TheatreDetailFragmentInjector;

import x5.c;

import y9.d_2;

import z9.h_2;
import z9.k_2;

public abstract class Hilt_TheatreDetailFragment extends BaseFragment implements b_2 {
    public k_2 componentContext;

    public volatile h_2 componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public boolean disableContextWrapper;

    public Hilt_TheatreDetailFragment() {
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initializeComponentContext();
        // Both overloads can run during one attach, since the framework's onAttach(Context) also
        // calls onAttach(Activity); the flag limits the injector lookup to once per instance.
        if (!this.injected) {
            this.injected = true;
            // Nothing is injected; this only checks the component's injector type
            ((TheatreDetailFragmentInjector) this.m()).getClass();
        }

    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        k_2 componentContext = this.componentContext;
        // Read before initializeComponentContext so a context kept from an earlier attach is the
        // one compared; the check passes on a first attach or for the same activity.
        c.p(componentContext == null || h_2.b(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            // Nothing is injected; this only checks the component's injector type
            ((TheatreDetailFragmentInjector) this.m()).getClass();
        }

    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(new k_2(layoutInflater, this));
    }

    @Override
    public Context getContext() {
        // Without a host, null is returned unless the wrapper is disabled.
        if (super.getContext() == null && !this.disableContextWrapper) {
            return null;
        }
        this.initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return d_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = new k_2(super.getContext(), this);
            this.disableContextWrapper = a_2.Q(super.getContext());
        }

    }

    @Override
    public final Object m() {
        // Volatile read plus a second check under the lock: only one manager is ever created, even
        // with concurrent callers.
        if (this.componentManager == null) {
            synchronized(this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new h_2(this);
                }
            }
        }

        return this.componentManager.m();
    }
}
