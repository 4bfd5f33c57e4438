package vehicle.adapter

import se.evtanor.vcc.common.model.Response
import se.evtanor.vcc.common.model.vehicle.VehicleAttributes
import se.evtanor.vcc.common.model.vehicle.VehicleStatus
import se.evtanor.vcc.managers.vehicle.VehicleManagers
import vehicle.sync.DefaultVehicleDataHandler
import vehicle.sync.VehicleDataHandler
import vehicleservice2.VehicleServiceCallbacks

class VehicleDataAdapterImpl : VehicleDataAdapter {
    /**
     * Each adapter instance creates its own handler, and every call forwards to it.
     */
    private val delegate: VehicleDataHandler = DefaultVehicleDataHandler()

    override fun onStart(vehicleManager: VehicleManagers) = delegate.release(vehicleManager)

    override fun onStop(vehicleManager: VehicleManagers) = delegate.refresh(vehicleManager)

    /**
     * Return types are inferred from the delegate, so the delegate must keep returning
     * VehicleAttributes and VehicleStatus for these overrides to compile.
     */
    override fun parseAttributes(
        tspVehicleAdapter: VehicleServiceCallbacks?,
        vehicleManager: VehicleManagers,
        response: Response<VehicleAttributes?>?,
    ) = delegate.parseAttributes(tspVehicleAdapter, vehicleManager, response)

    override fun parseStatus(
        tspVehicleAdapter: VehicleServiceCallbacks?,
        vehicleManager: VehicleManagers,
        response: Response<VehicleStatus?>?,
    ) = delegate.parseStatus(tspVehicleAdapter, vehicleManager, response)
}
