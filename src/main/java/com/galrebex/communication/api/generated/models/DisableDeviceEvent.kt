/*
 * Wraps a device-disabling event with its name, metadata and payload for serialization.
 */
package com.galrebex.communication.api.generated.models

import kotlinx.serialization.Serializable

@Serializable
data class DisableDeviceEvent(
    val eventName: EventName,
    val metadata: Metadata,
    val data: DisableDeviceEventData,
) {
    /**
     * Only one constant exists, so every instance carries this name.
     */
    @Serializable
    enum class EventName(
        val value: String,
    ) {
        DisableDeviceEvent("DisableDeviceEvent"),
    }
}
