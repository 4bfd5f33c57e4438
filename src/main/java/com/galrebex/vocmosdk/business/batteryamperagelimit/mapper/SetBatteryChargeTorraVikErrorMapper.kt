/*
 * Converts errors from the set battery charge amperage limit operation into
 * BatteryChargeTorraVikError values. map checks whether the error is a VehicleError; if so, a
 * two-level when picks the subtype from its numeric code. Codes 6 to 8 go through a second lookup
 * that wraps a FasError variant. A non-vehicle error keeps only its own message in UnknownError.
 * Any vehicle code missing from the table gets an UnknownError whose text holds the code and
 * message.
 */
package com.galrebex.vocmosdk.business.batteryamperagelimit.mapper

import com.galrebex.vocmosdk.api.common.VocmoError
import com.galrebex.vocmosdk.api.entities.error.BatteryChargeTorraVikError
import com.galrebex.vocmosdk.api.entities.error.FasError
import com.galrebex.vocmosdk.business.message.entities.VehicleError
import com.galrebex.vocmosdk.common.Mapper

/**
 * Maps errors from Set Battery Charge Amperage Limit operation.
 */

internal class SetBatteryChargeTorraVikErrorMapper :
    Mapper<VocmoError, BatteryChargeTorraVikError> {

    /**
     * Returns [BatteryChargeTorraVikError.UnknownError] with the given error [message].
     */

    private fun getDefaultError(message: String): BatteryChargeTorraVikError {
        return BatteryChargeTorraVikError.UnknownError(message)
    }

    /**
     * Code 5 here means invalid amperage limit settings, while the get mapper reads 5 as a
     * timeout, so codes must be looked up in the table of their own operation. Codes 9 and 10
     * exist only in this table.
     */
    private fun VehicleError.toBatteryChargeTorraVikError(): BatteryChargeTorraVikError {
        return when (this.code) {
            UNKNOWN_ERROR -> toUnknownError()
            PERSISTENCY_ERROR -> BatteryChargeTorraVikError.PersistencyError()
            INCORRECT_LOCATION_ITEM_FORMAT -> BatteryChargeTorraVikError.IncorrectLocationItemFormat()
            DATA_SHARING_OFF -> BatteryChargeTorraVikError.DataSharingOff()
            PROVISIONING_ERROR -> BatteryChargeTorraVikError.ProvisioningError()
            INVALID_AMPERAGE_LIMIT_SETTINGS -> BatteryChargeTorraVikError.InvalidTorraVikSettings()
            // The three shared codes are grouped into one branch and resolved by a nested when.
            FAS_TIMEOUT, FAS_GENERAL_ERROR, FAS_NOT_RUNNING -> toFasBatteryChargeTorraVikError()
            OTA_MODE_ONGOING -> BatteryChargeTorraVikError.OtaModeOngoing()
            WORKSHOP_MODE -> BatteryChargeTorraVikError.WorkshopMode()
            else -> toUnknownError()
        }
    }

    /**
     * Called only from the grouped branch, so its code is always 6, 7 or 8. For example, code 7
     * yields SharedFasError(FasGeneralError).
     */
    private fun VehicleError.toFasBatteryChargeTorraVikError(): BatteryChargeTorraVikError {
        return when (this.code) {
            FAS_TIMEOUT -> BatteryChargeTorraVikError.SharedFasError(error = FasError.FasTimeout())
            FAS_GENERAL_ERROR -> BatteryChargeTorraVikError.SharedFasError(error = FasError.FasGeneralError())
            FAS_NOT_RUNNING -> BatteryChargeTorraVikError.SharedFasError(error = FasError.FasNotRunning())
            else -> toUnknownError()
        }
    }

    /**
     * For example, code 11 with message "x" gives UnknownError("11 error: x"). Code 0 gets the
     * same treatment.
     */
    private fun VehicleError.toUnknownError(): BatteryChargeTorraVikError {
        return getDefaultError("$code error: $message")
    }

    /**
     * Only VehicleError carries a code, so other errors map straight to UnknownError with their
     * raw message.
     */
    override fun map(value: VocmoError): BatteryChargeTorraVikError {
        return if (value is VehicleError) {
            value.toBatteryChargeTorraVikError()
        } else {
            getDefaultError(value.message)
        }
    }

    /**
     * The shared codes start at 6 because 5 is taken by the invalid settings code.
     */
    private companion object {
        const val UNKNOWN_ERROR = 0
        const val PERSISTENCY_ERROR = 1
        const val INCORRECT_LOCATION_ITEM_FORMAT = 2
        const val DATA_SHARING_OFF = 3
        const val PROVISIONING_ERROR = 4
        const val INVALID_AMPERAGE_LIMIT_SETTINGS = 5

        const val FAS_TIMEOUT = 6
        const val FAS_GENERAL_ERROR = 7
        const val FAS_NOT_RUNNING = 8

        const val OTA_MODE_ONGOING = 9
        const val WORKSHOP_MODE = 10
    }
}
