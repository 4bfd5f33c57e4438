package com.galrebex.communication.api.analytics.models

import kotlinx.serialization.Serializable

/**
 * Represents the metadata associated with an analytics event.
 *
 * @property eventId The unique identifier for the event.
 * @property deviceId The unique identifier for the device.
 * @property createdAt The timestamp indicating when the event was created.
 * @property sessionId The unique identifier for the session in which the event occurred.
 * @property sessionStartedAt The timestamp of when the session started.
 * @property userId The unique identifier for the user associated with the event.
 */
@Serializable
data class ApiMetadata(
    val eventId: String,
    val deviceId: String?,
    val createdAt: String,
    val sessionId: String?,
    val sessionStartedAt: String?,
    val userId: String? = null,
)
