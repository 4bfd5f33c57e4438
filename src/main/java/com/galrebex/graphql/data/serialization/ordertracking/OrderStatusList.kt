/*
 * Serializable holder of an order's handover and planned delivery dates as Long values.
 */
package com.galrebex.graphql.data.serialization.ordertracking

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class OrderStatusList (
    val handoverDate: Long? = null,
    val plannedDeliveryDate: Long? = null,
)
