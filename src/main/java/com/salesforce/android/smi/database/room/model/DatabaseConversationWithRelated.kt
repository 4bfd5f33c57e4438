package com.salesforce.android.smi.database.room.model

import com.salesforce.android.smi.database.room.model.prechat.choicelist.DatabasePreChatFieldWithChoiceList
import com.salesforce.android.smi.database.room.model.views.DatabaseActiveParticipant

/**
 * A [DatabaseConversation] together with its related records.
 */
data class DatabaseConversationWithRelated(
    val conversation: DatabaseConversation,

    val participants: List<DatabaseParticipantWithRelated>,

    val preChatFields: List<DatabasePreChatFieldWithChoiceList>,

    val inboundHighWatermarkEntry: DatabaseConversationEntryWithRelated? = null,

    val outboundHighWatermarkEntry: DatabaseConversationEntryWithRelated? = null,

    val activeParticipants: List<DatabaseActiveParticipant>,

    val lastActivity: DatabaseConversationEntryWithRelated? = null,

    val clientMenuEntries: List<DatabaseConversationEntryWithRelated> = emptyList(),
    // Messages of other participants after the inbound high watermark (DatabaseUnreadMessageConversationEntries).
    val unreadMessages: List<DatabaseConversationEntryWithRelated> = emptyList(),
)
