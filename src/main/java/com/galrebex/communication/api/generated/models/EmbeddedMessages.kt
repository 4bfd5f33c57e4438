/*
 * Serializable top-level wrapper that holds the placements; the list is required but may be empty.
 */
package com.galrebex.communication.api.generated.models

import kotlinx.serialization.Serializable

@Serializable
public data class EmbeddedMessages(
    val placements: List<EmbeddedMessagePlacement>,
)
