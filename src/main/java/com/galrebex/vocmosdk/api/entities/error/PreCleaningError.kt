/*
 * Defines the closed set of failures a pre-cleaning request can report, each a VocmoError with a
 * message and an optional VocmoError cause; most cases have a default message, so they can be
 * built with no arguments.
 */
package com.galrebex.vocmosdk.api.entities.error

import com.galrebex.vocmosdk.api.common.VocmoError

/**
 * Being sealed, an exhaustive when over these cases stops compiling when a new case is added,
 * until that case is handled.
 */
sealed class PreCleaningError: VocmoError {
    data class PreCleaningUnspecifiedError(
        override val message: String = "Pre cleaning was stopped.",
        override val cause: VocmoError? = null
    ) : PreCleaningError()

    data class PreCleaningInterrupted(
        override val message: String = "Pre cleaning was interrupted.",
        override val cause: VocmoError? = null
    ) : PreCleaningError()

    data class ProvisioningError(
        override val message: String = "Provisioning error",
        override val cause: VocmoError? = null
    ) : PreCleaningError()


    data class NotAllowed(
        override val message: String = "Not allowed",
        override val cause: VocmoError? = null
    ) : PreCleaningError()

    data class ComposeMessageFailed(
        override val message: String = "Error creating the request message",
        override val cause: VocmoError? = null
    ) : PreCleaningError()

    data class OtaModeOngoing(
        override val message: String = "Vehicle is busy handling over-the-air updates",
        override val cause: VocmoError? = null
    ) : PreCleaningError()

    /**
     * This case has no default text, so the caller must describe the failure.
     */
    data class UnknownError(
        override val message: String,
        override val cause: VocmoError? = null
    ) : PreCleaningError()

    /**
     * Wraps an SDKError; since cause comes first, pass error by name when leaving cause out.
     */
    data class SharedSDKError(
        override val cause: VocmoError? = null,
        val error: SDKError
    ) : PreCleaningError() {
        /**
         * Read from the wrapped error on each access, so it always matches that error.
         */
        override val message: String
            get() = error.message

        /**
         * Gives the wrapped error's analytics string rather than one for this wrapper.
         */
        override fun toAnalyticsErrorString(): String {
            return this.error.toAnalyticsErrorString()
        }
    }
}
