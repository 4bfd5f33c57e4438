/*
 * Serializable delete result holding an optional CustomError list and an optional message.
 */
package com.galrebex.car.charge.calmelio.data.dto.tormevik

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class DeleteChargingLocation(
    val errors: List<CustomError>?,
    val message: String?,
)
