/*
 * Binds an entity's five fields in column order into an INSERT OR IGNORE, which skips a row that
 * violates a constraint instead of raising an error.
 */
package com.salesforce.android.smi.database.room.dao.content.component

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.DatabaseItemWithInteractions

internal class DatabaseItemWithInteractionsInsertAdapter :
    EntityInsertAdapter<DatabaseItemWithInteractions>() {
  /**
   * nullif(?, 0) turns an itemId of 0 into NULL and passes other values through: 0 is stored as
   * NULL, while 42 stays 42.
   */
  protected override fun createQuery(): String =
      "INSERT OR IGNORE INTO `DatabaseItemWithInteractions` (`parentEntryId`,`title`,`subTitle`,`imageId`,`itemId`) VALUES (?,?,?,?,nullif(?, 0))"

  protected override fun bind(statement: SQLiteStatement, entity: DatabaseItemWithInteractions) {
    statement.bindText(1, entity.parentEntryId)
    statement.bindText(2, entity.title)
    val _tmpSubTitle: String? = entity.subTitle
    // subTitle is nullable, so NULL is bound explicitly for placeholder 3.
    if (_tmpSubTitle == null) {
      statement.bindNull(3)
    } else {
      statement.bindText(3, _tmpSubTitle)
    }
    statement.bindText(4, entity.imageId)
    statement.bindLong(5, entity.itemId)
  }
}
