/*
 * Asks the vehicle for its location once, and only when both repository location flags allow it.
 * The request is bounded by a timeout, and any failure is logged instead of being propagated.
 */
package se.evtanor.vcc.vehicle.vocmo

import app.logging.debug
import kotlinx.coroutines.withTimeout

internal class RequestInitialLocation(
    private val repository: VocmoVehicleRepositoryImpl,
) {

    suspend operator fun invoke() {
        if (repository.supportsCarLocation.invoke()) {
            runCatching {
                // When this flag is false the block completes normally, so the success message is
                // still logged.
                if (repository.supportsVocmoRequestLocation.invoke()) {
                    // Give up on the location request after 75 seconds
                    withTimeout(75_000) {
                        debug("requestLocation", "Requesting Car Location")
                        repository.vehicle.requestLocation()
                    }
                }
            }.onSuccess {
                debug("requestLocation", "Requesting Car Location succeeded")
            }.onFailure { e ->
                debug("requestLocation", "Requesting Car Location failed: $e")
            }
        }
    }
}
