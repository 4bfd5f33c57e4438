/*
 * Payload of an in-app click: required message id and clicked URL, plus optional ids.
 */
package com.galrebex.communication.api.generated.models

import kotlinx.serialization.Serializable

@Serializable
public data class TrackInAppClickEventData(
  public val messageId: String,
  public val clickedUrl: String,
  public val campaignId: Long? = null,
  public val templateId: Long? = null,
)
