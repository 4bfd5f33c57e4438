/*
 * Handles a fetched vehicle image URL: a non-null URL is cached under the key, then the manager
 * loads it with the request options and is told through onImageLoaded when loading completes. On
 * error, the pending image-fetch flag is cleared and the message is logged.
 */
package se.evtanor.vcc.carsharing

import com.bumptech.glide.request.RequestOptions
import logging.Logger
import se.evtanor.vcc.common.model.Response
import se.evtanor.vcc.common.model.VOCError

/**
 * Check for fetched URL.
 */
internal class VehicleImageCallback(
    val key: String,
    val manager: CarSharingManagerImpl,
    val request: RequestOptions
) : Response<String>() {
    override fun onResponse(url: String?) {
        url?.let { imageUrl ->
            Logger.debug(CarSharingManagerImpl.TAG, "3.1 - Got URL, loadingimage")
            VehicleImageUrlCache.put(key, imageUrl)
            manager.loadVehicleImage(imageUrl, request, key) {
                Logger.debug(CarSharingManagerImpl.TAG, "3.2 - Image loaded")
                manager.onImageLoaded()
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
