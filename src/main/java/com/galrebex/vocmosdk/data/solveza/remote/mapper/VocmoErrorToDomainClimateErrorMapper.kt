/*
 * Turns a VocmoError into a ClimateError. Only VehicleError instances are mapped by their numeric
 * code, and every other error becomes UnknownError carrying its own message. Codes 10 to 12 pass
 * through a second when that wraps a FasError in SharedFasError. Any code without a branch becomes
 * UnknownError with the code put in front of the message.
 */
package com.galrebex.vocmosdk.data.solveza.remote.mapper

import com.galrebex.vocmosdk.api.common.VocmoError
import com.galrebex.vocmosdk.api.entities.error.ClimateError
import com.galrebex.vocmosdk.api.entities.error.FasError
import com.galrebex.vocmosdk.business.message.entities.VehicleError
import com.galrebex.vocmosdk.common.Mapper

internal class VocmoErrorToDomainClimateErrorMapper : Mapper<VocmoError, ClimateError> {
    override fun map(value: VocmoError): ClimateError {
        return if (value is VehicleError) {
            toClimateError(value)
        } else {
            getDefaultError(value.message)
        }
    }

    private fun toClimateError(error: VehicleError): ClimateError =
        when (error.code) {
            WORKSHOP_MODE -> ClimateError.WorkshopMode()
            UNKNOWN_ERROR -> toUnknownError(error)
            INTERNAL_VEHICLE_ERROR -> ClimateError.InternalVehicleError()
            PROVISIONING_ERROR -> ClimateError.ProvisioningError()
            WRONG_USAGE_MODE_ERROR -> ClimateError.WrongUsageMode()
            BUSY_ERROR -> ClimateError.VehicleIsBusy()
            DATA_SHARING_OFF -> ClimateError.DataSharingOff()
            TIME_NOT_SYNCED -> ClimateError.TimeNotSynced()
            FAS_GENERAL_ERROR, FAS_TIMEOUT, FAS_NOT_RUNNING -> toFasClimateError(error)
            else -> toUnknownError(error)
        }

    private fun toFasClimateError(error: VehicleError): ClimateError =
        when (error.code) {
            FAS_GENERAL_ERROR -> ClimateError.SharedFasError(error = FasError.FasGeneralError())
            FAS_TIMEOUT -> ClimateError.SharedFasError(error = FasError.FasTimeout())
            FAS_NOT_RUNNING -> ClimateError.SharedFasError(error = FasError.FasNotRunning())
            else -> toUnknownError(error)
        }

    private fun toUnknownError(error: VehicleError): ClimateError =
        getDefaultError("${error.code} error: ${error.message}")

    private fun getDefaultError(message: String): ClimateError = ClimateError.UnknownError(message = message)

    /**
     * The codes are not contiguous: 8, 9 and 13 to 19 have no constant, so they end in
     * UnknownError.
     */
    @Suppress("MagicNumber")
    private companion object {
        const val UNKNOWN_ERROR = 1
        const val INTERNAL_VEHICLE_ERROR = 2
        const val PROVISIONING_ERROR = 3
        const val WRONG_USAGE_MODE_ERROR = 4
        const val BUSY_ERROR = 5
        const val DATA_SHARING_OFF = 6
        const val TIME_NOT_SYNCED = 7
        const val FAS_GENERAL_ERROR = 10
        const val FAS_TIMEOUT = 11
        const val FAS_NOT_RUNNING = 12
        const val WORKSHOP_MODE = 20
    }
}
