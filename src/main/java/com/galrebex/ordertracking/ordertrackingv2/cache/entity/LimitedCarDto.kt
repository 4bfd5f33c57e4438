/*
 * Serializable car record whose vin and market may be null; Keep stops shrinkers removing it.
 */
package com.galrebex.ordertracking.ordertrackingv2.cache.entity

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class LimitedCarDto(
    val vin: String?,
    val model: String,
    val modelYear: String,
    val market: String?,
    val garageImage: String
)
