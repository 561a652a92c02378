/*
 * Base class for ContactServicesActivity. The constructor registers inject() to run once the
 * context is available. inject() builds the component through componentManager() and copies the
 * error service into presenter. getDefaultViewModelProviderFactory wraps the parent factory
 * through DefaultViewModelFactories.
 */
package com.galtario.ylb.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import app.nav.ViewModelModule;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Gives the activity its component (built on first use from the activity-retained component of
 * the Application). Sets the error service once, when the context becomes available.
 */
public abstract class Hilt_ContactServicesActivity extends BaseActivity implements GeneratedComponentManager<Object> {
    /**
     * Marked volatile so that the unlocked null check in componentManager() sees a manager
     * published by another thread.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set before injecting, so any later call to inject() returns at once.
     */
    public boolean injected = false;

    public Hilt_ContactServicesActivity() {
        super();
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Double-checked locking: the lock is taken only while no manager exists, so at most one
     * ActivityComponentManager is built per activity.
     */
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    public void inject() {
        if (!injected) {
            injected = true;
            // The cast expects the generated component to be a ViewModelModule; any other type
            // throws ClassCastException.
            ViewModelModule component = (ViewModelModule) generatedComponent();
            ((ContactServicesActivity) this).presenter = component.parent.errorServiceProvider.get();
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
