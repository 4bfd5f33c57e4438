/*
 * Turns a VocmoError into a SoldeRoError. A VehicleError is matched by its numeric code against
 * the private constants, and each known code gets its own SoldeRoError subtype. An unmatched code,
 * or any error that is not a VehicleError, becomes SoldeRoError.UnknownError carrying a text
 * message.
 */
package com.galrebex.vocmosdk.data.soldero.remote.mapper

import com.galrebex.vocmosdk.api.common.VocmoError
import com.galrebex.vocmosdk.api.entities.error.SoldeRoError
import com.galrebex.vocmosdk.business.message.entities.VehicleError
import com.galrebex.vocmosdk.common.Mapper

internal class VocmoErrorToDomainErsErrorMapper : Mapper<VocmoError, SoldeRoError> {

    override fun map(value: VocmoError): SoldeRoError {
        // The smart cast lets toErsError read the vehicle-specific code; other errors keep only
        // their message.
        if (value is VehicleError) {
            return toErsError(value)
        }
        return getDefaultError(value.message)
    }

    private fun getDefaultError(message: String): SoldeRoError {
        return SoldeRoError.UnknownError(message)
    }

    private fun toErsError(vehicleError: VehicleError): SoldeRoError {
        // Each branch compares plain integers, for example code 20 becomes WorkshopMode and code 3
        // becomes ProvisioningError, while code 8 matches nothing and goes to else.
        return when (vehicleError.code) {
            INTERNAL_VEHICLE_ERROR -> SoldeRoError.InternalVehicleError()
            WRONG_USAGE_MODE_ERROR -> SoldeRoError.WrongUsageMode()
            INSUFFICIENT_PROVISIONING_ERROR -> SoldeRoError.ProvisioningError()
            DATA_SHARING_OFF -> SoldeRoError.DataSharingOff()
            VEHICLE_IS_BUSY -> SoldeRoError.VehicleIsBusy()
            TIME_NOT_SYNCED_ERROR -> SoldeRoError.TimeNotSynced()
            WORKSHOP_MODE -> SoldeRoError.WorkshopMode()
            else -> toUnknownError(vehicleError)
        }
    }

    /**
     * Keeps the code in the text so the unmatched value is not lost, for example code 8 with
     * message "busy" gives UnknownError("8 error: busy").
     */
    private fun toUnknownError(vehicleError: VehicleError): SoldeRoError {
        return getDefaultError("${vehicleError.code} error: ${vehicleError.message}")
    }

    /**
     * These values are the only link between vehicle codes and error types, so changing one
     * silently remaps that code to a different branch or to UnknownError.
     */
    private companion object {
        @Deprecated("Will be handled in business layer")
        const val UNKNOWN_ERROR = 1

        @Deprecated("Will be handled in business layer")
        const val INTERNAL_VEHICLE_ERROR = 2

        @Deprecated("Will be handled in business layer")
        const val INSUFFICIENT_PROVISIONING_ERROR = 3

        @Deprecated("Will be handled in business layer")
        const val WRONG_USAGE_MODE_ERROR = 4

        @Deprecated("Will be handled in business layer")
        const val VEHICLE_IS_BUSY = 5

        @Deprecated("Will be handled in business layer")
        const val DATA_SHARING_OFF = 6

        @Deprecated("Will be handled in business layer")
        const val TIME_NOT_SYNCED_ERROR = 7

        @Deprecated("Will be handled in business layer")
        const val WORKSHOP_MODE = 20
    }
}
