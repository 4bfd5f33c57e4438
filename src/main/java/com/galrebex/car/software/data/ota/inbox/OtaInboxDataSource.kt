/*
 * Serves OTA in-app messages to the inbox. The messages come from OtaInAppMessageRepository, and
 * their state comes from MessageStateCache, keyed by message id. getAllMessages replaces each
 * message's state with the cached one. updateState writes to that same cache, so the next listing
 * shows the change.
 */
package com.galrebex.car.software.data.ota.inbox

import cache.MessageStateCache
import app.inappmessage.InAppMessageRepository
import com.galrebex.car.software.domain.ota.inbox.OtaInAppMessageRepository
import com.galrebex.communication.inbox.domain.cache.MessageState
import com.galrebex.communication.inbox.domain.usecases.GetAllInAppMessagesUseCase
import inbox.InboxMessageView

internal class OtaInboxDataSource(
    private val messageStateCache: MessageStateCache,
    private val otaInAppMessageRepository: OtaInAppMessageRepository,
) : InAppMessageRepository {

    override suspend fun getAllMessages(
        params: GetAllInAppMessagesUseCase.Params,
    ): Result<List<InboxMessageView>> {
        // Any exception thrown while reading or mapping is returned as a failed Result instead of
        // propagating.
        return runCatching {
            otaInAppMessageRepository.retrieveOtaInAppMessage().map { message ->
                message.copy(
                    id = message.id,
                    date = message.date,
                    title = message.title,
                    subtitle = message.subtitle,
                    state = getMessageState(message.id.value),
                )
            }
        }
    }

    override fun updateState(message: InboxMessageView, state: MessageState) {
        messageStateCache.set(message.id.value, state)
    }

    /**
     * Only SEEN counts as dismissed; every other cached state returns false.
     */
    override fun isDismissed(message: InboxMessageView): Boolean {
        val messageState = messageStateCache.get(message.id.value)
        return messageState == MessageState.SEEN
    }

    fun getMessageState(messageId: String): MessageState =
        messageStateCache.get(messageId)
}
