package com.galrebex.car.climate.data.climatestartstop.datasource.local

import com.galrebex.car.information.domain.entity.Vin
import kotlinx.coroutines.flow.Flow
import app.climate.state.ClimateDirectStartSettings

/**
 * Local data source for the climate direct start settings.
 */
interface ClimateLocalDataSource {

    /**
     * Returns a [Flow] that emits the [ClimateDirectStartSettings] for a given VIN.
     */
    fun getDirectStartSettings(vin: Vin): Flow<ClimateDirectStartSettings>

    /**
     * Saves the [ClimateDirectStartSettings] to the DataStore.
     */
    suspend fun saveDirectStartSettings(
        vin: Vin,
        settings: ClimateDirectStartSettings,
    )

    /**
     * This empty companion lets the factory extension be called as
     * ClimateLocalDataSource.createClimateLocalDataSource(...).
     */
    companion object
}
