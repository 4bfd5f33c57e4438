/*
 * Serializable holder for a required DefaultImage list; decoding fails when images is missing.
 */
package com.galrebex.graphql.data.serialization.zalvedor.common

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class Heating(
    val images: List<DefaultImage>,
)
