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
 * Abstract base for AlibabaGoodsAssistancePageFragment. The onAttach cast makes any other subclass
 * fail with ClassCastException.
 */
public abstract class Hilt_AlibabaGoodsAssistancePageFragment extends BaseFragment
        implements GeneratedComponentManager
{
    public ContextWrapper viewComponentManager;
    public boolean contextAvailable;


    public volatile FragmentComponentManager componentManager;


    public final Object componentManagerLock = new Object();
    public boolean injected = false;


    /**
     * Null only while super has no context and contextAvailable is false. Otherwise it gives the
     * stored ContextWrapper instead of super's context.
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
        // The lock on componentManagerLock plus the volatile field ensure a single FragmentComponentManager per
        // fragment and no half-built instance is seen.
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
        // The flag is set before generatedComponent() and shared by both onAttach overloads, so the lookup happens
        // once, even if it throws.
        if (!injected) {
            injected = true;
            // Component lookup runs once per fragment instance
            final AppComponent assistancePageInjector = ((AppComponent) generatedComponent());
            final AlibabaGoodsAssistancePageFragment alibabaGoodsAssistancePageFragment =
                    ((AlibabaGoodsAssistancePageFragment) Hilt_AlibabaGoodsAssistancePageFragment.this);

        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // A new ContextWrapper per call wraps the inflater from super. It is not cached.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    /**
     * Does nothing after the first call. A second attach keeps the original context and
     * contextAvailable.
     */
    public final void initializeComponentContext() {
        if (viewComponentManager == null) {
            viewComponentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        boolean attachAllowed = true;
        super.onAttach(activity);
        // False only when an existing ContextWrapper maps through FragmentComponentManager.b to an activity other than this one.
        if (viewComponentManager != null &&
                FragmentComponentManager
                        .findActivity(viewComponentManager) !=
                activity) {
            attachAllowed = false;
        }
        Preconditions.checkState(attachAllowed, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            // Component lookup runs once per fragment instance
            final AppComponent assistancePageInjector = ((AppComponent) generatedComponent());
            final AlibabaGoodsAssistancePageFragment alibabaGoodsAssistancePageFragment =
                    ((AlibabaGoodsAssistancePageFragment) Hilt_AlibabaGoodsAssistancePageFragment.this);

        }
    }

    @Override

    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
