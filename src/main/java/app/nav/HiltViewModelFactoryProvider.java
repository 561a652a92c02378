/*
 * Creates a new retained-lifecycle object on each get; ViewModelComponent wraps it in DoubleCheck
 * to reuse one.
 */
package app.nav;

import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;

import javax.inject.Provider;

public final class HiltViewModelFactoryProvider implements Provider {
    @Override
    public final Object get() {
        return new RetainedLifecycleImpl();
    }
}
