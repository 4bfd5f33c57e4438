package com.salesforce.android.smi.core.internal.data.local.dto

import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseEntriesWithRelated
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseRoutingResult
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseRoutingWorkResult
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseUnknownEntry
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.DatabaseMessageWithRelated

/**
 * A [DatabaseConversationEntry] together with its related records.
 */
internal data class DatabaseConversationEntryWithRelated(
    val conversationEntry: DatabaseConversationEntry,

    val sender: DatabaseParticipant,

    val abstractMessage: DatabaseMessageWithRelated? = null,

    val entries: List<DatabaseEntriesWithRelated>? = null,

    private val _reply: DatabaseMessageWithRelated? = null,

    // Defaults to the value given for _reply.
    val reply: DatabaseMessageWithRelated? = _reply,

    val routingResult: DatabaseRoutingResult? = null,

    val routingWorkResult: DatabaseRoutingWorkResult? = null,

    val unknownEntry: DatabaseUnknownEntry? = null,
)
