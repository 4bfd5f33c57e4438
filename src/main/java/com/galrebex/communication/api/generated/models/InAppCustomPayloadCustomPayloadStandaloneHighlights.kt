/*
 * Serializable pair of highlight ID and screen name, each defaulting to null when absent.
 */
package com.galrebex.communication.api.generated.models

import kotlinx.serialization.Serializable

@Serializable
data class InAppCustomPayloadCustomPayloadStandaloneHighlights(
    val highlightID: String? = null,
    val screenName: String? = null
)
