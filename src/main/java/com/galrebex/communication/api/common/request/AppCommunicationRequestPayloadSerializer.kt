package com.galrebex.communication.api.common.request

import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement

internal object AppCommunicationRequestPayloadSerializer :
    JsonContentPolymorphicSerializer<AppCommunicationRequestPayload>(AppCommunicationRequestPayload::class) {
    /**
     * The JSON content is never inspected; every element gets the same deserializer.
     */
    override fun selectDeserializer(element: JsonElement) = AppCommunicationRequestPayload.serializer()
}
