package com.salesforce.android.smi.database.room.dao

import androidx.room.g_2
import com.salesforce.android.smi.database.room.model.DatabaseConversationEntry
import m3.d_2

@Suppress("DEPRECATION", "DuplicatedCode")
internal class ConversationEntryDeleteAdapter : g_2<DatabaseConversationEntry>() {
    /**
     * Rows are matched by entryId alone, so no other field of the entity affects which row is
     * deleted.
     */
    override fun createQuery(): String = "DELETE FROM `DatabaseConversationEntry` WHERE `entryId` = ?"

    override fun bind(statement: d_2, entity: DatabaseConversationEntry) {
        statement.Of(1, entity.entryId)
    }
}
