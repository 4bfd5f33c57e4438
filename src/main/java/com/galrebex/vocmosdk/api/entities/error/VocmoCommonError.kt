package com.galrebex.vocmosdk.api.entities.error

import com.galrebex.vocmosdk.api.common.VocmoError

/**
 * Sealed, so every subtype lives in this file and a `when` over VocmoCommonError can cover all
 * cases without an else branch; adding a subtype makes such exhaustive `when` expressions fail to
 * compile until they handle it. Each case is a data class, so equality and hashCode compare
 * message and cause: two instances built with the defaults are equal, while one given a custom
 * message is not equal to a default one of the same type. Match on the subtype rather than on
 * message, since message is only a default that any caller can replace. cause accepts only another
 * VocmoError, not a Throwable, so chains stay within VocmoError types and default to null, which
 * marks the start of a chain.
 */
sealed class VocmoCommonError : VocmoError {

    /**
     * Used to indicate that a vocmo service is requested while data sharing is turned off.
     */
    data class DataSharingOff(
        override val message: String = "Request denied due to data sharing turned off",
        override val cause: VocmoError? = null
    ) : VocmoCommonError()

    /**
     * Used to indicate that a vocmo service is requested while an ECall is ongoing.
     */
    data class ECallOngoing(
        override val message: String = "Request denied due to ongoing ECall",
        override val cause: VocmoError? = null
    ) : VocmoCommonError()

    /**
     * Used to indicate that some vocmo service is requested, but over the air software update (OTA) is in progress.
     */
    data class OtaModeOngoing(
        override val message: String = "Request denied due to OTA installation ongoing",
        override val cause: VocmoError? = null
    ) : VocmoCommonError()

    /**
     * Indicates that some vocmo service is requested, but the car is in workshop mode.
     */
    data class WorkshopMode(
        override val message: String = "Request denied due to car is in the workshop",
        override val cause: VocmoError? = null
    ) : VocmoCommonError()

    /**
     * Indicates that some vocmo service is requested, but the car is in wrong or unspecific car mode.
     */
    data class WrongCarMode(
        override val message: String = "Request denied due to wrong unspecified car mode",
        override val cause: VocmoError? = null
    ) : VocmoCommonError()

    /**
     * Indicates that some vocmo service is requested, but the car is in wrong or unspecific usage mode.
     */
    data class WrongUsageMode(
        override val message: String = "Request denied due to wrong unspecified usage mode",
        override val cause: VocmoError? = null
    ) : VocmoCommonError()

    /**
     * Used when user lacks required privileges for the requested service, e.g. admin role
     */
    data class Unauthorized(
        override val message: String = "Used when user lacks required privileges for the requested service, e.g. admin role",
        override val cause: VocmoError? = null
    ) : VocmoCommonError()

    /**
     * Requested feature is not available due to provisioning (disabled or non-existing).
     */
    data class ProvisioningError(
        override val message: String = "Requested feature is not available due to provisioning (disabled or non-existing)",
        override val cause: VocmoError? = null
    ) : VocmoCommonError()

    /**
     * Unspecific FAS response.
     */
    data class UnknownFasResponse(
        override val message: String = "Request denied due to unknown response from FAS",
        override val cause: VocmoError? = null
    ) : VocmoCommonError()

    /**
     * Requested car mode is not valid.
     */
    data class InvalidCarMode(
        override val message: String = "Car Mode is invalid",
        override val cause: VocmoError? = null
    ) : VocmoCommonError()

    /**
     * Failed to find the Fas service.
     */
    data class FasNotRunning(
        override val message: String = "Not able to contact FAS, FAS not running",
        override val cause: VocmoError? = null
    ) : VocmoCommonError()

    /**
     * Received faulty response from service.
     */
    data class SdbusError(
        override val message: String = "Faulty response received from FAS",
        override val cause: VocmoError? = null
    ) : VocmoCommonError()

    /**
     * Timeout waiting on response from service.
     */
    data class SdbusTimeout(
        override val message: String = "Timeout waiting on response from FAS",
        override val cause: VocmoError? = null
    ) : VocmoCommonError()

    /**
     * Timeout waiting for response.
     */
    data class CanTimeout(
        override val message: String = "Timeout waiting for CAN signal/response",
        override val cause: VocmoError? = null
    ) : VocmoCommonError()

    /**
     * Timeout waiting for response.
     */
    data class CanRequestFailed(
        override val message: String = "Timeout waiting for CAN signal/response",
        override val cause: VocmoError? = null
    ) : VocmoCommonError()

    /**
     * Response is invalid or faulty.
     */
    data class CanResponseInvalid(
        override val message: String = "Response from VC is invalid/faulty",
        override val cause: VocmoError? = null
    ) : VocmoCommonError()
}
