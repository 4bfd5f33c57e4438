/*
 * Implements the pre-chat field DAO on Room's SQLiteConnection API. Single-entity insert, update
 * and delete go through three adapters built once in init, while the keyed reads and the
 * conversation-wide delete prepare their own statements. Writes run writable inside a transaction
 * and keyed reads run read-only outside one. The choice-list read first turns each row's
 * conversation id into a map key, then fills all keys with one batched join. Binding goes through
 * bindColumns and reading through readField, so the SQL column lists, these helpers and the enum
 * name tables must change together.
 */
package com.salesforce.android.smi.database.room.dao

import androidx.collection.ArrayMap
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.ByteArrayWrapper
import androidx.room.util.appendPlaceholders
import androidx.room.util.convertByteToUUID
import androidx.room.util.convertUUIDToByte
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.room.util.recursiveFetchArrayMap
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.salesforce.android.smi.database.room.model.prechat.DatabasePreChatField
import com.salesforce.android.smi.database.room.model.prechat.choicelist.DatabaseChoiceListValue
import com.salesforce.android.smi.database.room.model.prechat.choicelist.DatabasePreChatFieldWithChoiceList
import com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType
import com.salesforce.android.smi.network.data.domain.prechat.PreChatFieldType
import com.salesforce.android.smi.network.data.domain.prechat.PreChatLabels
import java.util.UUID
import kotlin.reflect.KClass

/**
 * The Room DAO for DatabasePreChatField rows, in the form of the other Kotlin DAO implementations
 * (the older Java one, core/internal/data/local/dao/PreChatFieldDao_Impl.java, is its source).
 * Enums are stored by name, booleans as 1/0, the conversation id as UUID bytes, and of the labels
 * only the display text.
 */
@Suppress("NAME_SHADOWING", "UNCHECKED_CAST", "LocalVariableName", "REDUNDANT_PROJECTION")
public class PreChatFieldDao_Impl(
  __db: RoomDatabase,
) : PreChatFieldDao() {
  /**
   * Every call hands this database to performSuspending or performBlocking to get a connection.
   */
  private val db: RoomDatabase

  /**
   * INSERT OR IGNORE: a row that conflicts with an existing one is skipped and reports -1 as its
   * id.
   */
  private val __insertAdapterOfDatabasePreChatField: EntityInsertAdapter<DatabasePreChatField>

  /**
   * Matches on name and conversationId, the same pair the update uses in its WHERE clause.
   */
  private val __deleteAdapterOfDatabasePreChatField: EntityDeleteOrUpdateAdapter<DatabasePreChatField>

  /**
   * UPDATE OR ABORT: a constraint conflict aborts the statement and raises an error instead of
   * skipping the row.
   */
  private val __updateAdapterOfDatabasePreChatField: EntityDeleteOrUpdateAdapter<DatabasePreChatField>

  init {
    this.db = __db
    this.__insertAdapterOfDatabasePreChatField = object : EntityInsertAdapter<DatabasePreChatField>() {
      // The eleven placeholders are matched by position to bindColumns, so adding a column means
      // changing this list, the update's SET list and bindColumns together.
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `DatabasePreChatField` (`name`,`order`,`type`,`required`,`maxLength`,`userInput`,`errorType`,`isHidden`,`conversationId`,`choiceListId`,`display`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: DatabasePreChatField) {
        bindColumns(statement, entity)
      }
    }
    this.__deleteAdapterOfDatabasePreChatField = object : EntityDeleteOrUpdateAdapter<DatabasePreChatField>() {
      // Only the two key columns are bound, at positions 1 and 2.
      protected override fun createQuery(): String =
          "DELETE FROM `DatabasePreChatField` WHERE `name` = ? AND `conversationId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: DatabasePreChatField) {
        statement.bindText(1, entity.name)
        statement.bindBlob(2, convertUUIDToByte(entity.conversationId))
      }
    }
    this.__updateAdapterOfDatabasePreChatField = object : EntityDeleteOrUpdateAdapter<DatabasePreChatField>() {
      // Both the SET list and the WHERE clause take the entity's own name and conversationId, so
      // an update cannot move a field to a new key. With a changed name, the WHERE finds no row
      // and the result is 0.
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `DatabasePreChatField` SET `name` = ?,`order` = ?,`type` = ?,`required` = ?,`maxLength` = ?,`userInput` = ?,`errorType` = ?,`isHidden` = ?,`conversationId` = ?,`choiceListId` = ?,`display` = ? WHERE `name` = ? AND `conversationId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: DatabasePreChatField) {
        bindColumns(statement, entity)
        // 12 and 13 fill the WHERE clause; 1 to 11 keep the order of the SET list.
        statement.bindText(12, entity.name)
        statement.bindBlob(13, convertUUIDToByte(entity.conversationId))
      }
    }
  }

  /** Binds the 11 columns in the order of the INSERT and SET lists. */
  private fun bindColumns(statement: SQLiteStatement, entity: DatabasePreChatField) {
    statement.bindText(1, entity.name)
    // Int columns are widened to Long here and narrowed back with toInt in readField.
    statement.bindLong(2, entity.order.toLong())
    statement.bindText(3, __PreChatFieldType_enumToString(entity.type))
    // Booleans are stored as 1 or 0, and readField treats any nonzero value as true.
    statement.bindLong(4, if (entity.required) 1L else 0L)
    statement.bindLong(5, entity.maxLength.toLong())
    statement.bindText(6, entity.userInput)
    statement.bindText(7, __PreChatErrorType_enumToString(entity.errorType))
    statement.bindLong(8, if (entity.isHidden) 1L else 0L)
    // The UUID is stored as bytes. Every query on conversationId must bind the same byte form
    // through convertUUIDToByte, or it matches nothing.
    statement.bindBlob(9, convertUUIDToByte(entity.conversationId))
    // choiceListId is the only nullable column, and a null binds SQL NULL rather than text.
    val _tmpChoiceListId: String? = entity.choiceListId
    if (_tmpChoiceListId == null) {
      statement.bindNull(10)
    } else {
      statement.bindText(10, _tmpChoiceListId)
    }
    // Only labels.display is written, and readField rebuilds PreChatLabels from this one column.
    statement.bindText(11, entity.labels.display)
  }

  /**
   * The flags are isReadOnly false and inTransaction true, and the same pair is used by every
   * write here.
   */
  public override suspend fun insert(obj: DatabasePreChatField): Long = performSuspending(db, false, true) { _connection ->
    __insertAdapterOfDatabasePreChatField.insertAndReturnId(_connection, obj)
  }

  /**
   * Returns one id per field in list order, with -1 for each field ignored on conflict.
   */
  public override suspend fun insert(obj: List<DatabasePreChatField>): List<Long> = performSuspending(db, false, true) { _connection ->
    __insertAdapterOfDatabasePreChatField.insertAndReturnIdsList(_connection, obj)
  }

  /**
   * Returns the number of rows matched by name and conversationId, which is 0 when the key is not
   * stored.
   */
  public override suspend fun update(obj: DatabasePreChatField): Int = performSuspending(db, false, true) { _connection ->
    __updateAdapterOfDatabasePreChatField.handle(_connection, obj)
  }

  public override suspend fun delete(obj: DatabasePreChatField): Int = performSuspending(db, false, true) { _connection ->
    __deleteAdapterOfDatabasePreChatField.handle(_connection, obj)
  }

  /** Removes all fields of one conversation and returns how many were deleted. */
  public override suspend fun delete(conversationId: UUID): Int {
    val _sql: String = "DELETE FROM DatabasePreChatField WHERE conversationId = ?"
    return performSuspending(db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindBlob(1, convertUUIDToByte(conversationId))
        _stmt.step()
        // Counts the rows this statement changed on the same connection. For example, a
        // conversation with 4 fields gives 4, and an unknown id gives 0.
        getTotalChangedRows(_connection)
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Blocks the calling thread. The fields and their choice list values are read in one
   * transaction; every field of a conversation gets the values of that conversation's choice lists.
   */
  public override fun getDatabasePreChatFieldWithChoiceList(): List<DatabasePreChatFieldWithChoiceList> {
    val _sql: String = "SELECT * FROM DatabasePreChatField"
    // Read-only in a transaction, so the field rows and the later choice-list query see the same
    // data.
    return performBlocking(db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfConversationId: Int = getColumnIndexOrThrow(_stmt, "conversationId")
        // Keys are ByteArrayWrapper because raw arrays compare by identity. The wrapper compares
        // by content, so every field of a conversation shares one key.
        val _collectionChoiceList: ArrayMap<ByteArrayWrapper, MutableList<DatabaseChoiceListValue>> = ArrayMap<ByteArrayWrapper, MutableList<DatabaseChoiceListValue>>()
        val _fields: MutableList<DatabasePreChatField> = mutableListOf()
        while (_stmt.step()) {
          val _key: ByteArrayWrapper = ByteArrayWrapper(_stmt.getBlob(_columnIndexOfConversationId))
          // Each distinct conversation gets one empty list. For example, 5 fields over 2
          // conversations give 2 keys.
          if (!_collectionChoiceList.containsKey(_key)) {
            _collectionChoiceList.put(_key, mutableListOf())
          }
          _fields.add(readField(_stmt))
        }
        // One batched query fills every key after the cursor pass, instead of one query per field.
        __fetchRelationshipDatabaseChoiceListValue(_connection, _collectionChoiceList)
        _fields.map { _field ->
          val _key: ByteArrayWrapper = ByteArrayWrapper(convertUUIDToByte(_field.conversationId))
          // Fields of the same conversation receive the same list instance, so mutating one result
          // changes the others.
          DatabasePreChatFieldWithChoiceList(_field, _collectionChoiceList.get(_key) ?: mutableListOf())
        }
      } finally {
        _stmt.close()
      }
    }
  }

  /** The field of one conversation by name, or null when there is none. */
  public override suspend fun `read`(conversationId: UUID, name: String): DatabasePreChatField? {
    val _sql: String = "SELECT * FROM DatabasePreChatField WHERE conversationId = ? AND name = ?"
    return performSuspending(db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindBlob(1, convertUUIDToByte(conversationId))
        _stmt.bindText(2, name)
        // Only the first matching row is read, and the result is null when there is none.
        if (_stmt.step()) readField(_stmt) else null
      } finally {
        _stmt.close()
      }
    }
  }

  /** The fields of one conversation, without choice list values; an unknown conversation gives an empty list. */
  public override suspend fun `read`(conversationId: UUID): List<DatabasePreChatField> {
    val _sql: String = "SELECT * FROM DatabasePreChatField WHERE conversationId = ?"
    return performSuspending(db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // The id must be bound as bytes to match the stored blob.
        _stmt.bindBlob(1, convertUUIDToByte(conversationId))
        val _result: MutableList<DatabasePreChatField> = mutableListOf()
        while (_stmt.step()) {
          _result.add(readField(_stmt))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /** Reads the current row of a SELECT * on DatabasePreChatField. */
  private fun readField(_stmt: SQLiteStatement): DatabasePreChatField {
    // Looked up ahead because the index is needed twice, for the null check and for the read.
    val _tmpChoiceListIdIndex: Int = getColumnIndexOrThrow(_stmt, "choiceListId")
    // Columns are found by name, so table order does not matter. The argument order follows the
    // DatabasePreChatField constructor, which takes the labels third even though they are bound
    // last.
    return DatabasePreChatField(
      _stmt.getText(getColumnIndexOrThrow(_stmt, "name")),
      _stmt.getLong(getColumnIndexOrThrow(_stmt, "order")).toInt(),
      PreChatLabels(_stmt.getText(getColumnIndexOrThrow(_stmt, "display"))),
      __PreChatFieldType_stringToEnum(_stmt.getText(getColumnIndexOrThrow(_stmt, "type"))),
      _stmt.getLong(getColumnIndexOrThrow(_stmt, "required")).toInt() != 0,
      _stmt.getLong(getColumnIndexOrThrow(_stmt, "maxLength")).toInt(),
      _stmt.getText(getColumnIndexOrThrow(_stmt, "userInput")),
      __PreChatErrorType_stringToEnum(_stmt.getText(getColumnIndexOrThrow(_stmt, "errorType"))),
      _stmt.getLong(getColumnIndexOrThrow(_stmt, "isHidden")).toInt() != 0,
      convertByteToUUID(_stmt.getBlob(getColumnIndexOrThrow(_stmt, "conversationId"))),
      if (_stmt.isNull(_tmpChoiceListIdIndex)) null else _stmt.getText(_tmpChoiceListIdIndex),
    )
  }

  /** Appends, for each conversation id key, the values of the choice lists joined to it. */
  private fun __fetchRelationshipDatabaseChoiceListValue(_connection: SQLiteConnection, _map: ArrayMap<ByteArrayWrapper, MutableList<DatabaseChoiceListValue>>) {
    val _tmpMapKeySet: Set<ByteArrayWrapper> = _map.keys
    // No keys means no fields were read, so no query runs.
    if (_tmpMapKeySet.isEmpty()) {
      return
    }
    // Above 999 keys, recursiveFetchArrayMap splits the map into chunks and runs this method on
    // each chunk. This keeps every IN list within SQLite's bound-parameter limit.
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, true) { _tmpMap -> __fetchRelationshipDatabaseChoiceListValue(_connection, _tmpMap) }
      return
    }
    val _stringBuilder: java.lang.StringBuilder = java.lang.StringBuilder()
    // Joins each requested conversation through DatabaseChoiceListCrossRef to the values of its
    // choice lists. Values are matched by choiceListId only, not by their own conversationId. The
    // junction's conversationId is selected as the eighth column, index 7, to route each row back
    // to its key.
    _stringBuilder.append("SELECT `DatabaseChoiceListValue`.`order` AS `order`,`DatabaseChoiceListValue`.`choiceListValueName` AS `choiceListValueName`,`DatabaseChoiceListValue`.`choiceListValueId` AS `choiceListValueId`,`DatabaseChoiceListValue`.`isDefaultValue` AS `isDefaultValue`,`DatabaseChoiceListValue`.`label` AS `label`,`DatabaseChoiceListValue`.`choiceListId` AS `choiceListId`,`DatabaseChoiceListValue`.`conversationId` AS `conversationId`,_junction.`conversationId` FROM `DatabaseChoiceListCrossRef` AS _junction INNER JOIN `DatabaseChoiceListValue` ON (_junction.`choiceListId` = `DatabaseChoiceListValue`.`choiceListId`) WHERE _junction.`conversationId` IN (")
    // For example, 3 keys append three comma-separated placeholders inside the IN list.
    appendPlaceholders(_stringBuilder, _tmpMapKeySet.size)
    _stringBuilder.append(")")
    val _stmt: SQLiteStatement = _connection.prepare(_stringBuilder.toString())
    // Parameters are 1-based and bound in key-set order, one blob per conversation.
    var _argIndex: Int = 1
    for (_item: ByteArrayWrapper in _tmpMapKeySet) {
      _stmt.bindBlob(_argIndex, _item.array)
      _argIndex++
    }
    try {
      // _junction.conversationId
      val _itemKeyIndex: Int = 7
      while (_stmt.step()) {
        // Rows whose junction id is not a key are skipped. A value linked to several requested
        // conversations is added to each of their lists.
        val _tmpRelation: MutableList<DatabaseChoiceListValue>? = _map.get(ByteArrayWrapper(_stmt.getBlob(_itemKeyIndex)))
        if (_tmpRelation != null) {
          _tmpRelation.add(
            DatabaseChoiceListValue(
              _stmt.getLong(0).toInt(),
              _stmt.getText(1),
              _stmt.getText(2),
              _stmt.getLong(3).toInt() != 0,
              _stmt.getText(4),
              _stmt.getText(5),
              convertByteToUUID(_stmt.getBlob(6)),
            ),
          )
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /** Enum values are stored by name; a renamed constant makes stored rows unreadable. */
  private fun __PreChatFieldType_enumToString(_value: PreChatFieldType): String = when (_value) {
    // The when has no else branch, so adding a PreChatFieldType constant fails compilation here
    // until it gets a stored name.
    PreChatFieldType.Text -> "Text"
    PreChatFieldType.Email -> "Email"
    PreChatFieldType.Number -> "Number"
    PreChatFieldType.Phone -> "Phone"
    PreChatFieldType.Checkbox -> "Checkbox"
    PreChatFieldType.ChoiceList -> "ChoiceList"
    PreChatFieldType.TermsAndConditions -> "TermsAndConditions"
  }

  /**
   * The inverse of the table above. An unknown stored string throws IllegalArgumentException,
   * which fails the whole read.
   */
  private fun __PreChatFieldType_stringToEnum(_value: String): PreChatFieldType = when (_value) {
    "Text" -> PreChatFieldType.Text
    "Email" -> PreChatFieldType.Email
    "Number" -> PreChatFieldType.Number
    "Phone" -> PreChatFieldType.Phone
    "Checkbox" -> PreChatFieldType.Checkbox
    "ChoiceList" -> PreChatFieldType.ChoiceList
    "TermsAndConditions" -> PreChatFieldType.TermsAndConditions
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  /**
   * The same by-name scheme for PreChatErrorType, and each written name must appear in the reverse
   * table below.
   */
  private fun __PreChatErrorType_enumToString(_value: PreChatErrorType): String = when (_value) {
    PreChatErrorType.None -> "None"
    PreChatErrorType.RequiredField -> "RequiredField"
    PreChatErrorType.MaxLength -> "MaxLength"
    PreChatErrorType.EmailFormat -> "EmailFormat"
    PreChatErrorType.NumberFormat -> "NumberFormat"
    PreChatErrorType.PhoneFormat -> "PhoneFormat"
    PreChatErrorType.RequiresTermsAccepted -> "RequiresTermsAccepted"
  }

  /**
   * An unknown stored string throws, so a row written with a newer constant cannot be read by code
   * that lacks it.
   */
  private fun __PreChatErrorType_stringToEnum(_value: String): PreChatErrorType = when (_value) {
    "None" -> PreChatErrorType.None
    "RequiredField" -> PreChatErrorType.RequiredField
    "MaxLength" -> PreChatErrorType.MaxLength
    "EmailFormat" -> PreChatErrorType.EmailFormat
    "NumberFormat" -> PreChatErrorType.NumberFormat
    "PhoneFormat" -> PreChatErrorType.PhoneFormat
    "RequiresTermsAccepted" -> PreChatErrorType.RequiresTermsAccepted
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  public companion object {
    /** No type converters: enums, UUIDs and booleans are converted here. */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
