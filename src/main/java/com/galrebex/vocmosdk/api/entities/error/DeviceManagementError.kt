package com.galrebex.vocmosdk.api.entities.error

import com.galrebex.vocmosdk.api.common.VocmoError

/**
 * Sealed, so every subtype is declared below and a when over DeviceManagementError can be
 * exhaustive; subclasses that don't override toAnalyticsErrorString use VocmoError's
 * implementation.
 */
sealed class DeviceManagementError :
    VocmoError {

    // region Data Classes
    data class UnknownError(override val message: String, override val cause: VocmoError? = null) :
        DeviceManagementError()

    /**
     * Wraps an SDKError; since message is not a constructor property, equals, hashCode and copy
     * compare only cause and error.
     */
    data class SharedSDKError(
        override val cause: VocmoError? = null,
        val error: SDKError
    ) :
        DeviceManagementError() {
        /**
         * Read from error on each access, so it always matches the wrapped error's text.
         */
        override val message: String get() = error.message
        override fun toAnalyticsErrorString(): String = error.toAnalyticsErrorString()
    }

    data class ComposeMessageFailed(
        override val message: String = "Error creating the request message",
        override val cause: VocmoError? = null
    ) :
        DeviceManagementError()

    data class InternalVehicleError(
        override val message: String = "The vehicle can't perform the request due to an internal error.",
        override val cause: VocmoError? = null
    ) :
        DeviceManagementError()

    data class ProvisioningError(
        override val message: String = "Provisioning error for requested action.",
        override val cause: VocmoError? = null
    ) :
        DeviceManagementError()


    /**
     * Same delegation as SharedSDKError, but for a FasError.
     */
    data class SharedFasError(
        override val cause: VocmoError? = null,
        val error: FasError
    ) :
        DeviceManagementError() {
        override val message: String get() = error.message
        override fun toAnalyticsErrorString(): String = error.toAnalyticsErrorString()
    }

    data class EndOwnershipFailedError(
        override val message: String = "The vehicle can't perform the End Ownership request due to external errors.",
        override val cause: VocmoError? = null
    ) :
        DeviceManagementError()

    /**
     * The default text ties this case to a device whose role is user.
     */
    data class NotAllowedError(
        override val message: String = "The device has user role and not allowed to do this request",
        override val cause: VocmoError? = null
    ) :
        DeviceManagementError()

    // endregion
}
