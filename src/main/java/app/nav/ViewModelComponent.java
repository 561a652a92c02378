package app.nav;

import app.cache.CachedProvider;
import app.component.DataProvider;
import app.inject.Provider;
import app.managers.ActivityBuilderEntry;
import app.managers.RetainedLifecycleEntry;
import app.scope.RetainedComponentMarker;

/**
 * Keeps its parent and a provider that is wrapped once at construction.
 */
public final class ViewModelComponent implements RetainedComponentMarker, ActivityBuilderEntry, RetainedLifecycleEntry,
        DataProvider {
    public final NetworkComponent parent;
    public final ViewModelComponent self = this;
    public Provider factoryProvider;

    public ViewModelComponent(NetworkComponent parent) {
        this.parent = parent;
        // The wrapper is created once here. Callers reading factoryProvider share it unless the
        // public field is reassigned.
        factoryProvider = CachedProvider.wrap(new HiltViewModelFactoryProvider());
    }
}
