package app.network

import android.app.Application
import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import app.nav.ApplicationContextModule as AppComponent
import dagger.hilt.android.internal.Contexts
import dagger.internal.Preconditions

object NetworkModule {
  fun provideApplication(appComponent: AppComponent): Application {
    val application = Contexts.getApplication(appComponent.context)
    Preconditions.checkNotNullFromProvides(application)
    return application
  }

  /**
   * JSON keys use lower_case_with_underscores, e.g. field cityName maps to key city_name; TraceId
   * values are left out.
   */
  fun provideGson(): Gson =
    GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
      .setExclusionStrategies(TraceIdExclusionStrategy()).create().also { Preconditions.checkNotNullFromProvides(it) }
}
