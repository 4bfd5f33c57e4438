package com.salesforce.android.smi.database.room.model

import com.salesforce.android.smi.database.room.model.entryPayload.event.DatabaseEntriesWithRelated
import com.salesforce.android.smi.database.room.model.entryPayload.event.DatabaseRoutingResult
import com.salesforce.android.smi.database.room.model.entryPayload.event.DatabaseRoutingWorkResult
import com.salesforce.android.smi.database.room.model.entryPayload.event.DatabaseUnknownEntry
import com.salesforce.android.smi.database.room.model.entryPayload.message.DatabaseMessageWithRelated
import com.salesforce.android.smi.database.room.model.entryPayload.streamingToken.DatabaseStreamingToken

/**
 * A [DatabaseConversationEntry] together with its related records: its sender, its message or
 * event payload, the message it refers to (found by entry id or by message identifier), its
 * routing results, the streamed tokens of a message still being written, and an unknown payload.
 */
data class DatabaseConversationEntryWithRelated(
    val conversationEntry: DatabaseConversationEntry,
    val sender: DatabaseParticipant,
    val nestedMessage: DatabaseMessageWithRelated? = null,
    val nestedEvent: List<DatabaseEntriesWithRelated>? = null,
    val relatedMessageByEntryId: DatabaseMessageWithRelated? = null,
    val relatedMessageByIdentifier: DatabaseMessageWithRelated? = null,
    val routingResult: DatabaseRoutingResult? = null,
    val routingWorkResult: DatabaseRoutingWorkResult? = null,
    val tokenList: List<DatabaseStreamingToken> = emptyList(),
    val unknownEntry: DatabaseUnknownEntry? = null,
)
