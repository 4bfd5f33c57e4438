/*
 * Stores form input values as rows of the DatabaseInputValue table through suspend insert, update
 * and delete methods, each run inside a write transaction on the given database. The three
 * statement adapters are built once in init and reused for every call; each binds an entity's
 * fields to positional parameters and turns both enum fields into their constant names. Insert
 * skips a row that clashes with an existing one, update and delete find rows by id, and the list
 * insert writes every item within one transaction.
 */
package com.salesforce.android.smi.database.room.dao.content.component.form

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.input.DatabaseInputValue
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputValue
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.value.Value
import kotlin.reflect.KClass

internal class FormInputValueDao_Impl(
  __db: RoomDatabase,
) : FormInputValueDao() {
  /**
   * Shared by all four DAO methods; each passes it to performSuspending, which supplies the
   * connection the adapters run on.
   */
  private val db: RoomDatabase

  private val insertAdapter: EntityInsertAdapter<DatabaseInputValue>

  private val deleteAdapter: EntityDeleteOrUpdateAdapter<DatabaseInputValue>

  private val updateAdapter: EntityDeleteOrUpdateAdapter<DatabaseInputValue>
  init {
    this.db = __db
    // Fields bind in the column order of the query, parameters 1 to 7; the null checks are needed
    // because bindText takes only non-null text, while label, valueType and value may be null.
    this.insertAdapter = object : EntityInsertAdapter<DatabaseInputValue>() {
        // OR IGNORE skips a row that breaks a uniqueness constraint instead of failing; nullif(?,
        // 0) turns an id of 0 into NULL, so such an entity is not stored under the literal key 0,
        // while any other id, say 42, is written as given.
        public override fun createQuery(): String = "INSERT OR IGNORE INTO `DatabaseInputValue` (`parentEntryId`,`inputValueType`,`inputValueId`,`inputValueLabel`,`valueType`,`value`,`id`) VALUES (?,?,?,?,?,?,nullif(?, 0))"

        public override fun bind(statement: SQLiteStatement, entity: DatabaseInputValue) {
          statement.bindText(1, entity.parentEntryId)
          // The type is stored as its constant name, so SelectedOptionsInputValue becomes the text
          // "SelectedOptionsInputValue".
          val _tmp: String = __InputValue__InputValueType_enumToString(entity.inputValueType)
          statement.bindText(2, _tmp)
          statement.bindText(3, entity.inputValueId)
          val _tmpInputValueLabel: String? = entity.inputValueLabel
          if (_tmpInputValueLabel == null) {
            statement.bindNull(4)
          } else {
            statement.bindText(4, _tmpInputValueLabel)
          }
          // A null valueType is stored as NULL and never reaches the enum mapping, which accepts
          // only non-null values.
          val _tmpValueType: Value.ValueType? = entity.valueType
          if (_tmpValueType == null) {
            statement.bindNull(5)
          } else {
            val _tmp_1: String = __ValueType_enumToString(_tmpValueType)
            statement.bindText(5, _tmp_1)
          }
          val _tmpValue: String? = entity.value
          if (_tmpValue == null) {
            statement.bindNull(6)
          } else {
            statement.bindText(6, _tmpValue)
          }
          statement.bindLong(7, entity.id)
        }
      }
    this.deleteAdapter = object : EntityDeleteOrUpdateAdapter<DatabaseInputValue>() {
        public override fun createQuery(): String = "DELETE FROM `DatabaseInputValue` WHERE `id` = ?"

        public override fun bind(statement: SQLiteStatement, entity: DatabaseInputValue) {
          statement.bindLong(1, entity.id)
        }
      }
    // OR ABORT makes a constraint violation cancel this statement and raise an error, leaving no
    // partial change.
    this.updateAdapter = object : EntityDeleteOrUpdateAdapter<DatabaseInputValue>() {
        public override fun createQuery(): String = "UPDATE OR ABORT `DatabaseInputValue` SET `parentEntryId` = ?,`inputValueType` = ?,`inputValueId` = ?,`inputValueLabel` = ?,`valueType` = ?,`value` = ?,`id` = ? WHERE `id` = ?"

        public override fun bind(statement: SQLiteStatement, entity: DatabaseInputValue) {
          statement.bindText(1, entity.parentEntryId)
          val _tmp: String = __InputValue__InputValueType_enumToString(entity.inputValueType)
          statement.bindText(2, _tmp)
          statement.bindText(3, entity.inputValueId)
          val _tmpInputValueLabel: String? = entity.inputValueLabel
          if (_tmpInputValueLabel == null) {
            statement.bindNull(4)
          } else {
            statement.bindText(4, _tmpInputValueLabel)
          }
          val _tmpValueType: Value.ValueType? = entity.valueType
          if (_tmpValueType == null) {
            statement.bindNull(5)
          } else {
            val _tmp_1: String = __ValueType_enumToString(_tmpValueType)
            statement.bindText(5, _tmp_1)
          }
          val _tmpValue: String? = entity.value
          if (_tmpValue == null) {
            statement.bindNull(6)
          } else {
            statement.bindText(6, _tmpValue)
          }
          // Parameter 7 writes id back with its own value and parameter 8 selects the row by that
          // same id, so update cannot move a row to a new key, and an id with no matching row
          // changes nothing.
          statement.bindLong(7, entity.id)
          statement.bindLong(8, entity.id)
        }
      }
  }

  /**
   * The when is exhaustive over the enum with no else branch, so a new InputValueType constant
   * won't compile until it gets a string here; changing a string here changes what new rows store.
   */
  private fun __InputValue__InputValueType_enumToString(_value: InputValue.InputValueType): String = when (_value) {
      InputValue.InputValueType.SingleInputValue -> "SingleInputValue"
      InputValue.InputValueType.SelectedOptionsInputValue -> "SelectedOptionsInputValue"
    }

  /**
   * Maps each of the six value types to its own name; like the mapping above, it must list every
   * constant.
   */
  private fun __ValueType_enumToString(_value: Value.ValueType): String = when (_value) {
      Value.ValueType.TextValue -> "TextValue"
      Value.ValueType.IntegerValue -> "IntegerValue"
      Value.ValueType.DoubleValue -> "DoubleValue"
      Value.ValueType.UrlValue -> "UrlValue"
      Value.ValueType.DateValue -> "DateValue"
      Value.ValueType.DateTimeValue -> "DateTimeValue"
    }

  /**
   * Removes the row whose id equals obj.id and returns how many rows were removed, 0 when none
   * matched.
   */
  public override suspend fun delete(obj: DatabaseInputValue): Int = performSuspending(db, false, true) { __connection ->
      deleteAdapter.handle(__connection, obj)
    }

  /**
   * Returns the new row id, or -1 when OR IGNORE skipped the row.
   */
  public override suspend fun insert(obj: DatabaseInputValue): Long = performSuspending(db, false, true) { __connection ->
      insertAdapter.insertAndReturnId(__connection, obj)
    }

  /**
   * Returns the number of rows changed, 0 if no row has obj.id.
   */
  public override suspend fun update(obj: DatabaseInputValue): Int = performSuspending(db, false, true) { __connection ->
      updateAdapter.handle(__connection, obj)
    }

  /**
   * The result holds one id per item in input order, with -1 for any item that was ignored.
   */
  public override suspend fun insert(obj: List<DatabaseInputValue>): List<Long> = performSuspending(db, false, true) { __connection ->
      insertAdapter.insertAndReturnIdsList(__connection, obj)
    }

  public companion object {
    /**
     * Empty because the enums and text are mapped inline, so no type converter class is needed.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
