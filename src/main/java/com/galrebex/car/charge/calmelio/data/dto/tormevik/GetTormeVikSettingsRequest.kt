/*
 * Serializable request body that pairs a query string with its variables object, which carries the
 * vin.
 */
package com.galrebex.car.charge.calmelio.data.dto.tormevik

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
internal data class GetTormeVikSettingsRequest(
    val query: String,
    val variables: GetTormeVikSettingsRequestDto,
)
