/*
 * Base for request payloads; a custom serializer picks the subtype from JSON content.
 */
package com.galrebex.communication.api.common.request

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable(with = AppCommunicationRequestPayloadSerializer::class)
@Keep
public abstract class AppCommunicationRequestPayload()
