package app.data

import android.app.Application
import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.galtario.ylb.model.TokenInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * The signed-in user's token pair and id, kept in the "user_data" preferences DataStore.
 */
class LocalUserDataSource(val application: Application) {
    val dataStoreDelegate: ReadOnlyProperty<Context, DataStore<Preferences>>
        get() = sharedDataStoreDelegate

    private val dataStore: DataStore<Preferences>
        get() = dataStoreDelegate.getValue(application, delegatedProperties[0])

    val tokenInfoFlow: Flow<TokenInfo?>
        get() = dataStore.data.map { readTokenInfo(it) }

    suspend fun tokenInfo(): TokenInfo? = readTokenInfo(dataStore.data.first())

    suspend fun saveTokenInfo(tokenInfo: TokenInfo) {
        dataStore.edit {
            it[TOKEN] = tokenInfo.token
            it[REFRESH_TOKEN] = tokenInfo.refreshToken
        }
    }

    suspend fun userId(): Long? = dataStore.data.first()[USER_ID]

    suspend fun saveUserId(userId: Long) {
        dataStore.edit { it[USER_ID] = userId }
    }

    suspend fun clear() {
        dataStore.edit { it.clear() }
    }

    private fun readTokenInfo(preferences: Preferences): TokenInfo? {
        val token = preferences[TOKEN] ?: return null
        val refreshToken = preferences[REFRESH_TOKEN] ?: return null
        return TokenInfo(token, refreshToken)
    }

    companion object {
        private val TOKEN = stringPreferencesKey("token")
        private val REFRESH_TOKEN = stringPreferencesKey("refresh_token")
        private val USER_ID = longPreferencesKey("user_id")

        /** One DataStore per file and process, whatever the number of instances. */
        private val sharedDataStoreDelegate = preferencesDataStore(name = "user_data")

        val delegatedProperties: Array<KProperty<*>> = arrayOf(LocalUserDataSource::dataStore)
    }
}
