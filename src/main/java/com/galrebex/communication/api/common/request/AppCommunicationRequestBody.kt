/*
 * Serializable envelope for an app communication request, using custom serializers for the zoned
 * timestamp and the payload; session and appInstanceId may be null.
 */
package com.galrebex.communication.api.common.request

import androidx.annotation.Keep
import app.time.serialization.ZonedDateTimeSerializer
import com.galrebex.communication.api.common.session.AppCommunicationSession
import kotlinx.serialization.Serializable
import java.time.ZonedDateTime

@Serializable
@Keep
data class AppCommunicationRequestBody(
    val apiVersion: String,
    val source: String,
    val category: String,
    val eventName: String,
    @Serializable(with = ZonedDateTimeSerializer::class)
    val timestamp: ZonedDateTime,
    val deviceId: String,
    @Serializable(with = AppCommunicationRequestPayloadSerializer::class)
    val payload: AppCommunicationRequestPayload,
    val session: AppCommunicationSession?,
    val appInstanceId: String?
)
