/*
 * Asks the vehicle for its location, logs the outcome, and returns it as a Result, so thrown
 * errors reach the caller as a failure.
 */
package se.evtanor.vcc.vehicle

import kotlinx.coroutines.withTimeout
import logging.Logger

suspend fun VocmoVehicleRepositoryImpl.requestCarLocation(): Result<Unit> {
    val result: Result<Unit> = runCatching {
        if (isConnectionAvailable.invoke()
        ) {
            // After 75,000 ms withTimeout throws, and runCatching turns that into a failed Result.
            withTimeout(75_000) {
                Logger.log("requestLocation", "Requesting Car Location")
                vocmoVehicle.requestLocation()

            }
        } else {
            // error() throws IllegalStateException, so runCatching records it as a failure.
            error("No connection available")
        }
    }

    result.onSuccess {
        Logger.log("requestLocation", "Requesting Car Location succeeded")
    }
    result.onFailure { error ->
        Logger.log("requestLocation", "Requesting Car Location failed: $error")
    }

    return result
}
