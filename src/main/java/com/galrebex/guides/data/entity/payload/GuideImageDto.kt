/*
 * Holds one guide image entry decoded from JSON by kotlinx.serialization, with every field
 * nullable.
 */
package com.galrebex.guides.data.entity.payload

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Keep stops shrinking from removing it; imageUrl reads the JSON key imageURL, and showFeedback
 * becomes false when absent.
 */
@Serializable
@Keep
public data class GuideImageDto(
    val id: String?,
    @SerialName("imageURL")
    val imageUrl: String? = null,
    val title: String? = null,
    val description: String? = null,
    val shortDescription: String? = null,
    val disclaimer: String? = null,
    val showFeedback: Boolean? = false
)
