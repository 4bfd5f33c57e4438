/*
 * Serializable model carrying one Sizes value, so its image sits under sizes.default.
 */
package com.galrebex.graphql.data.serialization.zalvedor.common

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class Taillight(
   val sizes: Sizes
)
