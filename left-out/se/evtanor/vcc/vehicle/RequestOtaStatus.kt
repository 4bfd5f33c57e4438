/*
 * Requests the vehicle's OTA installation status, logs success or the failure's error, and returns
 * the SDK's result as it came.
 */
package se.evtanor.vcc.vehicle

import com.galrebex.vocmosdk.api.common.VocmoResult
import com.galrebex.vocmosdk.api.entities.error.OTAInstallationStatusError
import logging.Logger

internal suspend fun VocmoVehicleRepositoryImpl.requestOtaStatus(): VocmoResult<Unit, OTAInstallationStatusError> {
    Logger.log("requestOTAStatus", "Requesting OTA Status")
    val result = vocmoVehicle.requestOTAInstallationStatus()

    // Branches exist only for logging; neither changes the result, which is returned after the
    // when whatever its outcome.
    when (result) {
        is VocmoResult.Success -> {
            val otaInstallationStatus = result.value
            Logger.log("requestOTAStatus", "Requesting OTA Status succeeded")
        }

        is VocmoResult.Failure -> {
            Logger.log("requestOTAStatus", "Requesting OTA Status failed: ${result.error}")
        }

    }
    return result

}
