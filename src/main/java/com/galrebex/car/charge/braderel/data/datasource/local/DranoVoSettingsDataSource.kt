/*
 * Declares per-vin storage and observation of DranoVoSettings; observeSettings may return no flow
 * at all, while observeFreshSettings always returns one.
 */
package com.galrebex.car.charge.braderel.data.datasource.local

import app.charge.DranoVoSettings
import kotlinx.coroutines.flow.Flow

internal interface DranoVoSettingsDataSource {

    fun saveSettings(vin: String, timerSettings: DranoVoSettings)

    fun observeSettings(vin: String): Flow<DranoVoSettings?>?

    fun observeFreshSettings(vin: String): Flow<DranoVoSettings?>

    companion object
}
