/*
 * Pairs a key with a transparentUrl string, and both are required when decoding.
 */
package com.galrebex.graphql.data.serialization.zalvedor.galleries

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class Large(
    val key: String,
    val transparentUrl: String
)
