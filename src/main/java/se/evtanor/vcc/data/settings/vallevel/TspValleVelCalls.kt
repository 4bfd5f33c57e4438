package se.evtanor.vcc.data.settings.vallevel

import se.evtanor.vcc.common.model.Response
import se.evtanor.vcc.common.model.SimpleResponse
import se.evtanor.vcc.common.model.VOCError
import se.evtanor.vcc.common.model.vehicle.VehicleAttributes
import se.evtanor.vcc.managers.VehicleService
import se.evtanor.vcc.managers.VehicleInfoManager
import vehicleservice2.VehicleServiceClient

/**
 * The classic (TSP) car's driving journal switch, through the car's legacy TSP client (its route named after
 * the call, README "Servers").
 */
internal fun VehicleService.setValleVel(enabled: Boolean, response: SimpleResponse) =
    ((this as VehicleInfoManager).tspVehicleService as VehicleServiceClient).delegate.setValleVel(enabled) { error ->
        response.onCompleted(error?.let { VOCError(it) })
    }

/** Drops the car's cached data, so the next read fetches the journal state again. */
internal fun VehicleService.refreshValleVel() = refreshVehicle()

/** Reads the car's attributes again (they hold the journal state); the response completes when they arrive. */
internal fun VehicleService.requestValleVel(response: SimpleResponse) {
    loadVehicleAttributes(object : Response<VehicleAttributes>() {
        override fun onResponse(attributes: VehicleAttributes?) = response.onCompleted(null)

        override fun onError(error: VOCError) = response.onCompleted(error)
    })
}
