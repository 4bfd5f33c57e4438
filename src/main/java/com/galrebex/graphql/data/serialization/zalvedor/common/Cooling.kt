/*
 * Serializable wrapper holding a list of DefaultImage values, kept by @Keep through code
 * shrinking.
 */
package com.galrebex.graphql.data.serialization.zalvedor.common

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class Cooling(
    val images: List<DefaultImage>
)
