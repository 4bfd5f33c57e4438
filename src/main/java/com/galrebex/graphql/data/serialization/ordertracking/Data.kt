/*
 * Serializable wrapper; orderData has no default, so decoding requires it.
 */
package com.galrebex.graphql.data.serialization.ordertracking

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class Data(
    public val orderData: OrderData
)
