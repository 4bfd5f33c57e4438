/*
 * Supplies the insert SQL and binds the seven DatabaseWebView fields at indices 1 to 7, matching
 * the order of the column list. Uri values are converted to text through UrlConverter, and maps
 * through MapConverter. OR IGNORE skips a conflicting row and keeps the existing one.
 */
package com.salesforce.android.smi.database.room.dao.content.component

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

import com.salesforce.android.smi.database.room.converters.MapConverter
import com.salesforce.android.smi.database.room.converters.UrlConverter
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.DatabaseWebView

internal class WebViewInsertAdapter() : EntityInsertAdapter<DatabaseWebView>() {
  protected override fun createQuery(): String =
      "INSERT OR IGNORE INTO `DatabaseWebView` (`id`,`title`,`url`,`queryParams`,`pathParams`,`parentEntryId`,`formattedUrl`) VALUES (?,?,?,?,?,?,?)"

  protected override fun bind(statement: SQLiteStatement, entity: DatabaseWebView) {
    statement.bindText(1, entity.id)
    statement.bindText(2, entity.title)
    // Whenever UrlConverter returns null, the column is stored as SQL NULL, which the DAO's reads
    // later pass back to stringToAndroidUri as null.
    val _tmp: String? = UrlConverter.uriToString(entity.uri)
    if (_tmp == null) {
      statement.bindNull(3)
    } else {
      statement.bindText(3, _tmp)
    }
    // mapToString returns non-null text, so the queryParams and pathParams columns are never
    // written as NULL.
    val _tmp_1: String = MapConverter.mapToString(entity.queryParams)
    statement.bindText(4, _tmp_1)
    val _tmp_2: String = MapConverter.mapToString(entity.pathParams)
    statement.bindText(5, _tmp_2)
    statement.bindText(6, entity.parentEntryId)
    // The formattedUri property is written to the formattedUrl column, which is seventh in the
    // column list.
    val _tmp_3: String? = UrlConverter.uriToString(entity.formattedUri)
    if (_tmp_3 == null) {
      statement.bindNull(7)
    } else {
      statement.bindText(7, _tmp_3)
    }
  }
}
