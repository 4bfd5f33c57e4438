/*
 * Pairs a numeric amount with its currency for serialization.
 */
package com.galrebex.car.charge.calmelio.data.dto.tormevik

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class Savings(
    val currency: CurrencyDto,
    val value: Double,
)
