package vehicle.sync

import se.evtanor.vcc.common.model.Response
import se.evtanor.vcc.common.model.vehicle.VehicleAttributes
import se.evtanor.vcc.common.model.vehicle.VehicleStatus
import se.evtanor.vcc.managers.vehicle.VehicleManagers
import vehicleservice2.VehicleServiceCallbacks

/**
 * Handler used for handling VehicleStatus and VehicleAttribute objects
 */
interface VehicleDataHandler {
    /**
     * Release model data oriented in data handling of the status and attributes.
     */
    fun release(vehicleManager: VehicleManagers)

    /**
     * Refresh vehicle status request
     */
    fun refresh(vehicleManager: VehicleManagers)

    /**
     * The response may be null; refresh passes null when it only wants a fetch started and needs
     * no callback for the result.
     */
    fun parseAttributes(
        tspVehicleAdapter: VehicleServiceCallbacks?,
        vehicleManager: VehicleManagers,
        response: Response<VehicleAttributes>?,
    ): VehicleAttributes?

    fun parseStatus(
        tspVehicleAdapter: VehicleServiceCallbacks?,
        vehicleManager: VehicleManagers,
        response: Response<VehicleStatus>?,
    ): VehicleStatus?
}
