/*
 * Supplies the update SQL, which rewrites every column of the row whose imageId matches the
 * entity. OR ABORT makes a constraint violation fail the statement with an exception instead of
 * skipping it silently.
 */
package com.salesforce.android.smi.database.room.dao.content.component

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement

import com.salesforce.android.smi.database.room.model.entryPayload.message.component.DatabaseRichLink

internal class RichLinkUpdateAdapter() : EntityDeleteOrUpdateAdapter<DatabaseRichLink>() {
  protected override fun createQuery(): String =
      "UPDATE OR ABORT `DatabaseRichLink` SET `imageId` = ?,`title` = ?,`url` = ?,`assetUrl` = ?,`mimeType` = ?,`description` = ?,`name` = ?,`parentEntryId` = ? WHERE `imageId` = ?"

  protected override fun bind(statement: SQLiteStatement, entity: DatabaseRichLink) {
    statement.bindText(1, entity.imageId)
    statement.bindText(2, entity.title)
    statement.bindText(3, entity.url)
    statement.bindText(4, entity.assetUrl)
    statement.bindText(5, entity.mimeType)
    // As on insert, description is bound as NULL when absent, so an update can clear a description
    // that was set before.
    val _tmpDescription: String? = entity.description
    if (_tmpDescription == null) {
      statement.bindNull(6)
    } else {
      statement.bindText(6, _tmpDescription)
    }
    statement.bindText(7, entity.name)
    statement.bindText(8, entity.parentEntryId)
    // The WHERE key repeats the imageId bound at index 1, so an update never changes a row's key;
    // moving a link to a new imageId takes a delete and an insert.
    statement.bindText(9, entity.imageId)
  }
}
