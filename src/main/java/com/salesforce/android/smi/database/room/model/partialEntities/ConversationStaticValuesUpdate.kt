/*
 * Holds a conversation's identifier, developer name and creation time as a partial update row,
 * built directly from a full DatabaseConversation.
 */
package com.salesforce.android.smi.database.room.model.partialEntities

import com.salesforce.android.smi.database.room.model.DatabaseConversation
import java.util.UUID

/**
 * When the source's createdAt is null, it becomes 0L, so this field is never null.
 */
data class ConversationStaticValuesUpdate(
    val identifier: UUID,
    val developerName: String,
    val createdAt: Long,
) {

    /**
     * Converts DatabaseConversation to ConversationStaticValuesUpdate
     */
    constructor(databaseConversation: DatabaseConversation) : this(
        identifier = databaseConversation.identifier,
        developerName = databaseConversation.developerName,
        createdAt = databaseConversation.createdAt ?: 0L
    )
}
