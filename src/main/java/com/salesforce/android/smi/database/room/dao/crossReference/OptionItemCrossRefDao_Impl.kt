/*
 * Stores and reads DatabaseOptionItemCrossRef rows on a Room database, where each row links an
 * entryId to an optionId and both are text columns. The init block builds three adapters: one
 * insert, one delete and one update. Each holds a fixed SQL statement and a bind step that copies
 * the entity's two fields into its placeholders. The write methods pass an entity to these
 * adapters inside performSuspending, with the read-only flag off and the transaction flag on. The
 * read methods prepare their own SELECT, step through the result, build entities from the text
 * columns and close the statement in a finally block.
 */
package com.salesforce.android.smi.database.room.dao.crossReference

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import com.salesforce.android.smi.database.room.model.crossReference.DatabaseOptionItemCrossRef
import kotlin.reflect.KClass
import androidx.sqlite.SQLiteStatement

@Suppress("unchecked_cast", "LocalVariableName")
public class OptionItemCrossRefDao_Impl(
  __db: RoomDatabase,
) : OptionItemCrossRefDao() {
  private val __db: RoomDatabase

  /**
   * Built once in init and shared by both insert overloads, so every insert uses the same OR
   * IGNORE statement.
   */
  private val __insertAdapterOfDatabaseOptionItemCrossRef: EntityInsertAdapter<DatabaseOptionItemCrossRef>

  private val __deleteAdapterOfDatabaseOptionItemCrossRef: EntityDeleteOrUpdateAdapter<DatabaseOptionItemCrossRef>

  private val __updateAdapterOfDatabaseOptionItemCrossRef: EntityDeleteOrUpdateAdapter<DatabaseOptionItemCrossRef>
  init {
    this.__db = __db
    this.__insertAdapterOfDatabaseOptionItemCrossRef = object : EntityInsertAdapter<DatabaseOptionItemCrossRef>() {
      // With OR IGNORE, a row that would break a key or uniqueness constraint is skipped instead
      // of raising an error.
      override fun createQuery(): String = "INSERT OR IGNORE INTO `DatabaseOptionItemCrossRef` (`entryId`,`optionId`) VALUES (?,?)"

      override fun bind(statement: SQLiteStatement, entity: DatabaseOptionItemCrossRef) {
        statement.bindText(1, entity.entryId)
        statement.bindText(2, entity.optionId)
      }
    }
    this.__deleteAdapterOfDatabaseOptionItemCrossRef = object : EntityDeleteOrUpdateAdapter<DatabaseOptionItemCrossRef>() {
      // Both columns must match, so the pair acts as the row's identity; an unmatched pair deletes
      // nothing.
      override fun createQuery(): String = "DELETE FROM `DatabaseOptionItemCrossRef` WHERE `entryId` = ? AND `optionId` = ?"

      override fun bind(statement: SQLiteStatement, entity: DatabaseOptionItemCrossRef) {
        statement.bindText(1, entity.entryId)
        statement.bindText(2, entity.optionId)
      }
    }
    this.__updateAdapterOfDatabaseOptionItemCrossRef = object : EntityDeleteOrUpdateAdapter<DatabaseOptionItemCrossRef>() {
      override fun createQuery(): String = "UPDATE OR ABORT `DatabaseOptionItemCrossRef` SET `entryId` = ?,`optionId` = ? WHERE `entryId` = ? AND `optionId` = ?"

      override fun bind(statement: SQLiteStatement, entity: DatabaseOptionItemCrossRef) {
        statement.bindText(1, entity.entryId)
        statement.bindText(2, entity.optionId)
        // Positions 3 and 4 take the same entryId and optionId as the SET values, so the WHERE
        // finds the row by its current pair and writes that same pair back; update cannot move a
        // link to a new pair.
        statement.bindText(3, entity.entryId)
        statement.bindText(4, entity.optionId)
      }
    }
  }


  /**
   * Runs as a writable transaction and returns the row id Room reports for this insert.
   */
  override suspend fun insert(obj: DatabaseOptionItemCrossRef): Long = performSuspending(__db, false, true) { _connection ->
    val _result: Long = __insertAdapterOfDatabaseOptionItemCrossRef.insertAndReturnId(_connection, obj)
    _result
  }


  /**
   * Inserts the whole list in one transaction and returns one id per element, in list order.
   */
  override suspend fun insert(obj: List<DatabaseOptionItemCrossRef>): List<Long> = performSuspending(__db, false, true) { _connection ->
    val _result: List<Long> = __insertAdapterOfDatabaseOptionItemCrossRef.insertAndReturnIdsList(_connection, obj)
    _result
  }


  /**
   * handle returns the number of rows the DELETE affected, so the result is 0 when no row has the
   * given pair.
   */
  override suspend fun delete(obj: DatabaseOptionItemCrossRef): Int = performSuspending(__db, false, true) { _connection ->
    var _result: Int = 0
    _result += __deleteAdapterOfDatabaseOptionItemCrossRef.handle(_connection, obj)
    _result
  }


  /**
   * With UPDATE OR ABORT, a constraint conflict aborts the statement and the error is thrown out
   * of this suspend call.
   */
  override suspend fun update(obj: DatabaseOptionItemCrossRef): Int = performSuspending(__db, false, true) { _connection ->
    var _result: Int = 0
    _result += __updateAdapterOfDatabaseOptionItemCrossRef.handle(_connection, obj)
    _result
  }


  /**
   * Read-only and outside a transaction; an empty table gives an empty list.
   */
  override suspend fun read(): List<DatabaseOptionItemCrossRef> {
    val _sql: String = "SELECT * FROM DatabaseOptionItemCrossRef"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Columns are looked up by name after prepare, so a missing column throws before any row
        // is read.
        val _columnIndexOfEntryId: Int = getColumnIndexOrThrow(_stmt, "entryId")
        val _columnIndexOfOptionId: Int = getColumnIndexOrThrow(_stmt, "optionId")
        val _result: MutableList<DatabaseOptionItemCrossRef> = mutableListOf()
        while (_stmt.step()) {
          val _item: DatabaseOptionItemCrossRef
          val _tmpEntryId: String
          // getText yields a non-null String, so both columns are read as non-null.
          _tmpEntryId = _stmt.getText(_columnIndexOfEntryId)
          val _tmpOptionId: String
          _tmpOptionId = _stmt.getText(_columnIndexOfOptionId)
          _item = DatabaseOptionItemCrossRef(entryId = _tmpEntryId, optionId = _tmpOptionId)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }


  /**
   * Returns only the first row the query reaches. For example, with rows (e1,o1) and (e1,o2),
   * read("e1") returns a single entity and drops the other.
   */
  override suspend fun read(entryId: String): DatabaseOptionItemCrossRef {
    val _sql: String = "SELECT * FROM DatabaseOptionItemCrossRef WHERE entryId = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, entryId)
        val _columnIndexOfEntryId: Int = getColumnIndexOrThrow(_stmt, "entryId")
        val _columnIndexOfOptionId: Int = getColumnIndexOrThrow(_stmt, "optionId")
        val _result: DatabaseOptionItemCrossRef
        if (_stmt.step()) {
          val _tmpEntryId: String
          _tmpEntryId = _stmt.getText(_columnIndexOfEntryId)
          val _tmpOptionId: String
          _tmpOptionId = _stmt.getText(_columnIndexOfOptionId)
          _result = DatabaseOptionItemCrossRef(entryId = _tmpEntryId, optionId = _tmpOptionId)
        } else {
          // When no row matches, error() throws an IllegalStateException instead of returning
          // null.
          error("The query result was empty, but expected a single row to return a NON-NULL object of type <com.salesforce.android.smi.database.room.model.crossReference.DatabaseOptionItemCrossRef>.")
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Empty because both columns are bound and read as plain text, with no type converter.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
