// Stand-in for the in-app messaging SDK, which is not served here: the client of one
// conversation, with the members the callers in src/main/java use whose types the tree holds.
package com.salesforce.android.smi.core

import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.core.events.CoreEvent
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.RemoteConfiguration
import java.io.File
import java.io.InputStream
import androidx.paging.PagingData
import java.util.UUID
import kotlinx.coroutines.flow.Flow

interface ConversationClient {
    val conversationId: UUID

    /** The client's events that belong to this conversation. */
    val events: Flow<CoreEvent.ConversationEvent>

    /** The entries of this conversation kept on this device, newest first, as pages for the chat feed. */
    fun conversationEntriesPaged(): Flow<PagingData<ConversationEntry>>

    suspend fun sendMessage(message: String): Result<ConversationEntry>

    suspend fun sendImage(file: File): Result<ConversationEntry>

    /** Sends the chosen option of a choices message (or of a participant's menu) as the reply. */
    suspend fun sendReply(reply: OptionItem): Result<ConversationEntry>

    /** Sends the answers of a form message. */
    suspend fun sendForm(form: Message.FormMessage): Result<ConversationEntry>

    suspend fun sendPdf(file: File): Result<ConversationEntry>

    suspend fun retryEntry(conversationEntry: ConversationEntry): Result<ConversationEntry>

    suspend fun retryEntry(
        conversationEntry: ConversationEntry,
        remoteConfiguration: RemoteConfiguration,
    ): Result<ConversationEntry>

    suspend fun retrieveTranscript(): Result<InputStream>

    /** Tells the other side that the user is typing. */
    suspend fun sendTypingEvent(): Result<Unit>
}
