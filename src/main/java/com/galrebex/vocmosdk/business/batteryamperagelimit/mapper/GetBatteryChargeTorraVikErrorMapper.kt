/*
 * Converts errors from the get battery charge current limit operation into
 * BatteryChargeTorraVikError values. map sends each VehicleError through a table of numeric codes
 * held in the private companion object. Any other VocmoError becomes UnknownError with its own
 * message. A vehicle code missing from the table also becomes UnknownError, with its code and
 * message in the text.
 */
package com.galrebex.vocmosdk.business.batteryamperagelimit.mapper

import com.galrebex.vocmosdk.api.common.VocmoError
import com.galrebex.vocmosdk.api.entities.error.BatteryChargeTorraVikError
import com.galrebex.vocmosdk.api.entities.error.FasError
import com.galrebex.vocmosdk.business.message.entities.VehicleError
import com.galrebex.vocmosdk.common.Mapper

/**
 * Maps errors from Get Battery Charge Current Limit operation.
 */

internal class GetBatteryChargeTorraVikErrorMapper :
    Mapper<VocmoError, BatteryChargeTorraVikError> {

    /**
     * Returns [BatteryChargeTorraVikError.UnknownError] with the given error [message].
     */

    private fun getDefaultError(message: String) : BatteryChargeTorraVikError {
        return BatteryChargeTorraVikError.UnknownError(message)
    }

    /**
     * Picks the subtype by numeric code. Codes 5, 6 and 7 all become SharedFasError, each wrapping
     * a different FasError variant. Any code outside 0..7 falls to else.
     */
    private fun VehicleError.toBatteryChargeTorraVikError(): BatteryChargeTorraVikError {
        return when (this.code) {
            UNKNOWN_ERROR -> toUnknownError()
            PERSISTENCY_ERROR -> BatteryChargeTorraVikError.PersistencyError()
            INCORRECT_LOCATION_ITEM_FORMAT -> BatteryChargeTorraVikError.IncorrectLocationItemFormat()
            DATA_SHARING_OFF -> BatteryChargeTorraVikError.DataSharingOff()
            PROVISIONING_ERROR -> BatteryChargeTorraVikError.ProvisioningError()
            FAS_TIMEOUT -> BatteryChargeTorraVikError.SharedFasError(error = FasError.FasTimeout())
            FAS_GENERAL_ERROR -> BatteryChargeTorraVikError.SharedFasError(error = FasError.FasGeneralError())
            FAS_NOT_RUNNING -> BatteryChargeTorraVikError.SharedFasError(error = FasError.FasNotRunning())
            else -> toUnknownError()
        }
    }

    /**
     * Joins code and message into the text. For example, code 42 with message "busy" gives
     * UnknownError("42 error: busy"). Code 0 takes this same path.
     */
    private fun VehicleError.toUnknownError(): BatteryChargeTorraVikError {
        return getDefaultError("$code error: $message")
    }

    /**
     * Non-vehicle errors keep only their message, with no code prefix, because only VehicleError
     * carries a code.
     */
    override fun map(value: VocmoError): BatteryChargeTorraVikError {
        return if (value is VehicleError) {
            value.toBatteryChargeTorraVikError()
        } else {
            getDefaultError(value.message)
        }
    }

    /**
     * These numbers apply only to the get operation. The set mapper numbers the same conditions
     * differently, so code 5 here means a timeout.
     */
    private companion object {
        const val UNKNOWN_ERROR = 0
        const val PERSISTENCY_ERROR = 1
        const val INCORRECT_LOCATION_ITEM_FORMAT = 2
        const val DATA_SHARING_OFF = 3
        const val PROVISIONING_ERROR = 4

        const val FAS_TIMEOUT = 5
        const val FAS_GENERAL_ERROR = 6
        const val FAS_NOT_RUNNING = 7
    }
}
