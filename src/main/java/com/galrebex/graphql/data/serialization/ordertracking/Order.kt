/*
 * Holds one tracked order; every property is nullable and defaults to null, so a field absent from
 * the payload decodes as null instead of failing.
 */
package com.galrebex.graphql.data.serialization.ordertracking

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class Order(
    val displayOrderId: String? = null,
    val orderId: String? = null,
    val brand: String? = null,
    val customer: Customer? = null,
    val carDetails: CarDetails? = null,
    val carOrderLine: CarOrderLine? = null,
    val orderLines: List<OrderLine>? = null,
    val market: String? = null,
    val orderStatusList: OrderStatusList? = null,
    val partner: Partner? = null
)
