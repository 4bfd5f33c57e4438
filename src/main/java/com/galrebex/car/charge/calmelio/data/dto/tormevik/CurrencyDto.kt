/*
 * Serializable currency record pairing a code with a unit enum and its display name.
 */
package com.galrebex.car.charge.calmelio.data.dto.tormevik

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class CurrencyDto(
    val currencyCode: String,
    val currencyUnit: CurrencyUnitDto,
    val currencyUnitDisplayName: String,
)
