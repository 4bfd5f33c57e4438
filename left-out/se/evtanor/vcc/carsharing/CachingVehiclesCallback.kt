package se.evtanor.vcc.carsharing

import se.evtanor.vcc.carsharing.api.models.VehicleResponse
import se.evtanor.vcc.common.model.Response
import se.evtanor.vcc.common.model.VOCError

/**
 * A Response to fetchVehicles API call that hands the vehicles to the manager before passing them on.
 */
private class CachingVehiclesCallback(
    private val manager: CarSharingManagerImpl,
    private val response: Response<List<VehicleResponse>?>
) : Response<List<VehicleResponse>?>() {
    override fun onResponse(r: List<VehicleResponse>?) {
        // A null list is dropped, and neither the manager nor the wrapped response hears of it.
        r?.let {
            manager.setVehicles(it)
            response.onResponse(it)
        }
    }

    override fun onError(error: VOCError?) {
        response.onError(error)
    }
}
