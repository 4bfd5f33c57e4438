/*
 * Serializable payload whose single required field nests the visualization list inside.
 */
package com.galrebex.graphql.data.serialization.zalvedor.galleries

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class VinVisualizationData(
    val vinVisualization: VinVisualization,
)
