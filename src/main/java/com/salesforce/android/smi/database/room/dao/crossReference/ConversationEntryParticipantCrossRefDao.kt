/*
 * Upserts and reads, from coroutines, the links between conversation entries and their
 * participants.
 */
package com.salesforce.android.smi.database.room.dao.crossReference

import androidx.room.Dao
import com.salesforce.android.smi.database.room.dao.UpsertBaseDao
import com.salesforce.android.smi.database.room.model.crossReference.DatabaseConversationEntryParticipantCrossRef

/**
 * Room access to the DatabaseConversationEntryParticipantCrossRef table; the generated ConversationEntryParticipantCrossRefDao_Impl implements each query.
 */
@Dao
public abstract class ConversationEntryParticipantCrossRefDao : UpsertBaseDao<DatabaseConversationEntryParticipantCrossRef>() {
    public abstract suspend fun read(): List<DatabaseConversationEntryParticipantCrossRef>
    /**
     * Overloads the no-argument read above: passing an entry id returns that entry's single link,
     * non-nullable, rather than the whole list.
     */
    public abstract suspend fun read(entryId: String): DatabaseConversationEntryParticipantCrossRef
}
