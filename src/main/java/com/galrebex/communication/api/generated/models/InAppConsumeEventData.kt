/*
 * Serializable pairing of an in-app message ID with its delete action.
 */
package com.galrebex.communication.api.generated.models

import kotlinx.serialization.Serializable

/**
 * No defaults, so decoding fails if either field is missing.
 */
@Serializable
public data class InAppConsumeEventData(public val messageId: String, public val deleteAction: String)
