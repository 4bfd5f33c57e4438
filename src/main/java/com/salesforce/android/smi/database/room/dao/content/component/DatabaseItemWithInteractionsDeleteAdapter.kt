/*
 * Deletes one DatabaseItemWithInteractions row by its itemId: createQuery supplies a DELETE with
 * one placeholder and bind fills it from the entity, so no other field affects which row is
 * removed.
 */
package com.salesforce.android.smi.database.room.dao.content.component

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.DatabaseItemWithInteractions

internal class DatabaseItemWithInteractionsDeleteAdapter :
    EntityDeleteOrUpdateAdapter<DatabaseItemWithInteractions>() {
  protected override fun createQuery(): String = "DELETE FROM `DatabaseItemWithInteractions` WHERE `itemId` = ?"

  protected override fun bind(statement: SQLiteStatement, entity: DatabaseItemWithInteractions) {
    statement.bindLong(1, entity.itemId)
  }
}
