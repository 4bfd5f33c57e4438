/*
 * Defines the closed set of failures that a lock or unlock request can report, each one a
 * VocmoError with a message and an optional VocmoError cause for chaining. Most cases carry a
 * fixed default message that callers may override. The last two cases wrap an error from the
 * shared layers and pass its message and analytics string straight through.
 */
package com.galrebex.vocmosdk.api.entities.error

import com.galrebex.vocmosdk.api.common.VocmoError

/**
 * Because the class is sealed, a `when` over ActiveEntryError can cover every case without an else
 * branch.
 */
public sealed class ActiveEntryError : VocmoError {
    public data class ProvisioningError(
        override val message: String = "Provisioning error",
        override val cause: VocmoError? = null,
    ) : ActiveEntryError()

    public data class NotAllowed(
        override val message: String = "Not allowed to perform lock unlock.",
        override val cause: VocmoError? = null,
    ) : ActiveEntryError()

    public data class InternalVehicleError(
        override val message: String = "The vehicle can't perform the request due to an internal error.",
        override val cause: VocmoError? = null,
    ) : ActiveEntryError()

    public data class ComposeMessageFailed(
        override val message: String = "Error creating the request message",
        override val cause: VocmoError? = null,
    ) : ActiveEntryError()

    public data class SteeringWheelPositionUnknown(
        override val message: String = "Invalid or no info regarding steering wheel position received from VC",
        override val cause: VocmoError? = null,
    ) : ActiveEntryError()

    public data class StatusNotReceived(
        override val message: String = "Timeout waiting for expected status, lock/unlock failed",
        override val cause: VocmoError? = null,
    ) : ActiveEntryError()

    public data class OpenDoor(
        override val message: String = "The lock request probably failed due to open door(s)",
        override val cause: VocmoError? = null,
    ) : ActiveEntryError()

    /**
     * This is the only case with no default message, so each caller must supply the text.
     */
    public data class UnknownError(
        override val message: String,
        override val cause: VocmoError? = null,
    ) : ActiveEntryError()

    public data class FasGeneralError(
        override val message: String = "Feature Authorization Service general communication error",
        override val cause: VocmoError? = null,
    ) : ActiveEntryError()

    /**
     * The message is read from the wrapped error on each access and is not a constructor property,
     * so data-class equality and copy consider only cause and error.
     */
    public data class SharedSDKError(
        override val cause: VocmoError? = null,
        val error: SDKError,
    ) : ActiveEntryError() {
        override val message: String
            get() = error.message

        // Returns the wrapped error's analytics string, so analytics see the same value as for the
        // unwrapped SDKError.
        override fun toAnalyticsErrorString(): String = error.toAnalyticsErrorString()
    }

    /**
     * Follows the same delegation pattern as SharedSDKError, but for a VocmoCommonError.
     */
    public data class SharedVocmoCommonError(
        override val cause: VocmoError? = null,
        val error: VocmoCommonError,
    ) : ActiveEntryError() {
        override val message: String
            get() = error.message

        override fun toAnalyticsErrorString(): String = error.toAnalyticsErrorString()
    }
}
