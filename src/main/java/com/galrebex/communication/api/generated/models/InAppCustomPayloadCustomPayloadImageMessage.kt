/*
 * Holds an image message for kotlinx serialization; only the disclaimer is optional, defaulting to
 * null.
 */
package com.galrebex.communication.api.generated.models

import kotlinx.serialization.Serializable

@Serializable
data class InAppCustomPayloadCustomPayloadImageMessage(
    val imageURL: String,
    val title: String,
    val description: String,
    val disclaimer: String? = null
)
