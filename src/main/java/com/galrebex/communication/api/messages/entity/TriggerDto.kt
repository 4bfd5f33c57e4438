/*
 * Serializable trigger with an optional type from four fixed kinds; an absent type key decodes to
 * null.
 */
package com.galrebex.communication.api.messages.entity

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class TriggerDto(val type: Type? = null) {
    /**
     * SerialName maps lowercase wire strings to these constants, so "scheduled" decodes to
     * SCHEDULED and encodes back the same way.
     */
    enum class Type {
        @SerialName("immediate")
        IMMEDIATE,

        @SerialName("scheduled")
        SCHEDULED,

        @SerialName("event")
        EVENT,

        @SerialName("never")
        NEVER,
    }
}
