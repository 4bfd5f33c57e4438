package com.galrebex.kmp.analytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Represents an analytics event to be tracked and sent to the backend.
 *
 * @property eventId Unique identifier of the event.
 * @property eventName Name of the event.
 * @property properties Key-value pairs associated with the event.
 * @property createdAt Timestamp of when the event was created.
 */
@Serializable
@ConsistentCopyVisibility
data class Event internal constructor(
    @SerialName("event_id")
    val eventId: String,
    @SerialName("event_name")
    val eventName: String,
    val properties: Map<String, String>,
    @SerialName("created_at")
    val createdAt: String,
)
