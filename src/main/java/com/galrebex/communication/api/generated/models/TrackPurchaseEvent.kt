/*
 * Serializable purchase event bundling an event name, metadata and purchase data, none of them
 * optional.
 */
package com.galrebex.communication.api.generated.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Purchase event.
 */
@Serializable
public data class TrackPurchaseEvent(

    val eventName: EventName,

    val metadata: Metadata,

    val data: TrackPurchaseEventData

) {

    @Serializable
    public enum class EventName(public val value: kotlin.String) {
        /**
         * The only constant; SerialName makes it encode as the same string held in value.
         */
        @SerialName(value = "TrackPurchaseEvent") TrackPurchaseEvent("TrackPurchaseEvent");
    }

}
