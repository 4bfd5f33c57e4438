/*
 * Describes what the conversation options screen needs from its host: the current conversation,
 * the paged chat feed, and a way to send a chosen option item as a reply.
 */
package com.salesforce.android.smi.ui.internal.screens.options

import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.ui.internal.common.domain.ChatFeedPagingState

import kotlinx.coroutines.flow.StateFlow

internal interface ConversationOptionsRouteShared {
    val conversation: StateFlow<Result<Conversation>>
    val pagedItems: StateFlow<ChatFeedPagingState>
    /**
     * Sends the given option item as a reply in the conversation.
     */
    fun sendReply(optionItem: OptionItem)
}
