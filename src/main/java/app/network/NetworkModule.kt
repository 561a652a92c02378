/*
 * Provides the Application and a configured Gson, calling register() on each before returning it.
 */
package app.network

import android.app.Application
import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import app.nav.ApplicationContextModule
import util.getApplication
import util.register

object NetworkModule {
  @JvmStatic
  fun provideApplication(appComponent: ApplicationContextModule): Application {
    val application = appComponent.context.getApplication()
    application.register()
    return application
  }

  /**
   * Field names map from camelCase to underscores in JSON (cityName becomes city_name), and
   * TraceId-typed values are left out through TraceIdExclusionStrategy.
   */
  fun provideGson(): Gson =
    GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
      .setExclusionStrategies(TraceIdExclusionStrategy()).create().also { it.register() }
}
