/*
 * Serializable wrapper holding one required Taillight value under the field taillight.
 */
package com.galrebex.graphql.data.serialization.zalvedor.common

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class Details(
    val taillight: Taillight
)
