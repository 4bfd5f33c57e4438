/*
 * Serializable video message whose URL, title and description have no defaults, so decoding fails
 * without them; disclaimer is optional.
 */
package com.galrebex.communication.api.generated.models

import kotlinx.serialization.Serializable

@Serializable
data class InAppCustomPayloadCustomPayloadVideoMessage(
    val videoURL: String,
    val title: String,
    val description: String,
    val disclaimer: String? = null
)
