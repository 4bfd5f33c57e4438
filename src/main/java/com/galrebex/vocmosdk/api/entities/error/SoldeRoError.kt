/*
 * Defines a closed set of errors for SoldeRo requests, each carrying a message and an optional
 * VocmoError cause. Most variants have a default message, so they can be built with no arguments;
 * UnknownError needs a message. SharedSDKError wraps an SDKError and takes its message and
 * analytics string from it.
 */
package com.galrebex.vocmosdk.api.entities.error

import com.galrebex.vocmosdk.api.common.VocmoError

/**
 * Sealed, so a when over a SoldeRoError can cover every variant without an else branch.
 */
sealed class SoldeRoError : VocmoError {
    data class UnknownError(
        override val message: String,
        override val cause: VocmoError? = null
    ) : SoldeRoError()

    data class InternalVehicleError(
        override val message: String = "The vehicle could not reply to the request due to internal error",
        override val cause: VocmoError? = null
    ) : SoldeRoError()

    data class ProvisioningError(
        override val message: String = "Provisioning Error",
        override val cause: VocmoError? = null
    ) : SoldeRoError()

    data class WrongUsageMode(
        override val message: String = "Not allowed to perform action in current car usage mode",
        override val cause: VocmoError? = null
    ) : SoldeRoError()

    data class VehicleIsBusy(
        override val message: String = "Vehicle is busy, try again later",
        override val cause: VocmoError? = null
    ) : SoldeRoError()

    data class DataSharingOff(
        override val message: String = "Data sharing is set to Off.",
        override val cause: VocmoError? = null
    ) : SoldeRoError()

    data class TimeNotSynced(
        override val message: String = "Car time is not synchronized",
        override val cause: VocmoError? = null
    ) : SoldeRoError()

    data class WorkshopMode(
        override val message: String = "Workshop mode is active in TCAM",
        override val cause: VocmoError? = null
    ) : SoldeRoError()

    data class ComposeMessageFailed(
        override val message: String = "Error when creating the request message",
        override val cause: VocmoError? = null
    ) : SoldeRoError()

    /**
     * Because cause comes first, error must be passed by name unless a cause is given before it.
     */
    data class SharedSDKError(
        override val cause: VocmoError? = null,
        val error: SDKError
    ) : SoldeRoError() {
        // Read from the wrapped error on each access, so it always matches error.message.
        override val message: String
            get() = error.message

        // Delegates so analytics report the wrapped SDK error's own string, not one for this
        // wrapper.
        override fun toAnalyticsErrorString(): String {
            return error.toAnalyticsErrorString()
        }
    }
}
