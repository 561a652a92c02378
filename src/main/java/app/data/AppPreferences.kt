package app.data

import android.app.Application
import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

/**
 * App settings kept in the "app_preferences" DataStore (apart from the user data, so signing out keeps
 * them).
 */
class AppPreferences(private val application: Application) {
    fun fetch(): DataStore<Preferences> = application.appPreferencesStore
}

private val Context.appPreferencesStore: DataStore<Preferences> by preferencesDataStore(name = "app_preferences")
