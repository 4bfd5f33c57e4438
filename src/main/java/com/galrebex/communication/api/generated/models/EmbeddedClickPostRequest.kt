/*
 * Click report body; the button identifier and target URL default to null when a click lacks them.
 */
package com.galrebex.communication.api.generated.models

import kotlinx.serialization.Serializable

@Serializable
data class EmbeddedClickPostRequest(
    val messageId: String,
    val metadata: Metadata,
    val buttonIdentifier: String? = null,
    val targetURL: String? = null,
)
