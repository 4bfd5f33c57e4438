/*
 * Serves in-app messages to the inbox and tracks their state by id. Messages come from the
 * injected loader and are filtered for the requested view. State writes and dismissal checks share
 * one message state cache, keyed by the value of the message id.
 */
package com.galrebex.communication.messages.data.inbox

import cache.MessageStateCache
import app.inappmessage.InAppMessageRepository
import com.galrebex.communication.inbox.domain.cache.MessageState
import com.galrebex.communication.inbox.domain.usecases.GetAllInAppMessagesUseCase
import com.galrebex.communication.messages.domain.entity.AppCommunicationInAppMessage
import inbox.InboxMessageView

class AppCommunicationInboxDataSource(
    private val getAllInboxMessages: suspend () -> Result<List<AppCommunicationInAppMessage>>,
    private val messageStateCache: MessageStateCache,
) : InAppMessageRepository {
    override fun updateState(message: InboxMessageView, state: MessageState) {
        messageStateCache[message.id.value] = state
    }

    override suspend fun getAllMessages(params: GetAllInAppMessagesUseCase.Params): Result<List<InboxMessageView>> {
        val result = getAllInboxMessages()

        // A load failure is passed back unchanged. Only a successful list is filtered, and an
        // exception thrown while filtering becomes a failed Result.
        if (result.isSuccess) {
            return runCatching {
                result.getOrThrow().filter { message ->
                    when (params.filter) {
                        GetAllInAppMessagesUseCase.Filter.OnlyInbox -> message.isHighPriority
                        GetAllInAppMessagesUseCase.Filter.ShowAll -> true
                    }
                }
            }
        } else {
            return result
        }
    }

    /**
     * Only SEEN counts as dismissed, so an id with no cached state is not dismissed.
     */
    override fun isDismissed(message: InboxMessageView): Boolean {
        return messageStateCache[message.id.value] == MessageState.SEEN
    }
}
