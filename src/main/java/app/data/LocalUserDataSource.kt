/*
 * Reads and writes the signed-in user's token pair, user id and chosen city in one preferences
 * DataStore. Every access goes through the dataStore property, which gets the store from a
 * companion-level delegate applied to the application, so all instances share one store. The flows
 * follow every change to the store, while the suspend getters read only its current snapshot with
 * first(). Each writer changes its keys in one edit, and clear removes every key, after which
 * tokenInfo, userId and userRegion all return null.
 */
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
import com.galtario.ylb.model.UserRegion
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

    /** The signed-in user's id as text, null when signed out. */
    val userIdFlow: Flow<String?>
        get() = dataStore.data.map { it[USER_ID]?.toString() }

    suspend fun tokenInfo(): TokenInfo? = readTokenInfo(dataStore.data.first())

    suspend fun saveTokenInfo(tokenInfo: TokenInfo) {
        dataStore.edit {
            it[TOKEN] = tokenInfo.token
            // Both tokens are written in the same edit, so a reader never sees a new token paired
            // with an old refresh token.
            it[REFRESH_TOKEN] = tokenInfo.refreshToken
        }
    }

    suspend fun userId(): Long? = dataStore.data.first()[USER_ID]

    suspend fun saveUserId(userId: Long) {
        dataStore.edit { it[USER_ID] = userId }
    }

    /** The city the user chose for the shop list, null when none was saved. */
    suspend fun userRegion(): UserRegion? {
        val preferences = dataStore.data.first()
        val cityName = preferences[CITY_NAME] ?: return null
        // The id, longitude and latitude may each be missing and are passed as null; only a
        // missing city name makes the whole region null.
        return UserRegion(preferences[CITY_ID], cityName, preferences[LONGITUDE], preferences[LATITUDE], true)
    }

    suspend fun saveUserRegion(region: UserRegion) {
        dataStore.edit {
            // A null field removes its key instead of keeping the old value, so the stored region
            // always matches the one given: a region without coordinates erases any saved ones.
            if (region.cityId != null) it[CITY_ID] = region.cityId else it.remove(CITY_ID)
            if (region.cityName != null) it[CITY_NAME] = region.cityName else it.remove(CITY_NAME)
            if (region.longitude != null) it[LONGITUDE] = region.longitude else it.remove(LONGITUDE)
            if (region.latitude != null) it[LATITUDE] = region.latitude else it.remove(LATITUDE)
        }
    }

    suspend fun clear() {
        dataStore.edit { it.clear() }
    }

    private fun readTokenInfo(preferences: Preferences): TokenInfo? {
        // Both tokens must be present, so a pair with only one token reads as null, the same as
        // having no token at all.
        val token = preferences[TOKEN] ?: return null
        val refreshToken = preferences[REFRESH_TOKEN] ?: return null
        return TokenInfo(token, refreshToken)
    }

    companion object {
        private val TOKEN = stringPreferencesKey("token")
        private val REFRESH_TOKEN = stringPreferencesKey("refresh_token")
        private val USER_ID = longPreferencesKey("user_id")
        private val CITY_ID = longPreferencesKey("city_id")
        private val CITY_NAME = stringPreferencesKey("city_name")
        private val LONGITUDE = stringPreferencesKey("longitude")
        private val LATITUDE = stringPreferencesKey("latitude")

        /** One DataStore per file and process, whatever the number of instances. */
        private val sharedDataStoreDelegate = preferencesDataStore(name = "user_data")

        /**
         * Gives the dataStore property's reference to the delegate call; it is a companion field,
         * so it is set once, when the class is first used.
         */
        val delegatedProperties: Array<KProperty<*>> = arrayOf(LocalUserDataSource::dataStore)
    }
}
