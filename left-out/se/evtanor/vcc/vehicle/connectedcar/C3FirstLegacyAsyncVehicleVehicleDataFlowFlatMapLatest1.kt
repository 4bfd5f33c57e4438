/*
 * Follows the vehicle service of the latest connected car vehicle, cancelling the previous
 * vehicle's service flow whenever a new vehicle is emitted.
 */
package se.evtanor.vcc.vehicle.connectedcar

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import vehicle.info.VehicleService

@OptIn(ExperimentalCoroutinesApi::class)
internal val C3FirstLegacyAsyncVehicle.currentVehicleServiceFlow: Flow<VehicleService?>
    get() = connectedCarVehicleFlow.flatMapLatest { vehicle ->
        vehicle.vehicleServiceFlow
    }
