/*
 * Variables object for the settings request, holding only the vin as a string.
 */
package com.galrebex.car.charge.calmelio.data.dto.tormevik

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
internal data class GetTormeVikSettingsRequestDto(
    val vin: String,
)
