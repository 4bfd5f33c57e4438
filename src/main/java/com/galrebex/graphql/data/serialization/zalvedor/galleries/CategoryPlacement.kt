/*
 * Decodes a category placement into its ordered list of path entries.
 */
package com.galrebex.graphql.data.serialization.zalvedor.galleries

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class CategoryPlacement(
    val path: List<CategoryPlacementPath>
)
