/*
 * Pairs a query string with a DeleteTormeVikLocationDto, which is serialized nested under the
 * variables key.
 */
package com.galrebex.car.charge.calmelio.data.dto.tormevik

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class DeleteTormeVikLocationRequest (
    val query: String,
    val variables: DeleteTormeVikLocationDto
)
