/*
 * Serializable record that shares one payload type across open, push-open, close and delivery
 * events, which are told apart only by eventName.
 */
package com.galrebex.communication.api.generated.models

import kotlinx.serialization.Serializable

@Serializable
public data class TrackInAppMessageEvent(
  public val eventName: EventName,
  public val metadata: Metadata,
  public val `data`: TrackInAppMessageEventData,
) {
  @Serializable
  public enum class EventName(
    public val `value`: String,
  ) {
    /**
     * Each of the four constants carries a value string identical to its own name.
     */
    TrackInAppOpenEvent("TrackInAppOpenEvent"),
    TrackPushOpenEvent("TrackPushOpenEvent"),
    TrackInAppCloseEvent("TrackInAppCloseEvent"),
    TrackInAppDeliveryEvent("TrackInAppDeliveryEvent"),
  }
}
