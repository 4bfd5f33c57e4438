/*
 * Describes one stored conversation entry, tied to its conversation by conversationId, with sender
 * name, entry type, timestamps, delivery status and an optional network error.
 */
package com.salesforce.android.smi.database.room.model

import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.ConversationEntryType
import java.util.UUID

/**
 * Because entryId is only a default argument, copy() keeps the old entryId: changing
 * transcriptedTimestamp from null to 5 via copy still leaves entryId equal to identifier.
 */
data class DatabaseConversationEntry(
    val senderDisplayName: String,
    val conversationId: UUID,
    val identifier: String,
    val entryType: ConversationEntryType,
    val transcriptedTimestamp: Long?,
    val timestamp: Long,
    val status: ConversationEntryStatus = ConversationEntryStatus.Sent,
    val error: DatabaseNetworkError? = null,
    // Either the transcripted timestamp or, if missing, the identifier
    val entryId: String = transcriptedTimestamp?.toString() ?: identifier,
    // New entries are dirty by default
    val isDirty: Boolean = true,
)
