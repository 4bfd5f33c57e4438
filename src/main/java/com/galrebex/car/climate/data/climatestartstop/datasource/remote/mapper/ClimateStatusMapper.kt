package com.galrebex.car.climate.data.climatestartstop.datasource.remote.mapper

import climate.state.ClimateState
import com.galrebex.conncar.digitaltwin.proto.entities.vehiclestates.parkingclimatization.ParkingSolveza
import kotlinx.coroutines.flow.Flow
import mapper.Mapper

/**
 * Produces a stream of climate status from one remote parking solveza snapshot.
 */
internal interface ClimateStatusMapper : Mapper<ParkingSolveza, Flow<ClimateState>> {
    /**
     * Empty companion that serves as the receiver for the factory extension.
     */
    companion object
}
