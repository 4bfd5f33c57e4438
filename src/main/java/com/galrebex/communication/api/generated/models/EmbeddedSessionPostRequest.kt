/*
 * Request body carrying one session object, a list of per-message impression records, and shared
 * Metadata.
 */
package com.galrebex.communication.api.generated.models

import kotlinx.serialization.Serializable

@Serializable
data class EmbeddedSessionPostRequest(
  val session: EmbeddedSessionPostRequestSession,
  val impressions: List<EmbeddedSessionPostRequestImpressionsInner>,
  val metadata: Metadata,
)
