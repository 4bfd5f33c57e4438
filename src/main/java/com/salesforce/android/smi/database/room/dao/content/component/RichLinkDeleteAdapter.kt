/*
 * Supplies the SQL and key binding that delete uses: it removes the row whose imageId equals the
 * entity's, and no other field is compared.
 */
package com.salesforce.android.smi.database.room.dao.content.component

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement

import com.salesforce.android.smi.database.room.model.entryPayload.message.component.DatabaseRichLink

internal class RichLinkDeleteAdapter() : EntityDeleteOrUpdateAdapter<DatabaseRichLink>() {
  protected override fun createQuery(): String =
      "DELETE FROM `DatabaseRichLink` WHERE `imageId` = ?"

  protected override fun bind(statement: SQLiteStatement, entity: DatabaseRichLink) {
    statement.bindText(1, entity.imageId)
  }
}
