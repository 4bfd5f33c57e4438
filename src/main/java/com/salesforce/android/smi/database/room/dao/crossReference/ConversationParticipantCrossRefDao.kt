/*
 * Upserts and reads, from coroutines, the links between conversations and their participants.
 */
package com.salesforce.android.smi.database.room.dao.crossReference

import androidx.room.Dao
import com.salesforce.android.smi.database.room.dao.UpsertBaseDao
import com.salesforce.android.smi.database.room.model.crossReference.DatabaseConversationParticipantCrossRef

/**
 * Room access to the DatabaseConversationParticipantCrossRef table; the generated ConversationParticipantCrossRefDao_Impl implements each query.
 */
@Dao
public abstract class ConversationParticipantCrossRefDao : UpsertBaseDao<DatabaseConversationParticipantCrossRef>() {
    public abstract suspend fun read(): List<DatabaseConversationParticipantCrossRef>
    /**
     * With a Long conversation id this overload returns one non-nullable link; without an
     * argument, the read above returns every link as a list.
     */
    public abstract suspend fun read(conversationId: Long): DatabaseConversationParticipantCrossRef
}
