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

    override fun onStart(vehicleManager: VehicleManagers) = delegate.refresh(vehicleManager)

    override fun onStop(vehicleManager: VehicleManagers) = delegate.release(vehicleManager)

    /**
     * The delegate returns the managers' cached value, null before anything is cached; the adapter
     * then returns an empty object, as VehicleDataAdapter requires a non-null result. The response
     * casts only drop the nullable type argument: the callbacks take null results too.
     */
    @Suppress("UNCHECKED_CAST")
    override fun parseAttributes(
        tspVehicleAdapter: VehicleServiceCallbacks?,
        vehicleManager: VehicleManagers,
        response: Response<VehicleAttributes?>?,
    ): VehicleAttributes = delegate.parseAttributes(
        tspVehicleAdapter, vehicleManager, response as Response<VehicleAttributes>?
    ) ?: VehicleAttributes()

    @Suppress("UNCHECKED_CAST")
    override fun parseStatus(
        tspVehicleAdapter: VehicleServiceCallbacks?,
        vehicleManager: VehicleManagers,
        response: Response<VehicleStatus?>?,
    ): VehicleStatus = delegate.parseStatus(
        tspVehicleAdapter, vehicleManager, response as Response<VehicleStatus>?
    ) ?: VehicleStatus()
}
