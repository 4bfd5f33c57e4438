/*
 * Serializable model holding a list of DefaultImage entries; Keep retains it when shrinking.
 */
package com.galrebex.graphql.data.serialization.zalvedor.galleries

import androidx.annotation.Keep
import com.galrebex.graphql.data.serialization.zalvedor.common.DefaultImage
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class Custom(
    val images: List<DefaultImage>
)
