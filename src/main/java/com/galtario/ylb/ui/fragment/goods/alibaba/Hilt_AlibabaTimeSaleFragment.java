package com.galtario.ylb.ui.fragment.goods.alibaba;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.nav.AppComponent;

import dagger.hilt.internal.GeneratedComponentManager;

import com.galtario.ylb.ui.fragment.base.BaseFragment;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

/**
 * Abstract base for AlibabaTimeSaleFragment. The onAttach cast throws ClassCastException for any
 * other subclass.
 */
public abstract class Hilt_AlibabaTimeSaleFragment extends BaseFragment
        implements GeneratedComponentManager
{

    public ContextWrapper viewComponentManager;
    public boolean contextAvailable;


    public volatile FragmentComponentManager componentManager;


    public final Object componentManagerLock = new Object();
    public boolean injected = false;


    /**
     * Null only while super has no context and contextAvailable is false. Otherwise it returns the
     * stored ContextWrapper, not super's context.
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
    public final Object generatedComponent() {
        // The per-fragment lock and the volatile field make sure one fully built FragmentComponentManager is seen by
        // all threads.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // Both overloads share this flag, and it is set before generatedComponent(), so the lookup runs once even
        // if generatedComponent() throws.
        if (!injected) {
            injected = true;
            // Component lookup runs once per fragment instance
            final AppComponent timeSaleInjector = ((AppComponent) generatedComponent());
            final AlibabaTimeSaleFragment alibabaTimeSaleFragment =
                    ((AlibabaTimeSaleFragment) Hilt_AlibabaTimeSaleFragment.this);

        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Every call wraps super's inflater in a new ContextWrapper. viewComponentManager is left untouched.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    /**
     * The body runs only while viewComponentManager is null. Later contexts do not replace it.
     */
    public final void initializeComponentContext() {
        if (this.viewComponentManager == null) {
            this.viewComponentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        boolean attachAllowed = true;
        super.onAttach(activity);
        // Fails only when a ContextWrapper already exists and FragmentComponentManager.findActivity of it is a different activity.
        if (this.viewComponentManager != null &&
                FragmentComponentManager.findActivity(this.viewComponentManager) != activity) {
            attachAllowed = false;
        }
        Preconditions.checkState(attachAllowed, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            // Component lookup runs once per fragment instance
            final AppComponent timeSaleInjector = ((AppComponent) generatedComponent());
            final AlibabaTimeSaleFragment alibabaTimeSaleFragment =
                    ((AlibabaTimeSaleFragment) Hilt_AlibabaTimeSaleFragment.this);

        }
    }

    @Override

    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
