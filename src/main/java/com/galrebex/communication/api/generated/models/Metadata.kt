package com.galrebex.communication.api.generated.models

import java.time.OffsetDateTime
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * @param eventId The id of the event
 * @param deviceId The device that emitted the event
 * @param createdAt When the event was created
 * @param sessionId Helps to group all events of a session
 * @param sessionStartedAt When the session started
 * @param userId The user of the session, if any
 *
 */
@Serializable
@Suppress("ConstructorParameterNaming")
data class Metadata(
    val eventId: String,
    val deviceId: String,
    @Contextual
    val createdAt: OffsetDateTime,
    val sessionId: String,
    @Contextual
    val sessionStartedAt: OffsetDateTime,
    val userId: String? = null,
)
