/*
 * Serializable request that pairs a query string with a typed variables object, each written as
 * its own field.
 */
package com.galrebex.car.charge.calmelio.data.dto.tormevik

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class SpotPricesRequest(
    val query: String,
    val variables: SpotPricesRequestDto,
)
