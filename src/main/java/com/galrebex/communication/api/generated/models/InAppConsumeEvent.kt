/*
 * Serializable event that pairs a fixed event name with Metadata and InAppConsumeEventData; the
 * name enum has exactly one constant.
 */
package com.galrebex.communication.api.generated.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class InAppConsumeEvent (
    val eventName: InAppConsumeEvent.EventName,
    val metadata: Metadata,
    val data: InAppConsumeEventData
) {

    /**
    * Values: InAppConsumeEvent
    */
    @Serializable
    public enum class EventName(public val value: kotlin.String) {

        /**
         * SerialName makes this constant encode as the string InAppConsumeEvent, so any other name
         * fails to decode by default.
         */
        @SerialName(value = "InAppConsumeEvent")
        InAppConsumeEvent("InAppConsumeEvent");
    }

}
