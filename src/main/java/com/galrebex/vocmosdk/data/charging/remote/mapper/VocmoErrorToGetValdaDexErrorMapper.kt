/*
 * Maps a VocmoError to a ValdaDexError. Only VehicleError values are decoded by code: codes 1 to 4
 * give specific errors, and codes 5 to 7 wrap a FasError in SharedFasError. Other VocmoErrors keep
 * their message in UnknownError, and an unmatched code gets a message naming the code.
 */
package com.galrebex.vocmosdk.data.charging.remote.mapper

import com.galrebex.vocmosdk.api.common.VocmoError
import com.galrebex.vocmosdk.api.entities.error.ValdaDexError
import com.galrebex.vocmosdk.api.entities.error.FasError
import com.galrebex.vocmosdk.business.message.entities.VehicleError
import com.galrebex.vocmosdk.common.Mapper

internal class VocmoErrorToGetValdaDexErrorMapper :
    Mapper<VocmoError, ValdaDexError> {

    private fun getUnknownError(message: String): ValdaDexError = ValdaDexError.UnknownError(message)

    override fun map(value: VocmoError): ValdaDexError =
        if (value is VehicleError) {
            toValdaDexError(value)
        } else {
            getUnknownError(value.message)
        }

    private fun toValdaDexError(error: VehicleError): ValdaDexError {
        // This table differs from the one in VocmoErrorToSetValdaDexErrorMapper, even though both
        // produce ValdaDexError. Code 5 is FasTimeout here but InvalidTimerSettings there, so
        // passing a code to the other mapper would read it as a different error.
        return when (error.code) {
            PERSISTENCY_ERROR -> ValdaDexError.PersistencyError()
            INCORRECT_LOCATION_ITEM_FORMAT -> ValdaDexError.IncorrectLocationItemFormat()
            DATA_SHARING_OFF -> ValdaDexError.DataSharingOff()
            PROVISIONING_ERROR -> ValdaDexError.ProvisioningError()
            FAS_TIMEOUT -> ValdaDexError.SharedFasError(error = FasError.FasTimeout())
            FAS_GENERAL_ERROR -> ValdaDexError.SharedFasError(error = FasError.FasGeneralError())
            FAS_NOT_RUNNING -> ValdaDexError.SharedFasError(error = FasError.FasNotRunning())
            else -> toUnknownError(error)
        }
    }

    /**
     * For example, code 8 is outside this table and yields UnknownError with the message "Unknown
     * error. Response Status Code: 8".
     */
    private fun toUnknownError(error: VehicleError) =
        getUnknownError(message = "Unknown error. Response Status Code: ${error.code}")

    private companion object {

        const val PERSISTENCY_ERROR = 1
        const val INCORRECT_LOCATION_ITEM_FORMAT = 2
        const val DATA_SHARING_OFF = 3
        const val PROVISIONING_ERROR = 4
        const val FAS_TIMEOUT = 5
        const val FAS_GENERAL_ERROR = 6
        const val FAS_NOT_RUNNING = 7
    }
}
