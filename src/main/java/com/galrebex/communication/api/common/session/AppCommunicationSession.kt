/*
 * Serializable session marker that pairs a random UUID string with its UTC creation time, which is
 * written through ZonedDateTimeSerializer.
 */
package com.galrebex.communication.api.common.session

import androidx.annotation.Keep
import app.time.serialization.ZonedDateTimeSerializer
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.util.UUID
import kotlinx.serialization.Serializable

@Serializable
@Keep
public data class AppCommunicationSession private constructor(
    val sessionId: String,
    @Serializable(with = ZonedDateTimeSerializer::class)
    val timestamp: ZonedDateTime
) {
    public companion object {
        /**
         * The constructor is private, so this is the only way to get a session; each call makes a
         * fresh id and stamps the current instant in UTC.
         */
        public fun createSession(): AppCommunicationSession {
            return AppCommunicationSession(
                sessionId = UUID.randomUUID().toString(),
                timestamp = ZonedDateTime.now(ZoneOffset.UTC)
            )
        }
    }
}
