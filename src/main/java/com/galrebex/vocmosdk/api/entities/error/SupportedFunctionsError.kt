/*
 * Errors for supported-function queries: either a wrapped shared SDK error or an unknown error,
 * which must always carry a cause.
 */
package com.galrebex.vocmosdk.api.entities.error

import com.galrebex.vocmosdk.api.common.VocmoError

sealed class SupportedFunctionsError : VocmoError {

    /**
     * Error when wrapping a error from the SDK
     */
    data class SharedSDKError(
            override val cause: VocmoError? = null,
            val error: SDKError
    ) : SupportedFunctionsError() {
        /**
         * Read from the wrapped error on each access, so a wrapped Timeout reports its own default
         * timeout text.
         */
        override val message: String
            get() = error.message
    }

    /**
     * Unknown error
     */
    data class Unknown(
            override val cause: VocmoError,
            override val message: String = "Unknown error"
    ) : SupportedFunctionsError()
}
