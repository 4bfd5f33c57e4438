/*
 * Singleton callback that logs the image load and finishes the current flow with a new
 * FlowFinisher on each call.
 */
package se.evtanor.vcc.carsharing

import flow.FlowFinisher
import logging.Logger

/**
 * When image is loaded.
 */
private object GuestVehicleImageLoaded : () -> Unit {
    override fun invoke() {
        Logger.debug(CarSharingManagerImpl.TAG, "2.1 - Image loaded")
        FlowFinisher().finish()
    }
}
