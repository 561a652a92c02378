package app.nav;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

/**
 * One object serves as every injector and entry type listed, so it can be passed wherever any of
 * them is expected. Each listed interface must have its abstract methods implemented here.
 */
public final class AppComponent
        implements FragmentComponent,
        app.goods.alibaba.GoodsMarker,
        app.goods.alibaba.GoodsObserver,
        app.goods.alibaba.GoodsFilter,
        app.goods.alibaba.GoodsCallback,
        app.goods.alibaba.GoodsListener,
        DefaultViewModelFactories.FragmentEntryPoint,
        GeneratedComponent {
    // The same parent reference is also available through viewModelModule.parent when both were
    // built from one NetworkComponent.
    public final NetworkComponent parent;
    public final NetworkComponent singletonComponent;
    public final ViewModelModule viewModelModule;

    // Stores the references as given, without null checks. Nothing else is created here.
    public AppComponent(NetworkComponent parent, ViewModelModule viewModelModule) {
        this.parent = parent;
        this.singletonComponent = parent;
        this.viewModelModule = viewModelModule;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return viewModelModule.getHiltInternalFactoryFactory();
    }
}
