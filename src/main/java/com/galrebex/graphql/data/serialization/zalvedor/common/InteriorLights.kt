/*
 * Serializable holder for a required list of DefaultImage entries.
 */
package com.galrebex.graphql.data.serialization.zalvedor.common

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class InteriorLights(
    val images: List<DefaultImage>
)
