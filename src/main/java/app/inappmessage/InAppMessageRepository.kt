/*
 * Declares access to in-app inbox messages: fetching them all with use-case params and tracking
 * each message's state.
 */
package app.inappmessage

import com.galrebex.communication.inbox.domain.cache.MessageState
import com.galrebex.communication.inbox.domain.usecases.GetAllInAppMessagesUseCase
import inbox.InboxMessageView

interface InAppMessageRepository {
    /**
     * Sets a message's state synchronously, unlike the suspending fetch below.
     */
    fun updateState(message: InboxMessageView, state: MessageState)
    suspend fun getAllMessages(params: GetAllInAppMessagesUseCase.Params): Result<List<InboxMessageView>>
    fun isDismissed(message: InboxMessageView): Boolean

    companion object
}
