/*
 * Holds one guide video as read from serialized data, with every field nullable so incomplete
 * records still decode.
 */
package com.galrebex.guides.data.entity.payload

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only id lacks a default; showFeedback falls back to false, and videoUrl reads the "videoURL"
 * key.
 */
@Serializable
@Keep
data class GuideVideoDto(
    val id: String?,
    @SerialName("videoURL")
    val videoUrl: String? = null,
    val title: String? = null,
    val description: String? = null,
    val shortDescription: String? = null,
    val disclaimer: String? = null,
    val showFeedback: Boolean? = false,
)
