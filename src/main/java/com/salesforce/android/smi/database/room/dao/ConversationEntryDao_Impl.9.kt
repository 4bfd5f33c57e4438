package com.salesforce.android.smi.database.room.dao

import androidx.collection.ArrayMap
import androidx.paging.PagingSource
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomRawQuery
import androidx.room.coroutines.createFlow
import androidx.room.paging.LimitOffsetPagingSource
import androidx.room.util.convertByteToUUID
import androidx.room.util.convertUUIDToByte
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending

import com.salesforce.android.smi.database.room.converters.ConversationEntryStatusConverter
import com.salesforce.android.smi.database.room.model.DatabaseConversationEntry
import com.salesforce.android.smi.database.room.model.DatabaseConversationEntryWithRelated
import com.salesforce.android.smi.database.room.model.DatabaseNetworkError
import com.salesforce.android.smi.database.room.model.DatabaseParticipant
import com.salesforce.android.smi.database.room.model.entryPayload.event.DatabaseEntriesWithRelated
import com.salesforce.android.smi.database.room.model.entryPayload.event.DatabaseRoutingResult
import com.salesforce.android.smi.database.room.model.entryPayload.event.DatabaseRoutingWorkResult
import com.salesforce.android.smi.database.room.model.entryPayload.event.DatabaseUnknownEntry
import com.salesforce.android.smi.database.room.model.entryPayload.message.DatabaseMessageWithRelated
import com.salesforce.android.smi.database.room.model.entryPayload.streamingToken.DatabaseStreamingToken
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.ConversationEntryType

import java.util.UUID
import kotlin.reflect.KClass

import kotlinx.coroutines.flow.Flow

import m3.SQLiteStatement

// This file is one part of ConversationEntryDao_Impl. It holds the read, save, update and
// delete entry points that run on a Room connection, plus the private helpers they call.
// Members used here and declared in other parts:
// fun __ConversationEntryType_stringToEnum(value: String): ConversationEntryType
// fun __fetchRelationshipDatabaseParticipantAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseParticipant(connection: SQLiteConnection, map: ArrayMap<String, DatabaseParticipant>)
// fun __fetchRelationshipDatabaseMessageAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageDatabaseMessageWithRelated(connection: SQLiteConnection, map: ArrayMap<String, DatabaseMessageWithRelated>)
// fun __fetchRelationshipDatabaseMessageAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageDatabaseMessageWithRelated_1(connection: SQLiteConnection, map: ArrayMap<String, DatabaseMessageWithRelated>)
// fun __fetchRelationshipDatabaseEntriesAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseEntriesWithRelated(connection: SQLiteConnection, map: ArrayMap<String, ArrayList<DatabaseEntriesWithRelated>>)
// fun __fetchRelationshipDatabaseRoutingResultAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseRoutingResult(connection: SQLiteConnection, map: ArrayMap<String, DatabaseRoutingResult>)
// fun __fetchRelationshipDatabaseRoutingWorkResultAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseRoutingWorkResult(connection: SQLiteConnection, map: ArrayMap<String, DatabaseRoutingWorkResult>)
// fun __fetchRelationshipDatabaseStreamingTokenAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadStreamingTokenDatabaseStreamingToken(connection: SQLiteConnection, map: ArrayMap<String, ArrayList<DatabaseStreamingToken>>)
// fun __fetchRelationshipDatabaseUnknownEntryAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseUnknownEntry(connection: SQLiteConnection, map: ArrayMap<String, DatabaseUnknownEntry>)
// private fun deleteLambda4(dao: ConversationEntryDao_Impl, entry: DatabaseConversationEntry, connection: SQLiteConnection): Int
// private fun insertLambda0(dao: ConversationEntryDao_Impl, entry: DatabaseConversationEntry, connection: SQLiteConnection): Long
// private fun insertLambda1(dao: ConversationEntryDao_Impl, list: List<DatabaseConversationEntry>, connection: SQLiteConnection): List<Long>
// private fun readAllConversationEntriesLambda11(sql: String, dao: ConversationEntryDao_Impl, connection: SQLiteConnection): List<DatabaseConversationEntryWithRelated>
// private fun readConversationEntryLambda9(sql: String, entryId: String, dao: ConversationEntryDao_Impl, connection: SQLiteConnection): DatabaseConversationEntryWithRelated
// private fun readConversationEntryWithIdLambda10(sql: String, id: String, dao: ConversationEntryDao_Impl, connection: SQLiteConnection): DatabaseConversationEntry
// private fun readListLambda6(sql: String, conversationId: UUID, isOlderThanTimestamp: Boolean, timestamp: Long, limit: Int, dao: ConversationEntryDao_Impl, connection: SQLiteConnection): List<DatabaseConversationEntryWithRelated>
@Suppress("FunctionName", "LocalVariableName")
public class ConversationEntryDao_Impl(
  internal val __db: RoomDatabase,
) : ConversationEntryDao() {
  /**
   * Writes one row per entity. OR ABORT means a constraint conflict fails the statement and raises
   * an error; it does not replace the existing row.
   */
  private val __insertAdapterOfDatabaseConversationEntry_1: EntityInsertAdapter<DatabaseConversationEntry> =
      object : EntityInsertAdapter<DatabaseConversationEntry>() {
        protected override fun createQuery(): String =
            "INSERT OR ABORT INTO `DatabaseConversationEntry` (`senderDisplayName`,`conversationId`,`identifier`,`entryType`,`transcriptedTimestamp`,`timestamp`,`status`,`entryId`,`isDirty`,`errorMessage`,`errorCode`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"

        // Placeholders 1 to 11 follow the column list in createQuery. Reordering either one
        // without the other silently writes values into the wrong columns.
        protected override fun bind(statement: SQLiteStatement, entity: DatabaseConversationEntry) {
          statement.bindText(1, entity.senderDisplayName)
          // conversationId is stored as a byte blob. Queries filtering on it must bind the same
          // conversion, or no row will match.
          statement.bindBlob(2, convertUUIDToByte(entity.conversationId))
          statement.bindText(3, entity.identifier)
          statement.bindText(4, __ConversationEntryType_enumToString(entity.entryType))
          val _tmpTranscriptedTimestamp: Long? = entity.transcriptedTimestamp
          if (_tmpTranscriptedTimestamp == null) {
            statement.bindNull(5)
          } else {
            statement.bindLong(5, _tmpTranscriptedTimestamp)
          }
          statement.bindLong(6, entity.timestamp)
          // Status is stored as the integer from ConversationEntryStatusConverter. updateStatus
          // compares these integers, so the mapping's order matters.
          statement.bindLong(7, ConversationEntryStatusConverter.statusToInt(entity.status).toLong())
          statement.bindText(8, entity.entryId)
          // SQLite has no boolean type, so isDirty is stored as 1 or 0.
          val _tmp: Int = if (entity.isDirty) 1 else 0
          statement.bindLong(9, _tmp.toLong())
          // The nullable error object is flattened into two nullable columns. An error whose
          // message and code are both null is written as two NULLs, and the readers turn that back
          // into a null error.
          val _tmpError: DatabaseNetworkError? = entity.error
          if (_tmpError != null) {
            if (_tmpError.message == null) {
              statement.bindNull(10)
            } else {
              statement.bindText(10, _tmpError.message)
            }
            if (_tmpError.code == null) {
              statement.bindNull(11)
            } else {
              statement.bindLong(11, _tmpError.code.toLong())
            }
          } else {
            statement.bindNull(10)
            statement.bindNull(11)
          }
        }
      }

  /**
   * Updates the row whose entryId matches. OR REPLACE means that if the new values collide with
   * another row's unique constraint, that other row is deleted instead of the update failing.
   */
  private val __updateAdapterOfDatabaseConversationEntry: EntityDeleteOrUpdateAdapter<DatabaseConversationEntry> =
      object : EntityDeleteOrUpdateAdapter<DatabaseConversationEntry>() {
        protected override fun createQuery(): String =
            "UPDATE OR REPLACE `DatabaseConversationEntry` SET `senderDisplayName` = ?,`conversationId` = ?,`identifier` = ?,`entryType` = ?,`transcriptedTimestamp` = ?,`timestamp` = ?,`status` = ?,`entryId` = ?,`isDirty` = ?,`errorMessage` = ?,`errorCode` = ? WHERE `entryId` = ?"

        // Binds the same 11 SET values as the insert adapter, plus entryId again at 12 for the
        // WHERE clause.
        protected override fun bind(statement: SQLiteStatement, entity: DatabaseConversationEntry) {
          statement.bindText(1, entity.senderDisplayName)
          statement.bindBlob(2, convertUUIDToByte(entity.conversationId))
          statement.bindText(3, entity.identifier)
          statement.bindText(4, __ConversationEntryType_enumToString(entity.entryType))
          val _tmpTranscriptedTimestamp: Long? = entity.transcriptedTimestamp
          if (_tmpTranscriptedTimestamp == null) {
            statement.bindNull(5)
          } else {
            statement.bindLong(5, _tmpTranscriptedTimestamp)
          }
          statement.bindLong(6, entity.timestamp)
          statement.bindLong(7, ConversationEntryStatusConverter.statusToInt(entity.status).toLong())
          statement.bindText(8, entity.entryId)
          val _tmp: Int = if (entity.isDirty) 1 else 0
          statement.bindLong(9, _tmp.toLong())
          val _tmpError: DatabaseNetworkError? = entity.error
          if (_tmpError != null) {
            if (_tmpError.message == null) {
              statement.bindNull(10)
            } else {
              statement.bindText(10, _tmpError.message)
            }
            if (_tmpError.code == null) {
              statement.bindNull(11)
            } else {
              statement.bindLong(11, _tmpError.code.toLong())
            }
          } else {
            statement.bindNull(10)
            statement.bindNull(11)
          }
          // Placeholder 12 is the WHERE key. entryId is also rewritten at 8 with the same value,
          // so an update never moves a row to a different key.
          statement.bindText(12, entity.entryId)
        }
      }

  /**
   * Reads the whole table with no ordering, plus every relation, inside a read-only transaction.
   */
  public override suspend fun readAllConversationEntries(): List<DatabaseConversationEntryWithRelated> =
      performSuspending(__db, true, true) { _connection ->
    readAllConversationEntriesLambda11("SELECT * FROM DatabaseConversationEntry", this, _connection)
  }

  /**
   * LIMIT 1 returns at most one row even if several share the entryId.
   */
  public override suspend fun readConversationEntry(entryId: String): DatabaseConversationEntryWithRelated =
      performSuspending(__db, true, true) { _connection ->
    readConversationEntryLambda9("SELECT * FROM DatabaseConversationEntry WHERE entryId = ? LIMIT 1",
        entryId, this, _connection)
  }

  /**
   * Looks up by the identifier column, not by entryId.
   */
  public override suspend fun readConversationEntryWithId(id: String): DatabaseConversationEntry =
      performSuspending(__db, true, true) { _connection ->
    readConversationEntryWithIdLambda10("SELECT * FROM DatabaseConversationEntry WHERE identifier = ? LIMIT 1",
        id, this, _connection)
  }

  /**
   * Same query as readListAsFlow, run once instead of observed.
   */
  public override suspend fun readList(
    limit: Int,
    conversationId: UUID,
    timestamp: Long,
    isOlderThanTimestamp: Boolean,
  ): List<DatabaseConversationEntryWithRelated> = performSuspending(__db, true, true) { _connection ->
    readListLambda6("\n            \n            SELECT * FROM DatabaseConversationEntry\n            WHERE conversationId = ?\n                AND CASE WHEN ? THEN timestamp < ?\n                    ELSE timestamp > ? END\n            ORDER BY timestamp DESC\n        \n            LIMIT CASE WHEN ? = 0 THEN -1\n                ELSE ? END\n        ",
        conversationId, isOlderThanTimestamp, timestamp, limit, this, _connection)
  }

  /**
   * Emits a fresh list whenever any table listed below changes. The query picks one conversation's
   * entries on one side of timestamp, newest first. With isOlderThanTimestamp true, timestamp 1000
   * and limit 20, it returns up to 20 rows with timestamp below 1000.
   */
  public override fun readListAsFlow(
    limit: Int,
    conversationId: UUID,
    timestamp: Long,
    isOlderThanTimestamp: Boolean,
  ): Flow<List<DatabaseConversationEntryWithRelated>> {
    // A limit of 0 becomes LIMIT -1, which SQLite treats as no limit. Any other value is used as
    // given.
    val _sql: String =
        "\n            \n            SELECT * FROM DatabaseConversationEntry\n            WHERE conversationId = ?\n                AND CASE WHEN ? THEN timestamp < ?\n                    ELSE timestamp > ? END\n            ORDER BY timestamp DESC\n        \n            LIMIT CASE WHEN ? = 0 THEN -1\n                ELSE ? END\n        "
    // These are the tables the flow observes. Each relation loaded below reads from some of them.
    // A relation that reads a table missing from this list would not refresh the flow when that
    // table changes.
    return createFlow(__db, true, arrayOf(
        "DatabaseConversationEntryParticipantCrossRef", "DatabaseParticipant",
        "DatabaseAttachment", "DatabaseOptionItem", "DatabaseChoicesResponse",
        "DatabaseItemWithInteractionsCrossRef", "DatabaseItemWithInteractions",
        "DatabaseCarousel", "DatabaseRichLink", "DatabaseWebView",
        "DatabaseFormOptionItemCrossRef", "DatabaseSelectInput",
        "DatabaseDatePickerInput", "DatabaseTextInput", "DatabaseSingleInputSection",
        "DatabaseFormInputs", "DatabaseFormOptionItemSelectionCrossRef",
        "DatabaseInputValue", "DatabaseRecordResult", "DatabaseFormError",
        "DatabaseFormResponse", "DatabaseCitedReference", "DatabaseCitedInlineMetadata",
        "DatabaseCitedDetails", "DatabaseCitation", "DatabaseMessage",
        "DatabaseEntriesParticipantCrossRef", "DatabaseParticipantMenu",
        "DatabaseEntries", "DatabaseRoutingResult", "DatabaseRoutingWorkResult",
        "DatabaseStreamingToken", "DatabaseUnknownEntry", "DatabaseConversationEntry"))
        { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // SQLite has no boolean, so the flag is bound as 1 or 0 for the CASE WHEN test.
        var _argIndex: Int = 1
        _stmt.bindBlob(_argIndex, convertUUIDToByte(conversationId))
        _argIndex = 2
        val _tmp: Int = if (isOlderThanTimestamp) 1 else 0
        _stmt.bindLong(_argIndex, _tmp.toLong())
        // timestamp is bound twice because each CASE branch has its own placeholder. Only the
        // branch picked by the flag is used.
        _argIndex = 3
        _stmt.bindLong(_argIndex, timestamp)
        _argIndex = 4
        _stmt.bindLong(_argIndex, timestamp)
        // limit is also bound twice: once for the "= 0" test and once as the actual LIMIT value.
        _argIndex = 5
        _stmt.bindLong(_argIndex, limit.toLong())
        _argIndex = 6
        _stmt.bindLong(_argIndex, limit.toLong())
        // SELECT * gives no fixed column order, so indices are looked up by name. A missing or
        // renamed column throws here, before any row is read.
        val _columnIndexOfSenderDisplayName: Int =
            getColumnIndexOrThrow(_stmt, "senderDisplayName")
        val _columnIndexOfConversationId: Int = getColumnIndexOrThrow(_stmt, "conversationId")
        val _columnIndexOfIdentifier: Int = getColumnIndexOrThrow(_stmt, "identifier")
        val _columnIndexOfEntryType: Int = getColumnIndexOrThrow(_stmt, "entryType")
        val _columnIndexOfTranscriptedTimestamp: Int =
            getColumnIndexOrThrow(_stmt, "transcriptedTimestamp")
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfEntryId: Int = getColumnIndexOrThrow(_stmt, "entryId")
        val _columnIndexOfIsDirty: Int = getColumnIndexOrThrow(_stmt, "isDirty")
        val _columnIndexOfErrorMessage: Int = getColumnIndexOrThrow(_stmt, "errorMessage")
        val _columnIndexOfErrorCode: Int = getColumnIndexOrThrow(_stmt, "errorCode")
        // One map per relation, keyed by the parent column that relation joins on. The first pass
        // fills only the keys, and the fetch helpers below fill in the values.
        val _collectionSender: ArrayMap<String, DatabaseParticipant> = ArrayMap()
        val _collectionMessage: ArrayMap<String, DatabaseMessageWithRelated> =
            ArrayMap()
        val _collectionEntries: ArrayMap<String, ArrayList<DatabaseEntriesWithRelated>> =
            ArrayMap()
        val _collectionReplyTo: ArrayMap<String, DatabaseMessageWithRelated> = ArrayMap()
        val _collectionRef: ArrayMap<String, DatabaseMessageWithRelated> =
            ArrayMap()
        val _collectionRoutingResult: ArrayMap<String, DatabaseRoutingResult> =
            ArrayMap()
        val _collectionRoutingWorkResult: ArrayMap<String, DatabaseRoutingWorkResult>
            = ArrayMap()
        val _collectionTokens: ArrayMap<String, ArrayList<DatabaseStreamingToken>> =
            ArrayMap()
        val _collectionUnknownEntry: ArrayMap<String, DatabaseUnknownEntry> =
            ArrayMap()
        // First pass over the rows: collect every key so each relation can be fetched in one batch
        // instead of one query per row.
        while (_stmt.step()) {
          val _tmpKey: String
          val _tmpEntryId_1: String
          val _tmpKey_1: String
          val _tmpEntryId_2: String
          val _tmpKey_2: String
          val _tmpEntryId_3: String
          val _tmpKey_3: String
          val _tmpEntryId_4: String
          val _tmpEntryId_6: String
          _tmpKey = _stmt.getText(_columnIndexOfEntryId)
          // Duplicate keys collapse to a single map slot, so each related item is fetched once.
          _collectionSender.put(_tmpKey, null)
          _tmpEntryId_1 = _stmt.getText(_columnIndexOfEntryId)
          _collectionMessage.put(_tmpEntryId_1, null)
          _tmpKey_1 = _stmt.getText(_columnIndexOfEntryId)
          // The list-valued relations get an empty list up front. That way getValue in the second
          // pass never misses a key, and a parent with no children yields an empty list.
          if (!_collectionEntries.containsKey(_tmpKey_1)) {
            _collectionEntries.put(_tmpKey_1, ArrayList())
          }
          _tmpEntryId_2 = _stmt.getText(_columnIndexOfEntryId)
          _collectionReplyTo.put(_tmpEntryId_2, null)
          // The ref and tokens relations join on identifier. All the others join on entryId.
          _tmpKey_2 = _stmt.getText(_columnIndexOfIdentifier)
          _collectionRef.put(_tmpKey_2, null)
          _tmpEntryId_3 = _stmt.getText(_columnIndexOfEntryId)
          _collectionRoutingResult.put(_tmpEntryId_3, null)
          _tmpEntryId_4 = _stmt.getText(_columnIndexOfEntryId)
          _collectionRoutingWorkResult.put(_tmpEntryId_4, null)
          _tmpKey_3 = _stmt.getText(_columnIndexOfIdentifier)
          if (!_collectionTokens.containsKey(_tmpKey_3)) {
            _collectionTokens.put(_tmpKey_3, ArrayList())
          }
          _tmpEntryId_6 = _stmt.getText(_columnIndexOfEntryId)
          _collectionUnknownEntry.put(_tmpEntryId_6, null)
        }
        // Rewinds the statement so the same bound query can be stepped again. SQLite keeps the
        // bindings across reset. Both passes run in one transaction, so they see the same rows.
        _stmt.reset()
        // Each helper replaces the null or empty placeholders with rows from its relation table.
        // Keys with no match stay null or empty.
        __fetchRelationshipDatabaseParticipantAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseParticipant(_connection,
            _collectionSender)
        __fetchRelationshipDatabaseMessageAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageDatabaseMessageWithRelated(_connection,
            _collectionMessage)
        __fetchRelationshipDatabaseEntriesAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseEntriesWithRelated(_connection,
            _collectionEntries)
        __fetchRelationshipDatabaseMessageAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageDatabaseMessageWithRelated_1(_connection,
            _collectionReplyTo)
        __fetchRelationshipDatabaseMessageAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageDatabaseMessageWithRelated_1(_connection,
            _collectionRef)
        __fetchRelationshipDatabaseRoutingResultAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseRoutingResult(_connection,
            _collectionRoutingResult)
        __fetchRelationshipDatabaseRoutingWorkResultAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseRoutingWorkResult(_connection,
            _collectionRoutingWorkResult)
        __fetchRelationshipDatabaseStreamingTokenAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadStreamingTokenDatabaseStreamingToken(_connection,
            _collectionTokens)
        __fetchRelationshipDatabaseUnknownEntryAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseUnknownEntry(_connection,
            _collectionUnknownEntry)
        val _result: MutableList<DatabaseConversationEntryWithRelated> =
            ArrayList<DatabaseConversationEntryWithRelated>()
        // Second pass: build each entry and attach the relations already loaded into the maps.
        while (_stmt.step()) {
          lateinit var _tmpEntry: DatabaseConversationEntry
          val _tmpSenderDisplayName: String
          _tmpSenderDisplayName = _stmt.getText(_columnIndexOfSenderDisplayName)
          val _tmpConversationId: UUID
          _tmpConversationId = convertByteToUUID(_stmt.getBlob(_columnIndexOfConversationId))
          val _tmpIdentifier: String
          _tmpIdentifier = _stmt.getText(_columnIndexOfIdentifier)
          val _tmpEntryType: ConversationEntryType
          _tmpEntryType =
              __ConversationEntryType_stringToEnum(_stmt.getText(_columnIndexOfEntryType))
          val _tmpTranscriptedTimestamp: Long?
          if (_stmt.isNull(_columnIndexOfTranscriptedTimestamp)) {
            _tmpTranscriptedTimestamp = null
          } else {
            _tmpTranscriptedTimestamp = _stmt.getLong(_columnIndexOfTranscriptedTimestamp)
          }
          val _tmpTimestamp: Long
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
          val _tmpStatus: ConversationEntryStatus
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfStatus).toInt()
          _tmpStatus = ConversationEntryStatusConverter.intToStatus(_tmp_1)
          val _tmpEntryId: String
          _tmpEntryId = _stmt.getText(_columnIndexOfEntryId)
          val _tmpIsDirty: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfIsDirty).toInt()
          // Any non-zero value reads as true.
          _tmpIsDirty = _tmp_2 != 0
          // The error is null only when both columns are NULL. If just one is set, the result is a
          // DatabaseNetworkError with the other field null.
          val _tmpError: DatabaseNetworkError?
          if (_stmt.isNull(_columnIndexOfErrorMessage) &&
              _stmt.isNull(_columnIndexOfErrorCode)) {
            _tmpError = null
          } else {
            val _tmpMessage: String?
            if (_stmt.isNull(_columnIndexOfErrorMessage)) {
              _tmpMessage = null
            } else {
              _tmpMessage = _stmt.getText(_columnIndexOfErrorMessage)
            }
            val _tmpCode: Int?
            if (_stmt.isNull(_columnIndexOfErrorCode)) {
              _tmpCode = null
            } else {
              _tmpCode = _stmt.getLong(_columnIndexOfErrorCode).toInt()
            }
            _tmpError = DatabaseNetworkError(_tmpMessage, _tmpCode)
          }
          _tmpEntry =
              DatabaseConversationEntry(
              _tmpSenderDisplayName,
              _tmpConversationId,
              _tmpIdentifier,
              _tmpEntryType,
              _tmpTranscriptedTimestamp,
              _tmpTimestamp,
              _tmpStatus,
              _tmpError,
              _tmpEntryId,
              _tmpIsDirty,
            )
          val _tmpSenderKey: String
          _tmpSenderKey = _stmt.getText(_columnIndexOfEntryId)
          val _tmpSenderRelation: DatabaseParticipant? =
              _collectionSender.get(_tmpSenderKey)
          // sender is a required relation. An entry with no matching participant aborts the whole
          // read with an IllegalStateException instead of being skipped.
          if (_tmpSenderRelation == null) {
            error("Relationship item 'sender' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'entryId' and entityColumn named 'subject'.")
          }
          val _tmpMessageKey: String
          _tmpMessageKey = _stmt.getText(_columnIndexOfEntryId)
          val _tmpMessageRelation: DatabaseMessageWithRelated? =
              _collectionMessage.get(_tmpMessageKey)
          val _tmpEntriesKey: String
          _tmpEntriesKey = _stmt.getText(_columnIndexOfEntryId)
          // getValue cannot fail here, because the first pass put an empty list under every
          // entryId.
          val _tmpEntriesCollection: List<DatabaseEntriesWithRelated> =
              _collectionEntries.getValue(_tmpEntriesKey)
          val _tmpReplyToKey: String
          _tmpReplyToKey = _stmt.getText(_columnIndexOfEntryId)
          val _tmpReplyToRelation: DatabaseMessageWithRelated? =
              _collectionReplyTo.get(_tmpReplyToKey)
          val _tmpRefKey: String
          _tmpRefKey = _stmt.getText(_columnIndexOfIdentifier)
          val _tmpRefRelation: DatabaseMessageWithRelated? =
              _collectionRef.get(_tmpRefKey)
          val _tmpRoutingResultKey: String
          _tmpRoutingResultKey = _stmt.getText(_columnIndexOfEntryId)
          val _tmpRoutingResultRelation: DatabaseRoutingResult? =
              _collectionRoutingResult.get(_tmpRoutingResultKey)
          val _tmpRoutingWorkResultKey: String
          _tmpRoutingWorkResultKey = _stmt.getText(_columnIndexOfEntryId)
          val _tmpRoutingWorkResultRelation: DatabaseRoutingWorkResult? =
              _collectionRoutingWorkResult.get(_tmpRoutingWorkResultKey)
          val _tmpTokensKey: String
          _tmpTokensKey = _stmt.getText(_columnIndexOfIdentifier)
          // Keyed by identifier, matching the key the first pass used.
          val _tmpTokensCollection: List<DatabaseStreamingToken> =
              _collectionTokens.getValue(_tmpTokensKey)
          val _tmpUnknownEntryKey: String
          _tmpUnknownEntryKey = _stmt.getText(_columnIndexOfEntryId)
          val _tmpUnknownEntryRelation: DatabaseUnknownEntry? =
              _collectionUnknownEntry.get(_tmpUnknownEntryKey)
          _result.add(DatabaseConversationEntryWithRelated(
              _tmpEntry,
              _tmpSenderRelation,
              _tmpMessageRelation,
              _tmpEntriesCollection,
              _tmpReplyToRelation,
              _tmpRefRelation,
              _tmpRoutingResultRelation,
              _tmpRoutingWorkResultRelation,
              _tmpTokensCollection,
              _tmpUnknownEntryRelation,
          ))
        }
        // The list keeps the query's order, newest timestamp first.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The query has no LIMIT. LimitOffsetPagingSource adds LIMIT and OFFSET for each page and
   * invalidates the source when any of the listed tables changes.
   */
  public override fun readPagedList(
    conversationId: UUID,
    timestamp: Long,
    isOlderThanTimestamp: Boolean,
  ): PagingSource<Int, DatabaseConversationEntryWithRelated> {
    val _sql: String =
        "\n            SELECT * FROM DatabaseConversationEntry\n            WHERE conversationId = ?\n                AND CASE WHEN ? THEN timestamp < ?\n                    ELSE timestamp > ? END\n            ORDER BY timestamp DESC\n        "
    // Same binding order as readListAsFlow minus the limit arguments. The flag is bound as 1 or 0,
    // and timestamp is bound once per CASE branch.
    val _rawQuery: RoomRawQuery = RoomRawQuery(_sql) { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindBlob(_argIndex, convertUUIDToByte(conversationId))
      _argIndex = 2
      val _tmp: Int = if (isOlderThanTimestamp) 1 else 0
      _stmt.bindLong(_argIndex, _tmp.toLong())
      _argIndex = 3
      _stmt.bindLong(_argIndex, timestamp)
      _argIndex = 4
      _stmt.bindLong(_argIndex, timestamp)
    }
    return object : LimitOffsetPagingSource<DatabaseConversationEntryWithRelated>(_rawQuery, __db,
        "DatabaseConversationEntryParticipantCrossRef", "DatabaseParticipant", "DatabaseAttachment",
        "DatabaseOptionItem", "DatabaseChoicesResponse", "DatabaseItemWithInteractionsCrossRef",
        "DatabaseItemWithInteractions", "DatabaseCarousel", "DatabaseRichLink", "DatabaseWebView",
        "DatabaseFormOptionItemCrossRef", "DatabaseSelectInput", "DatabaseDatePickerInput", "DatabaseTextInput",
        "DatabaseSingleInputSection", "DatabaseFormInputs", "DatabaseFormOptionItemSelectionCrossRef",
        "DatabaseInputValue", "DatabaseRecordResult", "DatabaseFormError", "DatabaseFormResponse",
        "DatabaseCitedReference", "DatabaseCitedInlineMetadata", "DatabaseCitedDetails", "DatabaseCitation",
        "DatabaseMessage", "DatabaseEntriesParticipantCrossRef", "DatabaseParticipantMenu", "DatabaseEntries",
        "DatabaseRoutingResult", "DatabaseRoutingWorkResult", "DatabaseStreamingToken", "DatabaseUnknownEntry",
        "DatabaseConversationEntry") {
      // Maps one page of rows, loading every relation the same way as readListAsFlow.
      protected override suspend fun convertRows(limitOffsetQuery: RoomRawQuery, itemCount: Int):
          List<DatabaseConversationEntryWithRelated> = performSuspending(__db, true, true) { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare(limitOffsetQuery.sql)
        // The page query carries its own SQL and arguments. They must be bound before the first
        // step.
        limitOffsetQuery.getBindingFunction().invoke(_stmt)
        // Same two-pass loading as readListAsFlow, applied to one page of rows.
        try {
          val _columnIndexOfSenderDisplayName: Int =
              getColumnIndexOrThrow(_stmt, "senderDisplayName")
          val _columnIndexOfConversationId: Int = getColumnIndexOrThrow(_stmt, "conversationId")
          val _columnIndexOfIdentifier: Int = getColumnIndexOrThrow(_stmt, "identifier")
          val _columnIndexOfEntryType: Int = getColumnIndexOrThrow(_stmt, "entryType")
          val _columnIndexOfTranscriptedTimestamp: Int =
              getColumnIndexOrThrow(_stmt, "transcriptedTimestamp")
          val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
          val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
          val _columnIndexOfEntryId: Int = getColumnIndexOrThrow(_stmt, "entryId")
          val _columnIndexOfIsDirty: Int = getColumnIndexOrThrow(_stmt, "isDirty")
          val _columnIndexOfErrorMessage: Int = getColumnIndexOrThrow(_stmt, "errorMessage")
          val _columnIndexOfErrorCode: Int = getColumnIndexOrThrow(_stmt, "errorCode")
          val _collectionSender: ArrayMap<String, DatabaseParticipant> = ArrayMap()
          val _collectionMessage: ArrayMap<String, DatabaseMessageWithRelated> = ArrayMap()
          val _collectionEntries: ArrayMap<String, ArrayList<DatabaseEntriesWithRelated>> = ArrayMap()
          val _collectionReplyTo: ArrayMap<String, DatabaseMessageWithRelated> = ArrayMap()
          val _collectionRef: ArrayMap<String, DatabaseMessageWithRelated> = ArrayMap()
          val _collectionRoutingResult: ArrayMap<String, DatabaseRoutingResult> = ArrayMap()
          val _collectionRoutingWorkResult: ArrayMap<String, DatabaseRoutingWorkResult> = ArrayMap()
          val _collectionTokens: ArrayMap<String, ArrayList<DatabaseStreamingToken>> = ArrayMap()
          val _collectionUnknownEntry: ArrayMap<String, DatabaseUnknownEntry> = ArrayMap()
          while (_stmt.step()) {
            _collectionSender.put(_stmt.getText(_columnIndexOfEntryId), null)
            _collectionMessage.put(_stmt.getText(_columnIndexOfEntryId), null)
            val _tmpKey_1: String = _stmt.getText(_columnIndexOfEntryId)
            if (!_collectionEntries.containsKey(_tmpKey_1)) {
              _collectionEntries.put(_tmpKey_1, ArrayList())
            }
            _collectionReplyTo.put(_stmt.getText(_columnIndexOfEntryId), null)
            _collectionRef.put(_stmt.getText(_columnIndexOfIdentifier), null)
            _collectionRoutingResult.put(_stmt.getText(_columnIndexOfEntryId), null)
            _collectionRoutingWorkResult.put(_stmt.getText(_columnIndexOfEntryId), null)
            val _tmpKey_3: String = _stmt.getText(_columnIndexOfIdentifier)
            if (!_collectionTokens.containsKey(_tmpKey_3)) {
              _collectionTokens.put(_tmpKey_3, ArrayList())
            }
            _collectionUnknownEntry.put(_stmt.getText(_columnIndexOfEntryId), null)
          }
          // Rewinds the page query for the second pass. The bindings stay in place.
          _stmt.reset()
          __fetchRelationshipDatabaseParticipantAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseParticipant(_connection,
              _collectionSender)
          __fetchRelationshipDatabaseMessageAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageDatabaseMessageWithRelated(_connection,
              _collectionMessage)
          __fetchRelationshipDatabaseEntriesAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseEntriesWithRelated(_connection,
              _collectionEntries)
          __fetchRelationshipDatabaseMessageAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageDatabaseMessageWithRelated_1(_connection,
              _collectionReplyTo)
          __fetchRelationshipDatabaseMessageAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageDatabaseMessageWithRelated_1(_connection,
              _collectionRef)
          __fetchRelationshipDatabaseRoutingResultAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseRoutingResult(_connection,
              _collectionRoutingResult)
          __fetchRelationshipDatabaseRoutingWorkResultAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseRoutingWorkResult(_connection,
              _collectionRoutingWorkResult)
          __fetchRelationshipDatabaseStreamingTokenAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadStreamingTokenDatabaseStreamingToken(_connection,
              _collectionTokens)
          __fetchRelationshipDatabaseUnknownEntryAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseUnknownEntry(_connection,
              _collectionUnknownEntry)
          val _result: MutableList<DatabaseConversationEntryWithRelated> =
              ArrayList<DatabaseConversationEntryWithRelated>()
          while (_stmt.step()) {
            val _tmpTranscriptedTimestamp: Long? =
                if (_stmt.isNull(_columnIndexOfTranscriptedTimestamp)) null
                else _stmt.getLong(_columnIndexOfTranscriptedTimestamp)
            val _tmpError: DatabaseNetworkError?
            if (_stmt.isNull(_columnIndexOfErrorMessage) &&
                _stmt.isNull(_columnIndexOfErrorCode)) {
              _tmpError = null
            } else {
              val _tmpMessage: String? =
                  if (_stmt.isNull(_columnIndexOfErrorMessage)) null
                  else _stmt.getText(_columnIndexOfErrorMessage)
              val _tmpCode: Int? =
                  if (_stmt.isNull(_columnIndexOfErrorCode)) null
                  else _stmt.getLong(_columnIndexOfErrorCode).toInt()
              _tmpError = DatabaseNetworkError(_tmpMessage, _tmpCode)
            }
            val _tmpEntry: DatabaseConversationEntry =
                DatabaseConversationEntry(
                _stmt.getText(_columnIndexOfSenderDisplayName),
                convertByteToUUID(_stmt.getBlob(_columnIndexOfConversationId)),
                _stmt.getText(_columnIndexOfIdentifier),
                __ConversationEntryType_stringToEnum(_stmt.getText(_columnIndexOfEntryType)),
                _tmpTranscriptedTimestamp,
                _stmt.getLong(_columnIndexOfTimestamp),
                ConversationEntryStatusConverter.intToStatus(_stmt.getLong(_columnIndexOfStatus).toInt()),
                _tmpError,
                _stmt.getText(_columnIndexOfEntryId),
                _stmt.getLong(_columnIndexOfIsDirty).toInt() != 0,
              )
            val _tmpSenderRelation: DatabaseParticipant? =
                _collectionSender.get(_stmt.getText(_columnIndexOfEntryId))
            // A page containing an entry with no sender fails the whole load.
            if (_tmpSenderRelation == null) {
              error("Relationship item 'sender' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'entryId' and entityColumn named 'subject'.")
            }
            _result.add(DatabaseConversationEntryWithRelated(
                _tmpEntry,
                _tmpSenderRelation,
                _collectionMessage.get(_stmt.getText(_columnIndexOfEntryId)),
                _collectionEntries.getValue(_stmt.getText(_columnIndexOfEntryId)),
                _collectionReplyTo.get(_stmt.getText(_columnIndexOfEntryId)),
                _collectionRef.get(_stmt.getText(_columnIndexOfIdentifier)),
                _collectionRoutingResult.get(_stmt.getText(_columnIndexOfEntryId)),
                _collectionRoutingWorkResult.get(_stmt.getText(_columnIndexOfEntryId)),
                _collectionTokens.getValue(_stmt.getText(_columnIndexOfIdentifier)),
                _collectionUnknownEntry.get(_stmt.getText(_columnIndexOfEntryId)),
            ))
          }
          _result
        } finally {
          _stmt.close()
        }
      }
    }
  }

  /**
   * Returns the number of rows deleted.
   */
  public override suspend fun delete(obj: DatabaseConversationEntry): Int =
      performSuspending(__db, false, true) { _connection ->
    deleteLambda4(this, obj, _connection)
  }

  /**
   * Returns the row id from the insert.
   */
  public override suspend fun insert(obj: DatabaseConversationEntry): Long =
      performSuspending(__db, false, true) { _connection ->
    insertLambda0(this, obj, _connection)
  }

  /**
   * Returns one row id per entry, in input order.
   */
  public override suspend fun insert(obj: List<DatabaseConversationEntry>): List<Long> =
      performSuspending(__db, false, true) { _connection ->
    insertLambda1(this, obj, _connection)
  }

  /**
   * Blocks the calling thread, unlike the suspending insert. It uses the same OR ABORT insert and
   * returns the new row id.
   */
  public override fun save(entry: DatabaseConversationEntry): Long =
      performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfDatabaseConversationEntry_1.insertAndReturnId(_connection, entry)
  }

  /**
   * Blocks the calling thread. Ids come back in input order, and one conflict aborts with an
   * error.
   */
  public override fun save(entries: List<DatabaseConversationEntry>): List<Long> =
      performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfDatabaseConversationEntry_1.insertAndReturnIdsList(_connection, entries)
  }

  /**
   * Returns the number of rows changed, or 0 when no row has this entryId.
   */
  public override suspend fun update(obj: DatabaseConversationEntry): Int =
      performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfDatabaseConversationEntry.handle(_connection, obj)
  }

  /**
   * The argument is matched against both entryId and identifier, so either id can be passed. A
   * null message or code clears that column. The result is the number of rows changed by this
   * UPDATE.
   */
  public override suspend fun updateError(
    entryId: String,
    errorMessage: String?,
    errorCode: Int?,
  ): Int = performSuspending(__db, false, true) { _connection ->
    val _sql: String =
        "\n        UPDATE DatabaseConversationEntry SET errorMessage = ?, errorCode = ? WHERE (entryId = ? OR identifier = ?)\n        "
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      if (errorMessage == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindText(_argIndex, errorMessage)
      }
      _argIndex = 2
      if (errorCode == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindLong(_argIndex, errorCode.toLong())
      }
      // Placeholders 3 and 4 take the same value, one for each side of the OR.
      _argIndex = 3
      _stmt.bindText(_argIndex, entryId)
      _argIndex = 4
      _stmt.bindText(_argIndex, entryId)
      _stmt.step()
      getTotalChangedRows(_connection)
    } finally {
      _stmt.close()
    }
  }

  /**
   * The status only changes when the row's stored status is 1, or is at or below the new status.
   * If the new status converts to 3, rows at 1, 2 or 3 are updated and a row at 4 is left as it
   * is. The return value is the number of rows changed, so 0 can mean the row was not found or was
   * already past the new status.
   */
  public override suspend fun updateStatus(entryId: String, status: ConversationEntryStatus): Int =
      performSuspending(__db, false, true) { _connection ->
    val _sql: String =
        "\n        UPDATE DatabaseConversationEntry SET status = ? WHERE (entryId = ? OR identifier = ?)\n        AND (status = 1 OR status <= ?)\n        "
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      // The new status is bound twice: once as the SET value and once as the upper bound at
      // placeholder 4.
      _stmt.bindLong(_argIndex, ConversationEntryStatusConverter.statusToInt(status).toLong())
      _argIndex = 2
      _stmt.bindText(_argIndex, entryId)
      _argIndex = 3
      _stmt.bindText(_argIndex, entryId)
      _argIndex = 4
      _stmt.bindLong(_argIndex, ConversationEntryStatusConverter.statusToInt(status).toLong())
      _stmt.step()
      getTotalChangedRows(_connection)
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    /**
     * This DAO needs no type converter instances supplied at runtime.
     * ConversationEntryStatusConverter is called directly.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
