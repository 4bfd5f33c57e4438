/*
 * Maps integer error codes to VocmoCommonError subtypes through one lookup, returning null for any
 * code it does not list. The codes are private constants, so callers pass raw integers and get
 * back either a new error object or null.
 */
package com.galrebex.vocmosdk.api.entities.error

class VocmoCommonErrorMapper {
    companion object {
        private const val CAN_RESPONSE_INVALID: Int = 10202
        private const val CAN_REQUEST_FAILED: Int = 10201
        private const val CAN_TIMEOUT: Int = 10200
        private const val SD_BUS_TIMEOUT: Int = 10004
        private const val SD_BUS_ERROR: Int = 10003
        private const val FAS_NOT_RUNNING: Int = 10002
        private const val INVALID_CAR_MODE: Int = 10001
        private const val UNKNOWN_FAS_RESPONSE: Int = 10000
        private const val WORK_SHOP_MODE: Int = 1003
        private const val OTA_MODE_ONGOING: Int = 1002
        private const val E_CALL_ONGOING: Int = 1001
        private const val DATA_SHARING_OFF: Int = 1000
        private const val COMMON_PROVISIONING_ERROR: Int = 1900
        private const val UNAUTHORIZED: Int = 1800
        private const val WRONG_USAGE_MODE: Int = 1200
        private const val WRONG_CAR_MODE: Int = 1100

        /**
         * Each matching code calls the constructor of one subtype, so every call returns a new
         * instance. For example, 1100 gives WrongCarMode, while 1101 falls through to the else
         * branch and gives null. Callers must treat null as an unlisted code.
         */
        fun toVocmoCommonError(code: Int): VocmoCommonError? {
            // All constants are distinct, so at most one branch matches. If a new constant
            // repeated an existing value, its branch would never be reached.
            return when (code) {
                WRONG_CAR_MODE -> VocmoCommonError.WrongCarMode()
                WRONG_USAGE_MODE -> VocmoCommonError.WrongUsageMode()
                UNAUTHORIZED -> VocmoCommonError.Unauthorized()
                COMMON_PROVISIONING_ERROR -> VocmoCommonError.ProvisioningError()
                DATA_SHARING_OFF -> VocmoCommonError.DataSharingOff()
                E_CALL_ONGOING -> VocmoCommonError.ECallOngoing()
                OTA_MODE_ONGOING -> VocmoCommonError.OtaModeOngoing()
                WORK_SHOP_MODE -> VocmoCommonError.WorkshopMode()
                UNKNOWN_FAS_RESPONSE -> VocmoCommonError.UnknownFasResponse()
                INVALID_CAR_MODE -> VocmoCommonError.InvalidCarMode()
                FAS_NOT_RUNNING -> VocmoCommonError.FasNotRunning()
                SD_BUS_ERROR -> VocmoCommonError.SdbusError()
                SD_BUS_TIMEOUT -> VocmoCommonError.SdbusTimeout()
                CAN_TIMEOUT -> VocmoCommonError.CanTimeout()
                CAN_REQUEST_FAILED -> VocmoCommonError.CanRequestFailed()
                CAN_RESPONSE_INVALID -> VocmoCommonError.CanResponseInvalid()
                else -> null
            }
        }
    }
}
