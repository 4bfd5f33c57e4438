/*
 * Keeps DranoVoSettings in memory as one MutableStateFlow per vin, created on first write and
 * never removed, so all observers of a vin share one flow.
 */
package com.galrebex.car.charge.braderel.data.datasource.local

import app.charge.DranoVoSettings
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentMap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

internal class InMemoryDranoVoSettingsDataSource : DranoVoSettingsDataSource {

    private val settingsByVin: ConcurrentMap<String, MutableStateFlow<DranoVoSettings?>> = ConcurrentHashMap()

    override fun saveSettings(vin: String, timerSettings: DranoVoSettings) {
        settingsByVin.upsert(vin, timerSettings)
    }

    override fun observeSettings(vin: String): Flow<DranoVoSettings?>? = settingsByVin[vin]?.asStateFlow()

    /**
     * Sets the vin's value to null first, which existing collectors also see; the check cannot
     * fail because upsert has just ensured an entry.
     */
    override fun observeFreshSettings(vin: String): Flow<DranoVoSettings?> {
        settingsByVin.upsert(vin, null)
        return checkNotNull(observeSettings(vin)) {
            "getDranoVoSettings can't retrieve the recently saved value"
        }
    }

    private fun ConcurrentMap<String, MutableStateFlow<DranoVoSettings?>>.upsert(
        vin: String,
        timerSettings: DranoVoSettings?
    ) {
        // putIfAbsent keeps one flow per vin under concurrent first writes; the update below then
        // writes the value even into a flow that already existed.
        val settingsFlow = get(vin) ?: MutableStateFlow(timerSettings)
            .let { stateFlow ->
                putIfAbsent(vin, stateFlow) ?: stateFlow
            }

        settingsFlow.update { timerSettings }
    }
}
