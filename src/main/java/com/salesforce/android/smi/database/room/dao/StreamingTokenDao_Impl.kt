/*
 * Saves and loads the streaming tokens that belong to a message, kept in one SQLite table through
 * Room. The constructor builds three statement adapters, for insert, delete and update. The insert
 * and update adapters bind the nine columns in the same order. The suspending write methods pass
 * an entity to the matching adapter on a connection from the shared database. read runs a blocking
 * query and turns each row back into an entity. Delete and update find rows by target message
 * identifier plus sequence number. The token type is stored as its name string, converted by the
 * two private functions.
 */
package com.salesforce.android.smi.database.room.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.salesforce.android.smi.database.room.model.entryPayload.streamingToken.DatabaseStreamingToken
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.streamingToken.StreamingTokenType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.streamingToken.StreamingTokenValidationResult
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class StreamingTokenDao_Impl(
  __db: RoomDatabase,
) : StreamingTokenDao() {
  private val __db: RoomDatabase

  /**
   * Built once in init and reused by every insert call; the delete and update adapters below are
   * shared the same way.
   */
  private val __insertAdapterOfDatabaseStreamingToken: EntityInsertAdapter<DatabaseStreamingToken>

  private val __deleteAdapterOfDatabaseStreamingToken: EntityDeleteOrUpdateAdapter<DatabaseStreamingToken>

  private val __updateAdapterOfDatabaseStreamingToken: EntityDeleteOrUpdateAdapter<DatabaseStreamingToken>

  init {
    this.__db = __db
    this.__insertAdapterOfDatabaseStreamingToken = object :
        EntityInsertAdapter<DatabaseStreamingToken>() {
      // With OR IGNORE, a row that conflicts with an existing one is skipped instead of raising,
      // so inserting the same token twice keeps the first copy.
      protected override fun createQuery(): String = "INSERT OR IGNORE INTO `DatabaseStreamingToken` (`tokenType`,`sequenceNumber`,`timestamp`,`targetMessageIdentifier`,`batchNumber`,`turnId`,`text`,`valid`,`reason`) VALUES (?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: DatabaseStreamingToken) {
        // Parameters are 1-based and follow the column list in the query above; the token type is
        // written as its name so read can map it back.
        statement.bindText(1, streamingTokenTypeToString(entity.tokenType))
        statement.bindLong(2, entity.sequenceNumber.toLong())
        statement.bindLong(3, entity.timestamp)
        statement.bindText(4, entity.targetMessageIdentifier)
        statement.bindLong(5, entity.batchNumber.toLong())
        statement.bindText(6, entity.turnId)
        val _tmpText: String? = entity.text
        if (_tmpText == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpText)
        }
        // The validation result is split into two columns: valid as 1 or 0, and reason as text. A
        // null result writes NULL to both, which is the only case read turns back into null.
        val _tmpStreamingTokenValidationResult: StreamingTokenValidationResult? =
            entity.streamingTokenValidationResult
        if (_tmpStreamingTokenValidationResult != null) {
          val _tmp: Int = if (_tmpStreamingTokenValidationResult.valid) 1 else 0
          statement.bindLong(8, _tmp.toLong())
          val _tmpReason: String? = _tmpStreamingTokenValidationResult.reason
          if (_tmpReason == null) {
            statement.bindNull(9)
          } else {
            statement.bindText(9, _tmpReason)
          }
        } else {
          statement.bindNull(8)
          statement.bindNull(9)
        }
      }
    }
    this.__deleteAdapterOfDatabaseStreamingToken = object :
        EntityDeleteOrUpdateAdapter<DatabaseStreamingToken>() {
      // Only target message identifier and sequence number are matched, so the other fields of the
      // entity don't affect which row is removed.
      protected override fun createQuery(): String = "DELETE FROM `DatabaseStreamingToken` WHERE `targetMessageIdentifier` = ? AND `sequenceNumber` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: DatabaseStreamingToken) {
        statement.bindText(1, entity.targetMessageIdentifier)
        statement.bindLong(2, entity.sequenceNumber.toLong())
      }
    }
    this.__updateAdapterOfDatabaseStreamingToken = object :
        EntityDeleteOrUpdateAdapter<DatabaseStreamingToken>() {
      // With OR ABORT, a constraint conflict fails the statement with an error instead of skipping
      // it. The WHERE key is taken from the same entity, so the key columns are rewritten with the
      // values they already hold. A token can't be moved to a new key through update.
      protected override fun createQuery(): String = "UPDATE OR ABORT `DatabaseStreamingToken` SET `tokenType` = ?,`sequenceNumber` = ?,`timestamp` = ?,`targetMessageIdentifier` = ?,`batchNumber` = ?,`turnId` = ?,`text` = ?,`valid` = ?,`reason` = ? WHERE `targetMessageIdentifier` = ? AND `sequenceNumber` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: DatabaseStreamingToken) {
        statement.bindText(1, streamingTokenTypeToString(entity.tokenType))
        statement.bindLong(2, entity.sequenceNumber.toLong())
        statement.bindLong(3, entity.timestamp)
        statement.bindText(4, entity.targetMessageIdentifier)
        statement.bindLong(5, entity.batchNumber.toLong())
        statement.bindText(6, entity.turnId)
        val _tmpText: String? = entity.text
        if (_tmpText == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpText)
        }
        val _tmpStreamingTokenValidationResult: StreamingTokenValidationResult? =
            entity.streamingTokenValidationResult
        if (_tmpStreamingTokenValidationResult != null) {
          val _tmp: Int = if (_tmpStreamingTokenValidationResult.valid) 1 else 0
          statement.bindLong(8, _tmp.toLong())
          val _tmpReason: String? = _tmpStreamingTokenValidationResult.reason
          if (_tmpReason == null) {
            statement.bindNull(9)
          } else {
            statement.bindText(9, _tmpReason)
          }
        } else {
          statement.bindNull(8)
          statement.bindNull(9)
        }
        // These are the WHERE key parameters, bound after the nine SET values.
        statement.bindText(10, entity.targetMessageIdentifier)
        statement.bindLong(11, entity.sequenceNumber.toLong())
      }
    }
  }

  /**
   * The names written here must match the strings accepted by streamingTokenTypeFromString, or
   * stored rows can no longer be read.
   */
  private fun streamingTokenTypeToString(_value: StreamingTokenType): String {
    val _result: String = when (_value) {
      StreamingTokenType.StreamingTokenValidation -> "StreamingTokenValidation"
      StreamingTokenType.MessageStreamingToken -> "MessageStreamingToken"
    }
    return _result
  }

  private fun streamingTokenTypeFromString(_value: String): StreamingTokenType {
    val _result: StreamingTokenType
    when (_value) {
      "StreamingTokenValidation" -> _result = StreamingTokenType.StreamingTokenValidation
      "MessageStreamingToken" -> _result = StreamingTokenType.MessageStreamingToken
      else -> {
        // An unknown stored name makes the whole read call fail; the row is not skipped.
        throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
      }
    }
    return _result
  }

  public override fun read(identifier: String): List<DatabaseStreamingToken> {
    val _sql: String = "SELECT * FROM DatabaseStreamingToken WHERE targetMessageIdentifier = ?"
    // Runs on the calling thread with a read-only connection and no transaction. It returns an
    // empty list when no row matches. There is no ORDER BY, so callers can't rely on sequence
    // order.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, identifier)
        // The query uses SELECT *, so column positions are looked up by name once before the loop;
        // a missing column throws before any row is read.
        val _columnIndexOfTokenType: Int = getColumnIndexOrThrow(_stmt, "tokenType")
        val _columnIndexOfSequenceNumber: Int = getColumnIndexOrThrow(_stmt, "sequenceNumber")
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        val _columnIndexOfTargetMessageIdentifier: Int = getColumnIndexOrThrow(_stmt,
            "targetMessageIdentifier")
        val _columnIndexOfBatchNumber: Int = getColumnIndexOrThrow(_stmt, "batchNumber")
        val _columnIndexOfTurnId: Int = getColumnIndexOrThrow(_stmt, "turnId")
        val _columnIndexOfText: Int = getColumnIndexOrThrow(_stmt, "text")
        val _columnIndexOfIsValid: Int = getColumnIndexOrThrow(_stmt, "valid")
        val _columnIndexOfReason: Int = getColumnIndexOrThrow(_stmt, "reason")
        val _result: MutableList<DatabaseStreamingToken> = ArrayList<DatabaseStreamingToken>()
        while (_stmt.step()) {
          val _item: DatabaseStreamingToken
          val _tmpTokenType: StreamingTokenType
          _tmpTokenType = streamingTokenTypeFromString(_stmt.getText(_columnIndexOfTokenType))
          val _tmpSequenceNumber: Int
          _tmpSequenceNumber = _stmt.getLong(_columnIndexOfSequenceNumber).toInt()
          val _tmpTimestamp: Long
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
          val _tmpTargetMessageIdentifier: String
          _tmpTargetMessageIdentifier = _stmt.getText(_columnIndexOfTargetMessageIdentifier)
          val _tmpBatchNumber: Int
          _tmpBatchNumber = _stmt.getLong(_columnIndexOfBatchNumber).toInt()
          val _tmpTurnId: String
          _tmpTurnId = _stmt.getText(_columnIndexOfTurnId)
          val _tmpText: String?
          if (_stmt.isNull(_columnIndexOfText)) {
            _tmpText = null
          } else {
            _tmpText = _stmt.getText(_columnIndexOfText)
          }
          // The embedded validation result is absent only when all of its columns are null.
          val _tmpStreamingTokenValidationResult: StreamingTokenValidationResult?
          if (_stmt.isNull(_columnIndexOfIsValid) && _stmt.isNull(_columnIndexOfReason)) {
            _tmpStreamingTokenValidationResult = null
          } else {
            val _tmpIsValid: Boolean
            // Any non-zero stored value means valid. For example, valid 1 with reason NULL reads
            // back as a non-null result of (true, null).
            _tmpIsValid = _stmt.getLong(_columnIndexOfIsValid).toInt() != 0
            val _tmpReason: String?
            if (_stmt.isNull(_columnIndexOfReason)) {
              _tmpReason = null
            } else {
              _tmpReason = _stmt.getText(_columnIndexOfReason)
            }
            _tmpStreamingTokenValidationResult =
                StreamingTokenValidationResult(_tmpIsValid, _tmpReason)
          }
          _item = DatabaseStreamingToken(_tmpTokenType, _tmpSequenceNumber, _tmpTimestamp,
              _tmpTargetMessageIdentifier, _tmpBatchNumber, _tmpTurnId, _tmpText,
              _tmpStreamingTokenValidationResult)
          _result.add(_item)
        }
        _result
      } finally {
        // Closing in finally releases the prepared statement even when a column lookup or the enum
        // conversion throws.
        _stmt.close()
      }
    }
  }

  /**
   * Writes suspend and run in a transaction on a writable connection; handle returns the number of
   * rows deleted, 0 when none match.
   */
  public override suspend fun delete(obj: DatabaseStreamingToken): Int = performSuspending(__db,
      false, true) { _connection ->
    var _result: Int = __deleteAdapterOfDatabaseStreamingToken.handle(_connection, obj)
    _result
  }

  /**
   * Returns the new row id, or -1 when OR IGNORE skipped a conflicting row.
   */
  public override suspend fun insert(obj: DatabaseStreamingToken): Long = performSuspending(__db,
      false, true) { _connection ->
    var _result: Long = __insertAdapterOfDatabaseStreamingToken.insertAndReturnId(_connection,
        obj)
    _result
  }

  /**
   * Returns the number of rows changed, 0 when no row has this entity's identifier and sequence
   * number.
   */
  public override suspend fun update(obj: DatabaseStreamingToken): Int = performSuspending(__db,
      false, true) { _connection ->
    var _result: Int = __updateAdapterOfDatabaseStreamingToken.handle(_connection, obj)
    _result
  }

  /**
   * Returns one id per input element in input order. The list runs in one transaction, so an error
   * rolls back every row.
   */
  public override suspend fun insert(obj: List<DatabaseStreamingToken>): List<Long> =
      performSuspending(__db, false, true) { _connection ->
    var _result: List<Long> =
        __insertAdapterOfDatabaseStreamingToken.insertAndReturnIdsList(_connection, obj)
    _result
  }

  public companion object {
    /**
     * No converter classes are needed; tokenType, the only column that isn't a plain value, is
     * converted by the private functions above.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
