/*
 * Declares a cancellable contract for fetching a vehicle's service status or service details; each
 * call takes a VehicleStatusListener and delivers a ServiceDTO through a ServiceCallback.
 */
package vehicle.service

import callback.ServiceCallback
import se.evtanor.vcc.managers.vehicle.VehicleStatusListener
import se.evtanor.vcc.servicelayer.tsp.model.ServiceDTO

interface VehicleServiceApi : Cancellable {
    fun fetchServiceStatus(
        statusCallback: VehicleStatusListener,
        response: ServiceCallback<ServiceDTO>,
    )

    fun fetchServiceDetails(
        statusCallback: VehicleStatusListener,
        response: ServiceCallback<ServiceDTO>,
    )
}
