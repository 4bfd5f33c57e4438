/*
 * Serializable wrapper around one required string value; @Keep stops shrinking from removing it.
 */
package com.galrebex.graphql.data.serialization.zalvedor.common

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class Hex(
    val value: String,
)
