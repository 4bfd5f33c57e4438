/*
 * Wraps one string value in a serializable class that @Keep preserves through code shrinking.
 */
package com.galrebex.graphql.data.serialization.zalvedor.galleries

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class Hex(
    val value: String
)
