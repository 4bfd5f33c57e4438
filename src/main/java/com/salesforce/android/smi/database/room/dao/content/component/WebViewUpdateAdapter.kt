/*
 * Supplies the update SQL, which rewrites all seven columns of the row whose id matches the
 * entity. Values go through the same UrlConverter and MapConverter conversions as on insert, so
 * reads decode both paths the same way. OR ABORT makes a constraint violation throw instead of
 * silently skipping the row.
 */
package com.salesforce.android.smi.database.room.dao.content.component

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement

import com.salesforce.android.smi.database.room.converters.MapConverter
import com.salesforce.android.smi.database.room.converters.UrlConverter
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.DatabaseWebView

internal class WebViewUpdateAdapter() : EntityDeleteOrUpdateAdapter<DatabaseWebView>() {
  protected override fun createQuery(): String =
      "UPDATE OR ABORT `DatabaseWebView` SET `id` = ?,`title` = ?,`url` = ?,`queryParams` = ?,`pathParams` = ?,`parentEntryId` = ?,`formattedUrl` = ? WHERE `id` = ?"

  protected override fun bind(statement: SQLiteStatement, entity: DatabaseWebView) {
    statement.bindText(1, entity.id)
    statement.bindText(2, entity.title)
    // A null converted url binds NULL, so an update can clear a url that was stored before.
    val _tmp: String? = UrlConverter.uriToString(entity.uri)
    if (_tmp == null) {
      statement.bindNull(3)
    } else {
      statement.bindText(3, _tmp)
    }
    // Both maps are always rewritten in full as text; there is no partial merge with the stored
    // values.
    val _tmp_1: String = MapConverter.mapToString(entity.queryParams)
    statement.bindText(4, _tmp_1)
    val _tmp_2: String = MapConverter.mapToString(entity.pathParams)
    statement.bindText(5, _tmp_2)
    statement.bindText(6, entity.parentEntryId)
    val _tmp_3: String? = UrlConverter.uriToString(entity.formattedUri)
    if (_tmp_3 == null) {
      statement.bindNull(7)
    } else {
      statement.bindText(7, _tmp_3)
    }
    // The WHERE key repeats the id bound at index 1, so update can never change a row's id; moving
    // a web view to a new id takes a delete and an insert.
    statement.bindText(8, entity.id)
  }
}
