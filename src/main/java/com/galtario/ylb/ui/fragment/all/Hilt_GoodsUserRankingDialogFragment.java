package com.galtario.ylb.ui.fragment.all;

import handlers.GoodsUserRankingHandler;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import holder.GeneratedComponentHolder;

import com.galtario.ylb.ui.fragment.base.FullScreenNoResultDialogFragment;

import utils.ContextUtils;

import checks.Preconditions;

import factories.ViewModelFactories;

import managers.ComponentManager;
import managers.ComponentContextWrapper;

public abstract class Hilt_GoodsUserRankingDialogFragment extends FullScreenNoResultDialogFragment implements GeneratedComponentHolder {
    public ComponentContextWrapper componentContext;
    public boolean contextChecked;
    public volatile ComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // null only while there is no host context and none was recorded as a fragment context;
        // once recorded, the wrapper survives loss of the host context.
        if (super.getContext() == null && !this.contextChecked) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    @Override // holder.GeneratedComponentHolder
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            // the recheck under the lock stops two callers that both saw null from each creating a
            // manager; volatile makes the first unlocked read reliable.
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        // both onAttach overloads can run on one attach, so the flag keeps the checks below to a
        // single run.
        if (this.injected) {
            return;
        }
        this.injected = true;
        // nothing to inject; only the component and this fragment's type are checked
        GoodsUserRankingHandler injector = (GoodsUserRankingHandler) generatedComponent();
        GoodsUserRankingDialogFragment fragment = (GoodsUserRankingDialogFragment) this;
        injector.getClass();
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // a fresh wrapper each call, built around the inflater rather than the cached
        // componentContext.
        return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
    }

    public final void initComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = new ComponentContextWrapper(super.getContext(), this);
            this.contextChecked = ContextUtils.isFragmentContext(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContextWrapper contextWrapper = this.componentContext;
        // componentContext is checked before it is created, so only a second attach is compared; a
        // different activity fails the check.
        Preconditions.checkState(contextWrapper == null || ComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        if (this.injected) {
            return;
        }
        this.injected = true;
        // nothing to inject; only the component and this fragment's type are checked
        GoodsUserRankingHandler injector = (GoodsUserRankingHandler) generatedComponent();
        GoodsUserRankingDialogFragment fragment = (GoodsUserRankingDialogFragment) this;
        injector.getClass();
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
