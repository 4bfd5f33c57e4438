/*
 * Declares a non-suspending Flow of DranoVoSettings for a vin, with an empty companion for
 * extension factories.
 */
package com.galrebex.car.charge.braderel.data.datasource.remote

import app.charge.DranoVoSettings
import kotlinx.coroutines.flow.Flow

internal interface ChargeSettingsRemoteDataSource {
    fun observeChargeSettings(vin: String): Flow<DranoVoSettings>

    companion object
}
