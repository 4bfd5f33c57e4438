/*
 * Defines vehicle errors; NoConnection carries a default message and an optional underlying cause.
 */
package com.galrebex.vocmosdk.api.entities.error

import com.galrebex.vocmosdk.api.common.VocmoError

sealed class VocmoVehicleError: VocmoError {
    data class NoConnection(
        override val message: String = "There is no connection to the vehicle",
        override val cause: VocmoError? = null,
    ) : VocmoVehicleError()
}
