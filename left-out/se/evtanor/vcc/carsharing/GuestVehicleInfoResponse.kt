/*
 * Stores vehicle information fetched for a guest on the account's vehicle; errors are only logged
 * and never passed on.
 */
package se.evtanor.vcc.carsharing

import app.core.base.account.Account2
import logging.Logger
import se.evtanor.vcc.common.model.Response
import se.evtanor.vcc.common.model.VOCError
import se.evtanor.vcc.common.model.vehicle.VehicleInformation

internal class GuestVehicleInfoResponse(
    private val account: Account2
) : Response<VehicleInformation>() {

    override fun onResponse(information: VehicleInformation?) {
        // A null payload leaves the vehicle's existing information unchanged.
        information?.also {
            account.getVehicle().setVehicleInformation(it)
        }
    }

    override fun onError(e: VOCError?) {
        // A null error is ignored without logging.
        if (e != null) {
            Logger.d(CarSharingManager.tag, "Error getting owned vehicle information for guest")
        }
    }
}
