/*
 * Consumes a batch of in-app messages and reports the outcome as a Result; the empty companion
 * hosts factory extensions.
 */
package com.galrebex.communication.messages.data.consumer

import com.galrebex.communication.messages.domain.entity.AppCommunicationInAppMessage

interface InAppMessageConsumer {
    suspend fun consume(inAppMessages: List<AppCommunicationInAppMessage>): Result<Unit>

    companion object
}
