/*
 * Serializable impression record linking a message and placement ID to its display count and
 * duration.
 */
package com.galrebex.communication.api.generated.models

import kotlinx.serialization.Serializable

@Serializable
data class EmbeddedSessionPostRequestImpressionsInner(
  val messageId: String,
  val placementId: Int,
  val displayCount: Int,
  val displayDuration: Int,
)
