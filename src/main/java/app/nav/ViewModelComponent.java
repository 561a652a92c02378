/*
 * Serves as the retained-scope component: it keeps the parent component, hands out one memoised
 * retained-lifecycle object and builds a ViewModelModule whenever an activity component is
 * requested. The activity given to the builder is not stored, so every built module shares this
 * component and its parent.
 */
package app.nav;

import android.app.Activity;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ViewModelComponent implements ActivityRetainedComponent,
        ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    public final NetworkComponent parent;
    /**
     * Lets the anonymous builder pass this component on, since this inside it means the builder.
     */
    public final ViewModelComponent self = this;
    public Provider factoryProvider;

    public ViewModelComponent(NetworkComponent parent) {
        this.parent = parent;
        // DoubleCheck creates the lifecycle on the first get and returns that same object on later
        // calls.
        factoryProvider = DoubleCheck.provider(new HiltViewModelFactoryProvider());
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        return new ActivityComponentBuilder() {
            @Override
            public ActivityComponentBuilder activity(Activity activity) {
                return this;
            }

            @Override
            public ActivityComponent build() {
                return new ViewModelModule(parent, self);
            }
        };
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        // The cast holds because the wrapped provider always returns a RetainedLifecycleImpl.
        return (ActivityRetainedLifecycle) factoryProvider.get();
    }
}
