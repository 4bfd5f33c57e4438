package com.galrebex.car.climate.data.climatestartstop.datasource.remote.mapper

import app.climate.state.ClimateDirectStartSettings
import com.galrebex.conncar.digitaltwin.proto.entities.vehiclestates.parkingclimatization.ParkingSolveza
import kotlinx.coroutines.flow.Flow

/**
 * Maps the remote parking solveza state to direct start settings as a stream. The element
 * type is nullable, so collectors must handle a null emission.
 */
internal interface RemoteToClimateDirectStartSettingsMapper {
    fun map(value: ParkingSolveza): Flow<ClimateDirectStartSettings>

    /**
     * Empty companion so factory functions can be attached as extensions and called through the
     * interface name.
     */
    companion object
}
