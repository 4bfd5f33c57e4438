/*
 * Serializable request that pairs a query string with its typed variables object.
 */
package com.galrebex.car.charge.calmelio.data.dto.tormevik

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class SetTormeVikRequest(
    val query: String,
    val variables: SetTormeVikRequestDto
)
