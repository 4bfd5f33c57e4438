/*
 * Overwrites every column of the DatabaseOptionItem row found by optionId and parentId, and UPDATE
 * OR ABORT makes a constraint violation fail the statement.
 */
package com.salesforce.android.smi.database.room.dao.content.component

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import com.salesforce.android.smi.database.room.converters.FormatTypeConverter
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.DatabaseOptionItem

internal class OptionItemUpdateAdapter : EntityDeleteOrUpdateAdapter<DatabaseOptionItem>() {
  protected override fun createQuery(): String = "UPDATE OR ABORT `DatabaseOptionItem` SET `optionId` = ?,`title` = ?,`type` = ?,`sortId` = ?,`optionValue` = ?,`parentId` = ? WHERE `optionId` = ? AND `parentId` = ?"

  protected override fun bind(statement: SQLiteStatement, entity: DatabaseOptionItem) {
    statement.bindText(1, entity.optionId)
    val _tmpTitle: String? = entity.title
    if (_tmpTitle == null) {
      statement.bindNull(2)
    } else {
      statement.bindText(2, _tmpTitle)
    }
    // type is converted to text the same way the insert adapter does it, so rows written either
    // way read back the same through stringToType.
    val _tmpType: String = FormatTypeConverter.typeToString(entity.type)
    statement.bindText(3, _tmpType)
    statement.bindLong(4, entity.sortId.toLong())
    val _tmpOptionValue: String? = entity.optionValue
    if (_tmpOptionValue == null) {
      statement.bindNull(5)
    } else {
      statement.bindText(5, _tmpOptionValue)
    }
    statement.bindText(6, entity.parentId)
    // Placeholders 7 and 8 reuse the entity's own key to pick the row, so placeholders 1 and 6
    // rewrite the key with the same values, and this update cannot move a row to a new optionId or
    // parentId.
    statement.bindText(7, entity.optionId)
    statement.bindText(8, entity.parentId)
  }
}
