/*
 * Callback for a guest vehicle image that has loaded when there are no vehicles; it logs this and
 * sends an event through a new CarSharingTracker.
 */
package se.evtanor.vcc.carsharing

import logging.Logger
import se.evtanor.vcc.carsharing.analytics.CarSharingTracker

private object GuestVehicleImageLoadedNoVehicles : () -> Unit {
    override fun invoke() {
        Logger.info(CarSharingManager.tag, "fetchVehicleImageForGuestWithNoVehicles - Image loaded")
        CarSharingTracker().send()
    }
}
