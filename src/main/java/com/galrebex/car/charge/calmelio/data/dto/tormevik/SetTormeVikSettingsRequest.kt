/*
 * Bundles a query string and its variables into one serializable request object.
 */
package com.galrebex.car.charge.calmelio.data.dto.tormevik

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class SetTormeVikSettingsRequest(
    val query: String,
    val variables: SetTormeVikSettingsRequestDto,
)
