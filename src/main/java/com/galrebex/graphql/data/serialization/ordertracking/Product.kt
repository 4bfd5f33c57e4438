/*
 * Wraps ProductInfo; productInfo decodes as null when its key is absent.
 */
package com.galrebex.graphql.data.serialization.ordertracking

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class Product(
    val productInfo: ProductInfo? = null
)
