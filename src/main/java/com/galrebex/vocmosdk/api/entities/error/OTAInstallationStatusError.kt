package com.galrebex.vocmosdk.api.entities.error

import com.galrebex.vocmosdk.api.common.VocmoError

/**
 * A sealed representation of the errors that can occur when fetching the Over-the-Air installation status.
 */
sealed class OTAInstallationStatusError : VocmoError {

    /**
     * Delegates to the VocmoError default. Every subtype except SharedSDKError inherits this
     * unchanged.
     */
    override fun toAnalyticsErrorString(): String {
        return super.toAnalyticsErrorString()
    }

    /**
     * Unknown error. The message has no default and must be supplied.
     */
    data class UnknownError(
        override val message: String,
        override val cause: VocmoError? = null
    ) : OTAInstallationStatusError()

    /**
     * Indicates if the car was not able to handle the request due to internal issues.
     */
    data class InternalVehicleError(
        override val message: String = "The vehicle could not reply to the request due to an internal error",
        override val cause: VocmoError? = null
    ) : OTAInstallationStatusError()

    /**
     * Provisioning error.
     */
    data class ProvisioningError(
        override val message: String = "Provisioning error",
        override val cause: VocmoError? = null
    ): OTAInstallationStatusError()

    /**
     * The action is not allowed in the car's current usage mode.
     */
    data class WrongUsageMode(
        override val message: String = "Not allowed to perform action in current car usage mode",
        override val cause: VocmoError? = null
    ): OTAInstallationStatusError()

    /**
     * The vehicle is busy, try again later.
     */
    data class VehicleIsBusy(
        override val message: String = "Vehicle is busy, try again later",
        override val cause: VocmoError? = null
    ): OTAInstallationStatusError()

    /**
     * "Data sharing" is turned off in the car.
     */
    data class DataSharingOff(
        override val message: String = "Data sharing is set to off",
        override val cause: VocmoError? = null
    ): OTAInstallationStatusError()

    /**
     * The car does not have a synchronized time.
     */
    data class TimeNotSynced(
        override val message: String = "Car time is not synchronized",
        override val cause: VocmoError? = null
    ): OTAInstallationStatusError()

    /**
     * Indicates if the SDK failed to create the request message.
     */
    data class ComposeMessageFailed(
        override val message: String = "Error when creating the request message",
        override val cause: VocmoError? = null
    ): OTAInstallationStatusError()

    /**
     * Wraps a shared [SDKError]; message and analytics string come from the wrapped error.
     */
    data class SharedSDKError(
        override val cause: VocmoError? = null,
        val error: SDKError
    ) : OTAInstallationStatusError() {
        // Read from the wrapped error on each access, not stored. Being outside the primary
        // constructor, it is not part of the data class equals, hashCode or toString. Only cause
        // and error are.
        override val message: String
            get() = error.message

        // Reports the wrapped SDKError's analytics string, so this wrapper shows up in analytics
        // the same as the shared error itself would.
        override fun toAnalyticsErrorString(): String {
            return this.error.toAnalyticsErrorString()
        }
    }
}
