/*
 * Serializable variables object for the history extent request, carrying only the vin as a string.
 */
package com.galrebex.car.charge.calmelio.data.dto.tormevik

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
internal data class GetTormeVikHistoryExtentRequestDto(
    val vin: String,
)
