/*
 * Handles the image URL fetched for a guest: a non-null URL is cached under the key, then the
 * manager loads it with the given request options and the current flow is finished once loading
 * completes. On error, the manager's pending image-fetch flag is cleared and the message is
 * logged. A null URL does nothing.
 */
package se.evtanor.vcc.carsharing

import com.bumptech.glide.request.RequestOptions
import flow.FlowFinisher
import logging.Logger
import se.evtanor.vcc.common.model.Response
import se.evtanor.vcc.common.model.VOCError

/**
 * Check for fetched URL for guest scenario.
 */
private class GuestVehicleImageCallback(
    val key: String,
    val manager: CarSharingManagerImpl,
    val request: RequestOptions
) : Response<String>() {
    override fun onResponse(url: String?) {
        url?.let { imageUrl ->
            Logger.debug(CarSharingManagerImpl.TAG, "fetchVehicleImageForGuestWithNoVehicles - Got URL, loadingimage")
            VehicleImageUrlCache.put(key, imageUrl)
            manager.loadVehicleImage(imageUrl, request, key) {
                Logger.debug(CarSharingManagerImpl.TAG, "fetchVehicleImageForGuestWithNoVehicles - Image loaded")
                FlowFinisher().finish()
            }
        }
    }

    override fun onError(error: VOCError?) {
        manager.apply { setImageFetchPending(false) }
        Logger.error(
            CarSharingManagerImpl.TAG,
            "ErrorMessage: ${error?.errorMessage}"
        )
    }
}
