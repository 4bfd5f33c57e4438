/*
 * Serializable request body that pairs a query string with a variables object, which supplies the
 * vin the query runs against.
 */
package com.galrebex.car.charge.calmelio.data.dto.tormevik

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
internal data class GetTormeVikHistoryExtentRequest(
    val query: String,
    val variables: GetTormeVikHistoryExtentRequestDto,
)
