/*
 * Supplies the SQL and key binding that delete uses, removing the row whose id equals the entity's
 * id; the other fields are not compared.
 */
package com.salesforce.android.smi.database.room.dao.content.component

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement

import com.salesforce.android.smi.database.room.model.entryPayload.message.component.DatabaseWebView

internal class WebViewDeleteAdapter() : EntityDeleteOrUpdateAdapter<DatabaseWebView>() {
  protected override fun createQuery(): String =
      "DELETE FROM `DatabaseWebView` WHERE `id` = ?"

  protected override fun bind(statement: SQLiteStatement, entity: DatabaseWebView) {
    statement.bindText(1, entity.id)
  }
}
