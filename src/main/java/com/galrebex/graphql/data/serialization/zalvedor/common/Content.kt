/*
 * Wraps a single Hex value.
 */
package com.galrebex.graphql.data.serialization.zalvedor.common

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * hex has no default, so decoding requires it.
 */
@Keep
@Serializable
data class Content(
    val hex: Hex
)
