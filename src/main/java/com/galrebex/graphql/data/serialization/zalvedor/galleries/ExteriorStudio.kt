/*
 * Serializable holder for the image list that Gallery keeps in its exteriorStudio field.
 */
package com.galrebex.graphql.data.serialization.zalvedor.galleries

import androidx.annotation.Keep
import com.galrebex.graphql.data.serialization.zalvedor.common.DefaultImage
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class ExteriorStudio(
    val images: List<DefaultImage>
)
