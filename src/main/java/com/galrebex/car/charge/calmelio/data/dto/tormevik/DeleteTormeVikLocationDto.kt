/*
 * Carries the vin and locationId that DeleteTormeVikLocationRequest sends as its variables.
 */
package com.galrebex.car.charge.calmelio.data.dto.tormevik

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class DeleteTormeVikLocationDto (
    val vin: String,
    val locationId: String
)
