package com.salesforce.android.smi.core.internal.data.local.dto

import com.salesforce.android.smi.core.internal.data.local.dto.prechat.choicelist.DatabasePreChatFieldWithChoiceList
import com.salesforce.android.smi.core.internal.data.local.dto.views.DatabaseActiveParticipant

/**
 * A [DatabaseConversation] together with its related records.
 */
internal data class DatabaseConversationWithRelated(
    val conversation: DatabaseConversation,

    val participants: List<DatabaseParticipantWithRelated>,

    val preChatFields: List<DatabasePreChatFieldWithChoiceList>,

    val inboundHighWatermarkEntry: DatabaseConversationEntryWithRelated? = null,

    val outboundHighWatermarkEntry: DatabaseConversationEntryWithRelated? = null,

    val activeParticipants: List<DatabaseActiveParticipant>,

    val lastActivity: DatabaseConversationEntryWithRelated? = null,

    val clientMenuEntries: List<DatabaseConversationEntryWithRelated> = emptyList(),
)
