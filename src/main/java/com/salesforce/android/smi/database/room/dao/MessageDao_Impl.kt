/*
 * Stores and fetches DatabaseMessage rows, keyed by entryId, in the DatabaseMessage table.
 * Statement adapters for insert, update and delete are built once in init. Each write method hands
 * one of them to performSuspending, which runs it on a writable connection inside a transaction.
 * read runs blocking on a read-only connection and maps at most one row back. Enum fields are
 * saved as their exact names by private converter pairs, formatType goes through
 * FormatTypeConverter both ways, and the nullable wasRevised flag is stored as 1, 0 or NULL.
 */
package com.salesforce.android.smi.database.room.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.salesforce.android.smi.database.room.converters.FormatTypeConverter
import com.salesforce.android.smi.database.room.model.entryPayload.message.DatabaseMessage
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.MessageReason
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.MessageFormat
import kotlin.reflect.KClass

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class MessageDao_Impl(
  __db: RoomDatabase,
) : MessageDao() {
  /**
   * Shared by all methods; every statement here executes on a connection obtained from it.
   */
  private val __db: RoomDatabase

  private val __insertAdapterOfDatabaseMessage: EntityInsertAdapter<DatabaseMessage>

  private val __deleteAdapterOfDatabaseMessage: EntityDeleteOrUpdateAdapter<DatabaseMessage>

  private val __updateAdapterOfDatabaseMessage: EntityDeleteOrUpdateAdapter<DatabaseMessage>
  init {
    this.__db = __db
    // OR IGNORE skips a row that would break a constraint, so inserting a message that collides on
    // a constrained column leaves the stored row untouched. Placeholders 1 to 8 follow the column
    // list order, and bind must fill them in that same order.
    this.__insertAdapterOfDatabaseMessage = object : EntityInsertAdapter<DatabaseMessage>() {
      public override fun createQuery(): String =
          "INSERT OR IGNORE INTO `DatabaseMessage` (`entryId`,`messageType`,`formatType`,`text`,`inReplyToMessageId`,`messageReason`,`identifier`,`wasRevised`) VALUES (?,?,?,?,?,?,?,?)"

      public override fun bind(statement: SQLiteStatement, entity: DatabaseMessage) {
        statement.bindText(1, entity.entryId)
        // Required field; its enum name is written as text, for example StaticContentMessage.
        statement.bindText(2, __ConversationEntryMessageType_enumToString(entity.messageType))
        // formatType is turned into text by FormatTypeConverter, and read turns it back with
        // stringToType, so the two directions must agree.
        statement.bindText(3, FormatTypeConverter.typeToString(entity.formatType))
        // Nullable columns get an explicit NULL when the property is null, rather than text.
        val _tmpText: String? = entity.text
        if (_tmpText == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpText)
        }
        val _tmpInReplyToMessageId: String? = entity.inReplyToMessageId
        if (_tmpInReplyToMessageId == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpInReplyToMessageId)
        }
        // A null reason stays NULL; otherwise its enum name is stored, for example
        // AutomatedResponse.
        val _tmpMessageReason: MessageReason? = entity.messageReason
        if (_tmpMessageReason == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, __MessageReason_enumToString(_tmpMessageReason))
        }
        // identifier is bound as non-null text with no null check, unlike text and
        // inReplyToMessageId.
        statement.bindText(7, entity.identifier)
        // Converts the three-state flag to an integer: true gives 1, false gives 0, and null stays
        // null, so NULL is bound instead of a number.
        val _tmp: Int?
        val _tmpWasRevised: Boolean? = entity.wasRevised
        if (_tmpWasRevised == null) {
          _tmp = null
        } else {
          _tmp = if (_tmpWasRevised) 1 else 0
        }
        if (_tmp == null) {
          statement.bindNull(8)
        } else {
          statement.bindLong(8, _tmp.toLong())
        }
      }
    }
    // Matches only on entryId, so any other field values in obj play no part in which row is
    // deleted.
    this.__deleteAdapterOfDatabaseMessage = object : EntityDeleteOrUpdateAdapter<DatabaseMessage>() {
      public override fun createQuery(): String = "DELETE FROM `DatabaseMessage` WHERE `entryId` = ?"

      public override fun bind(statement: SQLiteStatement, entity: DatabaseMessage) {
        statement.bindText(1, entity.entryId)
      }
    }
    // OR ABORT makes a constraint violation fail the statement and throw. The first eight
    // placeholders mirror the insert order, and a ninth carries the key for WHERE.
    this.__updateAdapterOfDatabaseMessage = object : EntityDeleteOrUpdateAdapter<DatabaseMessage>() {
      public override fun createQuery(): String =
          "UPDATE OR ABORT `DatabaseMessage` SET `entryId` = ?,`messageType` = ?,`formatType` = ?,`text` = ?,`inReplyToMessageId` = ?,`messageReason` = ?,`identifier` = ?,`wasRevised` = ? WHERE `entryId` = ?"

      public override fun bind(statement: SQLiteStatement, entity: DatabaseMessage) {
        statement.bindText(1, entity.entryId)
        statement.bindText(2, __ConversationEntryMessageType_enumToString(entity.messageType))
        statement.bindText(3, FormatTypeConverter.typeToString(entity.formatType))
        val _tmpText: String? = entity.text
        if (_tmpText == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpText)
        }
        val _tmpInReplyToMessageId: String? = entity.inReplyToMessageId
        if (_tmpInReplyToMessageId == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpInReplyToMessageId)
        }
        val _tmpMessageReason: MessageReason? = entity.messageReason
        if (_tmpMessageReason == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, __MessageReason_enumToString(_tmpMessageReason))
        }
        statement.bindText(7, entity.identifier)
        val _tmp: Int?
        val _tmpWasRevised: Boolean? = entity.wasRevised
        if (_tmpWasRevised == null) {
          _tmp = null
        } else {
          _tmp = if (_tmpWasRevised) 1 else 0
        }
        if (_tmp == null) {
          statement.bindNull(8)
        } else {
          statement.bindLong(8, _tmp.toLong())
        }
        // Ninth placeholder: the row is located by its current entryId, and column 1 writes that
        // same value back.
        statement.bindText(9, entity.entryId)
      }
    }
  }

  /**
   * Returns how many rows were deleted, either 0 or the count of rows sharing that entryId.
   */
  public override suspend fun delete(obj: DatabaseMessage): Int = performSuspending(__db, false, true) { _connection ->
    var _result: Int = 0
    _result += __deleteAdapterOfDatabaseMessage.handle(_connection, obj)
    _result
  }

  /**
   * Returns the new rowid, or -1 when OR IGNORE skipped the insert.
   */
  public override suspend fun insert(obj: DatabaseMessage): Long = performSuspending(__db, false, true) { _connection ->
    val _result: Long = __insertAdapterOfDatabaseMessage.insertAndReturnId(_connection, obj)
    _result
  }

  /**
   * Returns the number of rows updated, which is 0 when no stored message has obj's entryId.
   */
  public override suspend fun update(obj: DatabaseMessage): Int = performSuspending(__db, false, true) { _connection ->
    var _result: Int = 0
    _result += __updateAdapterOfDatabaseMessage.handle(_connection, obj)
    _result
  }

  /**
   * Inserts the whole list in one transaction and returns the ids in input order, with -1 for each
   * row that was ignored.
   */
  public override suspend fun insert(obj: List<DatabaseMessage>): List<Long> = performSuspending(__db, false, true) { _connection ->
    val _result: List<Long> = __insertAdapterOfDatabaseMessage.insertAndReturnIdsList(_connection, obj)
    _result
  }

  public override fun read(entryId: String): DatabaseMessage? {
    val _sql: String = "SELECT * FROM DatabaseMessage WHERE entryId = ?"
    // Read-only with no transaction, run synchronously on the caller's thread.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, entryId)
        // Throws if the result lacks any expected column, before any row is read.
        val _columnIndexOfEntryId: Int = getColumnIndexOrThrow(_stmt, "entryId")
        val _columnIndexOfMessageType: Int = getColumnIndexOrThrow(_stmt, "messageType")
        val _columnIndexOfFormatType: Int = getColumnIndexOrThrow(_stmt, "formatType")
        val _columnIndexOfText: Int = getColumnIndexOrThrow(_stmt, "text")
        val _columnIndexOfInReplyToMessageId: Int = getColumnIndexOrThrow(_stmt, "inReplyToMessageId")
        val _columnIndexOfMessageReason: Int = getColumnIndexOrThrow(_stmt, "messageReason")
        val _columnIndexOfIdentifier: Int = getColumnIndexOrThrow(_stmt, "identifier")
        val _columnIndexOfWasRevised: Int = getColumnIndexOrThrow(_stmt, "wasRevised")
        val _result: DatabaseMessage?
        if (_stmt.step()) {
          val _tmpEntryId: String
          _tmpEntryId = _stmt.getText(_columnIndexOfEntryId)
          val _tmpMessageType: Message.ConversationEntryMessageType
          _tmpMessageType = __ConversationEntryMessageType_stringToEnum(_stmt.getText(_columnIndexOfMessageType))
          val _tmpFormatType: MessageFormat.FormatType
          // An unrecognised stored string fails according to FormatTypeConverter.stringToType,
          // while the two enum converters below throw IllegalArgumentException.
          _tmpFormatType = FormatTypeConverter.stringToType(_stmt.getText(_columnIndexOfFormatType))
          val _tmpText: String?
          if (_stmt.isNull(_columnIndexOfText)) {
            _tmpText = null
          } else {
            _tmpText = _stmt.getText(_columnIndexOfText)
          }
          val _tmpInReplyToMessageId: String?
          if (_stmt.isNull(_columnIndexOfInReplyToMessageId)) {
            _tmpInReplyToMessageId = null
          } else {
            _tmpInReplyToMessageId = _stmt.getText(_columnIndexOfInReplyToMessageId)
          }
          val _tmpMessageReason: MessageReason?
          if (_stmt.isNull(_columnIndexOfMessageReason)) {
            _tmpMessageReason = null
          } else {
            _tmpMessageReason = __MessageReason_stringToEnum(_stmt.getText(_columnIndexOfMessageReason))
          }
          val _tmpIdentifier: String
          _tmpIdentifier = _stmt.getText(_columnIndexOfIdentifier)
          // Reverse of the bind step: NULL gives null, and any stored integer gives a Boolean, so
          // 0 becomes false while 1, or even 2, becomes true.
          val _tmpWasRevised: Boolean?
          val _tmp: Int?
          if (_stmt.isNull(_columnIndexOfWasRevised)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfWasRevised).toInt()
          }
          _tmpWasRevised = _tmp?.let { it != 0 }
          _result = DatabaseMessage(_tmpEntryId,_tmpMessageType,_tmpFormatType,_tmpText,_tmpInReplyToMessageId,_tmpMessageReason,_tmpIdentifier,_tmpWasRevised)
        } else {
          // No row matched entryId, so read returns null instead of throwing.
          _result = null
        }
        _result
      } finally {
        // Closes the statement on both the success path and the exception path.
        _stmt.close()
      }
    }
  }

  /**
   * Writes each message type as its exact enum name; these strings must match those in the reverse
   * converter below.
   */
  private fun __ConversationEntryMessageType_enumToString(_value: Message.ConversationEntryMessageType): String = when (_value) {
    Message.ConversationEntryMessageType.StaticContentMessage -> "StaticContentMessage"
    Message.ConversationEntryMessageType.ChoicesMessage -> "ChoicesMessage"
    Message.ConversationEntryMessageType.ChoicesResponseMessage -> "ChoicesResponseMessage"
    Message.ConversationEntryMessageType.FormMessage -> "FormMessage"
    Message.ConversationEntryMessageType.FormResponseMessage -> "FormResponseMessage"
    Message.ConversationEntryMessageType.StreamingToken -> "StreamingToken"
  }

  /**
   * Maps the stored name back to the enum; any other text throws IllegalArgumentException, which
   * aborts read.
   */
  private fun __ConversationEntryMessageType_stringToEnum(_value: String): Message.ConversationEntryMessageType = when (_value) {
    "StaticContentMessage" -> Message.ConversationEntryMessageType.StaticContentMessage
    "ChoicesMessage" -> Message.ConversationEntryMessageType.ChoicesMessage
    "ChoicesResponseMessage" -> Message.ConversationEntryMessageType.ChoicesResponseMessage
    "FormMessage" -> Message.ConversationEntryMessageType.FormMessage
    "FormResponseMessage" -> Message.ConversationEntryMessageType.FormResponseMessage
    "StreamingToken" -> Message.ConversationEntryMessageType.StreamingToken
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  /**
   * Only two reasons exist; a null reason never reaches here because bind writes NULL for it
   * first.
   */
  private fun __MessageReason_enumToString(_value: MessageReason): String = when (_value) {
    MessageReason.AutomatedResponse -> "AutomatedResponse"
    MessageReason.Consent -> "Consent"
  }

  /**
   * Called only for non-NULL column values; unknown text throws IllegalArgumentException.
   */
  private fun __MessageReason_stringToEnum(_value: String): MessageReason = when (_value) {
    "AutomatedResponse" -> MessageReason.AutomatedResponse
    "Consent" -> MessageReason.Consent
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  /**
   * Declares an empty list; FormatTypeConverter is called directly by this class and is not listed
   * here.
   */
  public companion object {
    public val requiredConverters: List<KClass<*>>
      get() = emptyList()
  }
}
