/*
 * Groups a list of EmbeddedMessage values under one numeric placement id for serialization.
 */
package com.galrebex.communication.api.generated.models

import kotlinx.serialization.Serializable

@Serializable
public data class EmbeddedMessagePlacement(
    val placementId: Int,
    val messages: List<EmbeddedMessage>,
)
