/*
 * Hooks a full-screen dialog fragment into Hilt and fills its wechatService field from the
 * application's singleton component. Both onAttach overloads call super, create the context
 * wrapper once, then call injectDependencies, whose injected flag limits the lookup to one per
 * instance. onAttach(Activity) first checks that a repeated attach comes from the same activity.
 * generatedComponent builds the FragmentComponentManager lazily under a lock.
 */
package com.galtario.ylb.ui.fragment.all;

import app.nav.AppComponent;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import com.galtario.ylb.ui.fragment.base.FullScreenNoResultDialogFragment;

import api.WeChatService;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

public abstract class Hilt_GoodsAssistShareDialogFragment extends FullScreenNoResultDialogFragment implements GeneratedComponentManager {
    public ContextWrapper componentContext;
    public boolean contextChecked;
    /**
     * volatile, so a read outside the lock sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // Null only when the base context is null and the context-fix flag read in
        // initComponentContext was false.
        if (super.getContext() == null && !this.contextChecked) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    @Override // holder.GeneratedComponentManager
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        // Must come before initComponentContext, which reads super.getContext() to build the
        // wrapper.
        super.onAttach(context);
        initComponentContext();
        // Injection happens at attach time, so wechatService stays null in any code that runs
        // before the first onAttach.
        injectDependencies();
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void initComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectDependencies() {
        if (this.injected) {
            return;
        }
        // Set before the lookup, so if the lookup throws, later attaches do not retry it.
        this.injected = true;
        // runs once per instance because both onAttach overloads call it; the casts require this
        // to be a GoodsAssistShareDialogFragment and the component an AppComponent, or
        // they throw.
        AppComponent handler = (AppComponent) generatedComponent();
        ((GoodsAssistShareDialogFragment) this).wechatService = (WeChatService) ((AppComponent) handler).singletonComponent.weChatServiceProvider.get();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // A null wrapper means a first attach and passes; otherwise the stored wrapper's activity
        // must equal the new one, or checkState throws.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        injectDependencies();
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // DefaultViewModelFactories wraps the factory that super would return, using it as the
        // delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
