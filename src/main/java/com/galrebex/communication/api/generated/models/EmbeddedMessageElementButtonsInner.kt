/*
 * Serializable button with a required id, title and action; decoding fails if any is missing.
 */
package com.galrebex.communication.api.generated.models

import kotlinx.serialization.Serializable

@Serializable
data class EmbeddedMessageElementButtonsInner(
    val id: String,
    val title: String,
    val action: EmbeddedMessageAction,
)
