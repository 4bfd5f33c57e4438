/*
 * Stores date-picker form inputs in the DatabaseDatePickerInput table through three statement
 * adapters built once in init: an insert that ignores conflicting rows, plus a delete and an
 * update that both find the row by the pair id and parentSectionId. Each public suspend method
 * gets a connection from performSuspending as a writable, transactional call. It passes that
 * connection to the matching adapter and returns a row id or a changed-row count. The adapters
 * write NULL for absent optional fields, store required as an integer and store inputType as its
 * constant name.
 */
package com.salesforce.android.smi.database.room.dao.content.component.form

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending

import com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.input.DatabaseInput.DatabaseDatePickerInput
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input.InputType

import kotlin.reflect.KClass

import androidx.sqlite.SQLiteStatement

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class DatePickerInputDao_Impl(
  __db: RoomDatabase,
) : DatePickerInputDao() {
  private val __db: RoomDatabase

  /**
   * Because the insert uses OR IGNORE, a row that clashes with an existing key is skipped rather
   * than replaced or raised as an error.
   */
  private val __insertAdapterOfDatabaseDatePickerInput: EntityInsertAdapter<DatabaseDatePickerInput>

  private val __deleteAdapterOfDatabaseDatePickerInput: EntityDeleteOrUpdateAdapter<DatabaseDatePickerInput>

  private val __updateAdapterOfDatabaseDatePickerInput: EntityDeleteOrUpdateAdapter<DatabaseDatePickerInput>

  init {
    this.__db = __db
    this.__insertAdapterOfDatabaseDatePickerInput = object :
        EntityInsertAdapter<DatabaseDatePickerInput>() {
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `DatabaseDatePickerInput` (`parentSectionId`,`id`,`label`,`hintText`,`required`,`dateFormat`,`startDate`,`minimumDate`,`maximumDate`,`inputType`) VALUES (?,?,?,?,?,?,?,?,?,?)"

      // Placeholder indices follow the column list in createQuery, from parentSectionId at 1 to
      // inputType at 10; reordering either side would put values in the wrong columns.
      protected override fun bind(statement: SQLiteStatement, entity: DatabaseDatePickerInput) {
        statement.bindLong(1, entity.parentSectionId)
        statement.bindText(2, entity.id)
        statement.bindText(3, entity.label)
        val _tmpHintText: String? = entity.hintText
        if (_tmpHintText == null) {
          // For example, hintText = null with dateFormat = "dd/MM" binds NULL at 4 and the text at
          // 6.
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpHintText)
        }
        // Booleans are stored as 1/0, null stays null
        val _tmp: Int? = entity.required?.let{ if (it) 1 else 0 }
        if (_tmp == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, _tmp.toLong())
        }
        val _tmpDateFormat: String? = entity.dateFormat
        if (_tmpDateFormat == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpDateFormat)
        }
        val _tmpStartDate: String? = entity.startDate
        if (_tmpStartDate == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpStartDate)
        }
        val _tmpMinimumDate: String? = entity.minimumDate
        if (_tmpMinimumDate == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpMinimumDate)
        }
        val _tmpMaximumDate: String? = entity.maximumDate
        if (_tmpMaximumDate == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpMaximumDate)
        }
        // inputType is never null and is stored as the constant's name, so
        // InputType.DatePickerInput becomes the text DatePickerInput.
        statement.bindText(10, __Input_InputType_enumToString(entity.inputType))
      }
    }
    // Matching on both key columns means the same id under another parentSectionId is left
    // untouched.
    this.__deleteAdapterOfDatabaseDatePickerInput = object :
        EntityDeleteOrUpdateAdapter<DatabaseDatePickerInput>() {
      protected override fun createQuery(): String =
          "DELETE FROM `DatabaseDatePickerInput` WHERE `id` = ? AND `parentSectionId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: DatabaseDatePickerInput) {
        statement.bindText(1, entity.id)
        statement.bindLong(2, entity.parentSectionId)
      }
    }
    this.__updateAdapterOfDatabaseDatePickerInput = object :
        EntityDeleteOrUpdateAdapter<DatabaseDatePickerInput>() {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `DatabaseDatePickerInput` SET `parentSectionId` = ?,`id` = ?,`label` = ?,`hintText` = ?,`required` = ?,`dateFormat` = ?,`startDate` = ?,`minimumDate` = ?,`maximumDate` = ?,`inputType` = ? WHERE `id` = ? AND `parentSectionId` = ?"

      // Binds twelve values: the ten SET columns in table order, then id and parentSectionId again
      // for the WHERE clause. Both come from the same entity, so the key is rewritten with its
      // current value, and a row changes only if one with that exact key exists.
      protected override fun bind(statement: SQLiteStatement, entity: DatabaseDatePickerInput) {
        statement.bindLong(1, entity.parentSectionId)
        statement.bindText(2, entity.id)
        statement.bindText(3, entity.label)
        val _tmpHintText: String? = entity.hintText
        if (_tmpHintText == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpHintText)
        }
        // Booleans are stored as 1/0, null stays null
        val _tmp: Int? = entity.required?.let{ if (it) 1 else 0 }
        if (_tmp == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, _tmp.toLong())
        }
        val _tmpDateFormat: String? = entity.dateFormat
        if (_tmpDateFormat == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpDateFormat)
        }
        val _tmpStartDate: String? = entity.startDate
        if (_tmpStartDate == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpStartDate)
        }
        val _tmpMinimumDate: String? = entity.minimumDate
        if (_tmpMinimumDate == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpMinimumDate)
        }
        val _tmpMaximumDate: String? = entity.maximumDate
        if (_tmpMaximumDate == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpMaximumDate)
        }
        statement.bindText(10, __Input_InputType_enumToString(entity.inputType))
        statement.bindText(11, entity.id)
        statement.bindLong(12, entity.parentSectionId)
      }
    }
  }

  /**
   * Returns the new row id, or -1 when OR IGNORE skipped the row because of a conflict.
   */
  public override suspend fun insert(obj: DatabaseDatePickerInput): Long = performSuspending(__db,
      false, true) { _connection ->
    val _result: Long = __insertAdapterOfDatabaseDatePickerInput.insertAndReturnId(_connection, obj)
    _result
  }

  /**
   * The whole list is inserted in one transaction. The returned ids follow the input order, with
   * -1 wherever a row was ignored.
   */
  public override suspend fun insert(obj: List<DatabaseDatePickerInput>): List<Long> =
      performSuspending(__db, false, true) { _connection ->
    val _result: List<Long> =
        __insertAdapterOfDatabaseDatePickerInput.insertAndReturnIdsList(_connection, obj)
    _result
  }

  /**
   * Returns the number of rows removed, 0 when no row has this id and parentSectionId.
   */
  public override suspend fun delete(obj: DatabaseDatePickerInput): Int = performSuspending(__db,
      false, true) { _connection ->
    var _total: Int = 0
    _total +=__deleteAdapterOfDatabaseDatePickerInput.handle(_connection, obj)
    _total
  }

  /**
   * Returns the changed-row count, 0 if no row had this key; OR ABORT turns a constraint violation
   * into an exception instead of a silent skip.
   */
  public override suspend fun update(obj: DatabaseDatePickerInput): Int = performSuspending(__db,
      false, true) { _connection ->
    var _total: Int = 0
    _total +=__updateAdapterOfDatabaseDatePickerInput.handle(_connection, obj)
    _total
  }

  /**
   * The when is exhaustive over InputType, so a new constant will not compile until it is mapped
   * here.
   */
  private fun __Input_InputType_enumToString(_value: InputType): String = when (_value) {
    InputType.SelectInput ->
        "SelectInput"
    InputType.OptionPickerInput ->
        "OptionPickerInput"
    InputType.DatePickerInput ->
        "DatePickerInput"
    InputType.TextInput ->
        "TextInput"
  }

  public companion object {
    /**
     * The list is empty because required and inputType are converted inline rather than by a type
     * converter.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
