package com.galtario.ylb.ui.fragment.goods.alibaba;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.goods.alibaba.GoodsMarker;

import dagger.hilt.internal.GeneratedComponentManager;

import com.galtario.ylb.ui.fragment.base.BaseFragment;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

/**
 * Abstract base for AlibabaAssistDetailFragment. onAttach casts this to that type, so any other
 * subclass fails there with ClassCastException.
 */
public abstract class Hilt_AlibabaAssistDetailFragment extends BaseFragment
    implements GeneratedComponentManager {


    public ContextWrapper viewComponentManager;
    public boolean contextAvailable;


    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    /**
     * Returns null only while super has no context and contextAvailable is false. Otherwise it
     * returns the stored ContextWrapper, not super's context.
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
        // Double-checked locking: volatile keeps other threads from seeing a half-built FragmentComponentManager, so at
        // most one is made per fragment.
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
        // Both onAttach overloads share this flag, and it is set before generatedComponent() runs, so the lookup
        // never repeats, even if generatedComponent() throws.
        if (!injected) {
            injected = true;
            // Component lookup runs once per fragment instance
            final GoodsMarker goodsMarker =
                    ((GoodsMarker) this.generatedComponent());
            final AlibabaAssistDetailFragment alibabaAssistDetailFragment =
                    ((AlibabaAssistDetailFragment) Hilt_AlibabaAssistDetailFragment.this);

        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    /**
     * The body runs once. A later attach keeps the first context, and contextAvailable is not
     * recomputed.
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
        // False only when a ContextWrapper already exists and FragmentComponentManager.findActivity of it is not this activity.
        if (this.viewComponentManager != null && FragmentComponentManager.findActivity(this.viewComponentManager) != activity) {
            attachAllowed = false;
        }
        Preconditions.checkState(attachAllowed, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            // Component lookup runs once per fragment instance
            final GoodsMarker goodsMarker =
                    ((GoodsMarker) this.generatedComponent());
            final AlibabaAssistDetailFragment alibabaAssistDetailFragment =
                    ((AlibabaAssistDetailFragment) Hilt_AlibabaAssistDetailFragment.this);

        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
