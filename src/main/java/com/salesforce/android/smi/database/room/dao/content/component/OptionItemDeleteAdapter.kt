/*
 * Deletes a DatabaseOptionItem by the pair optionId and parentId, which bind fills in that order,
 * so a row with the same optionId under another parent is left in place.
 */
package com.salesforce.android.smi.database.room.dao.content.component

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.DatabaseOptionItem

internal class OptionItemDeleteAdapter : EntityDeleteOrUpdateAdapter<DatabaseOptionItem>() {
  protected override fun createQuery(): String = "DELETE FROM `DatabaseOptionItem` WHERE `optionId` = ? AND `parentId` = ?"

  protected override fun bind(statement: SQLiteStatement, entity: DatabaseOptionItem) {
    statement.bindText(1, entity.optionId)
    statement.bindText(2, entity.parentId)
  }
}
