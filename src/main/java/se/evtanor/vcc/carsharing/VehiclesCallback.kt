/*
 * Saves a fetched vehicle list on the manager, then forwards the list, or any error, to the
 * wrapped response.
 */
package se.evtanor.vcc.carsharing

import se.evtanor.vcc.carsharing.api.models.VehicleResponse
import se.evtanor.vcc.common.model.Response
import se.evtanor.vcc.common.model.VOCError

internal class VehiclesCallback(
    private val manager: CarSharingManagerImpl,
    private val response: Response<List<VehicleResponse>>,
) : Response<List<VehicleResponse>>() {

    override fun onResponse(fetchVehiclesResponse: List<VehicleResponse>) {
        // Assigning before forwarding means the wrapped response already sees the new list on
        // manager.vehicles.
        manager.vehicles = fetchVehiclesResponse
        response.onResponse(fetchVehiclesResponse)
    }

    override fun onError(error: VOCError?) {
        response.onError(error)
    }
}
