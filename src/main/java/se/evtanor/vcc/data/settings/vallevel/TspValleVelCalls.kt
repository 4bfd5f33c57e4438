package se.evtanor.vcc.data.settings.vallevel

import se.evtanor.vcc.common.model.Response
import se.evtanor.vcc.common.model.SimpleResponse
import se.evtanor.vcc.common.model.VOCError
import se.evtanor.vcc.common.model.vehicle.VehicleAttributes
import se.evtanor.vcc.managers.VehicleService
import se.evtanor.vcc.servicelayer.tsp.model.TspException

/**
 * The classic (TSP) car's driving journal switch. The tree names no TSP route for it, so, as the
 * legacy TSP client does for such calls (README "Servers"), it answers at once with an
 * "UnsupportedOperation" error and sends nothing.
 */
internal fun VehicleService.setValleVel(enabled: Boolean, response: SimpleResponse) =
    response.onCompleted(VOCError(TspException("UnsupportedOperation", "No TSP route is known for setValleVel($enabled)")))

/** Drops the car's cached data, so the next read fetches the journal state again. */
internal fun VehicleService.refreshValleVel() = refreshVehicle()

/** Reads the car's attributes again (they hold the journal state); the response completes when they arrive. */
internal fun VehicleService.requestValleVel(response: SimpleResponse) {
    loadVehicleAttributes(object : Response<VehicleAttributes>() {
        override fun onResponse(attributes: VehicleAttributes?) = response.onCompleted(null)

        override fun onError(error: VOCError) = response.onCompleted(error)
    })
}
