/*
 * Writes a DatabaseOptionItem through INSERT OR IGNORE, binding its six fields in column order, so
 * a conflicting row is skipped without an error.
 */
package com.salesforce.android.smi.database.room.dao.content.component

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import com.salesforce.android.smi.database.room.converters.FormatTypeConverter
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.DatabaseOptionItem

internal class OptionItemInsertAdapter : EntityInsertAdapter<DatabaseOptionItem>() {
  protected override fun createQuery(): String = "INSERT OR IGNORE INTO `DatabaseOptionItem` (`optionId`,`title`,`type`,`sortId`,`optionValue`,`parentId`) VALUES (?,?,?,?,?,?)"

  protected override fun bind(statement: SQLiteStatement, entity: DatabaseOptionItem) {
    statement.bindText(1, entity.optionId)
    val _tmpTitle: String? = entity.title
    // title and optionValue are nullable and bind SQL NULL explicitly, while the other fields are
    // bound directly.
    if (_tmpTitle == null) {
      statement.bindNull(2)
    } else {
      statement.bindText(2, _tmpTitle)
    }
    // FormatType is stored as the text from typeToString, and the DAO reverses it with
    // stringToType on read.
    val _tmpType: String = FormatTypeConverter.typeToString(entity.type)
    statement.bindText(3, _tmpType)
    // sortId is widened from Int to Long because the statement binds integers as Long.
    statement.bindLong(4, entity.sortId.toLong())
    val _tmpOptionValue: String? = entity.optionValue
    if (_tmpOptionValue == null) {
      statement.bindNull(5)
    } else {
      statement.bindText(5, _tmpOptionValue)
    }
    statement.bindText(6, entity.parentId)
  }
}
