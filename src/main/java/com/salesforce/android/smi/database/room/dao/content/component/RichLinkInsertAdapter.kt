/*
 * Supplies the insert SQL and binds the eight DatabaseRichLink fields at indices 1 to 8, matching
 * the order of the column list. Because of OR IGNORE, a row that violates a key or other
 * constraint is skipped silently and the existing row is kept.
 */
package com.salesforce.android.smi.database.room.dao.content.component

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

import com.salesforce.android.smi.database.room.model.entryPayload.message.component.DatabaseRichLink

internal class RichLinkInsertAdapter() : EntityInsertAdapter<DatabaseRichLink>() {
  protected override fun createQuery(): String =
      "INSERT OR IGNORE INTO `DatabaseRichLink` (`imageId`,`title`,`url`,`assetUrl`,`mimeType`,`description`,`name`,`parentEntryId`) VALUES (?,?,?,?,?,?,?,?)"

  protected override fun bind(statement: SQLiteStatement, entity: DatabaseRichLink) {
    statement.bindText(1, entity.imageId)
    statement.bindText(2, entity.title)
    statement.bindText(3, entity.url)
    statement.bindText(4, entity.assetUrl)
    statement.bindText(5, entity.mimeType)
    // description is the only nullable field, so it alone needs an explicit bindNull; all the
    // others are bound as text.
    val _tmpDescription: String? = entity.description
    if (_tmpDescription == null) {
      statement.bindNull(6)
    } else {
      statement.bindText(6, _tmpDescription)
    }
    statement.bindText(7, entity.name)
    statement.bindText(8, entity.parentEntryId)
  }
}
