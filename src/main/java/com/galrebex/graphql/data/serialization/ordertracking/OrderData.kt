/*
 * Wraps the decoded orders; orders has no default, so a payload without it fails decoding.
 */
package com.galrebex.graphql.data.serialization.ordertracking

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class OrderData(
    val orders: List<Order>
)
