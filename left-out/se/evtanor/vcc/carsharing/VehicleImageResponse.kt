/*
 * Handles the vehicle image URL lookup. On success it caches the URL under the vin, loads the
 * image with the given request and finishes setup once the image has loaded. On error it clears
 * the pending image flag and logs the message.
 */
package se.evtanor.vcc.carsharing

import imaging.loader.core.request.ImageRequest
import se.evtanor.vcc.common.model.Response
import se.evtanor.vcc.common.model.VOCError
import logging.Logger
import app.core.common.carsharing.CarSharingImageCache

private class VehicleImageResponse(
    private val manager: CarSharingManager,
    private val vin: String,
    private val request: ImageRequest
) : Response<String>() {
    override fun onResponse(response: String?) {
        // A null URL does nothing, so the pending image flag keeps its value.
        response?.let {
            Logger.info(CarSharingManager.tag, "3.1 - Got URL, loadingimage")
            // Remember the image URL for this vehicle before loading it
            CarSharingImageCache.save(vin, it)
            manager.loadVehicleImage(it, request, vin) {
                Logger.info(CarSharingManager.tag, "3.2 - Image loaded")
                // finishSetup runs only from the loader's callback, after the image has loaded.
                manager.finishSetup()
            }
        }
    }

    override fun onError(error: VOCError?) {
        manager.isVehicleImagePending = false
        Logger.error(CarSharingManager.tag, "ErrorMessage: ${error?.errorMessage}")
    }
}
