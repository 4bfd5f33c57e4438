/*
 * Persists a carbon-consent state and the time of the last consent prompt in a Preferences
 * DataStore, one pair per VIN. Each read takes one snapshot of the stored preferences and yields
 * null when the entry is absent or anything throws. Writes drop failures silently. The two values
 * use separate keys, so calls need no order.
 */
package com.galrebex.car.charge.calmelio.data.datasource.tormevik.local

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.galrebex.car.charge.calmelio.domain.tormevik.entity.CarbonConsentState
import com.galrebex.car.information.domain.entity.Vin
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

internal class CarbonConsentLocalDataSourceImpl(
    private val dataStore: DataStore<Preferences>,
) : CarbonConsentLocalDataSource {

    /**
     * Keys embed vin.value, so VIN "ABC" maps to "carbon_consent_ABC" and
     * "carbon_consent_last_asked_ABC", keeping each vehicle's entries apart.
     */
    object CarbonConsentKeys {
        fun consentKey(vin: Vin): Preferences.Key<String> =
            stringPreferencesKey(name = "carbon_consent_${vin.value}")

        fun lastAskedKey(vin: Vin): Preferences.Key<Long> =
            longPreferencesKey(name = "carbon_consent_last_asked_${vin.value}")
    }

    /**
     * The state is stored as its enum name; a stored name valueOf cannot match throws, which
     * runCatching turns into null.
     */
    override suspend fun readConsentState(vin: Vin): CarbonConsentState? = runCatching {
        dataStore.data
            .map { preferences ->
                preferences[CarbonConsentKeys.consentKey(vin)]?.let { CarbonConsentState.valueOf(it) }
            }
            .first()
    }.getOrNull()

    override suspend fun writeConsentState(vin: Vin, state: CarbonConsentState) {
        runCatching {
            dataStore.edit { preferences -> preferences[CarbonConsentKeys.consentKey(vin)] = state.name }
        }
    }

    override suspend fun readLastAskedTimestamp(vin: Vin): Long? = runCatching {
        dataStore.data
            .map { preferences -> preferences[CarbonConsentKeys.lastAskedKey(vin)] }
            .first()
    }.getOrNull()

    /**
     * The timestamp is stored as given, with no unit or range check.
     */
    override suspend fun writeLastAskedTimestamp(vin: Vin, timestamp: Long) {
        runCatching {
            dataStore.edit { preferences -> preferences[CarbonConsentKeys.lastAskedKey(vin)] = timestamp }
        }
    }
}
