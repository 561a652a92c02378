package app.nav;

import app.inject.Provider;
import app.lifecycle.RetainedLifecycleHolder;

public final class HiltViewModelFactoryProvider implements Provider {
    @Override
    public final Object get() {
        // Every call creates a new holder and never reuses a previous one.
        return new RetainedLifecycleHolder();
    }
}
