/*
 * Serializable model that pairs required metadata with elements; decoding fails if either is
 * missing.
 */
package com.galrebex.communication.api.generated.models

import kotlinx.serialization.Serializable

@Serializable
data class EmbeddedMessage(
    val metadata: EmbeddedMessageMetadata,
    val elements: EmbeddedMessageElement,
)
