/*
 * Serializable record for an in-app click, pairing a fixed event name with metadata and the click
 * payload.
 */
package com.galrebex.communication.api.generated.models

import kotlinx.serialization.Serializable

@Serializable
public data class TrackInAppClickEvent(
  public val eventName: EventName,
  public val metadata: Metadata,
  public val `data`: TrackInAppClickEventData,
) {
  @Serializable
  public enum class EventName(
    public val `value`: String,
  ) {
    /**
     * The sole constant, so eventName can hold only this value.
     */
    TrackInAppClickEvent("TrackInAppClickEvent"),
  }
}
