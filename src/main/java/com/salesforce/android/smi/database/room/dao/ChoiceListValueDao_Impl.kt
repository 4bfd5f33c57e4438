/*
 * Stores and loads choice-list values in the DatabaseChoiceListValue table for Room. Three
 * statement adapters built once in init hold the SQL for insert, for delete by key and for update
 * by key, and the matching methods hand each entity to them. The read methods and the second
 * delete prepare their own statements. Every method runs its work through performSuspending on the
 * shared RoomDatabase: selects on a read-only connection, writes inside a transaction. The
 * adapters match rows by conversationId plus choiceListValueId, while the query-based read and
 * delete match by choiceListId plus choiceListValueId. Booleans are stored as 0/1 integers and
 * conversation UUIDs as blobs, and both are converted back when rows are read.
 */
package com.salesforce.android.smi.database.room.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.convertByteToUUID
import androidx.room.util.convertUUIDToByte
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performSuspending
import com.salesforce.android.smi.database.room.model.prechat.choicelist.DatabaseChoiceListValue
import java.util.UUID
import kotlin.reflect.KClass
import androidx.sqlite.SQLiteStatement

/**
 * Implements the abstract ChoiceListValueDao on top of one RoomDatabase; the compiler warnings
 * suppressed here come from its underscore-prefixed locals and shadowed names.
 */
@Suppress("NAME_SHADOWING", "UNCHECKED_CAST", "LocalVariableName", "REDUNDANT_PROJECTION")
public class ChoiceListValueDao_Impl(
  __db: RoomDatabase,
) : ChoiceListValueDao() {
  /**
   * Shared by every method as the source of connections for performSuspending.
   */
  private val db: RoomDatabase

  /**
   * Runs INSERT OR IGNORE, so a row whose key or constraints already conflict is skipped instead
   * of failing the write.
   */
  private val __insertAdapterOfDatabaseChoiceListValue: EntityInsertAdapter<DatabaseChoiceListValue>

  /**
   * Removes the row whose conversationId and choiceListValueId equal those of the entity passed
   * in; other fields are ignored.
   */
  private val __deleteAdapterOfDatabaseChoiceListValue: EntityDeleteOrUpdateAdapter<DatabaseChoiceListValue>

  /**
   * Rewrites every column of the row matched by the entity's own conversationId and
   * choiceListValueId.
   */
  private val __updateAdapterOfDatabaseChoiceListValue: EntityDeleteOrUpdateAdapter<DatabaseChoiceListValue>

  init {
    this.db = __db
    this.__insertAdapterOfDatabaseChoiceListValue = object : EntityInsertAdapter<DatabaseChoiceListValue>() {
      protected override fun createQuery(): String {
        // The column order here fixes the bind indexes 1 to 7 used just below, so the two must
        // change together.
        return "INSERT OR IGNORE INTO `DatabaseChoiceListValue` (`order`,`choiceListValueName`,`choiceListValueId`,`isDefaultValue`,`label`,`choiceListId`,`conversationId`) VALUES (?,?,?,?,?,?,?)"
      }

      protected override fun bind(statement: SQLiteStatement, entity: DatabaseChoiceListValue) {
        statement.bindLong(1, entity.order.toLong())
        statement.bindText(2, entity.choiceListValueName)
        statement.bindText(3, entity.choiceListValueId)
        // SQLite has no boolean type, so true is stored as 1 and false as 0; reads turn any
        // non-zero value back into true.
        val _tmp: Int = if (entity.isDefaultValue) 1 else 0
        statement.bindLong(4, _tmp.toLong())
        statement.bindText(5, entity.label)
        statement.bindText(6, entity.choiceListId)
        // The UUID is stored as a byte blob, so lookups by conversationId must bind the same byte
        // form.
        statement.bindBlob(7, convertUUIDToByte(entity.conversationId))
      }
    }
    this.__deleteAdapterOfDatabaseChoiceListValue = object : EntityDeleteOrUpdateAdapter<DatabaseChoiceListValue>() {
      protected override fun createQuery(): String {
        return "DELETE FROM `DatabaseChoiceListValue` WHERE `conversationId` = ? AND `choiceListValueId` = ?"
      }

      protected override fun bind(statement: SQLiteStatement, entity: DatabaseChoiceListValue) {
        statement.bindBlob(1, convertUUIDToByte(entity.conversationId))
        statement.bindText(2, entity.choiceListValueId)
      }
    }
    this.__updateAdapterOfDatabaseChoiceListValue = object : EntityDeleteOrUpdateAdapter<DatabaseChoiceListValue>() {
      protected override fun createQuery(): String {
        // Placeholders 1 to 7 take the new values and 8 to 9 the key; OR ABORT fails the statement
        // on a constraint conflict instead of replacing rows.
        return "UPDATE OR ABORT `DatabaseChoiceListValue` SET `order` = ?,`choiceListValueName` = ?,`choiceListValueId` = ?,`isDefaultValue` = ?,`label` = ?,`choiceListId` = ?,`conversationId` = ? WHERE `conversationId` = ? AND `choiceListValueId` = ?"
      }

      protected override fun bind(statement: SQLiteStatement, entity: DatabaseChoiceListValue) {
        statement.bindLong(1, entity.order.toLong())
        statement.bindText(2, entity.choiceListValueName)
        statement.bindText(3, entity.choiceListValueId)
        val _tmp: Int = if (entity.isDefaultValue) 1 else 0
        statement.bindLong(4, _tmp.toLong())
        statement.bindText(5, entity.label)
        statement.bindText(6, entity.choiceListId)
        statement.bindBlob(7, convertUUIDToByte(entity.conversationId))
        // The key comes from the same entity as the new values, so for an object holding
        // conversation C and id "a" the row (C, "a") is rewritten; changing the id to "b" first
        // makes it look for (C, "b") instead.
        statement.bindBlob(8, convertUUIDToByte(entity.conversationId))
        statement.bindText(9, entity.choiceListValueId)
      }
    }
  }

  /**
   * Returns the row id that insertAndReturnId produces for the single entity.
   */
  public override suspend fun insert(obj: DatabaseChoiceListValue): Long = performSuspending(db, false, true) { _connection ->
    val _result: Long = __insertAdapterOfDatabaseChoiceListValue.insertAndReturnId(_connection, obj)
    _result
  }

  /**
   * Inserts the whole list in one transaction and returns one id per element, in list order.
   */
  public override suspend fun insert(obj: List<DatabaseChoiceListValue>): List<Long> = performSuspending(db, false, true) { _connection ->
    __insertAdapterOfDatabaseChoiceListValue.insertAndReturnIdsList(_connection, obj)
  }

  /**
   * Returns every value of one choice list across all conversations, or an empty list when none
   * match; with no ORDER BY the rows come back in SQLite's order, not sorted by the order column.
   */
  public override suspend fun `read`(choiceListId: String): List<DatabaseChoiceListValue> {
    val _sql: String = "SELECT * FROM DatabaseChoiceListValue WHERE choiceListId = ?"
    return performSuspending(db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, choiceListId)
        // Column positions are looked up by name once before stepping, and a missing column throws
        // before any row is read.
        val _columnIndexOfOrder: Int = getColumnIndexOrThrow(_stmt, "order")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "choiceListValueName")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "choiceListValueId")
        val _columnIndexOfIsDefaultValue: Int = getColumnIndexOrThrow(_stmt, "isDefaultValue")
        val _columnIndexOfLabel: Int = getColumnIndexOrThrow(_stmt, "label")
        val _columnIndexOfChoiceListId: Int = getColumnIndexOrThrow(_stmt, "choiceListId")
        val _columnIndexOfConversationId: Int = getColumnIndexOrThrow(_stmt, "conversationId")
        val _result: MutableList<DatabaseChoiceListValue> = mutableListOf<DatabaseChoiceListValue>()
        while (_stmt.step()) {
          val _item: DatabaseChoiceListValue
          val _tmpOrder: Int
          // The order column is read as a Long and truncated to Int, mirroring how insert widened
          // it.
          _tmpOrder = _stmt.getLong(_columnIndexOfOrder).toInt()
          val _tmpChoiceListValueName: String
          _tmpChoiceListValueName = _stmt.getText(_columnIndexOfName)
          val _tmpChoiceListValueId: String
          _tmpChoiceListValueId = _stmt.getText(_columnIndexOfId)
          val _tmpIsDefaultValue: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsDefaultValue).toInt()
          _tmpIsDefaultValue = _tmp != 0
          val _tmpLabel: String
          _tmpLabel = _stmt.getText(_columnIndexOfLabel)
          val _tmpChoiceListId: String
          _tmpChoiceListId = _stmt.getText(_columnIndexOfChoiceListId)
          val _tmpConversationId: UUID
          // Turns the stored blob back into the conversation UUID.
          _tmpConversationId = convertByteToUUID(_stmt.getBlob(_columnIndexOfConversationId))
          _item = DatabaseChoiceListValue(_tmpOrder,_tmpChoiceListValueName,_tmpChoiceListValueId,_tmpIsDefaultValue,_tmpLabel,_tmpChoiceListId,_tmpConversationId)
          _result.add(_item)
        }
        _result
      } finally {
        // Closing in finally releases the statement even when mapping a row throws.
        _stmt.close()
      }
    }
  }

  /**
   * Expects a match: if several rows share this choiceListId and choiceListValueId, only the first
   * stepped row is returned.
   */
  public override suspend fun `read`(choiceListId: String, choiceListValueId: String): DatabaseChoiceListValue {
    val _sql: String = "SELECT * FROM DatabaseChoiceListValue WHERE choiceListId = ? AND choiceListValueId = ?"
    return performSuspending(db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, choiceListId)
        _argIndex = 2
        _stmt.bindText(_argIndex, choiceListValueId)
        val _columnIndexOfOrder: Int = getColumnIndexOrThrow(_stmt, "order")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "choiceListValueName")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "choiceListValueId")
        val _columnIndexOfIsDefaultValue: Int = getColumnIndexOrThrow(_stmt, "isDefaultValue")
        val _columnIndexOfLabel: Int = getColumnIndexOrThrow(_stmt, "label")
        val _columnIndexOfChoiceListId: Int = getColumnIndexOrThrow(_stmt, "choiceListId")
        val _columnIndexOfConversationId: Int = getColumnIndexOrThrow(_stmt, "conversationId")
        val _result: DatabaseChoiceListValue
        if (_stmt.step()) {
          val _tmpOrder: Int
          _tmpOrder = _stmt.getLong(_columnIndexOfOrder).toInt()
          val _tmpChoiceListValueName: String
          _tmpChoiceListValueName = _stmt.getText(_columnIndexOfName)
          val _tmpChoiceListValueId: String
          _tmpChoiceListValueId = _stmt.getText(_columnIndexOfId)
          val _tmpIsDefaultValue: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsDefaultValue).toInt()
          _tmpIsDefaultValue = _tmp != 0
          val _tmpLabel: String
          _tmpLabel = _stmt.getText(_columnIndexOfLabel)
          val _tmpChoiceListId: String
          _tmpChoiceListId = _stmt.getText(_columnIndexOfChoiceListId)
          val _tmpConversationId: UUID
          _tmpConversationId = convertByteToUUID(_stmt.getBlob(_columnIndexOfConversationId))
          _result = DatabaseChoiceListValue(_tmpOrder,_tmpChoiceListValueName,_tmpChoiceListValueId,_tmpIsDefaultValue,_tmpLabel,_tmpChoiceListId,_tmpConversationId)
        } else {
          // An empty result throws IllegalStateException through error() rather than returning
          // null.
          error("The query result was empty, but expected a single row to return a NON-NULL object of type <com.salesforce.android.smi.database.room.model.prechat.choicelist.DatabaseChoiceListValue>.")
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns how many rows were changed, 0 when no row has this entity's key.
   */
  public override suspend fun update(obj: DatabaseChoiceListValue): Int = performSuspending(db, false, true) { _connection ->
    val _result: Int = __updateAdapterOfDatabaseChoiceListValue.handle(_connection, obj)
    _result
  }

  /**
   * Returns the number of rows removed, 0 when nothing matched.
   */
  public override suspend fun delete(obj: DatabaseChoiceListValue): Int = performSuspending(db, false, true) { _connection ->
    val _result: Int = __deleteAdapterOfDatabaseChoiceListValue.handle(_connection, obj)
    _result
  }

  /**
   * Deletes by choiceListId rather than conversationId, so matching rows in every conversation are
   * removed at once.
   */
  public override suspend fun delete(choiceListId: String, choiceListValueId: String): Int {
    val _sql: String = "DELETE FROM DatabaseChoiceListValue WHERE choiceListId = ? AND choiceListValueId = ?"
    return performSuspending(db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, choiceListId)
        _argIndex = 2
        _stmt.bindText(_argIndex, choiceListValueId)
        // Stepping once executes the DELETE, and getTotalChangedRows then reports how many rows
        // that statement removed on this connection.
        _stmt.step()
        getTotalChangedRows(_connection)
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * No type converters are needed because UUID columns use Room's built-in byte conversion.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
