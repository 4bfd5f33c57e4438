/*
 * Serializable order line pairing optional tracking statuses with an optional status string.
 */
package com.galrebex.graphql.data.serialization.ordertracking

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * Missing fields decode to null through their defaults.
 */
@Serializable
@Keep
data class CarOrderLine (
    val orderTrackingStatuses : List<OrderTrackingStatus>? = null,
    val orderLineStatus: String? = null
)
