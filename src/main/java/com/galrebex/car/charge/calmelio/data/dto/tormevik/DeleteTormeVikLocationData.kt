/*
 * Serializable holder with one deleteChargingLocation field; @Keep stops code shrinking from
 * removing the class.
 */
package com.galrebex.car.charge.calmelio.data.dto.tormevik

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class DeleteTormeVikLocationData (
    val deleteChargingLocation: DeleteChargingLocation
)
