/*
 * Lists the failures of a location request as data classes with default messages and optional
 * causes; SharedSDKError instead takes its message and analytics string from a wrapped SDKError.
 */
package com.galrebex.vocmosdk.api.entities.error

import com.galrebex.vocmosdk.api.common.VocmoError

/**
 * Being sealed, every subtype is declared here, so a when over LocationError can be exhaustive.
 */
sealed class LocationError : VocmoError {
    data class UnknownError(
        override val message: String = "Unknown error",
        override val cause: VocmoError? = null,
    ) : LocationError()

    data class DataSharingOff(
        override val message: String = "Data sharing is set to off",
        override val cause: VocmoError? = null,
    ) : LocationError()

    data class ProvisioningError(
        override val message: String = "Provisioning error",
        override val cause: VocmoError? = null,
    ) : LocationError()

    data class WrongUsageMode(
        override val message: String = "Wrong usage error",
        override val cause: VocmoError? = null,
    ) : LocationError()

    data class LocationNotAvailable(
        override val message: String = "Location not available error",
        override val cause: VocmoError? = null,
    ) : LocationError()

    data class ComposeMessageFailed(
        override val message: String = "Error when creating the request message",
        override val cause: VocmoError? = null,
    ) : LocationError()

    /**
     * Note, this is a wrapper for a general [SDKError]; message and analytics string come from it
     */
    data class SharedSDKError(
        override val cause: VocmoError? = null,
        val error: SDKError,
    ) : LocationError() {
        /**
         * Read from the wrapped error each time, so it always matches it; being outside the
         * constructor, it plays no part in equals or copy.
         */
        override val message: String
            get() = error.message

        /**
         * Only this subtype overrides the analytics string here; the others keep what VocmoError
         * supplies.
         */
        override fun toAnalyticsErrorString(): String {
            return error.toAnalyticsErrorString()
        }
    }
}
