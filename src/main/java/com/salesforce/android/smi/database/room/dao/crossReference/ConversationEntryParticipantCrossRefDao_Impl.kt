/*
 * Stores and loads links between a conversation entry and a subject, kept as (entryId, subject)
 * text pairs in one SQLite table. The constructor builds three statement adapters once. Insert,
 * delete and update reuse those adapters inside a write transaction opened by performSuspending.
 * The two read methods prepare their own SELECT in a read-only call with no transaction. Delete
 * and update match a row on both columns together, and a second insert of a stored pair is skipped
 * instead of failing.
 */
package com.salesforce.android.smi.database.room.dao.crossReference

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.salesforce.android.smi.database.room.model.crossReference.DatabaseConversationEntryParticipantCrossRef
import kotlin.reflect.KClass

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class ConversationEntryParticipantCrossRefDao_Impl(
  __db: RoomDatabase,
) : ConversationEntryParticipantCrossRefDao() {
  /**
   * Database that every method passes to performSuspending to get a connection; it is set once in
   * init.
   */
  private val __db: RoomDatabase

  private val __insertAdapterOfDatabaseConversationEntryParticipantCrossRef:
      EntityInsertAdapter<DatabaseConversationEntryParticipantCrossRef>

  private val __deleteAdapterOfDatabaseConversationEntryParticipantCrossRef:
      EntityDeleteOrUpdateAdapter<DatabaseConversationEntryParticipantCrossRef>

  private val __updateAdapterOfDatabaseConversationEntryParticipantCrossRef:
      EntityDeleteOrUpdateAdapter<DatabaseConversationEntryParticipantCrossRef>

  init {
    this.__db = __db
    // OR IGNORE turns a duplicate pair, or any other constraint clash, into a no-op, so the same
    // link can be inserted again without an error. The bind positions must follow the column list:
    // entryId first, then subject.
    this.__insertAdapterOfDatabaseConversationEntryParticipantCrossRef = object :
        EntityInsertAdapter<DatabaseConversationEntryParticipantCrossRef>() {
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `DatabaseConversationEntryParticipantCrossRef` (`entryId`,`subject`) VALUES (?,?)"

      protected override fun bind(statement: SQLiteStatement,
          entity: DatabaseConversationEntryParticipantCrossRef) {
        statement.bindText(1, entity.entryId)
        statement.bindText(2, entity.subject)
      }
    }
    // Both columns must match, so a row with the same entryId but a different subject stays in
    // place.
    this.__deleteAdapterOfDatabaseConversationEntryParticipantCrossRef = object :
        EntityDeleteOrUpdateAdapter<DatabaseConversationEntryParticipantCrossRef>() {
      protected override fun createQuery(): String =
          "DELETE FROM `DatabaseConversationEntryParticipantCrossRef` WHERE `entryId` = ? AND `subject` = ?"

      protected override fun bind(statement: SQLiteStatement,
          entity: DatabaseConversationEntryParticipantCrossRef) {
        statement.bindText(1, entity.entryId)
        statement.bindText(2, entity.subject)
      }
    }
    // SET and WHERE receive the same pair, so the row is rewritten with its own values and the
    // returned count only shows whether the pair is stored. OR ABORT undoes just this statement if
    // it breaks a constraint.
    this.__updateAdapterOfDatabaseConversationEntryParticipantCrossRef = object :
        EntityDeleteOrUpdateAdapter<DatabaseConversationEntryParticipantCrossRef>() {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `DatabaseConversationEntryParticipantCrossRef` SET `entryId` = ?,`subject` = ? WHERE `entryId` = ? AND `subject` = ?"

      protected override fun bind(statement: SQLiteStatement,
          entity: DatabaseConversationEntryParticipantCrossRef) {
        statement.bindText(1, entity.entryId)
        statement.bindText(2, entity.subject)
        statement.bindText(3, entity.entryId)
        statement.bindText(4, entity.subject)
      }
    }
  }

  /**
   * The flags mean not read-only and run in a transaction. The adapter returns the new rowid, or
   * -1 when the ignore clause changed no row.
   */
  public override suspend fun insert(obj: DatabaseConversationEntryParticipantCrossRef): Long {
    return performSuspending(__db, false, true) { _connection ->
      __insertAdapterOfDatabaseConversationEntryParticipantCrossRef.insertAndReturnId(_connection, obj)
    }
  }

  /**
   * The whole list is inserted in one transaction, and one id is returned per element in input
   * order; an element that was already stored gets -1 in its slot.
   */
  public override suspend fun insert(obj: List<DatabaseConversationEntryParticipantCrossRef>):
      List<Long> {
    return performSuspending(__db, false, true) { _connection ->
      __insertAdapterOfDatabaseConversationEntryParticipantCrossRef.insertAndReturnIdsList(_connection, obj)
    }
  }

  /**
   * handle returns the number of rows removed, so 0 means the pair was not stored.
   */
  public override suspend fun delete(obj: DatabaseConversationEntryParticipantCrossRef): Int {
    return performSuspending(__db, false, true) { _connection ->
      var _result = 0
      _result += __deleteAdapterOfDatabaseConversationEntryParticipantCrossRef.handle(_connection, obj)
      _result
    }
  }

  /**
   * Returns the count from handle, which is 0 when no row holds this exact pair.
   */
  public override suspend fun update(obj: DatabaseConversationEntryParticipantCrossRef): Int {
    return performSuspending(__db, false, true) { _connection ->
      var _result = 0
      _result += __updateAdapterOfDatabaseConversationEntryParticipantCrossRef.handle(_connection, obj)
      _result
    }
  }

  /**
   * There is no ORDER BY, so rows come back in whatever order SQLite returns them, and an empty
   * table gives an empty list.
   */
  public override suspend fun read(): List<DatabaseConversationEntryParticipantCrossRef> {
    val _sql: String = "SELECT * FROM DatabaseConversationEntryParticipantCrossRef"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Column positions are looked up by name once, before stepping, and the lookup throws if
        // the result lacks the column.
        val _columnIndexOfEntryId: Int = getColumnIndexOrThrow(_stmt, "entryId")
        val _columnIndexOfSubject: Int = getColumnIndexOrThrow(_stmt, "subject")
        val _result: MutableList<DatabaseConversationEntryParticipantCrossRef> = mutableListOf()
        while (_stmt.step()) {
          val _item: DatabaseConversationEntryParticipantCrossRef
          val _tmpEntryId: String
          _tmpEntryId = _stmt.getText(_columnIndexOfEntryId)
          val _tmpSubject: String
          _tmpSubject = _stmt.getText(_columnIndexOfSubject)
          _item = DatabaseConversationEntryParticipantCrossRef(_tmpEntryId,_tmpSubject)
          _result.add(_item)
        }
        _result
      } finally {
        // Closing in finally frees the statement even when a lookup or row conversion throws.
        _stmt.close()
      }
    }
  }

  /**
   * Only the first matching row is read, so further rows with this entryId are ignored. If no row
   * matches, error() throws IllegalStateException instead of returning null.
   */
  public override suspend fun read(entryId: String): DatabaseConversationEntryParticipantCrossRef {
    val _sql: String =
        "SELECT * FROM DatabaseConversationEntryParticipantCrossRef WHERE entryId = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, entryId)
        val _columnIndexOfEntryId: Int = getColumnIndexOrThrow(_stmt, "entryId")
        val _columnIndexOfSubject: Int = getColumnIndexOrThrow(_stmt, "subject")
        val _result: DatabaseConversationEntryParticipantCrossRef
        if (_stmt.step()) {
          val _tmpEntryId: String
          _tmpEntryId = _stmt.getText(_columnIndexOfEntryId)
          val _tmpSubject: String
          _tmpSubject = _stmt.getText(_columnIndexOfSubject)
          _result = DatabaseConversationEntryParticipantCrossRef(_tmpEntryId,_tmpSubject)
        } else {
          error("The query result was empty, but expected a single row to return a NON-NULL object of type <com.salesforce.android.smi.database.room.model.crossReference.DatabaseConversationEntryParticipantCrossRef>.")
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Both columns are plain text, so no type converter classes are needed.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
