/*
 * Stores pairs of a long unitId and a text subject in the DatabaseEntriesParticipantCrossRef table
 * through Room. The constructor builds one insert, one delete and one update adapter. The write
 * methods hand an entity to one of these adapters inside a write transaction. The two read methods
 * prepare their own SELECT, map rows to entities and close the statement. Delete and update find a
 * row by both columns together.
 */
package com.salesforce.android.smi.database.room.dao.crossReference

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import com.salesforce.android.smi.database.room.model.crossReference.DatabaseEntriesParticipantCrossRef

import kotlin.reflect.KClass

@Suppress("ktlint:standard:max-line-length", "ktlint:standard:filename")
class EntriesCrossRefDao_Impl(
  __db: RoomDatabase,
) : EntriesCrossRefDao() {
  /**
   * Shared by every method, each of which borrows a connection through performSuspending instead
   * of keeping one.
   */
  private val __db: RoomDatabase

  private val __insertAdapterOfDatabaseEntriesParticipantCrossRef: EntityInsertAdapter<DatabaseEntriesParticipantCrossRef>

  private val __deleteAdapterOfDatabaseEntriesParticipantCrossRef: EntityDeleteOrUpdateAdapter<DatabaseEntriesParticipantCrossRef>

  private val __updateAdapterOfDatabaseEntriesParticipantCrossRef: EntityDeleteOrUpdateAdapter<DatabaseEntriesParticipantCrossRef>
  init {
    this.__db = __db
    this.__insertAdapterOfDatabaseEntriesParticipantCrossRef = object : EntityInsertAdapter<DatabaseEntriesParticipantCrossRef>() {
      // OR IGNORE skips a row that clashes with an existing key instead of failing, and Room then
      // reports -1 as its id.
      override fun createQuery(): String = "INSERT OR IGNORE INTO `DatabaseEntriesParticipantCrossRef` (`unitId`,`subject`) VALUES (?,?)"

      override fun bind(statement: SQLiteStatement, entity: DatabaseEntriesParticipantCrossRef) {
        // Bind indices are 1-based and follow the column order in the query text, so reordering
        // the columns means rebinding them.
        statement.bindLong(1, entity.unitId)
        statement.bindText(2, entity.subject)
      }
    }
    this.__deleteAdapterOfDatabaseEntriesParticipantCrossRef = object : EntityDeleteOrUpdateAdapter<DatabaseEntriesParticipantCrossRef>() {
      override fun createQuery(): String = "DELETE FROM `DatabaseEntriesParticipantCrossRef` WHERE `unitId` = ? AND `subject` = ?"

      override fun bind(statement: SQLiteStatement, entity: DatabaseEntriesParticipantCrossRef) {
        statement.bindLong(1, entity.unitId)
        statement.bindText(2, entity.subject)
      }
    }
    this.__updateAdapterOfDatabaseEntriesParticipantCrossRef = object : EntityDeleteOrUpdateAdapter<DatabaseEntriesParticipantCrossRef>() {
      // SET and WHERE name the same two columns, bound from the same entity, so a matched row
      // keeps its values and the returned count shows whether the pair exists.
      override fun createQuery(): String = "UPDATE OR ABORT `DatabaseEntriesParticipantCrossRef` SET `unitId` = ?,`subject` = ? WHERE `unitId` = ? AND `subject` = ?"

      override fun bind(statement: SQLiteStatement, entity: DatabaseEntriesParticipantCrossRef) {
        statement.bindLong(1, entity.unitId)
        statement.bindText(2, entity.subject)
        // Indices 3 and 4 fill the WHERE clause from the entity itself, because no old key is
        // passed in.
        statement.bindLong(3, entity.unitId)
        statement.bindText(4, entity.subject)
      }
    }
  }

  /**
   * Returns how many rows match both unitId and subject, so 0 means nothing was deleted.
   */
  override suspend fun delete(obj: DatabaseEntriesParticipantCrossRef): Int = performSuspending(__db, false, true) { _connection ->
    val _result: Int = __deleteAdapterOfDatabaseEntriesParticipantCrossRef.handle(_connection,
        obj)
    _result
  }

  /**
   * Returns the new row id, or -1 when a second insert of the same pair, such as (5, "a"), is
   * ignored.
   */
  override suspend fun insert(obj: DatabaseEntriesParticipantCrossRef): Long = performSuspending(__db, false, true) { _connection ->
    val _result: Long = __insertAdapterOfDatabaseEntriesParticipantCrossRef.insertAndReturnId(_connection,
        obj)
    _result
  }

  /**
   * The Int is widened to Long to match the unitId column, and the query runs read-only outside a
   * transaction.
   */
  override suspend fun read(unitId: Int): DatabaseEntriesParticipantCrossRef = performSuspending(__db, true, false) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM DatabaseEntriesParticipantCrossRef WHERE unitId = ?")
    try {
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, unitId.toLong())
      val _columnIndexOfUnitId: Int = getColumnIndexOrThrow(_stmt, "unitId")
      val _columnIndexOfSubject: Int = getColumnIndexOrThrow(_stmt, "subject")
      val _result: DatabaseEntriesParticipantCrossRef
      // Only the first matching row is read, so if unitId 7 has two subjects, one of them is
      // dropped.
      if (_stmt.step()) {
        val _tmpUnitId: Long
        _tmpUnitId = _stmt.getLong(_columnIndexOfUnitId)
        val _tmpSubject: String
        _tmpSubject = _stmt.getText(_columnIndexOfSubject)
        _result = DatabaseEntriesParticipantCrossRef(_tmpUnitId,_tmpSubject)
      } else {
        // error throws IllegalStateException, so a missing unitId surfaces as a throw, not as
        // null.
        error("The query result was empty, but expected a single row to return a NON-NULL object of type <com.salesforce.android.smi.database.room.model.crossReference.DatabaseEntriesParticipantCrossRef>.")
      }
      _result
    } finally {
      // The finally block releases the statement even when a column lookup or error() throws.
      _stmt.close()
    }
  }

  override suspend fun read(): List<DatabaseEntriesParticipantCrossRef> = performSuspending(__db, true, false) { _connection ->
    val _sql: String = "SELECT * FROM DatabaseEntriesParticipantCrossRef"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      val _columnIndexOfUnitId: Int = getColumnIndexOrThrow(_stmt, "unitId")
      val _columnIndexOfSubject: Int = getColumnIndexOrThrow(_stmt, "subject")
      val _result: MutableList<DatabaseEntriesParticipantCrossRef> = mutableListOf<DatabaseEntriesParticipantCrossRef>()
      // Each step reads one row, and an empty table yields an empty list.
      while (_stmt.step()) {
        val _item: DatabaseEntriesParticipantCrossRef
        val _tmpUnitId: Long
        _tmpUnitId = _stmt.getLong(_columnIndexOfUnitId)
        val _tmpSubject: String
        _tmpSubject = _stmt.getText(_columnIndexOfSubject)
        _item = DatabaseEntriesParticipantCrossRef(_tmpUnitId,_tmpSubject)
        _result.add(_item)
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  override suspend fun update(obj: DatabaseEntriesParticipantCrossRef): Int = performSuspending(__db, false, true) { _connection ->
    val _total: Int = __updateAdapterOfDatabaseEntriesParticipantCrossRef.handle(_connection,
        obj)
    _total
  }

  /**
   * Runs in one transaction and returns ids in input order, with -1 for each ignored duplicate.
   */
  override suspend fun insert(obj: List<DatabaseEntriesParticipantCrossRef>): List<Long> = performSuspending(__db, false, true) { _connection ->
    val _result: List<Long> = __insertAdapterOfDatabaseEntriesParticipantCrossRef.insertAndReturnIdsList(_connection,
        obj)
    _result
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
