/*
 * Emits the base messages minus any added ones, capped at the placement's maximum count.
 */
package com.galrebex.communication.embeddedmessages

import com.galrebex.communication.embeddedmessages.entity.Placement

import embeddedmessage.EmbeddedMessage

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine

internal class EmbeddedMessageItemViewDataMapper(
    private val placement: Placement
) : EmbeddedMessageItemContract.EmbeddedMessageRepository {
    private val baseMessages = MutableStateFlow<List<EmbeddedMessage>>(emptyList())
    private val addedMessages = MutableStateFlow<List<EmbeddedMessage>>(emptyList())
    override val message: Flow<List<EmbeddedMessage>> = baseMessages.combine(addedMessages) { base, added ->
        val list = base.toMutableList()
        // Removes every base entry equal to an added one; base [a,b,c] with added [b] gives [a,c].
        list.removeAll(added)
        val emb = list.toList()
        // take keeps at most that many from the front; shorter lists pass unchanged.
        emb.take(placement.maximumNumberOfMessages)
    }

    override fun addMessage(message: EmbeddedMessage) {
        // Copies and reassigns the list so the StateFlow gets a new value and combine re-emits.
        val messages = addedMessages.value.toMutableList()
        messages.add(message)
        addedMessages.value = messages
    }

    override fun setMessages(messages: List<EmbeddedMessage>) {
        baseMessages.value = messages
    }
}
