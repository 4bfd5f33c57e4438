/*
 * Saves and reads DatabaseEntries rows in the DatabaseEntries table through Room's connection
 * helpers. Three statement adapters are built once in init and reused by every call. The write
 * methods (insert, bulk insert, update and delete) each run on a writable connection inside a
 * transaction via performSuspending. read runs blocking on a read-only connection without a
 * transaction. The operation enum is stored as its exact name text by a matching pair of
 * converters, writes pick rows by unitId, and read looks rows up by entryId and can return
 * several.
 */
package com.salesforce.android.smi.database.room.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.salesforce.android.smi.database.room.model.entryPayload.event.DatabaseEntries
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.event.ParticipantChangedOperation
import kotlin.reflect.KClass

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class EntriesDao_Impl(
  __db: RoomDatabase,
) : EntriesDao() {
  /**
   * Database handle shared by every method; each statement runs on a connection it lends through
   * performSuspending or performBlocking.
   */
  private val __db: RoomDatabase

  private val __insertAdapterOfDatabaseEntries: EntityInsertAdapter<DatabaseEntries>

  private val __deleteAdapterOfDatabaseEntries: EntityDeleteOrUpdateAdapter<DatabaseEntries>

  private val __updateAdapterOfDatabaseEntries: EntityDeleteOrUpdateAdapter<DatabaseEntries>
  init {
    this.__db = __db
    // A row that breaks a table constraint is skipped instead of raising an error. nullif turns a
    // bound unitId of 0 into NULL, so unitId 0 is written as NULL while unitId 5 is written as 5.
    this.__insertAdapterOfDatabaseEntries = object : EntityInsertAdapter<DatabaseEntries>() {
      public override fun createQuery(): String =
          "INSERT OR IGNORE INTO `DatabaseEntries` (`entryId`,`operation`,`displayName`,`unitId`) VALUES (?,?,?,nullif(?, 0))"

      public override fun bind(statement: SQLiteStatement, entity: DatabaseEntries) {
        statement.bindText(1, entity.entryId)
        statement.bindText(2, __ParticipantChangedOperation_enumToString(entity.operation))
        statement.bindText(3, entity.displayName)
        // Fills the fourth placeholder, which is the argument of nullif, not a plain column value.
        statement.bindLong(4, entity.unitId)
      }
    }
    // Removes every row whose unitId equals the entity's, whatever its entryId, operation or
    // displayName.
    this.__deleteAdapterOfDatabaseEntries = object : EntityDeleteOrUpdateAdapter<DatabaseEntries>() {
      public override fun createQuery(): String = "DELETE FROM `DatabaseEntries` WHERE `unitId` = ?"

      public override fun bind(statement: SQLiteStatement, entity: DatabaseEntries) {
        statement.bindLong(1, entity.unitId)
      }
    }
    // OR ABORT makes a constraint violation abort this statement and throw, rather than skip or
    // replace the row.
    this.__updateAdapterOfDatabaseEntries = object : EntityDeleteOrUpdateAdapter<DatabaseEntries>() {
      public override fun createQuery(): String =
          "UPDATE OR ABORT `DatabaseEntries` SET `entryId` = ?,`operation` = ?,`displayName` = ?,`unitId` = ? WHERE `unitId` = ?"

      public override fun bind(statement: SQLiteStatement, entity: DatabaseEntries) {
        statement.bindText(1, entity.entryId)
        statement.bindText(2, __ParticipantChangedOperation_enumToString(entity.operation))
        statement.bindText(3, entity.displayName)
        statement.bindLong(4, entity.unitId)
        // The fifth placeholder repeats unitId for the WHERE clause, so the row is found by its
        // current unitId and that key is rewritten to the same value.
        statement.bindLong(5, entity.unitId)
      }
    }
  }

  /**
   * handle returns the number of rows removed, which is 0 when no row has the entity's unitId.
   */
  public override suspend fun delete(obj: DatabaseEntries): Int = performSuspending(__db, false, true) { _connection ->
    var _result: Int = 0
    _result += __deleteAdapterOfDatabaseEntries.handle(_connection, obj)
    _result
  }

  /**
   * Returns the new rowid, or -1 when OR IGNORE skipped the row.
   */
  public override suspend fun insert(obj: DatabaseEntries): Long = performSuspending(__db, false, true) { _connection ->
    val _result: Long = __insertAdapterOfDatabaseEntries.insertAndReturnId(_connection, obj)
    _result
  }

  public override suspend fun update(obj: DatabaseEntries): Int = performSuspending(__db, false, true) { _connection ->
    var _result: Int = 0
    _result += __updateAdapterOfDatabaseEntries.handle(_connection, obj)
    _result
  }

  /**
   * All rows go in within one transaction, giving one id per input entity in the same order, with
   * -1 for any skipped row.
   */
  public override suspend fun insert(obj: List<DatabaseEntries>): List<Long> = performSuspending(__db, false, true) { _connection ->
    val _result: List<Long> = __insertAdapterOfDatabaseEntries.insertAndReturnIdsList(_connection, obj)
    _result
  }

  public override fun read(entryId: String): List<DatabaseEntries> {
    val _sql: String = "SELECT * FROM DatabaseEntries WHERE entryId = ?"
    // Arguments are read-only and no transaction, so this runs synchronously on the calling
    // thread.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, entryId)
        // Column positions are looked up by name once, before the loop, and a missing column
        // throws here.
        val _columnIndexOfEntryId: Int = getColumnIndexOrThrow(_stmt, "entryId")
        val _columnIndexOfOperation: Int = getColumnIndexOrThrow(_stmt, "operation")
        val _columnIndexOfDisplayName: Int = getColumnIndexOrThrow(_stmt, "displayName")
        val _columnIndexOfUnitId: Int = getColumnIndexOrThrow(_stmt, "unitId")
        val _result: MutableList<DatabaseEntries> = mutableListOf()
        // Each step advances one row; with no match the loop never runs and an empty list is
        // returned.
        while (_stmt.step()) {
          val _item: DatabaseEntries
          val _tmpEntryId: String
          _tmpEntryId = _stmt.getText(_columnIndexOfEntryId)
          val _tmpOperation: ParticipantChangedOperation
          // Text that is not one of the three enum names makes this throw
          // IllegalArgumentException, ending the read.
          _tmpOperation = __ParticipantChangedOperation_stringToEnum(_stmt.getText(_columnIndexOfOperation))
          val _tmpDisplayName: String
          _tmpDisplayName = _stmt.getText(_columnIndexOfDisplayName)
          val _tmpUnitId: Long
          _tmpUnitId = _stmt.getLong(_columnIndexOfUnitId)
          _item = DatabaseEntries(_tmpEntryId,_tmpOperation,_tmpDisplayName,_tmpUnitId)
          _result.add(_item)
        }
        _result
      } finally {
        // Runs even when a column lookup or enum conversion throws, so the prepared statement is
        // always released.
        _stmt.close()
      }
    }
  }

  /**
   * Exhaustive over the enum; the strings here must stay identical to those matched in the reverse
   * converter, or stored rows stop reading back.
   */
  private fun __ParticipantChangedOperation_enumToString(_value: ParticipantChangedOperation): String = when (_value) {
    ParticipantChangedOperation.Unknown -> "Unknown"
    ParticipantChangedOperation.Add -> "Add"
    ParticipantChangedOperation.Remove -> "Remove"
  }

  private fun __ParticipantChangedOperation_stringToEnum(_value: String): ParticipantChangedOperation = when (_value) {
    "Unknown" -> ParticipantChangedOperation.Unknown
    "Add" -> ParticipantChangedOperation.Add
    "Remove" -> ParticipantChangedOperation.Remove
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  /**
   * No type-converter classes are listed for this DAO.
   */
  public companion object {
    public val requiredConverters: List<KClass<*>>
      get() = emptyList()
  }
}
