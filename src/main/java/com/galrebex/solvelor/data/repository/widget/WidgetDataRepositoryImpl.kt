/*
 * Stores one VIN string per widget ID in a Preferences DataStore, using the widget ID itself as
 * the string key. Assigning and clearing each run a single DataStore edit. Observing returns a
 * flow of that key's value, which is null while the key is absent. A read IOException is turned
 * into empty preferences.
 */
package com.galrebex.solvelor.data.repository.widget

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.stringPreferencesKey
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import app.widget2.WidgetVinRepository

class WidgetDataRepositoryImpl(private val dataStore: DataStore<Preferences>) : WidgetVinRepository {
    override suspend fun assignVin(widgetId: String, vin: String) {
        keyFor(widgetId).setValue(vin)
    }

    override suspend fun clearVin(widgetId: String) {
        keyFor(widgetId).remove()
    }

    override suspend fun observeVin(widgetId: String): Flow<String?> {
        return keyFor(widgetId).getValue()
    }

    // A failed read falls back to empty preferences; any other error is rethrown.
    fun Flow<Preferences>.catchAndHandleError(): Flow<Preferences> =
        catch { e ->
            if (e is IOException) {
                emit(emptyPreferences())
            } else {
                throw e
            }
        }

    /**
     * Equal widget ID strings resolve to the same key, so they share one stored VIN.
     */
    fun keyFor(key: String): Preferences.Key<String> = stringPreferencesKey(key)

    fun <T> Preferences.Key<T>.getValue(): Flow<T?> {
        // The catch sits before map, so after a read IOException the flow emits one null and then
        // completes instead of failing.
        val flow = dataStore.data.catchAndHandleError()

        return flow
            .map { preferences ->
                preferences[this@getValue]
            }
    }

    suspend fun <T> Preferences.Key<T>.remove() {
        // The removal runs inside one edit transaction, so observers see the key vanish in a
        // single update.
        dataStore.edit { preferences ->
            preferences.remove(this@remove)
        }
    }

    suspend fun <T> Preferences.Key<T>.setValue(value: T) {
        dataStore.edit { preferences ->
            preferences[this@setValue] = value
        }
    }
}
