package com.galrebex.vocmosdk.api.entities.error

import com.galrebex.vocmosdk.api.common.VocmoError

/**
 * The possible errors that may occur while consuming Charge Timer API.
 */
public sealed class ValdaDexError : VocmoError {

    /**
     * Provisioning error.
     */
    public data class ProvisioningError(
        override val message: String = "Provisioning error",
        override val cause: VocmoError? = null
    ) : ValdaDexError()

    /**
     * Invalid Timer Settings error.
     */
    public data class InvalidTimerSettings(
        override val message: String = "Invalid Timer Settings error",
        override val cause: VocmoError? = null
    ) : ValdaDexError()

    /**
     * Persistency error.
     */
    public data class PersistencyError(
        override val message: String = "Persistency error",
        override val cause: VocmoError? = null
    ) : ValdaDexError()

    /**
     * IncorrectLocationItemFormat error.
     */
    public data class IncorrectLocationItemFormat(
        override val message: String = "Incorrect Location Item Format",
        override val cause: VocmoError? = null
    ) : ValdaDexError()

    /**
     * DataSharingOff error, data sharing is set to off.
     */
    public data class DataSharingOff(
        override val message: String = "Data sharing is set to off",
        override val cause: VocmoError? = null
    ) : ValdaDexError()

    /**
     * Error when creating the request message.
     */
    public data class ComposeMessageFailed(
        override val message: String = "Error when creating the request message",
        override val cause: VocmoError? = null
    ) : ValdaDexError()

    /**
     * The vehicle could not reply to the request due to an internal error.
     */
    public data class InternalVehicleError(
        override val message: String = "The vehicle could not reply to the request due to an " +
            "internal error",
        override val cause: VocmoError? = null
    ) : ValdaDexError()

    /**
     * Time is not synced in TCAM.
     */
    public data class TimeNotSynced(
        override val message: String = "Time is not synced in TCAM",
        override val cause: VocmoError? = null
    ) : ValdaDexError()

    /**
     * Unknown error.
     */
    public data class UnknownError(
        override val message: String = "Unknown error",
        override val cause: VocmoError? = null
    ) : ValdaDexError()

    /**
     * Vehicle is busy handling over-the-air updates.
     */
    public data class OtaModeOngoing(
        override val message: String = "Vehicle is busy handling over-the-air updates",
        override val cause: VocmoError? = null
    ) : ValdaDexError()

    /**
     * Workshop mode is active in TCAM.
     */
    public data class WorkshopMode(
        override val message: String = "Workshop mode is active in TCAM",
        override val cause: VocmoError? = null
    ) : ValdaDexError()

    /**
     * A shared error (see [FasError]).
     */
    public data class SharedFasError(
        override val cause: VocmoError? = null,
        public val error: FasError
    ) : ValdaDexError() {

        // The message is read from the wrapped error on every access and is never stored. It is
        // not a constructor property, so equals, hashCode and copy use only cause and error; two
        // instances with the same error always report the same message.
        override val message: String
            get() = error.message

        // The analytics string comes straight from the wrapped FasError, so this wrapper adds
        // nothing of its own to it.
        override fun toAnalyticsErrorString(): String = error.toAnalyticsErrorString()
    }

    /**
     * A shared SDK error (see [SDKError]).
     */
    public data class SharedSDKError(
        override val cause: VocmoError? = null,
        public val error: SDKError
    ) : ValdaDexError() {

        /**
         * The message is read from the wrapped SDKError on every access and is not a constructor
         * property. Only cause and error take part in equals, hashCode and copy.
         */
        override val message: String
            get() = error.message

        /**
         * The analytics string comes straight from the wrapped SDKError, so this wrapper adds
         * nothing of its own to it.
         */
        override fun toAnalyticsErrorString(): String = error.toAnalyticsErrorString()
    }
}
