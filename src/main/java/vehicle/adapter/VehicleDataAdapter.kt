/*
 * Contract that turns vehicle service responses into attribute and status models and gives start
 * and stop hooks tied to a vehicle manager.
 */
package vehicle.adapter

import se.evtanor.vcc.common.model.Response
import se.evtanor.vcc.common.model.vehicle.VehicleAttributes
import se.evtanor.vcc.common.model.vehicle.VehicleStatus
import se.evtanor.vcc.managers.vehicle.VehicleManagers
import vehicleservice2.VehicleServiceCallbacks

interface VehicleDataAdapter {
    /**
     * Callbacks and response may both be null, yet the result is non-null, so implementations must
     * supply a fallback value.
     */
    fun parseAttributes(
        tspVehicleAdapter: VehicleServiceCallbacks?,
        vehicleManager: VehicleManagers,
        response: Response<VehicleAttributes?>?,
    ): VehicleAttributes

    fun parseStatus(
        tspVehicleAdapter: VehicleServiceCallbacks?,
        vehicleManager: VehicleManagers,
        response: Response<VehicleStatus?>?,
    ): VehicleStatus

    fun onStart(vehicleManager: VehicleManagers)

    fun onStop(vehicleManager: VehicleManagers)
}
