/*
 * Decodes a color whose single required content field carries its hex value.
 */
package com.galrebex.graphql.data.serialization.zalvedor.galleries

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class Color(
    val content: Content
)
