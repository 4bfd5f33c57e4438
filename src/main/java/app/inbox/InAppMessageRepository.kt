/*
 * Contract for in-app inbox messages: deciding whether one should show, recording its
 * MessageState, and loading an InboxCounter summary and message results for given parameters.
 */
package app.inbox

import com.galrebex.communication.inbox.domain.cache.MessageState
import com.galrebex.communication.inbox.domain.usecases.GetAllInAppMessagesUseCase
import inbox.InboxCounter
import inbox.InboxMessageView
import inbox.InboxResult

interface InAppMessageRepository {
    fun shouldShow(message: InboxMessageView): Boolean
    fun updateState(message: InboxMessageView, state: MessageState)
    suspend fun getSummary(): InboxCounter
    suspend fun getAllMessages(params: GetAllInAppMessagesUseCase.Params): InboxResult

    /**
     * Empty companion, a target for extension functions.
     */
    companion object
}
