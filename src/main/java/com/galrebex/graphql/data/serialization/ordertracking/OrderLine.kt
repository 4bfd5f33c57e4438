/*
 * Serializable model of one tracked order line; every field defaults to null, so missing keys
 * still decode.
 */
package com.galrebex.graphql.data.serialization.ordertracking

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class OrderLine(
    val orderTrackingStatuses: List<OrderTrackingStatus>? = null,
    val orderLineNumber: Long? = null,
    val productId: String? = null,
    val product: Product? = null,
)
