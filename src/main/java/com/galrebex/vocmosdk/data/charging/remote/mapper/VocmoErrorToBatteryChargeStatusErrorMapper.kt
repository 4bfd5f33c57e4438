/*
 * Maps any VocmoError to a BatteryChargeStatusError. Only VehicleError values are decoded by their
 * numeric code: codes 1 to 3 give specific errors, and codes 4 to 6 wrap a FasError in
 * SharedFasError. Any other VocmoError becomes UnknownError with its own message, and an unmatched
 * code becomes UnknownError naming that code.
 */
package com.galrebex.vocmosdk.data.charging.remote.mapper

import com.galrebex.vocmosdk.api.common.VocmoError
import com.galrebex.vocmosdk.api.entities.error.BatteryChargeStatusError
import com.galrebex.vocmosdk.api.entities.error.FasError
import com.galrebex.vocmosdk.business.message.entities.VehicleError
import com.galrebex.vocmosdk.common.Mapper

internal class VocmoErrorToBatteryChargeStatusErrorMapper :
    Mapper<VocmoError, BatteryChargeStatusError> {

    private fun getDefaultError(message: String): BatteryChargeStatusError = BatteryChargeStatusError.UnknownError(message)

    override fun map(value: VocmoError): BatteryChargeStatusError =
        if (value is VehicleError) {
            toBatteryChargeStatusError(value)
        } else {
            getDefaultError(value.message)
        }

    private fun toBatteryChargeStatusError(error: VehicleError): BatteryChargeStatusError {
        // The codes are matched against the companion constants below, and these numbers hold for
        // this mapper alone. The ValdaDex mappers give the same numbers other meanings: for
        // example, 4 is FasTimeout here but ProvisioningError in both ValdaDex mappers.
        return when (error.code) {
            ALL_DATA_NOT_AVAILABLE_ERROR -> BatteryChargeStatusError.AllDataNotAvailableError()
            PROVISIONING_ERROR -> BatteryChargeStatusError.ProvisioningError()
            DATA_SHARING_OFF -> BatteryChargeStatusError.DataSharingOff()
            FAS_TIMEOUT -> BatteryChargeStatusError.SharedFasError(error = FasError.FasTimeout())
            FAS_GENERAL_ERROR -> BatteryChargeStatusError.SharedFasError(error = FasError.FasGeneralError())
            FAS_NOT_RUNNING -> BatteryChargeStatusError.SharedFasError(error = FasError.FasNotRunning())
            else -> toUnknownError(error)
        }
    }

    /**
     * For example, code 42 gives UnknownError("Unknown error. Response Status Code: 42"). The
     * VehicleError's own message is not used.
     */
    private fun toUnknownError(error: VehicleError) =
        getDefaultError(message = "Unknown error. Response Status Code: ${error.code}")

    private companion object {

        const val ALL_DATA_NOT_AVAILABLE_ERROR = 1
        const val PROVISIONING_ERROR = 2
        const val DATA_SHARING_OFF = 3
        const val FAS_TIMEOUT = 4
        const val FAS_GENERAL_ERROR = 5
        const val FAS_NOT_RUNNING = 6
    }
}
