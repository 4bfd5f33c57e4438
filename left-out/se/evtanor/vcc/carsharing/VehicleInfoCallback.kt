/*
 * Stores fetched vehicle information on the session's current vehicle, and only logs failures.
 */
package se.evtanor.vcc.carsharing

import logging.Logger
import se.evtanor.vcc.common.model.Response
import se.evtanor.vcc.common.model.VOCError
import se.evtanor.vcc.common.model.vehicle.VehicleInformation
import se.evtanor.vcc.managers.Session

class VehicleInfoCallback(private val session : Session): Response<VehicleInformation>() {

    override fun onResponse(vehicleInformation: VehicleInformation?) {
        // A null result leaves the previously stored information untouched.
        vehicleInformation?.let { info ->
            session.currentVehicle.vehicleInformation = info
        }
    }

    override fun onError(vocError: VOCError?) {
        // A null error is ignored silently, and no error is forwarded anywhere.
        vocError?.let {
            Logger.d(CarSharingManagerImpl.TAG, "Error getting owned vehicle information for guest")
        }
    }
}
