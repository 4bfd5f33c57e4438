/*
 * Wraps the single vinVisualization object that a legacy response's data carries.
 */
package com.galrebex.graphql.data.serialization.zalvedor.legacy

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class Data(val vinVisualization: VinVisualization)
