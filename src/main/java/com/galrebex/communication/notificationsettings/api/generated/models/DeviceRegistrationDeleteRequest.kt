package com.galrebex.communication.notificationsettings.api.generated.models

import java.time.OffsetDateTime
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * Device registration delete object containing the necessary information about the event that triggered the request, the push token of deleted device and the timestamp of the request.
 * @param eventId Id of the event that triggered the request.
 * @param token Push token of the device that should be deleted.
 * @param timestamp Timestamp of the request sending.
 */
@Serializable
data class DeviceRegistrationDeleteRequest (
    val eventId: String? = null,
    val token: String? = null,
    @Contextual
    val timestamp: OffsetDateTime? = null
)
