/*
 * Serializable response with nullable data and errors fields, so a reply that lacks either part
 * still decodes; @Keep keeps the class from shrinker removal.
 */
package com.galrebex.car.charge.calmelio.data.dto.tormevik

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
internal data class GetTormeVikOverrideResponseDto(
    val data: GetTormeVikOverrideData?,
    val errors: List<Error>?,
)
