/*
 * Pairs a required string key with its Sizes for decoding.
 */
package com.galrebex.graphql.data.serialization.zalvedor.galleries

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class CarView(
    val key: String,
    val sizes: Sizes
)
