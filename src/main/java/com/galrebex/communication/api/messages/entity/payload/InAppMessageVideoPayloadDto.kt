/*
 * Serializable video payload for an in-app message; the key videoURL decodes into videoUrl, and a
 * missing showFeedback becomes false.
 */
package com.galrebex.communication.api.messages.entity.payload

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * disclaimer lacks a default, so default Json settings require its key.
 */
@Serializable
@Keep
data class InAppMessageVideoPayloadDto(
    @SerialName("videoURL") val videoUrl: String? = null,
    val title: String? = null,
    val description: String? = null,
    val shortDescription: String? = null,
    val disclaimer: String?,
    val showFeedback: Boolean? = false,
)
