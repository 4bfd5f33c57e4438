/*
 * Stores and looks up participants in the DatabaseParticipant table of a Room database, keyed by
 * the subject text. Insert, update and delete take whole entities and go through three adapters
 * that init builds once, each binding fields to positional parameters. read runs its own query by
 * subject and maps the single result row back into a DatabaseParticipant. The query runs read-only
 * through performSuspending, and every write runs in a transaction. The boolean isLocal is stored
 * as the integer 1 or 0, and app, role and context may be null.
 */
package com.salesforce.android.smi.database.room.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.salesforce.android.smi.database.room.model.DatabaseParticipant
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "LocalVariableName", "REDUNDANT_ELSE_IN_WHEN", "RedundantVisibilityModifier")
public class ParticipantDao_Impl(
  __db: RoomDatabase,
) : ParticipantDao() {
  /**
   * Database from the constructor; every method uses it to get a connection.
   */
  private val db: RoomDatabase

  private val __insertAdapterOfDatabaseParticipant: EntityInsertAdapter<DatabaseParticipant>

  private val __deleteAdapterOfDatabaseParticipant: EntityDeleteOrUpdateAdapter<DatabaseParticipant>

  private val __updateAdapterOfDatabaseParticipant: EntityDeleteOrUpdateAdapter<DatabaseParticipant>
  init {
    this.db = __db
    this.__insertAdapterOfDatabaseParticipant = object : EntityInsertAdapter<DatabaseParticipant>() {
      // OR IGNORE turns an insert with an existing subject into a no-op that leaves the stored row
      // unchanged.
      protected override fun createQuery(): String = "INSERT OR IGNORE INTO `DatabaseParticipant` (`subject`,`isLocal`,`app`,`role`,`context`,`displayName`) VALUES (?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: DatabaseParticipant) {
        statement.bindText(1, entity.subject)
        // SQLite has no boolean type, so true is written as 1 and false as 0.
        val _tmp: Int = if (entity.isLocal) 1 else 0
        statement.bindLong(2, _tmp.toLong())
        val _tmpApp: String? = entity.app
        if (_tmpApp == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpApp)
        }
        val _tmpRole: String? = entity.role
        if (_tmpRole == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpRole)
        }
        val _tmpContext: String? = entity.context
        if (_tmpContext == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpContext)
        }
        statement.bindText(6, entity.displayName)
      }
    }
    // Matches on subject alone, so any two objects with the same subject delete the same row.
    this.__deleteAdapterOfDatabaseParticipant = object : EntityDeleteOrUpdateAdapter<DatabaseParticipant>() {
      protected override fun createQuery(): String = "DELETE FROM `DatabaseParticipant` WHERE `subject` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: DatabaseParticipant) {
        statement.bindText(1, entity.subject)
      }
    }
    this.__updateAdapterOfDatabaseParticipant = object : EntityDeleteOrUpdateAdapter<DatabaseParticipant>() {
      // Subject appears both as a SET value and as the WHERE key, and both take entity.subject, so
      // an update never renames a participant.
      protected override fun createQuery(): String = "UPDATE OR ABORT `DatabaseParticipant` SET `subject` = ?,`isLocal` = ?,`app` = ?,`role` = ?,`context` = ?,`displayName` = ? WHERE `subject` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: DatabaseParticipant) {
        statement.bindText(1, entity.subject)
        val _tmp: Int = if (entity.isLocal) 1 else 0
        statement.bindLong(2, _tmp.toLong())
        val _tmpApp: String? = entity.app
        if (_tmpApp == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpApp)
        }
        val _tmpRole: String? = entity.role
        if (_tmpRole == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpRole)
        }
        val _tmpContext: String? = entity.context
        if (_tmpContext == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpContext)
        }
        statement.bindText(6, entity.displayName)
        // Parameter 7 fills the WHERE clause; if no row has this subject, nothing changes and
        // handle returns 0.
        statement.bindText(7, entity.subject)
      }
    }
  }

  /**
   * Returns the participant whose subject equals the argument, or null when none matches.
   */
  public override suspend fun read(subject: String): DatabaseParticipant? {
    val _sql: String = "SELECT * FROM DatabaseParticipant WHERE subject = ?"
    return performSuspending(db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, subject)
        val _columnIndexOfSubject: Int = getColumnIndexOrThrow(_stmt, "subject")
        val _columnIndexOfIsLocal: Int = getColumnIndexOrThrow(_stmt, "isLocal")
        val _columnIndexOfApp: Int = getColumnIndexOrThrow(_stmt, "app")
        val _columnIndexOfRole: Int = getColumnIndexOrThrow(_stmt, "role")
        val _columnIndexOfContext: Int = getColumnIndexOrThrow(_stmt, "context")
        val _columnIndexOfDisplayName: Int = getColumnIndexOrThrow(_stmt, "displayName")
        val _result: DatabaseParticipant?
        if (_stmt.step()) {
          val _tmpSubject: String
          _tmpSubject = _stmt.getText(_columnIndexOfSubject)
          val _tmpIsLocal: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsLocal).toInt()
          // Any nonzero stored value reads back as true, so 1 gives true and 0 gives false.
          _tmpIsLocal = _tmp != 0
          val _tmpApp: String?
          if (_stmt.isNull(_columnIndexOfApp)) {
            _tmpApp = null
          } else {
            _tmpApp = _stmt.getText(_columnIndexOfApp)
          }
          val _tmpRole: String?
          if (_stmt.isNull(_columnIndexOfRole)) {
            _tmpRole = null
          } else {
            _tmpRole = _stmt.getText(_columnIndexOfRole)
          }
          val _tmpContext: String?
          if (_stmt.isNull(_columnIndexOfContext)) {
            _tmpContext = null
          } else {
            _tmpContext = _stmt.getText(_columnIndexOfContext)
          }
          val _tmpDisplayName: String
          _tmpDisplayName = _stmt.getText(_columnIndexOfDisplayName)
          _result = DatabaseParticipant(
            subject = _tmpSubject,
            isLocal = _tmpIsLocal,
            app = _tmpApp,
            role = _tmpRole,
            context = _tmpContext,
            displayName = _tmpDisplayName,
          )
        } else {
          _result = null
        }
        return@performSuspending _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns the number of rows removed, which is 0 when no row has that subject.
   */
  public override suspend fun delete(obj: DatabaseParticipant): Int = performSuspending(db, false, true) { _connection ->
    var _result: Int = 0
    _result += __deleteAdapterOfDatabaseParticipant.handle(_connection, obj)
    return@performSuspending _result
  }

  /**
   * Returns the numeric row id that the insert adapter reports, not the subject key.
   */
  public override suspend fun insert(obj: DatabaseParticipant): Long = performSuspending(db, false, true) { _connection ->
    val _result: Long = __insertAdapterOfDatabaseParticipant.insertAndReturnId(_connection, obj)
    return@performSuspending _result
  }

  public override suspend fun update(obj: DatabaseParticipant): Int = performSuspending(db, false, true) { _connection ->
    var _result: Int = 0
    _result += __updateAdapterOfDatabaseParticipant.handle(_connection, obj)
    return@performSuspending _result
  }

  /**
   * All items are inserted in one write transaction, and the returned ids follow the input order.
   */
  public override suspend fun insert(obj: List<DatabaseParticipant>): List<Long> = performSuspending(db, false, true) { _connection ->
    val _result: List<Long> = __insertAdapterOfDatabaseParticipant.insertAndReturnIdsList(_connection, obj)
    return@performSuspending _result
  }

  public companion object {
    /**
     * Returns an empty list because every column maps directly to a String, a Boolean or a
     * nullable String.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
