/*
 * Reports a vehicle-side failure as a VocmoError with no cause, whose message is built from the
 * numeric code and the details list.
 */
package com.galrebex.vocmosdk.business.message.entities

import com.galrebex.vocmosdk.api.common.VocmoError

internal data class VehicleError(
    val code: Int,
    val details: List<Detail>
) : VocmoError {
    override val cause: Nothing? = null
    override val message: String
        get() = "Failed with error code: $code, details: $details"
}
