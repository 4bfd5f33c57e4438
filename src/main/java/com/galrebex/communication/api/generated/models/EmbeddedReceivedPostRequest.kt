/*
 * Request body pairing a message ID with Metadata, serialized by kotlinx.serialization.
 */
package com.galrebex.communication.api.generated.models

import kotlinx.serialization.Serializable

@Serializable
data class EmbeddedReceivedPostRequest(val messageId: String, val metadata: Metadata)
