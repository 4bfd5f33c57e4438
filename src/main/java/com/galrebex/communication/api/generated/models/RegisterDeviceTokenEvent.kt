/*
 * Defines the serializable device-token registration event, which pairs a one-value event name
 * with shared Metadata and its RegisterDeviceTokenEventData body.
 */
package com.galrebex.communication.api.generated.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Suppress("ConstructorParameterNaming")
internal data class RegisterDeviceTokenEvent(
    val eventName: EventName,
    val metadata: Metadata,
    val data: RegisterDeviceTokenEventData,
) {
    /**
     * Values: RegisterDeviceTokenEvent
     */
    @Serializable
    @Suppress("EnumNaming")
    internal enum class EventName(val value: String) {
        /**
         * The serial name sets the exact string written and expected for eventName, so it must
         * match the value text.
         */
        @SerialName(value = "RegisterDeviceTokenEvent")
        RegisterDeviceTokenEvent("RegisterDeviceTokenEvent"),
    }
}
