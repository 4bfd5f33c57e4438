/*
 * Serializable wrapper around a single list of DefaultImage entries for exterior lights.
 */
package com.galrebex.graphql.data.serialization.zalvedor.common

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class ExteriorLights(
    val images: List<DefaultImage>
)
