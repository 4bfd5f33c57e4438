/*
 * Decodes color content holding one hex value; without it, decoding fails.
 */
package com.galrebex.graphql.data.serialization.zalvedor.galleries

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class Content(
    val hex: Hex
)
