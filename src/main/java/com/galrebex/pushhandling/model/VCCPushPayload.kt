package com.galrebex.pushhandling.model

import com.google.firebase.messaging.RemoteMessage
import kotlinx.serialization.Serializable
import kotlinx.serialization.properties.Properties
import kotlinx.serialization.properties.decodeFromMap

/**
 * Data class representing the payload of a VCC push notification.
 * @property notificationType The type of the car push notification.
 * @property vehicleId The ID of the vehicle associated with the notification.
 */
@Serializable
data class VCCPushPayload(
    val notificationType: CarPushType? = null,
    val vehicleId: String? = null
) {
    /**
     * Entries with a null key or value are dropped before decoding, since the map given to
     * Properties holds no nulls. A key left out decodes to its null default, so empty data yields
     * an all-null payload.
     */
    companion object {
        /**
         * Creates a [VCCPushPayload] object from a [RemoteMessage].
         * @param remoteMessage The remote message to create the payload from.
         * @return The created [VCCPushPayload] object.
         */
        fun fromRemoteMessage(remoteMessage: RemoteMessage): VCCPushPayload =
            Properties.decodeFromMap<VCCPushPayload>(
                remoteMessage.data.mapNotNull { entry ->
                    entry.value?.let { value -> entry.key?.let { key -> key to value } }
                }.toMap()
            )
    }
}
