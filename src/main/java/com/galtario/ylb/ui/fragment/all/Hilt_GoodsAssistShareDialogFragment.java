package com.galtario.ylb.ui.fragment.all;

import handlers.GoodsAssistShareHandler;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import holder.GeneratedComponentHolder;

import com.galtario.ylb.ui.fragment.base.FullScreenNoResultDialogFragment;

import components.FragmentComponentImpl;

import services.ShareService;

import utils.ContextUtils;

import checks.Preconditions;

import factories.ViewModelFactories;

import managers.ComponentManager;
import managers.ComponentContextWrapper;

public abstract class Hilt_GoodsAssistShareDialogFragment extends FullScreenNoResultDialogFragment implements GeneratedComponentHolder {
    public ComponentContextWrapper componentContext;
    public boolean contextChecked;
    public volatile ComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // returns null only with no host context and no recorded fragment context; otherwise it
        // returns the wrapper, creating it on first use.
        if (super.getContext() == null && !this.contextChecked) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    @Override // holder.GeneratedComponentHolder
    public final Object generatedComponent() {
        // double-checked locking: the volatile field makes the unlocked read see a fully built
        // manager, and the recheck keeps creation to once.
        if (this.componentManager == null) {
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
        injectDependencies();
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
    }

    public final void initComponentContext() {
        if (this.componentContext == null) {
            // super.getContext(), not the override, which would call back here endlessly.
            this.componentContext = new ComponentContextWrapper(super.getContext(), this);
            this.contextChecked = ContextUtils.isFragmentContext(super.getContext());
        }
    }

    public final void injectDependencies() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        // runs once per instance because both onAttach overloads call it; the casts require this
        // to be a GoodsAssistShareDialogFragment and the component a FragmentComponentImpl, or
        // they throw.
        GoodsAssistShareHandler handler = (GoodsAssistShareHandler) generatedComponent();
        ((GoodsAssistShareDialogFragment) this).shareService = (ShareService) ((FragmentComponentImpl) handler).singletonComponent.shareServiceProvider.get();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContextWrapper contextWrapper = this.componentContext;
        // a first attach always passes because no wrapper exists yet; a reattach must find the
        // same activity.
        Preconditions.checkState(contextWrapper == null || ComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        injectDependencies();
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
