/*
 * Fulfils the vehicle data handling contract by passing each call on to the managers held in
 * VehicleManagers. refresh asks for status first and, only when that succeeds, starts loading
 * attributes, position and charging locations with no callbacks, so their results are not returned
 * here. release resets status, attributes and charging locations but leaves position data alone.
 */
package vehicle.sync

import app.logging.error
import se.evtanor.vcc.common.model.Response
import se.evtanor.vcc.common.model.VOCError
import se.evtanor.vcc.common.model.vehicle.VehicleAttributes
import se.evtanor.vcc.common.model.vehicle.VehicleStatus
import se.evtanor.vcc.managers.vehicle.VehicleManagers
import vehicleservice2.VehicleServiceCallbacks

/**
 * Default vehicle data handler that loads status and attributes through the vehicle managers.
 */
class DefaultVehicleDataHandler : VehicleDataHandler {

    private val tag = DefaultVehicleDataHandler::class.java.simpleName

    override fun release(vehicleManager: VehicleManagers) {
        // Position data is not cleared here, only status, attributes and charging.
        vehicleManager.statusManager.invalidateStatus()
        vehicleManager.vehicleAttributesManager.invalidate()
        vehicleManager.chargingManager.clearStaleLocations()
    }

    override fun refresh(vehicleManager: VehicleManagers) {
        // The status response is the gate: attributes, position and charging are requested only
        // from onResponse, so a status error stops the rest of the refresh.
        parseStatus(tspVehicleAdapter = null, vehicleManager = vehicleManager, response = object : Response<VehicleStatus>() {
            override fun onResponse(vehicleStatus: VehicleStatus?) {
                parseAttributes(null, vehicleManager, null)
                vehicleManager.positionManager.getPosition(null)
                vehicleManager.chargingManager.fetchLocations(null)
            }

            // A null error is dropped without being logged.
            override fun onError(error: VOCError?) {
                error?.let {
                    error(tag, error.errorMessage)
                }
            }
        })
    }

    override fun parseAttributes(tspVehicleAdapter: VehicleServiceCallbacks?, vehicleManager: VehicleManagers, response: Response<VehicleAttributes>?): VehicleAttributes? {
        return vehicleManager.vehicleAttributesManager.getAttributes(response)
    }

    /**
     * Returns whatever the status manager's getStatus returns, handing it the caller's response
     * callback.
     */
    override fun parseStatus(tspVehicleAdapter: VehicleServiceCallbacks?, vehicleManager: VehicleManagers, response: Response<VehicleStatus>?): VehicleStatus? {
        return vehicleManager.statusManager.getStatus(response)
    }
}
