package com.galtario.ylb

import android.app.Application
import app.nav.ApplicationContextModule
import app.nav.NetworkComponent
import app.network.NetworkHolder
import dagger.hilt.android.internal.managers.ApplicationComponentManager
import dagger.hilt.internal.GeneratedComponentManager

/**
 * The Application: root of the dependency graph. Activities and fragments reach the singleton
 * [NetworkComponent] through [generatedComponent].
 */
class App : Application(), GeneratedComponentManager<Any> {
    private val componentManager = ApplicationComponentManager {
        NetworkComponent(ApplicationContextModule(this))
    }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun onCreate() {
        super.onCreate()
        NetworkHolder.errorService = (generatedComponent() as NetworkComponent).errorServiceProvider.get()
    }
}
