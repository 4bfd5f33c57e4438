/*
 * Turns callback-based fused location updates into a cold flow of coordinates. Collecting the flow
 * registers a callback, each reported location becomes one emission, and cancelling the collector
 * unregisters that callback.
 */
package se.evtanor.vcc.domain.car.locator.repository

import android.annotation.SuppressLint
import android.os.Looper
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import vehicle.channels2.StatusSource
import com.google.android.gms.location.FusedLocationProviderClient as FusedLocationClient
import com.google.android.gms.location.LocationCallback as LocationUpdatesCallback
import app.location.Coordinates
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow

internal class GetDeviceCoordinatesRepositoryImpl(
    private val fusedLocationClient: FusedLocationClient,
    private val locationRequest: LocationRequest
) : StatusSource {
    /**
     * The lint check is suppressed, so location permission must already be granted before the flow
     * is collected.
     */
    @SuppressLint("MissingPermission")
    override fun get() = callbackFlow {
        val callback = object : LocationUpdatesCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                locationResult.locations.forEach {
                    // trySend does not suspend: a result that batches several locations emits them
                    // in order, and a send that fails because the buffer is full or the channel is
                    // closed drops that point.
                    trySend(Coordinates(it.latitude, it.longitude))
                }
            }
        }
        // Callbacks are delivered on the main looper, whatever thread collects the flow.
        fusedLocationClient.requestLocationUpdates(
            locationRequest,
            callback,
            Looper.getMainLooper()
        )

        // Stop location updates once the collector goes away
        awaitClose {
            fusedLocationClient.removeLocationUpdates(callback)
        }
    }
}
