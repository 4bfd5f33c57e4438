/*
 * Deletes DatabaseConversationEntry rows matched by entryId alone: Room prepares the createQuery
 * SQL, and bind fills its single placeholder with each entity's entryId, ignoring every other
 * field.
 */
package com.salesforce.android.smi.database.room.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import com.salesforce.android.smi.database.room.model.DatabaseConversationEntry
import androidx.sqlite.SQLiteStatement

@Suppress("DEPRECATION", "DuplicatedCode")
internal class ConversationEntryDeleteAdapter : EntityDeleteOrUpdateAdapter<DatabaseConversationEntry>() {
    override fun createQuery(): String = "DELETE FROM `DatabaseConversationEntry` WHERE `entryId` = ?"

    override fun bind(statement: SQLiteStatement, entity: DatabaseConversationEntry) {
        statement.bindText(1, entity.entryId)
    }
}
