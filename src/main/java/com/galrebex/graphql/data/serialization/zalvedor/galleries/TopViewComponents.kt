/*
 * Serializable wrapper for the list of top view images; the list may be empty.
 */
package com.galrebex.graphql.data.serialization.zalvedor.galleries

import androidx.annotation.Keep
import com.galrebex.graphql.data.serialization.zalvedor.common.DefaultImage
import kotlinx.serialization.Serializable

@Serializable @Keep
data class TopViewComponents(
    val images: List<DefaultImage>
)
