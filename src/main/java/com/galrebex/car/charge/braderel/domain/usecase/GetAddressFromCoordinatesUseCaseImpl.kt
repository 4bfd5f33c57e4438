/*
 * Turns a coordinate into at most one Android Address by asking the Geocoder for a single result.
 * getAddressFromCoordinates picks the path from the version check. On Android 13 or newer it uses
 * the listener-based lookup, bridged into the coroutine with suspendCancellableCoroutine.
 * Otherwise it uses the older blocking call. Any exception thrown on either path is logged with
 * its stack trace and becomes null.
 */
package com.galrebex.car.charge.braderel.domain.usecase

import android.location.Address
import android.location.Geocoder
import com.galrebex.car.locator.domain.usecase.VersionCheck
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import logging.Logger
import app.evterel.Coordinate2 as Coordinate

class GetAddressFromCoordinatesUseCaseImpl(
    private val geocoder: Geocoder,
    private val buildVersionProvider: VersionCheck,
    private val logger: Logger,
) : GetAddressFromCoordinatesUseCase {

    private val tag = GetAddressFromCoordinatesUseCaseImpl::class.java.simpleName

    override suspend fun getAddressFromCoordinates(coordinate: Coordinate): Address? {
        try {
            // The check is negated, so the blocking path runs only when isAndroid13OrNewer returns
            // false.
            return if (!isGeocoderSupported()) {
                getAddressFromLocationSync(coordinate)
            } else {
                getAddressFromLocationAsync(coordinate)
            }
        } catch (exception: Exception) {
            logger.error(tag, exception.stackTraceToString())
            return null
        }
    }

    private fun isGeocoderSupported(): Boolean {
        return buildVersionProvider.isAndroid13OrNewer()
    }

    private suspend fun getAddressFromLocationAsync(coordinate: Coordinate): Address? =
        suspendCancellableCoroutine { continuation ->
            geocoder.getFromLocation(
                coordinate.latitude,
                coordinate.longitude,
                1,
                // Resumes with the first address found, or null when the lookup fails
                object : Geocoder.GeocodeListener {
                    override fun onGeocode(addresses: MutableList<Address>) {
                        // An empty list resumes with null.
                        continuation.resume(addresses.firstOrNull())
                    }

                    // A null message is logged as an empty string. The failure resumes with null
                    // rather than throwing, so the catch above never sees it.
                    override fun onError(errorMessage: String?) {
                        logger.error(tag, errorMessage.orEmpty())
                        continuation.resume(null)
                    }
                },
            )
        }

    /**
     * This call blocks the calling thread. The safe call turns a null list into a null result.
     */
    private fun getAddressFromLocationSync(coordinate: Coordinate): Address? =
        geocoder.getFromLocation(
            coordinate.latitude,
            coordinate.longitude,
            1,
        )?.firstOrNull()
}
