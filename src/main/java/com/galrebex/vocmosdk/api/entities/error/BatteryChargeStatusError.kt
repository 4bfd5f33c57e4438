/*
 * Defines the closed set of failures the battery charge status feature can report, each a data
 * class with a message and an optional VocmoError cause. Most variants have a default message that
 * callers may replace. The two shared variants instead wrap a FasError or SDKError and forward
 * both message and analytics string to it. Because the class is sealed, callers can handle
 * feature-specific and cross-feature failures in one exhaustive when.
 */
package com.galrebex.vocmosdk.api.entities.error

import com.galrebex.vocmosdk.api.common.VocmoError

/**
 * Errors related to the battery charge status feature
 */
sealed class BatteryChargeStatusError : VocmoError {
    data class ProvisioningError(
        override val message: String = "Provisioning error",
        override val cause: VocmoError? = null,
    ) : BatteryChargeStatusError()

    data class AllDataNotAvailableError(
        override val message: String = "All data not available",
        override val cause: VocmoError? = null,
    ) : BatteryChargeStatusError()

    data class DataSharingOff(
        override val message: String = "Data sharing is set to off",
        override val cause: VocmoError? = null,
    ) : BatteryChargeStatusError()

    data class ComposeMessageFailed(
        override val message: String = "Error when creating the request message",
        override val cause: VocmoError? = null,
    ) : BatteryChargeStatusError()

    data class InternalVehicleError(
        override val message: String = "The vehicle could not reply to the request due to an internal error",
        override val cause: VocmoError? = null,
    ) : BatteryChargeStatusError()

    data class SharedFasError(
        override val cause: VocmoError? = null,
        val error: FasError,
    ) : BatteryChargeStatusError() {
        /**
         * The message is not a constructor parameter but is read from the wrapped FasError on each
         * access, so it cannot differ from it.
         */
        override val message: String
            get() = error.message
        /**
         * Analytics reporting also defers to the wrapped error rather than describing this
         * wrapper.
         */
        override fun toAnalyticsErrorString(): String =
            error.toAnalyticsErrorString()
    }

    data class UnknownError(
        override val message: String = "Unknown error",
        override val cause: VocmoError? = null,
    ) : BatteryChargeStatusError()

    /**
     * Wraps a basic error that is common between all features, see [SDKError] for more details.
     */
    data class SharedSDKError(
        override val cause: VocmoError? = null,
        val error: SDKError,
    ) : BatteryChargeStatusError() {
        override val message: String
            get() = error.message
        override fun toAnalyticsErrorString(): String =
            error.toAnalyticsErrorString()
    }
}
