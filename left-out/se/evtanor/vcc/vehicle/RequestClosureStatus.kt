/*
 * Requests the vehicle's closure status, logs whether it succeeded, and hands the SDK's result
 * back unchanged.
 */
package se.evtanor.vcc.vehicle

import com.galrebex.vocmosdk.api.common.VocmoResult
import com.galrebex.vocmosdk.api.entities.error.ActiveEntryError
import logging.Logger

internal suspend fun VocmoVehicleRepositoryImpl.requestClosureStatus(): VocmoResult<Unit, ActiveEntryError> {
    Logger.log("requestClosureStatus", "Requesting Closure Status")
    val result = vocmoVehicle.requestClosureStatus()
    // The when only logs; both branches fall through to return the same result object, so callers
    // still branch on it themselves.
    when (result) {
        is VocmoResult.Success -> {
            val closureStatus = result.value
            Logger.log("requestClosure", "Requesting Closure Status succeeded")
        }

        is VocmoResult.Failure -> {
            Logger.log("requestClosure", "Requesting Closure Status failed: ${result.error}")
        }

    }
    return result
}
