/*
 * Fetches the functions the session's vehicle supports, using cache settings from a provider; on
 * success it runs handleSupportedFunctions, and a failure is only logged, since nothing is
 * returned.
 */
package se.evtanor.vcc.vehicle

import com.galrebex.vocmosdk.api.common.VocmoResult
import logging.Logger

internal suspend fun VocmoVehicleRepositoryImpl.requestSupportedFunctions() {

    // Without a vehicle id nothing is requested or logged; the !! below relies on this check.
    if (dataStorage.session.vehicleId == null) return

    Logger.log("requestSupportedFunctions", "Requesting Supported Functions")
    when (
        val result = vocmoVehicle.requestSupportedFunctions(
        dataStorage.session.vehicleId!!,
        supportedFunctionsCacheSettingsProvider.invoke()
    )
    ) {
        is VocmoResult.Success -> {
            val supportedFunctions = result.value
            Logger.log(
                "requestSupportedFunctions",
                "Requesting Supported Functions succeeded"
            )
            handleSupportedFunctions()
        }

        is VocmoResult.Failure -> Logger.log(
            "requestSupportedFunctions",
            "Requesting Supported Functions failed: ${result.error}"
        )

    }
}
