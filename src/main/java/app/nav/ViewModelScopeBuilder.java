/*
 * Collects the saved-state handle through the builder calls; build then passes it, with the parent
 * and retained components, into a new ViewModelRegistry, null if no handle was set.
 */
package app.nav;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

/**
 * Builds the view-model scope (a ViewModelRegistry) for one view model, from the handle the
 * factory passes in.
 */
public final class ViewModelScopeBuilder implements ViewModelComponentBuilder {
    public final NetworkComponent parent;
    public final app.nav.ViewModelComponent retained;
    public SavedStateHandle savedStateHandle;

    public ViewModelScopeBuilder(NetworkComponent parent, app.nav.ViewModelComponent retained) {
        this.parent = parent;
        this.retained = retained;
    }

    @Override
    public ViewModelScopeBuilder savedStateHandle(SavedStateHandle handle) {
        this.savedStateHandle = handle;
        return this;
    }

    @Override
    public ViewModelScopeBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
        return this;
    }

    @Override
    public ViewModelComponent build() {
        // Each call makes a new registry; a reused builder keeps its last handle.
        return new ViewModelRegistry(parent, retained, savedStateHandle);
    }
}
