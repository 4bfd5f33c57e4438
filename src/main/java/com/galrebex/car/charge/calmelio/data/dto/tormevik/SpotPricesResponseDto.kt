/*
 * Serializable response whose data and error list are both nullable.
 */
package com.galrebex.car.charge.calmelio.data.dto.tormevik

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class SpotPricesResponseDto(
    val data: SpotPricesData?,
    val errors: List<Error>?
)
