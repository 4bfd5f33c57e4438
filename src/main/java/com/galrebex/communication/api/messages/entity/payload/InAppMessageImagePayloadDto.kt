/*
 * Describes an image message for kotlinx.serialization, reading the JSON key imageURL into the
 * property imageUrl.
 */
package com.galrebex.communication.api.messages.entity.payload

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field but disclaimer has a default: null, or false for showFeedback.
 */
@Keep
@Serializable
data class InAppMessageImagePayloadDto(
    @SerialName("imageURL") val imageUrl: String? = null,
    val title: String? = null,
    val description: String? = null,
    val shortDescription: String? = null,
    val disclaimer: String?,
    val showFeedback: Boolean? = false,
)
