/*
 * Stores and loads links between a UUID identifier and a subject string in one SQLite table. On
 * write, convertUUIDToByte turns the UUID into a byte blob. On read, convertByteToUUID turns the
 * blob back into a UUID, so every match on identifier depends on that one byte layout. The
 * constructor builds insert, delete and update adapters, and the write methods run them in a
 * transaction through performSuspending. The read methods prepare their own SELECT in a read-only
 * call, and each one closes its statement in a finally block.
 */
package com.salesforce.android.smi.database.room.dao.crossReference

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.convertByteToUUID
import androidx.room.util.convertUUIDToByte
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.salesforce.android.smi.database.room.model.crossReference.DatabaseConversationParticipantCrossRef
import java.util.UUID
import kotlin.reflect.KClass

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class ConversationParticipantCrossRefDao_Impl(
  __db: RoomDatabase,
) : ConversationParticipantCrossRefDao() {
  /**
   * Database that every method hands to performSuspending; it is assigned once in init.
   */
  private val __db: RoomDatabase

  private val __insertAdapterOfDatabaseConversationParticipantCrossRef:
      EntityInsertAdapter<DatabaseConversationParticipantCrossRef>

  private val __deleteAdapterOfDatabaseConversationParticipantCrossRef:
      EntityDeleteOrUpdateAdapter<DatabaseConversationParticipantCrossRef>

  private val __updateAdapterOfDatabaseConversationParticipantCrossRef:
      EntityDeleteOrUpdateAdapter<DatabaseConversationParticipantCrossRef>

  init {
    this.__db = __db
    // OR IGNORE skips a pair that is already stored instead of raising an error. Position 1 is the
    // identifier blob and position 2 is the subject.
    this.__insertAdapterOfDatabaseConversationParticipantCrossRef = object :
        EntityInsertAdapter<DatabaseConversationParticipantCrossRef>() {
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `DatabaseConversationParticipantCrossRef` (`identifier`,`subject`) VALUES (?,?)"

      protected override fun bind(statement: SQLiteStatement,
          entity: DatabaseConversationParticipantCrossRef) {
        // The WHERE clauses compare this blob byte by byte, so the identifier must always go
        // through the same converter.
        statement.bindBlob(1, convertUUIDToByte(entity.identifier))
        statement.bindText(2, entity.subject)
      }
    }
    // Both the identifier bytes and the subject must match, so other subjects linked to the same
    // UUID are left alone.
    this.__deleteAdapterOfDatabaseConversationParticipantCrossRef = object :
        EntityDeleteOrUpdateAdapter<DatabaseConversationParticipantCrossRef>() {
      protected override fun createQuery(): String =
          "DELETE FROM `DatabaseConversationParticipantCrossRef` WHERE `identifier` = ? AND `subject` = ?"

      protected override fun bind(statement: SQLiteStatement,
          entity: DatabaseConversationParticipantCrossRef) {
        statement.bindBlob(1, convertUUIDToByte(entity.identifier))
        statement.bindText(2, entity.subject)
      }
    }
    // Both the SET and WHERE placeholders receive the entity's own values, so the row is rewritten
    // unchanged. The returned count is nonzero only when the pair is stored. OR ABORT undoes only
    // this statement on a constraint clash.
    this.__updateAdapterOfDatabaseConversationParticipantCrossRef = object :
        EntityDeleteOrUpdateAdapter<DatabaseConversationParticipantCrossRef>() {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `DatabaseConversationParticipantCrossRef` SET `identifier` = ?,`subject` = ? WHERE `identifier` = ? AND `subject` = ?"

      protected override fun bind(statement: SQLiteStatement,
          entity: DatabaseConversationParticipantCrossRef) {
        statement.bindBlob(1, convertUUIDToByte(entity.identifier))
        statement.bindText(2, entity.subject)
        statement.bindBlob(3, convertUUIDToByte(entity.identifier))
        statement.bindText(4, entity.subject)
      }
    }
  }

  /**
   * Runs as a write (read-only false) inside a transaction. The adapter returns the new rowid, or
   * -1 when the ignore clause changed no row.
   */
  public override suspend fun insert(obj: DatabaseConversationParticipantCrossRef): Long {
    return performSuspending(__db, false, true) { _connection ->
      __insertAdapterOfDatabaseConversationParticipantCrossRef.insertAndReturnId(_connection, obj)
    }
  }

  /**
   * One transaction covers the whole list, and the ids come back in input order with -1 for each
   * element that was skipped.
   */
  public override suspend fun insert(obj: List<DatabaseConversationParticipantCrossRef>):
      List<Long> {
    return performSuspending(__db, false, true) { _connection ->
      __insertAdapterOfDatabaseConversationParticipantCrossRef.insertAndReturnIdsList(_connection, obj)
    }
  }

  /**
   * Returns the number of rows removed; 0 means the pair was not stored.
   */
  public override suspend fun delete(obj: DatabaseConversationParticipantCrossRef): Int {
    return performSuspending(__db, false, true) { _connection ->
      var _result = 0
      _result += __deleteAdapterOfDatabaseConversationParticipantCrossRef.handle(_connection, obj)
      _result
    }
  }

  /**
   * Returns 0 when no stored row has both this identifier and this subject.
   */
  public override suspend fun update(obj: DatabaseConversationParticipantCrossRef): Int {
    return performSuspending(__db, false, true) { _connection ->
      var _result = 0
      _result += __updateAdapterOfDatabaseConversationParticipantCrossRef.handle(_connection, obj)
      _result
    }
  }

  /**
   * Reads every link in no set order; an empty table gives an empty list.
   */
  public override suspend fun read(): List<DatabaseConversationParticipantCrossRef> {
    val _sql: String = "SELECT * FROM DatabaseConversationParticipantCrossRef"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Both column positions are resolved once before the loop and throw if a column is
        // missing.
        val _columnIndexOfIdentifier: Int = getColumnIndexOrThrow(_stmt, "identifier")
        val _columnIndexOfSubject: Int = getColumnIndexOrThrow(_stmt, "subject")
        val _result: MutableList<DatabaseConversationParticipantCrossRef> = mutableListOf()
        while (_stmt.step()) {
          val _item: DatabaseConversationParticipantCrossRef
          val _tmpIdentifier: UUID
          val _tmp: ByteArray
          // The raw bytes are read first and then converted, because the column holds the blob
          // that convertUUIDToByte produced.
          _tmp = _stmt.getBlob(_columnIndexOfIdentifier)
          _tmpIdentifier = convertByteToUUID(_tmp)
          val _tmpSubject: String
          _tmpSubject = _stmt.getText(_columnIndexOfSubject)
          _item = DatabaseConversationParticipantCrossRef(_tmpIdentifier,_tmpSubject)
          _result.add(_item)
        }
        _result
      } finally {
        // The finally block releases the statement even if the UUID conversion or a column lookup
        // throws.
        _stmt.close()
      }
    }
  }

  /**
   * Only the first row the query returns is used. If no row is found, error() throws
   * IllegalStateException instead of returning null.
   */
  public override suspend fun read(conversationId: Long): DatabaseConversationParticipantCrossRef {
    val _sql: String =
        "SELECT * FROM DatabaseConversationParticipantCrossRef WHERE identifier = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, conversationId)
        val _columnIndexOfIdentifier: Int = getColumnIndexOrThrow(_stmt, "identifier")
        val _columnIndexOfSubject: Int = getColumnIndexOrThrow(_stmt, "subject")
        val _result: DatabaseConversationParticipantCrossRef
        if (_stmt.step()) {
          val _tmpIdentifier: UUID
          val _tmp: ByteArray
          _tmp = _stmt.getBlob(_columnIndexOfIdentifier)
          _tmpIdentifier = convertByteToUUID(_tmp)
          val _tmpSubject: String
          _tmpSubject = _stmt.getText(_columnIndexOfSubject)
          _result = DatabaseConversationParticipantCrossRef(_tmpIdentifier,_tmpSubject)
        } else {
          error("The query result was empty, but expected a single row to return a NON-NULL object of type <com.salesforce.android.smi.database.room.model.crossReference.DatabaseConversationParticipantCrossRef>.")
        }
        _result
      } finally {
        // The statement is closed on both paths, including the one where error() throws.
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * No converter classes are needed; the UUID is converted with convertUUIDToByte and
     * convertByteToUUID at each use.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
