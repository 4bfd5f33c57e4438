/*
 * Keeps one boolean per vehicle identifier in a preferences DataStore, using the identifier string
 * itself as the key. The setter writes that key, and both readers return false while it is unset.
 */
package se.evtanor.vcc.ui.fragments.hometab.otacomplete.data

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

internal class OtaCompleteDataSourceImpl(
    private val dataStore: DataStore<Preferences>
) : OtaCompleteDataSource {

    /**
     * Emits again on every DataStore change, including edits to other vehicles' keys.
     */
    override fun getOtaStatus(vin: String): Flow<Boolean> = dataStore.data
        .map { preference ->
            preference[booleanPreferencesKey(vin)] ?: false
        }

    override suspend fun setIsOtaCompleteShownStatus(vin: String, isOtaCompleteShown: Boolean) {
        dataStore.edit {
            it[booleanPreferencesKey(vin)] = isOtaCompleteShown
        }
    }

    /**
     * Reads only the current snapshot through first(), so it returns once instead of observing
     * later writes.
     */
    override suspend fun isOtaCompleteShown(vin: String): Boolean =
        dataStore.data.first()[booleanPreferencesKey(vin)] ?: false
}
