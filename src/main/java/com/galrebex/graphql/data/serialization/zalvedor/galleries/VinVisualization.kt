/*
 * Serializable holder for a required list of View entries.
 */
package com.galrebex.graphql.data.serialization.zalvedor.galleries

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class VinVisualization(
    val visualizations: List<View>,
)
