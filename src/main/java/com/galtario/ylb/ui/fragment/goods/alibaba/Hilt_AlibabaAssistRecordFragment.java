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
 * Abstract base for AlibabaAssistRecordFragment. The cast in onAttach fails with
 * ClassCastException for any other subclass.
 */
public abstract class Hilt_AlibabaAssistRecordFragment extends BaseFragment
        implements GeneratedComponentManager

{

    public ContextWrapper viewComponentManager;
    public boolean contextAvailable;


    public volatile FragmentComponentManager componentManager;


    public final Object componentManagerLock = new Object();
    public boolean injected = false;


    /**
     * Null only when super has no context and contextAvailable is false. In every other case the
     * stored ContextWrapper is returned, even after super's context is gone.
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
    public final Object generatedComponent() {
        // The lock is per fragment. The volatile field lets the first null check skip locking once
        // FragmentComponentManager exists.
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
        // The flag is set before the generatedComponent() lookup and is shared with the other onAttach overload, so
        // injection runs at most once.
        if (!injected) {
            injected = true;
            // Component lookup runs once per fragment instance
            final AppComponent assistRecordInjector = ((AppComponent) generatedComponent());
            final AlibabaAssistRecordFragment alibabaAssistRecordFragment =
                    ((AlibabaAssistRecordFragment) Hilt_AlibabaAssistRecordFragment.this);

        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // A fresh ContextWrapper wraps the inflater on each call and is never stored in viewComponentManager.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    /**
     * Only the first call builds the ContextWrapper and sets contextAvailable. Later calls change nothing.
     */
    public final void initializeComponentContext() {
        if (viewComponentManager == null) {
            viewComponentManager =
                    FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        boolean attachAllowed = true;
        super.onAttach(activity);
        // This check passes unless an earlier attach left a ContextWrapper whose FragmentComponentManager.b is a different
        // activity.
        if (viewComponentManager != null &&
                FragmentComponentManager.findActivity(viewComponentManager) != activity) {
            attachAllowed = false;
        }
        Preconditions.checkState(attachAllowed, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            // Component lookup runs once per fragment instance
            final AppComponent assistRecordInjector = ((AppComponent) generatedComponent());
            final AlibabaAssistRecordFragment alibabaAssistRecordFragment =
                    ((AlibabaAssistRecordFragment) Hilt_AlibabaAssistRecordFragment.this);

        }
    }

    @Override // androidx.fragment.app.Fragment, androidx.lifecycle.HasDefaultViewModelProviderFactory
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
