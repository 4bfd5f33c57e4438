package com.galrebex.communication.api.common.request

import com.galrebex.communication.messages.data.analytics.entity.InAppMessagesAnalyticsPayload
import com.galrebex.communication.user.data.entity.UpdateUserDataPayload
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject

internal object AppCommunicationRequestPayloadSerializer :
    JsonContentPolymorphicSerializer<AppCommunicationRequestPayload>(AppCommunicationRequestPayload::class) {
    /**
     * The payload carries no type field: an object with a messageId is an in-app message event, any
     * other a user data update.
     */
    override fun selectDeserializer(element: JsonElement) =
        if ("messageId" in element.jsonObject) {
            InAppMessagesAnalyticsPayload.serializer()
        } else {
            UpdateUserDataPayload.serializer()
        }
}
