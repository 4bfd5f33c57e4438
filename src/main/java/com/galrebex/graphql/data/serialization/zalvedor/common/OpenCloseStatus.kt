/*
 * Holds closed and open DefaultImage values; both are required when decoding.
 */
package com.galrebex.graphql.data.serialization.zalvedor.common

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class OpenCloseStatus(
    val closed: DefaultImage,
    val open: DefaultImage
)
