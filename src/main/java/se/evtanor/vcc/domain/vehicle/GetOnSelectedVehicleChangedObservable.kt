package se.evtanor.vcc.domain.vehicle

import kotlinx.coroutines.flow.Flow
import vehicle.info.VehicleService

/**
 * The selected car as it changes (null: none selected).
 */
fun interface GetOnSelectedVehicleChangedObservable {
    operator fun invoke(): Flow<VehicleService?>
}
