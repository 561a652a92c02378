package app.data

import android.app.Application
import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStore
import com.galtario.ylb.model.AgreeState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The user's answer to the privacy dialog, kept in the "app_config" preferences DataStore (apart from
 * the user data, so signing out keeps it).
 */
class PrivacyConsentStore(private val application: Application) {
    val agreeState: Flow<AgreeState>
        get() = application.appConfigStore.data.map { AgreeState(it[PRIVACY_AGREED] ?: false) }

    suspend fun agree() {
        application.appConfigStore.edit { it[PRIVACY_AGREED] = true }
    }
}

private val Context.appConfigStore: DataStore<Preferences> by preferencesDataStore(name = "app_config")

private val PRIVACY_AGREED = booleanPreferencesKey("privacy_agreed")
