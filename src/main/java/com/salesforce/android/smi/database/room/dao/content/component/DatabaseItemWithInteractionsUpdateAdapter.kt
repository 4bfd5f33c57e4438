/*
 * Overwrites all five columns of the DatabaseItemWithInteractions row chosen by itemId, and UPDATE
 * OR ABORT makes a constraint violation fail the statement.
 */
package com.salesforce.android.smi.database.room.dao.content.component

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.DatabaseItemWithInteractions

internal class DatabaseItemWithInteractionsUpdateAdapter :
    EntityDeleteOrUpdateAdapter<DatabaseItemWithInteractions>() {
  protected override fun createQuery(): String =
      "UPDATE OR ABORT `DatabaseItemWithInteractions` SET `parentEntryId` = ?,`title` = ?,`subTitle` = ?,`imageId` = ?,`itemId` = ? WHERE `itemId` = ?"

  protected override fun bind(statement: SQLiteStatement, entity: DatabaseItemWithInteractions) {
    statement.bindText(1, entity.parentEntryId)
    statement.bindText(2, entity.title)
    val _tmpSubTitle: String? = entity.subTitle
    if (_tmpSubTitle == null) {
      statement.bindNull(3)
    } else {
      statement.bindText(3, _tmpSubTitle)
    }
    statement.bindText(4, entity.imageId)
    statement.bindLong(5, entity.itemId)
    // itemId is bound twice: placeholder 5 sets the column and placeholder 6 selects the row. With
    // one entity value the key cannot change, so itemId 7 updates row 7 and leaves its key as 7.
    statement.bindLong(6, entity.itemId)
  }
}
