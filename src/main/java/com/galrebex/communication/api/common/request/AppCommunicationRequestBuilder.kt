/*
 * Contract for the suspending builders of event request bodies and of push-token register and
 * unregister bodies.
 */
package com.galrebex.communication.api.common.request

import com.galrebex.communication.api.token.entity.RegisterDeviceTokenRequestBody
import com.galrebex.communication.api.token.entity.UnregisterDeviceTokenRequestBody

internal interface AppCommunicationRequestBuilder {
    suspend fun createRequestBody(eventName: String, payload: AppCommunicationRequestPayload): AppCommunicationRequestBody

    suspend fun createUnregisterTokenBody(pushToken: String): UnregisterDeviceTokenRequestBody
    suspend fun createRegisterTokenBody(pushToken: String): RegisterDeviceTokenRequestBody

    /**
     * Left empty so a factory can be added to it as an extension function.
     */
    companion object
}
