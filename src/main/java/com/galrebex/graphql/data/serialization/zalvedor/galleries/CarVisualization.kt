/*
 * Decodes a car visualization; a missing views field makes decoding fail.
 */
package com.galrebex.graphql.data.serialization.zalvedor.galleries

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class CarVisualization(
    val views: Views
)
