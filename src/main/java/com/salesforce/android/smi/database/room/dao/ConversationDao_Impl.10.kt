package com.salesforce.android.smi.database.room.dao

import androidx.collection.ArrayMap
import androidx.collection.LongSparseArray
import androidx.paging.PagingSource
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomRawQuery
import androidx.room.coroutines.createFlow
import androidx.room.paging.LimitOffsetPagingSource
import androidx.room.util.ByteArrayWrapper
import androidx.room.util.convertByteToUUID
import androidx.room.util.convertUUIDToByte
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.salesforce.android.smi.database.room.converters.PreChatErrorTypeConverter
import com.salesforce.android.smi.database.room.model.DatabaseConversation
import com.salesforce.android.smi.database.room.model.DatabaseConversationEntryWithRelated
import com.salesforce.android.smi.database.room.model.DatabaseConversationWithRelated
import com.salesforce.android.smi.database.room.model.DatabaseParticipantWithRelated
import com.salesforce.android.smi.database.room.model.partialEntities.ConversationInboundHighWatermarkUpdate
import com.salesforce.android.smi.database.room.model.partialEntities.ConversationOutboundHighWatermarkUpdate
import com.salesforce.android.smi.database.room.model.prechat.DatabaseTermsAndConditions
import com.salesforce.android.smi.database.room.model.prechat.choicelist.DatabasePreChatFieldWithChoiceList
import com.salesforce.android.smi.database.room.model.views.DatabaseActiveParticipant
import com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType
import kotlinx.coroutines.flow.Flow
import java.util.UUID
import kotlin.reflect.KClass

@Suppress(
    "CAST_NEVER_SUCCEEDS",
    "ArrayInDataClass",
    "EnumEntryName",
    "RemoveRedundantQualifierName",
    "UNCHECKED_CAST",
    "KotlinRedundantDiagnosticSuppress",
)
/**
 * DAO for DatabaseConversation. Each read loads a conversation with its participants, pre-chat
 * fields, inbound and outbound high-watermark entries, active participants, last-activity entry
 * and two entry lists. These are filled by the relation fetch helpers after the main query has
 * run.
 */
public class ConversationDao_Impl(
    __db: RoomDatabase,
) : ConversationDao() {
  private val __db: RoomDatabase

  /**
   * Full-row update adapter. The other two adapters touch only one watermark column plus
   * lastActivityTimestamp.
   */
  private val __updateAdapterOfDatabaseConversation: EntityDeleteOrUpdateAdapter<DatabaseConversation>

  private val __updateAdapterOfConversationInboundHighWatermarkUpdateAsDatabaseConversation:
      EntityDeleteOrUpdateAdapter<ConversationInboundHighWatermarkUpdate>

  private val __updateAdapterOfConversationOutboundHighWatermarkUpdateAsDatabaseConversation:
      EntityDeleteOrUpdateAdapter<ConversationOutboundHighWatermarkUpdate>

  init {
    this.__db = __db
    this.__updateAdapterOfDatabaseConversation = object :
        EntityDeleteOrUpdateAdapter<DatabaseConversation>() {
      // UPDATE OR ABORT: a constraint violation aborts this statement and undoes its changes, and
      // the error is raised instead of a row count being returned.
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `DatabaseConversation` SET `identifier` = ?,`developerName` = ?,`createdAt` = ?,`inboundHighWatermarkEntryId` = ?,`outboundHighWatermarkEntryId` = ?,`lastActivityTimestamp` = ?,`preChatSubmissionTimestamp` = ?,`isTermsAndConditionsEnabled` = ?,`isTermsAndConditionsRequired` = ?,`label` = ?,`isChecked` = ?,`errorType` = ? WHERE `identifier` = ?"

      // Parameters 1 to 12 follow the SET column order, and parameter 13 is the WHERE key.
      // identifier is bound both as the new value and as the match key, so this update never
      // changes a row's identifier.
      protected override fun bind(statement: SQLiteStatement, entity: DatabaseConversation) {
        statement.bindBlob(1, convertUUIDToByte(entity.identifier))
        statement.bindText(2, entity.developerName)
        val _tmpCreatedAt: Long? = entity.createdAt
        if (_tmpCreatedAt == null) {
          statement.bindNull(3)
        } else {
          statement.bindLong(3, _tmpCreatedAt)
        }
        val _tmpInboundHighWatermarkEntryId: String? = entity.inboundHighWatermarkEntryId
        if (_tmpInboundHighWatermarkEntryId == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpInboundHighWatermarkEntryId)
        }
        val _tmpOutboundHighWatermarkEntryId: String? = entity.outboundHighWatermarkEntryId
        if (_tmpOutboundHighWatermarkEntryId == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpOutboundHighWatermarkEntryId)
        }
        statement.bindLong(6, entity.lastActivityTimestamp)
        val _tmpPreChatSubmissionTimestamp: Long? = entity.preChatSubmissionTimestamp
        if (_tmpPreChatSubmissionTimestamp == null) {
          statement.bindNull(7)
        } else {
          statement.bindLong(7, _tmpPreChatSubmissionTimestamp)
        }
        // termsAndConditions is stored in columns of the conversation row itself. When it is null,
        // columns 8 to 12 are all bound NULL, so the read side rebuilds it as null.
        val _tmpTermsAndConditions: DatabaseTermsAndConditions? = entity.termsAndConditions
        if (_tmpTermsAndConditions != null) {
          val _tmp: Int = if (_tmpTermsAndConditions.isEnabled) 1 else 0
          statement.bindLong(8, _tmp.toLong())
          // isRequired keeps its null, so the column holds NULL, 0 or 1.
          val _tmp_1: Int? = if (_tmpTermsAndConditions.isRequired == null) null else if (_tmpTermsAndConditions.isRequired) 1 else 0
          if (_tmp_1 == null) {
            statement.bindNull(9)
          } else {
            statement.bindLong(9, _tmp_1.toLong())
          }
          val _tmpLabel: String? = _tmpTermsAndConditions.label
          if (_tmpLabel == null) {
            statement.bindNull(10)
          } else {
            statement.bindText(10, _tmpLabel)
          }
          val _tmp_2: Int = if (_tmpTermsAndConditions.isChecked) 1 else 0
          statement.bindLong(11, _tmp_2.toLong())
          // errorType is stored as text through PreChatErrorTypeConverter and read back with
          // stringToStatus.
          val _tmp_3: String = PreChatErrorTypeConverter.statusToString(_tmpTermsAndConditions.errorType)
          statement.bindText(12, _tmp_3)
        } else {
          statement.bindNull(8)
          statement.bindNull(9)
          statement.bindNull(10)
          statement.bindNull(11)
          statement.bindNull(12)
        }
        statement.bindBlob(13, convertUUIDToByte(entity.identifier))
      }
    }
    // Partial update that changes only inboundHighWatermarkEntryId and lastActivityTimestamp.
    // lastActivityTimestamp is written exactly as given, without the forward-only check used by
    // updateLastActivityTimestamp.
    this.__updateAdapterOfConversationInboundHighWatermarkUpdateAsDatabaseConversation = object :
        EntityDeleteOrUpdateAdapter<ConversationInboundHighWatermarkUpdate>() {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `DatabaseConversation` SET `inboundHighWatermarkEntryId` = ?,`lastActivityTimestamp` = ? WHERE `identifier` = ?"

      protected override fun bind(statement: SQLiteStatement,
          entity: ConversationInboundHighWatermarkUpdate) {
        val _tmpInboundHighWatermarkEntryId: String? = entity.inboundHighWatermarkEntryId
        if (_tmpInboundHighWatermarkEntryId == null) {
          statement.bindNull(1)
        } else {
          statement.bindText(1, _tmpInboundHighWatermarkEntryId)
        }
        statement.bindLong(2, entity.lastActivityTimestamp)
        statement.bindBlob(3, convertUUIDToByte(entity.identifier))
      }
    }
    // Partial update that changes only outboundHighWatermarkEntryId and lastActivityTimestamp.
    // lastActivityTimestamp is written as given, so it can move backwards.
    this.__updateAdapterOfConversationOutboundHighWatermarkUpdateAsDatabaseConversation = object :
        EntityDeleteOrUpdateAdapter<ConversationOutboundHighWatermarkUpdate>() {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `DatabaseConversation` SET `outboundHighWatermarkEntryId` = ?,`lastActivityTimestamp` = ? WHERE `identifier` = ?"

      protected override fun bind(statement: SQLiteStatement,
          entity: ConversationOutboundHighWatermarkUpdate) {
        val _tmpOutboundHighWatermarkEntryId: String? = entity.outboundHighWatermarkEntryId
        if (_tmpOutboundHighWatermarkEntryId == null) {
          statement.bindNull(1)
        } else {
          statement.bindText(1, _tmpOutboundHighWatermarkEntryId)
        }
        statement.bindLong(2, entity.lastActivityTimestamp)
        statement.bindBlob(3, convertUUIDToByte(entity.identifier))
      }
    }
  }

  public override suspend fun read(conversationId: UUID): DatabaseConversationWithRelated? {
    // The read runs with the read-only flag set and inside a transaction, so the conversation row
    // and its related rows come from one consistent state.
    return performSuspending(__db, true, true) { _connection ->
      val _stmtSql: String = "SELECT * FROM DatabaseConversation WHERE identifier = ? LIMIT 1"
      return@performSuspending readConversation(_stmtSql, conversationId, this@ConversationDao_Impl, _connection)
    }
  }

  public override suspend fun readList(
    limit: Int,
    conversationId: UUID?,
    timestamp: Long,
    orderByActivityDescending: Boolean,
    isOlderThanTimestamp: Boolean,
  ): List<DatabaseConversationWithRelated> {
    // The WHERE clause treats a NULL createdAt as 0. With isOlderThanTimestamp true and timestamp
    // 1000, a row with no createdAt passes, because 0 < 1000. With isOlderThanTimestamp false,
    // that same row passes only when timestamp is negative.
    return performSuspending(__db, true, true) { _connection ->
      val _stmtSql: String = "\n            \n            SELECT * FROM DatabaseConversation\n            WHERE\n                CASE WHEN ? THEN IFNULL(createdAt, 0) < ?\n                    ELSE IFNULL(createdAt, 0) > ? END\n                AND CASE WHEN ? IS NOT NULL THEN identifier = ?\n                    ELSE identifier = identifier END\n            ORDER BY\n                CASE WHEN ? THEN lastActivityTimestamp END DESC,\n                createdAt DESC\n        \n            LIMIT CASE WHEN ? = 0 THEN -1\n                ELSE ? END\n        "
      return@performSuspending readConversationList(_stmtSql, isOlderThanTimestamp, timestamp, conversationId, orderByActivityDescending, limit, this@ConversationDao_Impl, _connection)
    }
  }

  public override fun readListAsFlow(
    limit: Int,
    conversationId: UUID?,
    timestamp: Long,
    orderByActivityDescending: Boolean,
    isOlderThanTimestamp: Boolean,
  ): Flow<List<DatabaseConversationWithRelated>> {
    // This table list covers every table the related objects are loaded from, and a change in any
    // of them re-runs the query. A relation whose table is missing from this list would not cause
    // a new emission when that table changes.
    return createFlow(__db, true, arrayOf(
        "DatabaseConversationParticipantCrossRef",
        "DatabaseParticipant",
        "DatabaseChoiceListCrossRef",
        "DatabaseChoiceListValue",
        "DatabasePreChatField",
        "DatabaseConversationEntryParticipantCrossRef",
        "DatabaseAttachment",
        "DatabaseOptionItem",
        "DatabaseChoicesResponse",
        "DatabaseItemWithInteractionsCrossRef",
        "DatabaseItemWithInteractions",
        "DatabaseCarousel",
        "DatabaseRichLink",
        "DatabaseWebView",
        "DatabaseFormOptionItemCrossRef",
        "DatabaseSelectInput",
        "DatabaseDatePickerInput",
        "DatabaseTextInput",
        "DatabaseSingleInputSection",
        "DatabaseFormInputs",
        "DatabaseFormOptionItemSelectionCrossRef",
        "DatabaseInputValue",
        "DatabaseRecordResult",
        "DatabaseFormError",
        "DatabaseFormResponse",
        "DatabaseCitedReference",
        "DatabaseCitedInlineMetadata",
        "DatabaseCitedDetails",
        "DatabaseCitation",
        "DatabaseMessage",
        "DatabaseEntriesParticipantCrossRef",
        "DatabaseParticipantMenu",
        "DatabaseEntries",
        "DatabaseRoutingResult",
        "DatabaseRoutingWorkResult",
        "DatabaseStreamingToken",
        "DatabaseUnknownEntry",
        "DatabaseConversationEntry",
        "DatabaseActiveParticipant",
        "DatabaseUnreadMessageConversationEntries",
        "DatabaseConversation"), {
        _connection ->
      val _stmt: SQLiteStatement = _connection.prepare("\n            \n            SELECT * FROM DatabaseConversation\n            WHERE\n                CASE WHEN ? THEN IFNULL(createdAt, 0) < ?\n                    ELSE IFNULL(createdAt, 0) > ? END\n                AND CASE WHEN ? IS NOT NULL THEN identifier = ?\n                    ELSE identifier = identifier END\n            ORDER BY\n                CASE WHEN ? THEN lastActivityTimestamp END DESC,\n                createdAt DESC\n        \n            LIMIT CASE WHEN ? = 0 THEN -1\n                ELSE ? END\n        ")
      try {
        var _argIndex: Int = 1
        val _tmp: Int = if (isOlderThanTimestamp) 1 else 0
        _stmt.bindLong(_argIndex, _tmp.toLong())
        // timestamp is bound twice because the query uses it in both CASE branches. Only one
        // branch is evaluated per row, but both placeholders must be filled.
        _argIndex = 2
        _stmt.bindLong(_argIndex, timestamp)
        _argIndex = 3
        _stmt.bindLong(_argIndex, timestamp)
        _argIndex = 4
        // conversationId fills both the IS NOT NULL test and the equality test. When it is null,
        // the filter becomes identifier = identifier, which holds for every row with a non-NULL
        // identifier.
        if (conversationId == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindBlob(_argIndex, convertUUIDToByte(conversationId))
        }
        _argIndex = 5
        if (conversationId == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindBlob(_argIndex, convertUUIDToByte(conversationId))
        }
        // When orderByActivityDescending is false, the CASE yields NULL for every row. That sort
        // key then ties everywhere, and rows are ordered by createdAt DESC alone.
        _argIndex = 6
        val _tmp_1: Int = if (orderByActivityDescending) 1 else 0
        _stmt.bindLong(_argIndex, _tmp_1.toLong())
        // Parameters 7 and 8 both carry limit, because each placeholder in "CASE WHEN ? = 0 THEN
        // -1 ELSE ? END" is bound separately. A limit of 0 becomes -1, which SQLite reads as no
        // limit. So a limit of 0 returns every matching row, and a limit of 20 returns at most 20.
        _argIndex = 7
        _stmt.bindLong(_argIndex, limit.toLong())
        _argIndex = 8
        _stmt.bindLong(_argIndex, limit.toLong())
        val _columnIndexOfIdentifier: Int = getColumnIndexOrThrow(_stmt, "identifier")
        val _columnIndexOfDeveloperName: Int = getColumnIndexOrThrow(_stmt, "developerName")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfInboundHighWatermarkEntryId: Int = getColumnIndexOrThrow(_stmt, "inboundHighWatermarkEntryId")
        val _columnIndexOfOutboundHighWatermarkEntryId: Int = getColumnIndexOrThrow(_stmt, "outboundHighWatermarkEntryId")
        val _columnIndexOfLastActivityTimestamp: Int = getColumnIndexOrThrow(_stmt, "lastActivityTimestamp")
        val _columnIndexOfPreChatSubmissionTimestamp: Int = getColumnIndexOrThrow(_stmt, "preChatSubmissionTimestamp")
        val _columnIndexOfIsEnabled: Int = getColumnIndexOrThrow(_stmt, "isTermsAndConditionsEnabled")
        val _columnIndexOfIsRequired: Int = getColumnIndexOrThrow(_stmt, "isTermsAndConditionsRequired")
        val _columnIndexOfLabel: Int = getColumnIndexOrThrow(_stmt, "label")
        val _columnIndexOfIsChecked: Int = getColumnIndexOrThrow(_stmt, "isChecked")
        val _columnIndexOfErrorType: Int = getColumnIndexOrThrow(_stmt, "errorType")
        // List relations are keyed by conversation identifier. The watermark maps are keyed by
        // entry id, and the last-activity map is keyed by timestamp.
        val _collectionParticipant: ArrayMap<ByteArrayWrapper, ArrayList<DatabaseParticipantWithRelated>> = ArrayMap()
        val _collectionPrechatList: ArrayMap<ByteArrayWrapper,
            ArrayList<DatabasePreChatFieldWithChoiceList>> = ArrayMap()
        val _collectionInboundHighWatermarkEntry: ArrayMap<String, DatabaseConversationEntryWithRelated?> = ArrayMap()
        val _collectionOutboundHighWatermarkEntry: ArrayMap<String, DatabaseConversationEntryWithRelated?> = ArrayMap()
        val _collectionParticipants: ArrayMap<ByteArrayWrapper, ArrayList<DatabaseActiveParticipant>> = ArrayMap()
        val _collectionLastActivityEntry: LongSparseArray<DatabaseConversationEntryWithRelated?> = LongSparseArray()
        val _collectionEntries: ArrayMap<ByteArrayWrapper,
            ArrayList<DatabaseConversationEntryWithRelated>> = ArrayMap()
        val _collectionEntries_1: ArrayMap<ByteArrayWrapper,
            ArrayList<DatabaseConversationEntryWithRelated>> = ArrayMap()
        // First pass: only keys are collected. Each list map is seeded with an empty list per
        // conversation, so the second pass's getValue never throws for a conversation that has no
        // related rows; it gets an empty list instead.
        while (_stmt.step()) {
          // ByteArrayWrapper wraps the blob because ByteArray equality is by reference. Two reads
          // of the same identifier return different arrays, which would never match as plain map
          // keys.
          val _tmpKey: ByteArrayWrapper = ByteArrayWrapper(_stmt.getBlob(_columnIndexOfIdentifier))
          if (!_collectionParticipant.containsKey(_tmpKey)) {
            _collectionParticipant.put(_tmpKey, ArrayList())
          }
          val _tmpKey_1: ByteArrayWrapper = ByteArrayWrapper(_stmt.getBlob(_columnIndexOfIdentifier))
          if (!_collectionPrechatList.containsKey(_tmpKey_1)) {
            _collectionPrechatList.put(_tmpKey_1, ArrayList())
          }
          val _tmpKey_2: String?
          if (_stmt.isNull(_columnIndexOfInboundHighWatermarkEntryId)) {
            _tmpKey_2 = null
          } else {
            _tmpKey_2 = _stmt.getText(_columnIndexOfInboundHighWatermarkEntryId)
          }
          // A NULL watermark id adds no key, so nothing is looked up for it and the related entry
          // stays null.
          if (_tmpKey_2 != null) {
            _collectionInboundHighWatermarkEntry.put(_tmpKey_2, null)
          }
          val _tmpKey_3: String?
          if (_stmt.isNull(_columnIndexOfOutboundHighWatermarkEntryId)) {
            _tmpKey_3 = null
          } else {
            _tmpKey_3 = _stmt.getText(_columnIndexOfOutboundHighWatermarkEntryId)
          }
          if (_tmpKey_3 != null) {
            _collectionOutboundHighWatermarkEntry.put(_tmpKey_3, null)
          }
          val _tmpKey_4: ByteArrayWrapper = ByteArrayWrapper(_stmt.getBlob(_columnIndexOfIdentifier))
          if (!_collectionParticipants.containsKey(_tmpKey_4)) {
            _collectionParticipants.put(_tmpKey_4, ArrayList())
          }
          // This map is keyed by lastActivityTimestamp, not by identifier. Conversations with
          // equal lastActivityTimestamp values share one slot and are given the same last-activity
          // entry.
          val _tmpKey_5: Long = _stmt.getLong(_columnIndexOfLastActivityTimestamp)
          _collectionLastActivityEntry.put(_tmpKey_5, null)
          val _tmpKey_6: ByteArrayWrapper = ByteArrayWrapper(_stmt.getBlob(_columnIndexOfIdentifier))
          if (!_collectionEntries.containsKey(_tmpKey_6)) {
            _collectionEntries.put(_tmpKey_6, ArrayList())
          }
          val _tmpKey_7: ByteArrayWrapper = ByteArrayWrapper(_stmt.getBlob(_columnIndexOfIdentifier))
          if (!_collectionEntries_1.containsKey(_tmpKey_7)) {
            _collectionEntries_1.put(_tmpKey_7, ArrayList())
          }
        }
        // reset rewinds the statement so the second loop steps through the same rows again. The
        // relation fetches must run between the two passes, because the second pass reads related
        // data only from the maps.
        _stmt.reset()
        // Each fetch fills its map in place, replacing the seeded empty lists and nulls with
        // loaded rows. The inbound and outbound maps share one fetch helper because both are keyed
        // by conversation entry id.
        __fetchRelationshipDatabaseParticipantAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseParticipantWithRelated(_connection,
            _collectionParticipant)
        __fetchRelationshipDatabasePreChatFieldAscomSalesforceAndroidSmiDatabaseRoomModelPrechatChoicelistDatabasePreChatFieldWithChoiceList(_connection,
            _collectionPrechatList)
        __fetchRelationshipDatabaseConversationEntryAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseConversationEntryWithRelated(_connection,
            _collectionInboundHighWatermarkEntry)
        __fetchRelationshipDatabaseConversationEntryAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseConversationEntryWithRelated(_connection,
            _collectionOutboundHighWatermarkEntry)
        __fetchRelationshipDatabaseActiveParticipantAscomSalesforceAndroidSmiDatabaseRoomModelViewsDatabaseActiveParticipant(_connection,
            _collectionParticipants)
        __fetchRelationshipDatabaseConversationEntryAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseConversationEntryWithRelated_1(_connection,
            _collectionLastActivityEntry)
        __fetchRelationshipDatabaseConversationEntryAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseConversationEntryWithRelated_2(_connection,
            _collectionEntries)
        __fetchRelationshipDatabaseConversationEntryAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseConversationEntryWithRelated_3(_connection,
            _collectionEntries_1)
        val _result: MutableList<DatabaseConversationWithRelated> = mutableListOf()
        // Second pass: builds one DatabaseConversationWithRelated per row, in query order, taking
        // related data only from the filled maps.
        while (_stmt.step()) {
          val _item: DatabaseConversationWithRelated
          val _tmpConversation: DatabaseConversation
          val _tmpIdentifier: UUID
          _tmpIdentifier = convertByteToUUID(_stmt.getBlob(_columnIndexOfIdentifier))
          val _tmpDeveloperName: String
          _tmpDeveloperName = _stmt.getText(_columnIndexOfDeveloperName)
          val _tmpCreatedAt: Long?
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmpCreatedAt = null
          } else {
            _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
          }
          val _tmpInboundHighWatermarkEntryId: String?
          if (_stmt.isNull(_columnIndexOfInboundHighWatermarkEntryId)) {
            _tmpInboundHighWatermarkEntryId = null
          } else {
            _tmpInboundHighWatermarkEntryId = _stmt.getText(_columnIndexOfInboundHighWatermarkEntryId)
          }
          val _tmpOutboundHighWatermarkEntryId: String?
          if (_stmt.isNull(_columnIndexOfOutboundHighWatermarkEntryId)) {
            _tmpOutboundHighWatermarkEntryId = null
          } else {
            _tmpOutboundHighWatermarkEntryId = _stmt.getText(_columnIndexOfOutboundHighWatermarkEntryId)
          }
          val _tmpLastActivityTimestamp: Long
          _tmpLastActivityTimestamp = _stmt.getLong(_columnIndexOfLastActivityTimestamp)
          val _tmpPreChatSubmissionTimestamp: Long?
          if (_stmt.isNull(_columnIndexOfPreChatSubmissionTimestamp)) {
            _tmpPreChatSubmissionTimestamp = null
          } else {
            _tmpPreChatSubmissionTimestamp = _stmt.getLong(_columnIndexOfPreChatSubmissionTimestamp)
          }
          // The embedded terms-and-conditions object is null only when all five of its columns are
          // NULL. If any one of them holds a value, the object is built. This mirrors the update
          // adapter, which writes all five columns as NULL when termsAndConditions is null.
          val _tmpTermsAndConditions: DatabaseTermsAndConditions?
          if (_stmt.isNull(_columnIndexOfIsEnabled) && _stmt.isNull(_columnIndexOfIsRequired) && _stmt.isNull(_columnIndexOfLabel) && _stmt.isNull(_columnIndexOfIsChecked) && _stmt.isNull(_columnIndexOfErrorType)) {
            _tmpTermsAndConditions = null
          } else {
            val _tmpIsEnabled: Boolean
            // isEnabled and isChecked are stored as 0 or 1, and any non-zero value reads as true.
            _tmpIsEnabled = _stmt.getLong(_columnIndexOfIsEnabled).toInt() != 0
            val _tmpIsRequired: Boolean?
            val _tmp_2: Int?
            if (_stmt.isNull(_columnIndexOfIsRequired)) {
              _tmp_2 = null
            } else {
              _tmp_2 = _stmt.getLong(_columnIndexOfIsRequired).toInt()
            }
            // isRequired has three states: NULL stays null, 0 is false, and any other value is
            // true.
            _tmpIsRequired = _tmp_2?.let { _tmp_3 -> _tmp_3 != 0 }
            val _tmpLabel: String?
            if (_stmt.isNull(_columnIndexOfLabel)) {
              _tmpLabel = null
            } else {
              _tmpLabel = _stmt.getText(_columnIndexOfLabel)
            }
            val _tmpIsChecked: Boolean
            _tmpIsChecked = _stmt.getLong(_columnIndexOfIsChecked).toInt() != 0
            val _tmpErrorType: PreChatErrorType
            val _tmp_3: String
            _tmp_3 = _stmt.getText(_columnIndexOfErrorType)
            _tmpErrorType = PreChatErrorTypeConverter.stringToStatus(_tmp_3)
            _tmpTermsAndConditions = DatabaseTermsAndConditions(_tmpIsEnabled, _tmpIsRequired,
                _tmpLabel, _tmpIsChecked, _tmpErrorType)
          }
          _tmpConversation = DatabaseConversation(_tmpIdentifier, _tmpDeveloperName, _tmpCreatedAt,
              _tmpInboundHighWatermarkEntryId, _tmpOutboundHighWatermarkEntryId,
              _tmpLastActivityTimestamp, _tmpPreChatSubmissionTimestamp, _tmpTermsAndConditions)
          val _tmpParticipant: List<DatabaseParticipantWithRelated>
          val _key: ByteArrayWrapper = ByteArrayWrapper(_stmt.getBlob(_columnIndexOfIdentifier))
          _tmpParticipant = _collectionParticipant.getValue(_key)
          val _tmpPrechatList: List<DatabasePreChatFieldWithChoiceList>
          val _key_1: ByteArrayWrapper = ByteArrayWrapper(_stmt.getBlob(_columnIndexOfIdentifier))
          _tmpPrechatList = _collectionPrechatList.getValue(_key_1)
          val _tmpInboundHighWatermarkEntry: DatabaseConversationEntryWithRelated?
          val _tmpKey_2: String?
          if (_stmt.isNull(_columnIndexOfInboundHighWatermarkEntryId)) {
            _tmpKey_2 = null
          } else {
            _tmpKey_2 = _stmt.getText(_columnIndexOfInboundHighWatermarkEntryId)
          }
          // An id with no loaded entry reads as null from the map, so the watermark entry is null
          // rather than causing an error.
          _tmpInboundHighWatermarkEntry = if (_tmpKey_2 != null) _collectionInboundHighWatermarkEntry.get(_tmpKey_2) else null
          val _tmpOutboundHighWatermarkEntry: DatabaseConversationEntryWithRelated?
          val _tmpKey_3: String?
          if (_stmt.isNull(_columnIndexOfOutboundHighWatermarkEntryId)) {
            _tmpKey_3 = null
          } else {
            _tmpKey_3 = _stmt.getText(_columnIndexOfOutboundHighWatermarkEntryId)
          }
          _tmpOutboundHighWatermarkEntry = if (_tmpKey_3 != null) _collectionOutboundHighWatermarkEntry.get(_tmpKey_3) else null
          val _tmpParticipants: List<DatabaseActiveParticipant>
          val _key_4: ByteArrayWrapper = ByteArrayWrapper(_stmt.getBlob(_columnIndexOfIdentifier))
          _tmpParticipants = _collectionParticipants.getValue(_key_4)
          val _tmpLastActivityEntry: DatabaseConversationEntryWithRelated?
          val _tmpKey_5: Long
          _tmpKey_5 = _stmt.getLong(_columnIndexOfLastActivityTimestamp)
          _tmpLastActivityEntry = _collectionLastActivityEntry.get(_tmpKey_5)
          val _tmpEntries: List<DatabaseConversationEntryWithRelated>
          val _key_6: ByteArrayWrapper = ByteArrayWrapper(_stmt.getBlob(_columnIndexOfIdentifier))
          _tmpEntries = _collectionEntries.getValue(_key_6)
          val _tmpEntries_1: List<DatabaseConversationEntryWithRelated>
          val _key_7: ByteArrayWrapper = ByteArrayWrapper(_stmt.getBlob(_columnIndexOfIdentifier))
          _tmpEntries_1 = _collectionEntries_1.getValue(_key_7)
          _item = DatabaseConversationWithRelated(_tmpConversation, _tmpParticipant, _tmpPrechatList,
              _tmpInboundHighWatermarkEntry, _tmpOutboundHighWatermarkEntry, _tmpParticipants,
              _tmpLastActivityEntry, _tmpEntries, _tmpEntries_1)
          _result.add(_item)
        }
        _result
      } finally {
        // The statement is closed in finally, so it is released even when a column lookup or a
        // conversion throws.
        _stmt.close()
      }
    })
  }

  public override fun readPagedList(
    conversationId: UUID?,
    timestamp: Long,
    orderByActivityDescending: Boolean,
    isOlderThanTimestamp: Boolean,
  ): PagingSource<Int, DatabaseConversationWithRelated> {
    // This query has no LIMIT, because the paging source adds its own limit and offset for each
    // page. Parameters 1 to 6 are bound exactly as in readListAsFlow.
    val _statement: RoomRawQuery =
        RoomRawQuery("\n            SELECT * FROM DatabaseConversation\n            WHERE\n                CASE WHEN ? THEN IFNULL(createdAt, 0) < ?\n                    ELSE IFNULL(createdAt, 0) > ? END\n                AND CASE WHEN ? IS NOT NULL THEN identifier = ?\n                    ELSE identifier = identifier END\n            ORDER BY\n                CASE WHEN ? THEN lastActivityTimestamp END DESC,\n                createdAt DESC\n        ") { statement ->
          val _argIndex: Int = 1
          val _tmp: Int = if (isOlderThanTimestamp) 1 else 0
          statement.bindLong(_argIndex, _tmp.toLong())
          var _argIndex_1: Int = 2
          statement.bindLong(_argIndex_1, timestamp)
          _argIndex_1 = 3
          statement.bindLong(_argIndex_1, timestamp)
          _argIndex_1 = 4
          if (conversationId == null) {
            statement.bindNull(_argIndex_1)
          } else {
            statement.bindBlob(_argIndex_1, convertUUIDToByte(conversationId))
          }
          _argIndex_1 = 5
          if (conversationId == null) {
            statement.bindNull(_argIndex_1)
          } else {
            statement.bindBlob(_argIndex_1, convertUUIDToByte(conversationId))
          }
          _argIndex_1 = 6
          val _tmp_1: Int = if (orderByActivityDescending) 1 else 0
          statement.bindLong(_argIndex_1, _tmp_1.toLong())
        }
    // Uses the same table list as readListAsFlow, so a change in any of those tables invalidates
    // the paging source.
    return object : LimitOffsetPagingSource<DatabaseConversationWithRelated>(_statement, __db,
        "DatabaseConversationParticipantCrossRef", "DatabaseParticipant",
        "DatabaseChoiceListCrossRef", "DatabaseChoiceListValue", "DatabasePreChatField",
        "DatabaseConversationEntryParticipantCrossRef", "DatabaseAttachment", "DatabaseOptionItem",
        "DatabaseChoicesResponse", "DatabaseItemWithInteractionsCrossRef",
        "DatabaseItemWithInteractions", "DatabaseCarousel", "DatabaseRichLink", "DatabaseWebView",
        "DatabaseFormOptionItemCrossRef", "DatabaseSelectInput", "DatabaseDatePickerInput",
        "DatabaseTextInput", "DatabaseSingleInputSection", "DatabaseFormInputs",
        "DatabaseFormOptionItemSelectionCrossRef", "DatabaseInputValue", "DatabaseRecordResult",
        "DatabaseFormError", "DatabaseFormResponse", "DatabaseCitedReference",
        "DatabaseCitedInlineMetadata", "DatabaseCitedDetails", "DatabaseCitation",
        "DatabaseMessage", "DatabaseEntriesParticipantCrossRef", "DatabaseParticipantMenu",
        "DatabaseEntries", "DatabaseRoutingResult", "DatabaseRoutingWorkResult",
        "DatabaseStreamingToken", "DatabaseUnknownEntry", "DatabaseConversationEntry",
        "DatabaseActiveParticipant", "DatabaseUnreadMessageConversationEntries",
        "DatabaseConversation") {
      /**
       * Runs with the transaction flag off. The rows for a page are built with the same two-pass
       * scheme as readListAsFlow.
       */
      protected override suspend fun convertRows(limitOffsetQuery: RoomRawQuery, itemCount: Int):
          List<DatabaseConversationWithRelated> = performSuspending(__db, true, false) { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare(limitOffsetQuery.sql)
        // Each page uses a freshly prepared statement, so the binding function from _statement is
        // replayed on it before stepping.
        limitOffsetQuery.getBindingFunction().invoke(_stmt)
        try {
          val _columnIndexOfIdentifier: Int = getColumnIndexOrThrow(_stmt, "identifier")
          val _columnIndexOfDeveloperName: Int = getColumnIndexOrThrow(_stmt, "developerName")
          val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
          val _columnIndexOfInboundHighWatermarkEntryId: Int = getColumnIndexOrThrow(_stmt, "inboundHighWatermarkEntryId")
          val _columnIndexOfOutboundHighWatermarkEntryId: Int = getColumnIndexOrThrow(_stmt, "outboundHighWatermarkEntryId")
          val _columnIndexOfLastActivityTimestamp: Int = getColumnIndexOrThrow(_stmt, "lastActivityTimestamp")
          val _columnIndexOfPreChatSubmissionTimestamp: Int = getColumnIndexOrThrow(_stmt, "preChatSubmissionTimestamp")
          val _columnIndexOfIsEnabled: Int = getColumnIndexOrThrow(_stmt, "isTermsAndConditionsEnabled")
          val _columnIndexOfIsRequired: Int = getColumnIndexOrThrow(_stmt, "isTermsAndConditionsRequired")
          val _columnIndexOfLabel: Int = getColumnIndexOrThrow(_stmt, "label")
          val _columnIndexOfIsChecked: Int = getColumnIndexOrThrow(_stmt, "isChecked")
          val _columnIndexOfErrorType: Int = getColumnIndexOrThrow(_stmt, "errorType")
          val _collectionParticipant: ArrayMap<ByteArrayWrapper, ArrayList<DatabaseParticipantWithRelated>> = ArrayMap()
          val _collectionPrechatList: ArrayMap<ByteArrayWrapper,
              ArrayList<DatabasePreChatFieldWithChoiceList>> = ArrayMap()
          val _collectionInboundHighWatermarkEntry: ArrayMap<String, DatabaseConversationEntryWithRelated?> = ArrayMap()
          val _collectionOutboundHighWatermarkEntry: ArrayMap<String, DatabaseConversationEntryWithRelated?> = ArrayMap()
          val _collectionParticipants: ArrayMap<ByteArrayWrapper, ArrayList<DatabaseActiveParticipant>> = ArrayMap()
          val _collectionLastActivityEntry: LongSparseArray<DatabaseConversationEntryWithRelated?> = LongSparseArray()
          val _collectionEntries: ArrayMap<ByteArrayWrapper,
              ArrayList<DatabaseConversationEntryWithRelated>> = ArrayMap()
          val _collectionEntries_1: ArrayMap<ByteArrayWrapper,
              ArrayList<DatabaseConversationEntryWithRelated>> = ArrayMap()
          while (_stmt.step()) {
            val _tmpKey: ByteArrayWrapper = ByteArrayWrapper(_stmt.getBlob(_columnIndexOfIdentifier))
            if (!_collectionParticipant.containsKey(_tmpKey)) {
              _collectionParticipant.put(_tmpKey, ArrayList())
            }
            val _tmpKey_1: ByteArrayWrapper = ByteArrayWrapper(_stmt.getBlob(_columnIndexOfIdentifier))
            if (!_collectionPrechatList.containsKey(_tmpKey_1)) {
              _collectionPrechatList.put(_tmpKey_1, ArrayList())
            }
            val _tmpKey_2: String?
            if (_stmt.isNull(_columnIndexOfInboundHighWatermarkEntryId)) {
              _tmpKey_2 = null
            } else {
              _tmpKey_2 = _stmt.getText(_columnIndexOfInboundHighWatermarkEntryId)
            }
            if (_tmpKey_2 != null) {
              _collectionInboundHighWatermarkEntry.put(_tmpKey_2, null)
            }
            val _tmpKey_3: String?
            if (_stmt.isNull(_columnIndexOfOutboundHighWatermarkEntryId)) {
              _tmpKey_3 = null
            } else {
              _tmpKey_3 = _stmt.getText(_columnIndexOfOutboundHighWatermarkEntryId)
            }
            if (_tmpKey_3 != null) {
              _collectionOutboundHighWatermarkEntry.put(_tmpKey_3, null)
            }
            val _tmpKey_4: ByteArrayWrapper = ByteArrayWrapper(_stmt.getBlob(_columnIndexOfIdentifier))
            if (!_collectionParticipants.containsKey(_tmpKey_4)) {
              _collectionParticipants.put(_tmpKey_4, ArrayList())
            }
            val _tmpKey_5: Long = _stmt.getLong(_columnIndexOfLastActivityTimestamp)
            _collectionLastActivityEntry.put(_tmpKey_5, null)
            val _tmpKey_6: ByteArrayWrapper = ByteArrayWrapper(_stmt.getBlob(_columnIndexOfIdentifier))
            if (!_collectionEntries.containsKey(_tmpKey_6)) {
              _collectionEntries.put(_tmpKey_6, ArrayList())
            }
            val _tmpKey_7: ByteArrayWrapper = ByteArrayWrapper(_stmt.getBlob(_columnIndexOfIdentifier))
            if (!_collectionEntries_1.containsKey(_tmpKey_7)) {
              _collectionEntries_1.put(_tmpKey_7, ArrayList())
            }
          }
          // As in readListAsFlow, the relation maps must be filled before the second pass reads
          // from them.
          _stmt.reset()
          __fetchRelationshipDatabaseParticipantAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseParticipantWithRelated(_connection,
              _collectionParticipant)
          __fetchRelationshipDatabasePreChatFieldAscomSalesforceAndroidSmiDatabaseRoomModelPrechatChoicelistDatabasePreChatFieldWithChoiceList(_connection,
              _collectionPrechatList)
          __fetchRelationshipDatabaseConversationEntryAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseConversationEntryWithRelated(_connection,
              _collectionInboundHighWatermarkEntry)
          __fetchRelationshipDatabaseConversationEntryAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseConversationEntryWithRelated(_connection,
              _collectionOutboundHighWatermarkEntry)
          __fetchRelationshipDatabaseActiveParticipantAscomSalesforceAndroidSmiDatabaseRoomModelViewsDatabaseActiveParticipant(_connection,
              _collectionParticipants)
          __fetchRelationshipDatabaseConversationEntryAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseConversationEntryWithRelated_1(_connection,
              _collectionLastActivityEntry)
          __fetchRelationshipDatabaseConversationEntryAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseConversationEntryWithRelated_2(_connection,
              _collectionEntries)
          __fetchRelationshipDatabaseConversationEntryAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseConversationEntryWithRelated_3(_connection,
              _collectionEntries_1)
          val _result: MutableList<DatabaseConversationWithRelated> = mutableListOf()
          while (_stmt.step()) {
            val _item: DatabaseConversationWithRelated
            val _tmpConversation: DatabaseConversation
            val _tmpIdentifier: UUID
            _tmpIdentifier = convertByteToUUID(_stmt.getBlob(_columnIndexOfIdentifier))
            val _tmpDeveloperName: String
            _tmpDeveloperName = _stmt.getText(_columnIndexOfDeveloperName)
            val _tmpCreatedAt: Long?
            if (_stmt.isNull(_columnIndexOfCreatedAt)) {
              _tmpCreatedAt = null
            } else {
              _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
            }
            val _tmpInboundHighWatermarkEntryId: String?
            if (_stmt.isNull(_columnIndexOfInboundHighWatermarkEntryId)) {
              _tmpInboundHighWatermarkEntryId = null
            } else {
              _tmpInboundHighWatermarkEntryId = _stmt.getText(_columnIndexOfInboundHighWatermarkEntryId)
            }
            val _tmpOutboundHighWatermarkEntryId: String?
            if (_stmt.isNull(_columnIndexOfOutboundHighWatermarkEntryId)) {
              _tmpOutboundHighWatermarkEntryId = null
            } else {
              _tmpOutboundHighWatermarkEntryId = _stmt.getText(_columnIndexOfOutboundHighWatermarkEntryId)
            }
            val _tmpLastActivityTimestamp: Long
            _tmpLastActivityTimestamp = _stmt.getLong(_columnIndexOfLastActivityTimestamp)
            val _tmpPreChatSubmissionTimestamp: Long?
            if (_stmt.isNull(_columnIndexOfPreChatSubmissionTimestamp)) {
              _tmpPreChatSubmissionTimestamp = null
            } else {
              _tmpPreChatSubmissionTimestamp = _stmt.getLong(_columnIndexOfPreChatSubmissionTimestamp)
            }
            val _tmpTermsAndConditions: DatabaseTermsAndConditions?
            if (_stmt.isNull(_columnIndexOfIsEnabled) && _stmt.isNull(_columnIndexOfIsRequired) && _stmt.isNull(_columnIndexOfLabel) && _stmt.isNull(_columnIndexOfIsChecked) && _stmt.isNull(_columnIndexOfErrorType)) {
              _tmpTermsAndConditions = null
            } else {
              val _tmpIsEnabled: Boolean
              _tmpIsEnabled = _stmt.getLong(_columnIndexOfIsEnabled).toInt() != 0
              val _tmpIsRequired: Boolean?
              val _tmp: Int?
              if (_stmt.isNull(_columnIndexOfIsRequired)) {
                _tmp = null
              } else {
                _tmp = _stmt.getLong(_columnIndexOfIsRequired).toInt()
              }
              _tmpIsRequired = _tmp?.let { _tmp_1 -> _tmp_1 != 0 }
              val _tmpLabel: String?
              if (_stmt.isNull(_columnIndexOfLabel)) {
                _tmpLabel = null
              } else {
                _tmpLabel = _stmt.getText(_columnIndexOfLabel)
              }
              val _tmpIsChecked: Boolean
              _tmpIsChecked = _stmt.getLong(_columnIndexOfIsChecked).toInt() != 0
              val _tmpErrorType: PreChatErrorType
              val _tmp_1: String
              _tmp_1 = _stmt.getText(_columnIndexOfErrorType)
              _tmpErrorType = PreChatErrorTypeConverter.stringToStatus(_tmp_1)
              _tmpTermsAndConditions = DatabaseTermsAndConditions(_tmpIsEnabled, _tmpIsRequired,
                  _tmpLabel, _tmpIsChecked, _tmpErrorType)
            }
            _tmpConversation = DatabaseConversation(_tmpIdentifier, _tmpDeveloperName, _tmpCreatedAt,
                _tmpInboundHighWatermarkEntryId, _tmpOutboundHighWatermarkEntryId,
                _tmpLastActivityTimestamp, _tmpPreChatSubmissionTimestamp, _tmpTermsAndConditions)
            val _tmpParticipant: List<DatabaseParticipantWithRelated>
            val _key: ByteArrayWrapper = ByteArrayWrapper(_stmt.getBlob(_columnIndexOfIdentifier))
            _tmpParticipant = _collectionParticipant.getValue(_key)
            val _tmpPrechatList: List<DatabasePreChatFieldWithChoiceList>
            val _key_1: ByteArrayWrapper = ByteArrayWrapper(_stmt.getBlob(_columnIndexOfIdentifier))
            _tmpPrechatList = _collectionPrechatList.getValue(_key_1)
            val _tmpInboundHighWatermarkEntry: DatabaseConversationEntryWithRelated?
            val _tmpKey_2: String?
            if (_stmt.isNull(_columnIndexOfInboundHighWatermarkEntryId)) {
              _tmpKey_2 = null
            } else {
              _tmpKey_2 = _stmt.getText(_columnIndexOfInboundHighWatermarkEntryId)
            }
            _tmpInboundHighWatermarkEntry = if (_tmpKey_2 != null) _collectionInboundHighWatermarkEntry.get(_tmpKey_2) else null
            val _tmpOutboundHighWatermarkEntry: DatabaseConversationEntryWithRelated?
            val _tmpKey_3: String?
            if (_stmt.isNull(_columnIndexOfOutboundHighWatermarkEntryId)) {
              _tmpKey_3 = null
            } else {
              _tmpKey_3 = _stmt.getText(_columnIndexOfOutboundHighWatermarkEntryId)
            }
            _tmpOutboundHighWatermarkEntry = if (_tmpKey_3 != null) _collectionOutboundHighWatermarkEntry.get(_tmpKey_3) else null
            val _tmpParticipants: List<DatabaseActiveParticipant>
            val _key_4: ByteArrayWrapper = ByteArrayWrapper(_stmt.getBlob(_columnIndexOfIdentifier))
            _tmpParticipants = _collectionParticipants.getValue(_key_4)
            val _tmpLastActivityEntry: DatabaseConversationEntryWithRelated?
            val _tmpKey_5: Long
            _tmpKey_5 = _stmt.getLong(_columnIndexOfLastActivityTimestamp)
            _tmpLastActivityEntry = _collectionLastActivityEntry.get(_tmpKey_5)
            val _tmpEntries: List<DatabaseConversationEntryWithRelated>
            val _key_6: ByteArrayWrapper = ByteArrayWrapper(_stmt.getBlob(_columnIndexOfIdentifier))
            _tmpEntries = _collectionEntries.getValue(_key_6)
            val _tmpEntries_1: List<DatabaseConversationEntryWithRelated>
            val _key_7: ByteArrayWrapper = ByteArrayWrapper(_stmt.getBlob(_columnIndexOfIdentifier))
            _tmpEntries_1 = _collectionEntries_1.getValue(_key_7)
            _item = DatabaseConversationWithRelated(_tmpConversation, _tmpParticipant, _tmpPrechatList,
                _tmpInboundHighWatermarkEntry, _tmpOutboundHighWatermarkEntry, _tmpParticipants,
                _tmpLastActivityEntry, _tmpEntries, _tmpEntries_1)
            _result.add(_item)
          }
          _result
        } finally {
          _stmt.close()
        }
      }
    }
  }

  /**
   * Moves lastActivityTimestamp forward only. If the stored value is 500, passing 600 updates the
   * row and returns 1, while passing 500 or 400 changes nothing and returns 0. An unknown
   * conversationId also returns 0.
   */
  public override suspend fun updateLastActivityTimestamp(conversationId: UUID,
      lastActivityTimestamp: Long): Int {
    // Writes run with the read-only flag off and inside a transaction.
    return performSuspending(__db, false, true) { _connection ->
      val _stmtSql: String = "\n        UPDATE DatabaseConversation SET lastActivityTimestamp = ?\n        WHERE identifier = ? AND lastActivityTimestamp < ?\n    "
      val _stmt: SQLiteStatement = _connection.prepare(_stmtSql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, lastActivityTimestamp)
        _argIndex = 2
        _stmt.bindBlob(_argIndex, convertUUIDToByte(conversationId))
        _argIndex = 3
        // The third parameter repeats the new value for the "less than" guard.
        _stmt.bindLong(_argIndex, lastActivityTimestamp)
        _stmt.step()
        // Returns the number of rows changed by the last statement on this connection, which is
        // this UPDATE.
        getTotalChangedRows(_connection)
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun updatePartial(conversationInboundHighWatermarkUpdate: ConversationInboundHighWatermarkUpdate): Int {
    return performSuspending(__db, false, true) { __connection ->
      __updateAdapterOfConversationInboundHighWatermarkUpdateAsDatabaseConversation.handle(__connection, conversationInboundHighWatermarkUpdate)
    }
  }

  public override suspend fun delete(obj: DatabaseConversation): Int {
    return performSuspending(__db, false, true) { _connection ->
      return@performSuspending deleteConversation(this@ConversationDao_Impl, obj, _connection)
    }
  }

  public override suspend fun insert(obj: DatabaseConversation): Long {
    return performSuspending(__db, false, true) { _connection ->
      return@performSuspending insertConversation(this@ConversationDao_Impl, obj, _connection)
    }
  }

  /**
   * Returns the number of rows updated, which is 0 when no row has the entity's identifier.
   */
  public override suspend fun update(obj: DatabaseConversation): Int {
    return performSuspending(__db, false, true) { __connection ->
      __updateAdapterOfDatabaseConversation.handle(__connection, obj)
    }
  }

  public override suspend fun updatePartial(conversationOutboundHighWatermarkUpdate: ConversationOutboundHighWatermarkUpdate): Int {
    return performSuspending(__db, false, true) { __connection ->
      __updateAdapterOfConversationOutboundHighWatermarkUpdateAsDatabaseConversation.handle(__connection, conversationOutboundHighWatermarkUpdate)
    }
  }

  /**
   * Returns the number of deleted rows, which is 0 when no conversation has this identifier.
   */
  public override suspend fun delete(conversationId: UUID): Int {
    return performSuspending(__db, false, true) { __connection ->
      val _sql: String = "DELETE FROM DatabaseConversation WHERE identifier = ?"
      return@performSuspending deleteByIdentifier(_sql, conversationId, __connection)
    }
  }

  public override suspend fun insert(obj: List<DatabaseConversation>): List<Long> {
    return performSuspending(__db, false, true) { _connection ->
      return@performSuspending insertConversations(this@ConversationDao_Impl, obj, _connection)
    }
  }

  /**
   * Deletes every conversation with this developerName, not just one, and returns how many rows
   * were removed.
   */
  public override suspend fun delete(developerName: String): Int {
    return performSuspending(__db, false, true) { __connection ->
      val _sql: String = "DELETE FROM DatabaseConversation WHERE developerName = ?"
      return@performSuspending deleteByDeveloperName(_sql, developerName, __connection)
    }
  }

  public companion object {
    /**
     * The list is empty because PreChatErrorTypeConverter is called directly as an object, so no
     * converter instance has to be supplied.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
