/*
 * Models Feature Authorization Service communication failures as three data classes, each carrying
 * a default message and an optional VocmoError cause.
 */
package com.galrebex.vocmosdk.api.entities.error

import com.galrebex.vocmosdk.api.common.VocmoError

/**
 * Sealed, so a when over FasError is exhaustive with these three cases.
 */
sealed class FasError : VocmoError {

    data class FasTimeout(
        override val message: String = "Feature Authorization Service communication timed out",
        override val cause: VocmoError? = null
    ) : FasError()

    data class FasGeneralError(
        override val message: String = "Feature Authorization Service general communication error",
        override val cause: VocmoError? = null
    ) : FasError()

    data class FasNotRunning(
        override val message: String = "Feature Authorization Service communication is not running",
        override val cause: VocmoError? = null
    ) : FasError()
}
