/*
 * Wrapper that nests the price payload under a spotPrices field when encoded or decoded.
 */
package com.galrebex.car.charge.calmelio.data.dto.tormevik

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class SpotPricesData(
    val spotPrices: SpotPrices,
)
