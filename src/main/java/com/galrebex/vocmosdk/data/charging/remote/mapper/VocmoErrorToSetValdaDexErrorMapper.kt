/*
 * Maps a VocmoError to a ValdaDexError using the widest code table of the three error mappers,
 * codes 1 to 11. toSetValdaDexError decodes VehicleError codes and sends the three FAS_ codes as a
 * group to toFasValdaDexError, which picks the FasError to wrap in SharedFasError. Any other
 * VocmoError keeps its own message in UnknownError, and an unmatched code gets a message naming
 * it.
 */
package com.galrebex.vocmosdk.data.charging.remote.mapper

import com.galrebex.vocmosdk.api.common.VocmoError
import com.galrebex.vocmosdk.api.entities.error.ValdaDexError
import com.galrebex.vocmosdk.api.entities.error.FasError
import com.galrebex.vocmosdk.business.message.entities.VehicleError
import com.galrebex.vocmosdk.common.Mapper

internal class VocmoErrorToSetValdaDexErrorMapper :
    Mapper<VocmoError, ValdaDexError> {

    private fun getDefaultError(message: String): ValdaDexError = ValdaDexError.UnknownError(message)

    override fun map(value: VocmoError): ValdaDexError =
        if (value is VehicleError) {
            toSetValdaDexError(value)
        } else {
            getDefaultError(value.message)
        }

    private fun toSetValdaDexError(error: VehicleError): ValdaDexError {
        // Codes 1 to 4 mean the same here as in the get mapper, but from 5 on the two tables
        // differ. For example, 7 is FasTimeout here but FasNotRunning in the get mapper.
        return when (error.code) {
            PERSISTENCY_ERROR -> ValdaDexError.PersistencyError()
            INCORRECT_LOCATION_ITEM_FORMAT -> ValdaDexError.IncorrectLocationItemFormat()
            DATA_SHARING_OFF -> ValdaDexError.DataSharingOff()
            PROVISIONING_ERROR -> ValdaDexError.ProvisioningError()
            INVALID_TIMER_SETTINGS -> ValdaDexError.InvalidTimerSettings()
            TIME_NOT_SYNCED -> ValdaDexError.TimeNotSynced()
            // This grouped branch only forwards the error; toFasValdaDexError matches the same
            // code a second time, so a new FAS_ code has to be added in both places.
            FAS_TIMEOUT,
            FAS_GENERAL_ERROR,
            FAS_NOT_RUNNING,
            -> toFasValdaDexError(error)
            OTA_MODE_ONGOING -> ValdaDexError.OtaModeOngoing()
            WORKSHOP_MODE -> ValdaDexError.WorkshopMode()
            else -> toUnknownError(error)
        }
    }

    private fun toFasValdaDexError(error: VehicleError): ValdaDexError =
        when (error.code) {
            FAS_TIMEOUT -> ValdaDexError.SharedFasError(error = FasError.FasTimeout())
            FAS_GENERAL_ERROR -> ValdaDexError.SharedFasError(error = FasError.FasGeneralError())
            FAS_NOT_RUNNING -> ValdaDexError.SharedFasError(error = FasError.FasNotRunning())
            else -> toUnknownError(error)
        }

    /**
     * For example, code 12 or code 0 falls through to this method and gives "Unknown error.
     * Response Status Code: 12" or "...: 0".
     */
    private fun toUnknownError(error: VehicleError) =
        getDefaultError(message = "Unknown error. Response Status Code: ${error.code}")

    private companion object {

        const val PERSISTENCY_ERROR = 1
        const val INCORRECT_LOCATION_ITEM_FORMAT = 2
        const val DATA_SHARING_OFF = 3
        const val PROVISIONING_ERROR = 4
        const val INVALID_TIMER_SETTINGS = 5
        const val TIME_NOT_SYNCED = 6
        const val FAS_TIMEOUT = 7
        const val FAS_GENERAL_ERROR = 8
        const val FAS_NOT_RUNNING = 9
        const val OTA_MODE_ONGOING = 10
        const val WORKSHOP_MODE = 11
    }
}
