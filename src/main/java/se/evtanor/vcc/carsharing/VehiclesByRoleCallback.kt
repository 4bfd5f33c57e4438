package se.evtanor.vcc.carsharing

import se.evtanor.vcc.carsharing.api.models.VehicleResponse
import se.evtanor.vcc.common.model.Response
import se.evtanor.vcc.common.model.VOCError

/**
 * The vehicles of one role are handed on as they come; unlike VehiclesCallback they do not
 * replace the manager's own vehicle list.
 */
internal class VehiclesByRoleCallback(
    private val manager: CarSharingManagerImpl,
    private val response: Response<List<VehicleResponse>>,
) : Response<List<VehicleResponse>>() {

    override fun onResponse(vehicles: List<VehicleResponse>?) {
        response.onResponse(vehicles)
    }

    override fun onError(error: VOCError?) {
        response.onError(error)
    }
}
