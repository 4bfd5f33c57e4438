/*
 * Turns highlight-type in-app messages into education data. Each message with a highlight payload
 * is saved through the education repository with its highlight id and screen name, and other
 * payloads are skipped. An exception from any save ends the batch and comes back as a failed
 * Result, while the earlier saves stay done.
 */
package com.galrebex.communication.messages.data.consumer

import com.galrebex.communication.messages.domain.entity.AppCommunicationInAppMessage
import com.galrebex.educational.component.domain.EducationRepository
import app.education.VelraRia
import inbox.InboxPayload as AppMessagePayload

class InAppMessageConsumerImpl(
    private val educationRepository: EducationRepository,
) : InAppMessageConsumer {
    override suspend fun consume(inAppMessages: List<AppCommunicationInAppMessage>): Result<Unit> =
        runCatching {
            inAppMessages.filter {
                it.payload is AppMessagePayload.HighlightPayload
            }.map { message ->
                val payload = message.payload as AppMessagePayload.HighlightPayload
                educationRepository.saveEducationData(
                    VelraRia(
                        highlightId = payload.highlightId,
                        screenName = payload.screenName.orEmpty(),
                    ),
                )
            }
        }
}
