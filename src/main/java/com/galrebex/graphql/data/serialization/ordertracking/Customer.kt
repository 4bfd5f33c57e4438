/*
 * Kotlinx-serializable customer record; absent id or individuals keys decode to null defaults.
 */
package com.galrebex.graphql.data.serialization.ordertracking

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class Customer(
    val customerId: String? = null,
    val individuals: List<Individual>? = null
)
