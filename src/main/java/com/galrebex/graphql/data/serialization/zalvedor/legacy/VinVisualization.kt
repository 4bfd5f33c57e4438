/*
 * Holds a nullable list of Visualization entries, whose key must still be present because it has
 * no default.
 */
package com.galrebex.graphql.data.serialization.zalvedor.legacy

import androidx.annotation.Keep
import com.galrebex.graphql.data.serialization.zalvedor.common.Visualization
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class VinVisualization(val visualizations: List<Visualization>?)
