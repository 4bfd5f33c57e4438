package se.evtanor.vcc.vehicle.connectedcar

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import vehicledata.VehicleData
import vehicle.info.VehicleService

/**
 * Switching to another service cancels the previous vehicle flow, so an old service's data is not
 * emitted after the switch.
 */
@OptIn(ExperimentalCoroutinesApi::class)
internal val Flow<VehicleService?>.vehicleDataOrNullFlow: Flow<VehicleData?>
    get() = this.flatMapLatest { vehicle ->
        // Without a vehicle service a single null is emitted to reset the state.
        vehicle?.vehicleFlow ?: flowOf(null)
    }
