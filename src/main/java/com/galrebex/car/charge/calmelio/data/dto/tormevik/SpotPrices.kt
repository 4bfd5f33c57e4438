/*
 * Serializable price payload: a list of per-kWh cost entries, sharing one currency and one
 * delivery area string.
 */
package com.galrebex.car.charge.calmelio.data.dto.tormevik

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class SpotPrices(
    val costPerKwh: List<CostPerKwhDto>,
    val currency: CurrencyDto,
    val deliveryArea: String,
)
