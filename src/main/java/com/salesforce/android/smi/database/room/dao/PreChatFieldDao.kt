/*
 * Declares the pre-chat field queries beyond the inherited upsert base, keyed by conversation id
 * and field name, plus a read that pairs every field with its choice list values.
 */
package com.salesforce.android.smi.database.room.dao

import androidx.room.Dao
import com.salesforce.android.smi.database.room.model.prechat.DatabasePreChatField
import com.salesforce.android.smi.database.room.model.prechat.choicelist.DatabasePreChatFieldWithChoiceList
import java.util.UUID

/**
 * Room access to the DatabasePreChatField table; the generated PreChatFieldDao_Impl implements each query.
 */
@Dao
public abstract class PreChatFieldDao : UpsertBaseDao<DatabasePreChatField>() {
    /**
     * Removes every field of the conversation and returns the number of rows removed.
     */
    public abstract suspend fun delete(conversationId: UUID): Int
    /**
     * Not suspending, unlike the others here: the implementation runs it with performBlocking, so
     * it holds the calling thread.
     */
    public abstract fun getDatabasePreChatFieldWithChoiceList(): List<DatabasePreChatFieldWithChoiceList>
    public abstract suspend fun `read`(conversationId: UUID, name: String): DatabasePreChatField?
    public abstract suspend fun `read`(conversationId: UUID): List<DatabasePreChatField>
}
