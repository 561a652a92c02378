package com.galtario.ylb

import android.app.Application
import app.nav.ApplicationContextModule
import app.nav.NetworkComponent
import app.network.NetworkHolder
import com.bytedance.sdk.djx.DJXSdk
import com.bytedance.sdk.dp.DPSdk
import dagger.hilt.android.internal.managers.ApplicationComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import sdk.DpSdkHolder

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
        // The content SDKs start here; the pages waiting in DpSdkHolder hear the video SDK's outcome.
        DJXSdk.init(this)
        DPSdk.init(this) { success, _ -> DpSdkHolder.instance?.callbacks?.toList()?.forEach { it.listener(success) } }
    }
}
