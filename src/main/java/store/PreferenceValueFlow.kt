package store

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * One value read from each preferences snapshot of [source]; [kind] 0 is the last episode unlock time in
 * milliseconds (0 when none was kept).
 */
class PreferenceValueFlow(private val source: Flow<Preferences>, private val kind: Int) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        source.collect { preferences -> collector.emit(preferences[UNLOCK_TIME] ?: 0L) }
    }

    companion object {
        val UNLOCK_TIME = longPreferencesKey("unlock_time")
    }
}

/** Keeps [millis] as the last episode unlock time, which [PreferenceValueFlow] kind 0 reads. */
suspend fun DataStore<Preferences>.saveUnlockTime(millis: Long) {
    edit { it[PreferenceValueFlow.UNLOCK_TIME] = millis }
}
