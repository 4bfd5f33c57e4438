/*
 * Serializable pair of optional image metadata and size; either may be null.
 */
package com.galrebex.salessupport.data.product.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class Details(
    val image: DetailsImage?, val size: Int?
)
