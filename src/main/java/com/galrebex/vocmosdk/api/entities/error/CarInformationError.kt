package com.galrebex.vocmosdk.api.entities.error

import com.galrebex.vocmosdk.api.common.VocmoError

/**
 * Structured errors related to the car information feature.
 *
 * @see VocmoError
 */
public sealed class CarInformationError : VocmoError {
    /**
     * Wraps a basic error that is common between all features, see [SDKError] for more details.
     */
    public data class SharedSDKError(
        override val cause: VocmoError? = null,
        val error: SDKError,
    ) : CarInformationError() {
        /**
         * The message of the wrapped [error]
         */
        override val message: String
            get() = error.message
    }

    /**
     * This is an unknown error that occurred during the feature uses
     */
    public data class Unknown(override val cause: VocmoError, override val message: String = "Unknown error") :
        CarInformationError()
}
