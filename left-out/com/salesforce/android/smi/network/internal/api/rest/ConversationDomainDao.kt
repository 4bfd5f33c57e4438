/*
 * Declares the storage contract for conversations keyed by UUID, on top of PersistenceProvider:
 * single and limited list reads, saves, deletion, and inbound and outbound watermarks per
 * conversation. Reads come either as one-shot suspend calls or as Flow streams, and activity and
 * watermark updates accept an optional suspend transactionBlock that defaults to null.
 */
package com.salesforce.android.smi.network.internal.api.rest

import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import com.salesforce.android.smi.network.data.domain.conversationEntry.CoreConversationEntry
import com.salesforce.android.smi.network.data.domain.participant.CoreParticipant
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import com.salesforce.android.smi.network.data.domain.prechat.termsAndConditions.TermsAndConditions
import com.salesforce.android.smi.network.internal.api.PersistenceProvider
import kotlinx.coroutines.flow.Flow
import java.util.UUID

internal interface ConversationDomainDao : PersistenceProvider<UUID, Conversation> {
    suspend fun read(id: UUID): Conversation

    /**
     * Only limit is required; conversationId, olderThanTimestamp and the descending-activity sort
     * default to null or false, so readList(20) passes none of them.
     */
    suspend fun readList(
        limit: Int,
        conversationId: UUID? = null,
        olderThanTimestamp: Long? = null,
        sortedByActivityDescending: Boolean = false
    ): List<Conversation>

    suspend fun save(result: Conversation): UUID

    /**
     * Unlike save(result), which returns a UUID, this overload takes an id plus optional
     * participants, pre-chat fields and terms, and its Conversation result may be null.
     */
    suspend fun save(
        id: UUID,
        participants: List<CoreParticipant> = emptyList(),
        preChatFields: List<PreChatField>? = null,
        termsAndConditions: TermsAndConditions? = null
    ): Conversation?

    suspend fun updateLastActivityTimestamp(
        id: UUID,
        conversationEntry: CoreConversationEntry,
        transactionBlock: (suspend () -> Unit)? = null
    ): Int

    /**
     * Returns a nullable Long once, while readInboundWatermarkAsFlow emits non-null Long values.
     */
    suspend fun readInboundHighWatermark(id: UUID): Long?

    fun readInboundWatermarkAsFlow(id: UUID): Flow<Long>

    suspend fun readOutboundHighWatermark(id: UUID): Long?

    fun readOutboundWatermarkAsFlow(id: UUID): Flow<Long>

    suspend fun updateInboundWatermark(id: UUID, entryId: String, transactionBlock: (suspend () -> Unit)? = null): Int

    suspend fun updateOutboundWatermark(id: UUID, entryId: String, transactionBlock: (suspend () -> Unit)? = null): Int

    suspend fun delete(id: UUID): Int

    /**
     * Takes the same parameters and defaults as readList but returns a Flow of lists.
     */
    fun readListAsFlow(
        limit: Int,
        conversationId: UUID? = null,
        olderThanTimestamp: Long? = null,
        sortedByActivityDescending: Boolean = false
    ): Flow<List<Conversation>>
}
