/*
 * Serializable price with a nullable description and a nullable list of ElementDto entries.
 */
package com.galrebex.fenritix.data.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class PriceDto(
    val description: String?,
    val elements: List<ElementDto>?
)
