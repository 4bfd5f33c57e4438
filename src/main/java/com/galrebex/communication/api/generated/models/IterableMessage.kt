/*
 * Wraps a required message ID; decoding fails when it is missing.
 */
package com.galrebex.communication.api.generated.models

import kotlinx.serialization.Serializable

@Serializable
public data class IterableMessage(
    val messageId: kotlin.String,
)
