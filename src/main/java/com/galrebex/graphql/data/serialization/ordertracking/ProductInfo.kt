/*
 * Serializable holder for an optional product name, null when absent.
 */
package com.galrebex.graphql.data.serialization.ordertracking

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class ProductInfo(
    val name: String? = null,
)
