/*
 * Defines the closed set of climate-request failures as a sealed VocmoError hierarchy, so a when
 * over ClimateError can be exhaustive. Each case is a data class with a human-readable message and
 * an optional chained cause that defaults to null. Every case except UnknownError and the two
 * Shared wrappers supplies a fixed default message. The Shared cases wrap a FasError or SDKError
 * and forward both the message and the analytics string to it.
 */
package com.galrebex.vocmosdk.api.entities.error

import com.galrebex.vocmosdk.api.common.VocmoError

sealed class ClimateError : VocmoError {

    /**
     * This is the only case where the caller must give the message, because it has no default.
     */
    data class UnknownError(
        override val message: String,
        override val cause: VocmoError? = null
    ) : ClimateError()

    data class InternalVehicleError(
        override val message: String = "The vehicle can't perform the request due to an internal error.",
        override val cause: VocmoError? = null
    ) : ClimateError()

    data class ProvisioningError(
        override val message: String = "Provisioning error for requested action.",
        override val cause: VocmoError? = null
    ) : ClimateError()

    data class WrongUsageMode(
        override val message: String = "Not allowed to perform action in current car usage mode.",
        override val cause: VocmoError? = null
    ) : ClimateError()

    data class VehicleIsBusy(
        override val message: String = "Car is busy, try again later.",
        override val cause: VocmoError? = null
    ) : ClimateError()

    data class ComposeMessageFailed(
        override val message: String = "Error creating the request message.",
        override val cause: VocmoError? = null
    ) : ClimateError()

    data class DataSharingOff(
        override val message: String = "Data sharing is set to off.",
        override val cause: VocmoError? = null
    ) : ClimateError()

    data class TimeNotSynced(
        override val message: String = "Car time is not synchronized.",
        override val cause: VocmoError? = null
    ) : ClimateError()

    data class WorkshopMode(
        override val message: String = "Workshop mode is active in TCAM",
        override val cause: VocmoError? = null
    ) : ClimateError()

    data class SharedFasError(
        override val cause: VocmoError? = null,
        val error: FasError
    ) : ClimateError() {
        // The message is read from the wrapped error each time. It is not a constructor property,
        // so data-class equality compares only cause and error.
        override val message: String
            get() = error.message

        override fun toAnalyticsErrorString() = error.toAnalyticsErrorString()
    }

    data class SharedSDKError(
        override val cause: VocmoError? = null,
        val error: SDKError
    ) : ClimateError() {
        override val message: String
            get() = error.message

        override fun toAnalyticsErrorString() = error.toAnalyticsErrorString()
    }
}
