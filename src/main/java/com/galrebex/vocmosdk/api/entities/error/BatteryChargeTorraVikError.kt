package com.galrebex.vocmosdk.api.entities.error

import com.galrebex.vocmosdk.api.common.VocmoError

/**
 * Sealed, so every subtype is declared in this file and a `when` over it can be exhaustive. Adding
 * a subtype breaks such `when` expressions until they handle it. Apart from the two Shared
 * wrappers, each subtype has a default message and a null cause.
 */
public sealed class BatteryChargeTorraVikError : VocmoError {

    /**
     * Encountered when error message is default/unknown.
     *
     * @property message The error message describing the issue.
     * @property cause The underlying [VocmoError] that caused this error, if any.
     */
    public data class UnknownError(
        override val message: String = "Unknown error",
        override val cause: VocmoError? = null,
    ) : BatteryChargeTorraVikError()

    /**
     * Encountered when there is an issue while loading or saving data.
     *
     * @property message The error message describing the persistency issue.
     * @property cause The underlying [VocmoError] that caused this error, if any.
     */
    public data class PersistencyError(
        override val message: String = "Persistency error",
        override val cause: VocmoError? = null,
    ) : BatteryChargeTorraVikError()

    /**
     * Encountered when the location item format is incorrect.
     *
     * @property message The error message describing the incorrect location item format.
     * @property cause The underlying [VocmoError] that caused this error, if any.
     */
    public data class IncorrectLocationItemFormat(
        override val message: String = "Incorrect Location Item Format error",
        override val cause: VocmoError? = null,
    ) : BatteryChargeTorraVikError()

    /**
     * Encountered when Data Sharing is set to off.
     *
     * @property message The error message describing why data sharing is off.
     * @property cause The underlying [VocmoError] that caused this error, if any.
     */
    public data class DataSharingOff(
        override val message: String = "Data sharing is set to off",
        override val cause: VocmoError? = null,
    ) : BatteryChargeTorraVikError()

    /**
     * Encountered when provisioning has failed.
     *
     * @property message The error message describing the provisioning failure.
     * @property cause The underlying [VocmoError] that caused this error, if any.
     */
    public data class ProvisioningError(
        override val message: String = "Provisioning error",
        override val cause: VocmoError? = null,
    ) : BatteryChargeTorraVikError()

    /**
     * Encountered when the Battery Charge Amperage Limit Settings are invalid.
     *
     * @property message The error message describing the invalid battery charge amperage limit settings.
     * @property cause The underlying [VocmoError] that caused this error, if any.
     */
    public data class InvalidTorraVikSettings(
        override val message: String = "Invalid amperage limit settings",
        override val cause: VocmoError? = null,
    ) : BatteryChargeTorraVikError()

    /**
     * Encountered when an error creating the request message.
     *
     * @property message The error message describing the failed request message composition.
     * @property cause The underlying [VocmoError] that caused this error, if any.
     */
    public data class ComposeMessageFailed(
        override val message: String = "Error when creating the request message",
        override val cause: VocmoError? = null,
    ) : BatteryChargeTorraVikError()

    /**
     * Encountered when the vehicle is updating Over The Air (OTA).
     *
     * @property message The error message describing why OTA is ongoing.
     * @property cause The underlying [VocmoError] that caused this error, if any.
     */
    public data class OtaModeOngoing(
        override val message: String = "Vehicle is busy handling over-the-air updates",
        override val cause: VocmoError? = null,
    ) : BatteryChargeTorraVikError()

    /**
     * Encountered when Workshop mode is active in TCAM.
     *
     * @property message The error message describing why workshop mode is active.
     * @property cause The underlying [VocmoError] that caused this error, if any.
     */
    public data class WorkshopMode(
        override val message: String = "Workshop mode is active in TCAM",
        override val cause: VocmoError? = null,
    ) : BatteryChargeTorraVikError()

    /**
     * Wraps a [FasError].
     *
     * @property cause The underlying [VocmoError] that caused this error, if any.
     * @property error The original [FasError] error.
     */
    public data class SharedFasError(
        override val cause: VocmoError? = null,
        val error: FasError,
    ) : BatteryChargeTorraVikError() {
        // Read from the wrapped error on each access, not stored, so it always matches
        // error.message. As a data class, equals, hashCode and toString use only cause and error.
        // Two instances wrapping equal errors are therefore equal whatever message they report.
        override val message: String
            get() = error.message

        // Delegated so analytics records exactly what the wrapped FasError reports. The cause
        // property plays no part in the string.
        override fun toAnalyticsErrorString(): String =
            error.toAnalyticsErrorString()
    }

    /**
     * Wraps an [SDKError].
     *
     * @property cause The underlying [VocmoError] that caused this error, if any.
     * @property error The original [SDKError] error.
     */
    public data class SharedSDKError(
        override val cause: VocmoError? = null,
        val error: SDKError,
    ) : BatteryChargeTorraVikError() {
        /**
         * Delegated so analytics records exactly what the wrapped SDKError reports, independent of
         * cause.
         */
        override fun toAnalyticsErrorString(): String =
            error.toAnalyticsErrorString()

        /**
         * Tracks error.message on every read; it is not a constructor property and so is outside
         * the generated equals, hashCode and copy.
         */
        override val message: String
            get() = error.message
    }
}
