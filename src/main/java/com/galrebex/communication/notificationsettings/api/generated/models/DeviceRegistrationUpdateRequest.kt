package com.galrebex.communication.notificationsettings.api.generated.models

import kotlinx.serialization.Serializable

/**
 * Device registration update object containing the necessary information about the event that triggered the request, user and the device that should be updated.
 * @param eventId Id of the event that triggered the request.
 */
@Serializable
data class DeviceRegistrationUpdateRequest (
    val eventId: String? = null,
    val userId: String? = null,
    val device: DeviceRegistrationUpdateRequestDevice? = null
)
