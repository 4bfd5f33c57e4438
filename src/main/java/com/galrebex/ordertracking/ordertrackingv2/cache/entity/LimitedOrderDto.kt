/*
 * Serializable record of an order's id, display id and car details, kept through code shrinking.
 */
package com.galrebex.ordertracking.ordertrackingv2.cache.entity

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class LimitedOrderDto(
    val id: String,
    val displayOrderId: String,
    val car: LimitedCarDto
)
