/*
 * Serializable event holding an event name, metadata and update-user payload; none of the three
 * has a default, so decoding needs all of them.
 */
package com.galrebex.communication.api.generated.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UpdateUserEvent (

    val eventName: EventName,

    val metadata: Metadata,

    val data: UpdateUserEventData

) {

    /**
     * Values: UpdateUserEvent
     */
    @Serializable
    enum class EventName(val value: kotlin.String) {
        /**
         * The only constant, so any other eventName string matches nothing.
         */
        @SerialName(value = "UpdateUserEvent")
        UpdateUserEvent("UpdateUserEvent");
    }

}
