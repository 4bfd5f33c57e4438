package com.salesforce.android.smi.database.room.dao

import androidx.collection.ArrayMap
import androidx.collection.LongSparseArray
import androidx.room.util.appendPlaceholders
import androidx.room.util.convertByteToUUID
import androidx.room.util.getColumnIndex
import androidx.room.util.recursiveFetchArrayMap
import androidx.room.util.recursiveFetchLongSparseArray
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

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
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.citation.DatabaseCitedInlineMetadata
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.citation.DatabaseCitedReference
import com.salesforce.android.smi.database.room.model.entryPayload.streamingToken.DatabaseStreamingToken
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.ConversationEntryType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.citations.CitationClaim
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.citations.CitedReferenceType

import java.util.UUID

// Relationship loaders that fill cited inline metadata, cited references and conversation entries
// with their related rows.
@Suppress(names = ["CAST_NEVER_SUCCEEDS", "ArrayInDataClass", "LocalVariableName",
    "REDUNDANT_PROJECTION", "SelfAssignment", "UNCHECKED_CAST", "UNUSED_ANONYMOUS_PARAMETER",
    "UNUSED_VARIABLE"])
/**
 * Every loader fills the map it is given rather than returning results. Keys with no matching row
 * keep whatever value they already held: an empty list, or null.
 */
public class ConversationDao_Impl : ConversationDao() {

  /**
   * Appends each DatabaseCitedInlineMetadata row to the list stored under its parentId. A parent
   * with no rows keeps its list, which may still be empty.
   */
  private fun __fetchRelationshipDatabaseCitedInlineMetadataAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentCitationDatabaseCitedInlineMetadata(_connection: SQLiteConnection,
      _map: LongSparseArray<MutableList<DatabaseCitedInlineMetadata>>) {
    if (_map.isEmpty()) {
      return
    }
    // SQLite caps bound parameters at 999 by default, and this query binds one per key. Larger
    // maps are split into chunks that are loaded by calling this method again.
    if (_map.size() > 999) {
      // True marks the values as lists that rows are appended to, so each chunk's results belong
      // to the same lists the caller holds.
      recursiveFetchLongSparseArray<MutableList<DatabaseCitedInlineMetadata>>(_map,
          true) { map ->
          __fetchRelationshipDatabaseCitedInlineMetadataAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentCitationDatabaseCitedInlineMetadata(_connection, map)
        }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `parentId`,`citedLocationOffset`,`id`,`claimStartOffset`,`claimEndOffset` FROM `DatabaseCitedInlineMetadata` WHERE `parentId` IN (")
    val _inputSize: Int = _map.size()
    // Writes one "?" per key, so the bind loop below must bind exactly _inputSize values. For
    // example, three keys produce "IN (?,?,?)".
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    // SQLite parameter indexes start at 1, while the column indexes used below start at 0.
    var _argIndex: Int = 1
    val _mapIndices_1: Int = _map.size()
    for (_mapIndex_1 in 0 until _mapIndices_1) {
      val _item_1: Long = _map.keyAt(_mapIndex_1)
      _stmt.bindLong(_argIndex, _item_1)
      _argIndex++
    }
    try {
      // _itemKeyIndex
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "parentId")
      // Without a parentId column the rows cannot be matched to a parent, so the map is left as it
      // is. The finally block still closes the statement.
      if (_itemKeyIndex == -1) {
        return
      }
      // _cursorIndices
      val _cursorIndexOfParentId: Int = 0
      val _cursorIndexOfCitedLocationOffset: Int = 1
      val _cursorIndexOfId: Int = 2
      val _cursorIndexOfClaimStartOffset: Int = 3
      val _cursorIndexOfClaimEndOffset: Int = 4
      while (_stmt.step()) {
        val _key: Long = _stmt.getLong(_itemKeyIndex)
        // Rows are only added to lists that already exist in the map. This method never creates a
        // list for a key.
        val _tmpRelation: MutableList<DatabaseCitedInlineMetadata>? = _map.get(_key)
        if (_tmpRelation != null) {
          val _item_2: DatabaseCitedInlineMetadata
          val _tmpParentId: Long
          _tmpParentId = _stmt.getLong(_cursorIndexOfParentId)
          val _tmpCitedLocationOffset: Int
          // SQLite stores integers as 64-bit, and toInt() keeps only the low 32 bits. 4294967301
          // (2^32 + 5) would become 5.
          _tmpCitedLocationOffset = _stmt.getLong(_cursorIndexOfCitedLocationOffset).toInt()
          val _tmpId: Long
          _tmpId = _stmt.getLong(_cursorIndexOfId)
          // The claim is null only when both offsets are NULL. If just one is NULL, SQLite reads
          // it as 0, so start NULL and end 12 give CitationClaim(0, 12).
          val _tmpClaim: CitationClaim?
          if (_stmt.isNull(_cursorIndexOfClaimStartOffset) &&
              _stmt.isNull(_cursorIndexOfClaimEndOffset)) {
            _tmpClaim = null
          } else {
            val _tmpClaimStartOffset: Int
            _tmpClaimStartOffset = _stmt.getLong(_cursorIndexOfClaimStartOffset).toInt()
            val _tmpClaimEndOffset: Int
            _tmpClaimEndOffset = _stmt.getLong(_cursorIndexOfClaimEndOffset).toInt()
            _tmpClaim = CitationClaim(_tmpClaimStartOffset, _tmpClaimEndOffset)
          }
          _item_2 =
              DatabaseCitedInlineMetadata(_tmpParentId, _tmpClaim, _tmpCitedLocationOffset, _tmpId)
          _tmpRelation.add(_item_2)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Loads at most one DatabaseCitedReference per parentId and stores it as that key's value. A
   * parent with no row keeps its current value.
   */
  private fun __fetchRelationshipDatabaseCitedReferenceAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentCitationDatabaseCitedReference(_connection: SQLiteConnection,
      _map: LongSparseArray<DatabaseCitedReference>) {
    if (_map.isEmpty()) {
      return
    }
    if (_map.size() > 999) {
      // False means each key holds a single value, which is replaced rather than appended to.
      recursiveFetchLongSparseArray<DatabaseCitedReference>(_map, false) { map ->
          __fetchRelationshipDatabaseCitedReferenceAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentCitationDatabaseCitedReference(_connection, map)
        }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `parentId`,`citedReferenceType`,`url`,`recordId`,`label` FROM `DatabaseCitedReference` WHERE `parentId` IN (")
    val _inputSize: Int = _map.size()
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    val _mapIndices_1: Int = _map.size()
    for (_mapIndex_1 in 0 until _mapIndices_1) {
      val _item_1: Long = _map.keyAt(_mapIndex_1)
      _stmt.bindLong(_argIndex, _item_1)
      _argIndex++
    }
    try {
      // _itemKeyIndex
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "parentId")
      if (_itemKeyIndex == -1) {
        return
      }
      // _cursorIndices
      val _cursorIndexOfParentId: Int = 0
      val _cursorIndexOfCitedReferenceType: Int = 1
      val _cursorIndexOfUrl: Int = 2
      val _cursorIndexOfRecordId: Int = 3
      val _cursorIndexOfLabel: Int = 4
      while (_stmt.step()) {
        val _key: Long = _stmt.getLong(_itemKeyIndex)
        // Guards the put below so it only writes keys the caller asked for.
        if (_map.containsKey(_key)) {
          val _item_2: DatabaseCitedReference
          val _tmpParentId: Long
          _tmpParentId = _stmt.getLong(_cursorIndexOfParentId)
          val _tmpCitedReferenceType: CitedReferenceType
          val _tmp: String
          _tmp = _stmt.getText(_cursorIndexOfCitedReferenceType)
          // The type is stored as text and turned back into the enum, so the stored string must
          // match a CitedReferenceType name.
          _tmpCitedReferenceType = __CitedReferenceType_stringToEnum(_tmp)
          val _tmpUrl: String
          _tmpUrl = _stmt.getText(_cursorIndexOfUrl)
          val _tmpRecordId: String?
          if (_stmt.isNull(_cursorIndexOfRecordId)) {
            _tmpRecordId = null
          } else {
            _tmpRecordId = _stmt.getText(_cursorIndexOfRecordId)
          }
          val _tmpLabel: String?
          if (_stmt.isNull(_cursorIndexOfLabel)) {
            _tmpLabel = null
          } else {
            _tmpLabel = _stmt.getText(_cursorIndexOfLabel)
          }
          _item_2 =
              DatabaseCitedReference(_tmpParentId, _tmpCitedReferenceType, _tmpUrl, _tmpRecordId, _tmpLabel)
          // If several rows share a parentId, each put replaces the one before, so the last row
          // returned wins.
          _map.put(_key, _item_2)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Fills each requested identifier with its DatabaseConversationEntryWithRelated and all of its
   * relations. The statement is stepped twice: once to collect relation keys, and once to build
   * the results.
   */
  internal fun __fetchRelationshipDatabaseConversationEntryAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseConversationEntryWithRelated(_connection: SQLiteConnection,
      _map: ArrayMap<String, DatabaseConversationEntryWithRelated?>) {
    val __mapKeySet: Set<String> = _map.keys
    if (__mapKeySet.isEmpty()) {
      return
    }
    // Keeps the bound identifiers within the 999-parameter limit, as in the loaders above.
    if (_map.size > 999) {
      recursiveFetchArrayMap<String, DatabaseConversationEntryWithRelated?>(_map,
          false) { map ->
          __fetchRelationshipDatabaseConversationEntryAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseConversationEntryWithRelated(_connection, map)
        }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `senderDisplayName`,`conversationId`,`identifier`,`entryType`,`transcriptedTimestamp`,`timestamp`,`status`,`entryId`,`isDirty`,`errorMessage`,`errorCode` FROM `DatabaseConversationEntry` WHERE `identifier` IN (")
    val _inputSize: Int = __mapKeySet.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in __mapKeySet) {
      // Keys are bound in key-set order. The order does not matter because results are matched by
      // the identifier column, not by position.
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      // _itemKeyIndex
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "identifier")
      if (_itemKeyIndex == -1) {
        return
      }
      // _cursorIndices
      val _cursorIndexOfSenderDisplayName: Int = 0
      val _cursorIndexOfConversationId: Int = 1
      val _cursorIndexOfIdentifier: Int = 2
      val _cursorIndexOfEntryType: Int = 3
      val _cursorIndexOfTranscriptedTimestamp: Int = 4
      val _cursorIndexOfTimestamp: Int = 5
      val _cursorIndexOfStatus: Int = 6
      val _cursorIndexOfEntryId: Int = 7
      val _cursorIndexOfIsDirty: Int = 8
      val _cursorIndexOfErrorMessage: Int = 9
      val _cursorIndexOfErrorCode: Int = 10
      // One map per relation. The first pass seeds each map with the keys to load, and the fetch
      // calls below fill in the values.
      val _collectionSender: ArrayMap<String, DatabaseParticipant?> =
          ArrayMap<String, DatabaseParticipant?>()
      val _collectionRelatedMessage: ArrayMap<String, DatabaseMessageWithRelated?> =
          ArrayMap<String, DatabaseMessageWithRelated?>()
      val _collectionEntriesWithRelated: ArrayMap<String,
          ArrayList<DatabaseEntriesWithRelated>> = ArrayMap<String,
          ArrayList<DatabaseEntriesWithRelated>>()
      val _collectionRelatedMessage_1: ArrayMap<String, DatabaseMessageWithRelated?> =
          ArrayMap<String, DatabaseMessageWithRelated?>()
      val _collectionRelatedMessage_2: ArrayMap<String, DatabaseMessageWithRelated?> =
          ArrayMap<String, DatabaseMessageWithRelated?>()
      val _collectionRoutingResult: ArrayMap<String, DatabaseRoutingResult?> =
          ArrayMap<String, DatabaseRoutingResult?>()
      val _collectionRoutingWorkResult: ArrayMap<String, DatabaseRoutingWorkResult?> =
          ArrayMap<String, DatabaseRoutingWorkResult?>()
      val _collectionStreamingToken: ArrayMap<String, ArrayList<DatabaseStreamingToken>> =
          ArrayMap<String, ArrayList<DatabaseStreamingToken>>()
      val _collectionUnknownEntry: ArrayMap<String, DatabaseUnknownEntry?> =
          ArrayMap<String, DatabaseUnknownEntry?>()
      // First pass: only records relation keys. Most relations are keyed by entryId, but
      // _collectionRelatedMessage_2 and _collectionStreamingToken are keyed by identifier.
      while (_stmt.step()) {
        val _tmpKey: String
        _tmpKey = _stmt.getText(_cursorIndexOfEntryId)
        _collectionSender.put(_tmpKey, null)
        val _tmpKey_1: String
        _tmpKey_1 = _stmt.getText(_cursorIndexOfEntryId)
        _collectionRelatedMessage.put(_tmpKey_1, null)
        val _tmpKey_2: String
        _tmpKey_2 = _stmt.getText(_cursorIndexOfEntryId)
        // A list relation gets an empty list for every key. getValue() in the second pass depends
        // on that and throws NoSuchElementException if a key is missing.
        if (!_collectionEntriesWithRelated.containsKey(_tmpKey_2)) {
          _collectionEntriesWithRelated.put(_tmpKey_2, ArrayList<DatabaseEntriesWithRelated>())
        }
        val _tmpKey_3: String
        _tmpKey_3 = _stmt.getText(_cursorIndexOfEntryId)
        _collectionRelatedMessage_1.put(_tmpKey_3, null)
        val _tmpKey_4: String
        _tmpKey_4 = _stmt.getText(_cursorIndexOfIdentifier)
        _collectionRelatedMessage_2.put(_tmpKey_4, null)
        val _tmpKey_5: String
        _tmpKey_5 = _stmt.getText(_cursorIndexOfEntryId)
        _collectionRoutingResult.put(_tmpKey_5, null)
        val _tmpKey_6: String
        _tmpKey_6 = _stmt.getText(_cursorIndexOfEntryId)
        _collectionRoutingWorkResult.put(_tmpKey_6, null)
        val _tmpKey_7: String
        _tmpKey_7 = _stmt.getText(_cursorIndexOfIdentifier)
        if (!_collectionStreamingToken.containsKey(_tmpKey_7)) {
          _collectionStreamingToken.put(_tmpKey_7, ArrayList<DatabaseStreamingToken>())
        }
        val _tmpKey_8: String
        _tmpKey_8 = _stmt.getText(_cursorIndexOfEntryId)
        _collectionUnknownEntry.put(_tmpKey_8, null)
      }
      // Rewinds the statement so the same query can be stepped again. SQLite keeps the bound
      // values across a reset, so nothing is rebound.
      _stmt.reset()
      // All relation fetches must finish before the second pass, because that pass only reads from
      // these maps.
      __fetchRelationshipDatabaseParticipantAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseParticipant(_connection,
          _collectionSender)
      __fetchRelationshipDatabaseMessageAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageDatabaseMessageWithRelated(_connection,
          _collectionRelatedMessage)
      __fetchRelationshipDatabaseEntriesAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseEntriesWithRelated(_connection,
          _collectionEntriesWithRelated)
      // The same loader fills both the entryId-keyed and the identifier-keyed message maps.
      __fetchRelationshipDatabaseMessageAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageDatabaseMessageWithRelated_1(_connection,
          _collectionRelatedMessage_1)
      __fetchRelationshipDatabaseMessageAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageDatabaseMessageWithRelated_1(_connection,
          _collectionRelatedMessage_2)
      __fetchRelationshipDatabaseRoutingResultAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseRoutingResult(_connection,
          _collectionRoutingResult)
      __fetchRelationshipDatabaseRoutingWorkResultAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseRoutingWorkResult(_connection,
          _collectionRoutingWorkResult)
      __fetchRelationshipDatabaseStreamingTokenAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadStreamingTokenDatabaseStreamingToken(_connection,
          _collectionStreamingToken)
      __fetchRelationshipDatabaseUnknownEntryAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseUnknownEntry(_connection,
          _collectionUnknownEntry)
      // Second pass: builds one DatabaseConversationEntryWithRelated per row from the columns and
      // the relation maps filled above.
      while (_stmt.step()) {
        val _key: String
        _key = _stmt.getText(_itemKeyIndex)
        if (_map.containsKey(_key)) {
          val _item_1: DatabaseConversationEntryWithRelated
          val _entity: DatabaseConversationEntry
          val _tmpConversationId: String
          _tmpConversationId = _stmt.getText(_cursorIndexOfSenderDisplayName)
          val _tmpConversation_idBlob: ByteArray
          _tmpConversation_idBlob = _stmt.getBlob(_cursorIndexOfConversationId)
          val _tmpConversationId_1: UUID
          // conversationId is stored as a blob and read back as a UUID.
          _tmpConversationId_1 = convertByteToUUID(_tmpConversation_idBlob)
          val _tmpIdentifier: String
          _tmpIdentifier = _stmt.getText(_cursorIndexOfIdentifier)
          val _tmpEntryType: ConversationEntryType
          val _tmp: String
          _tmp = _stmt.getText(_cursorIndexOfEntryType)
          _tmpEntryType = __ConversationEntryType_stringToEnum(_tmp)
          val _tmpTranscriptedTimestamp: Long?
          if (_stmt.isNull(_cursorIndexOfTranscriptedTimestamp)) {
            _tmpTranscriptedTimestamp = null
          } else {
            _tmpTranscriptedTimestamp = _stmt.getLong(_cursorIndexOfTranscriptedTimestamp)
          }
          val _tmpTimestamp: Long
          _tmpTimestamp = _stmt.getLong(_cursorIndexOfTimestamp)
          val _tmpStatus: ConversationEntryStatus
          val _tmp_1: Int
          // status is stored as an integer and mapped back to ConversationEntryStatus by the
          // converter.
          _tmp_1 = _stmt.getLong(_cursorIndexOfStatus).toInt()
          _tmpStatus = ConversationEntryStatusConverter.intToStatus(_tmp_1)
          val _tmpEntryId: String
          _tmpEntryId = _stmt.getText(_cursorIndexOfEntryId)
          val _tmpIsDirty: Boolean
          // Any nonzero stored value counts as dirty. Only 0 reads as false.
          _tmpIsDirty = _stmt.getLong(_cursorIndexOfIsDirty).toInt() != 0
          val _tmpError: DatabaseNetworkError?
          if (_stmt.isNull(_cursorIndexOfErrorMessage) && _stmt.isNull(_cursorIndexOfErrorCode)) {
            _tmpError = null
          } else {
            val _tmpMessage: String?
            if (_stmt.isNull(_cursorIndexOfErrorMessage)) {
              _tmpMessage = null
            } else {
              _tmpMessage = _stmt.getText(_cursorIndexOfErrorMessage)
            }
            val _tmpCode: Int?
            if (_stmt.isNull(_cursorIndexOfErrorCode)) {
              _tmpCode = null
            } else {
              _tmpCode = _stmt.getLong(_cursorIndexOfErrorCode).toInt()
            }
            _tmpError = DatabaseNetworkError(_tmpMessage, _tmpCode)
          }
          _entity =
              DatabaseConversationEntry(_tmpConversationId, _tmpConversationId_1, _tmpIdentifier, _tmpEntryType, _tmpTranscriptedTimestamp, _tmpTimestamp, _tmpStatus, _tmpError, _tmpEntryId, _tmpIsDirty)
          // DatabaseConversationEntryWithRelated.sender
          var _tmpSender: DatabaseParticipant?
          val _tmpKey_1: String
          _tmpKey_1 = _stmt.getText(_cursorIndexOfEntryId)
          _tmpSender = _collectionSender.get(_tmpKey_1)
          // sender is required, so an entry whose participant was not found aborts the whole load
          // with IllegalStateException.
          if (_tmpSender == null) {
            error("Relationship item 'sender' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'entryId' and entityColumn named 'subject'.")
          }
          val _tmpRelatedMessage: DatabaseMessageWithRelated?
          val _tmpKey_2: String
          _tmpKey_2 = _stmt.getText(_cursorIndexOfEntryId)
          // The message, routing and unknown-entry relations are optional. A key the fetch did not
          // fill reads back as null.
          _tmpRelatedMessage = _collectionRelatedMessage.get(_tmpKey_2)
          val _tmpEntriesWithRelatedCollection: ArrayList<DatabaseEntriesWithRelated>
          val _tmpKey_3: String
          _tmpKey_3 = _stmt.getText(_cursorIndexOfEntryId)
          // Cannot miss for a row seen in the first pass, because that pass created a list for
          // every entryId.
          _tmpEntriesWithRelatedCollection = _collectionEntriesWithRelated.getValue(_tmpKey_3)
          val _tmpMessage_1: DatabaseMessageWithRelated?
          val _tmpKey_4: String
          _tmpKey_4 = _stmt.getText(_cursorIndexOfEntryId)
          _tmpMessage_1 = _collectionRelatedMessage_1.get(_tmpKey_4)
          val _tmpTarget: DatabaseMessageWithRelated?
          val _tmpKey_5: String
          _tmpKey_5 = _stmt.getText(_cursorIndexOfIdentifier)
          _tmpTarget = _collectionRelatedMessage_2.get(_tmpKey_5)
          val _tmpRoutingResult: DatabaseRoutingResult?
          val _tmpKey_6: String
          _tmpKey_6 = _stmt.getText(_cursorIndexOfEntryId)
          _tmpRoutingResult = _collectionRoutingResult.get(_tmpKey_6)
          val _tmpRoutingWorkResult: DatabaseRoutingWorkResult?
          val _tmpKey_7: String
          _tmpKey_7 = _stmt.getText(_cursorIndexOfEntryId)
          _tmpRoutingWorkResult = _collectionRoutingWorkResult.get(_tmpKey_7)
          val _tmpStreamingTokensCollection: ArrayList<DatabaseStreamingToken>
          val _tmpKey_8: String
          _tmpKey_8 = _stmt.getText(_cursorIndexOfIdentifier)
          _tmpStreamingTokensCollection = _collectionStreamingToken.getValue(_tmpKey_8)
          val _tmpUnknownEntry: DatabaseUnknownEntry?
          val _tmpKey_9: String
          _tmpKey_9 = _stmt.getText(_cursorIndexOfEntryId)
          _tmpUnknownEntry = _collectionUnknownEntry.get(_tmpKey_9)
          _item_1 =
              DatabaseConversationEntryWithRelated(_entity, _tmpSender, _tmpRelatedMessage,
              _tmpEntriesWithRelatedCollection, _tmpMessage_1, _tmpTarget, _tmpRoutingResult,
              _tmpRoutingWorkResult, _tmpStreamingTokensCollection, _tmpUnknownEntry)
          // Replaces the null placeholder under this identifier. A duplicate identifier row would
          // overwrite the earlier one.
          _map.put(_key, _item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Same as the loader above, but keyed by transcriptedTimestamp. A map key can match several
   * entries, and only one of them is kept.
   */
  internal fun __fetchRelationshipDatabaseConversationEntryAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseConversationEntryWithRelated_1(_connection: SQLiteConnection,
      _map: LongSparseArray<DatabaseConversationEntryWithRelated?>) {
    if (_map.isEmpty()) {
      return
    }
    // Chunks maps larger than 999 keys so each query stays within SQLite's parameter limit.
    if (_map.size() > 999) {
      recursiveFetchLongSparseArray<DatabaseConversationEntryWithRelated?>(_map,
          false) { map ->
          __fetchRelationshipDatabaseConversationEntryAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseConversationEntryWithRelated_1(_connection, map)
        }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    // A NULL timestamp never matches an IN list in SQL, so entries without a transcriptedTimestamp
    // are never returned here.
    _stringBuilder.append("SELECT `senderDisplayName`,`conversationId`,`identifier`,`entryType`,`transcriptedTimestamp`,`timestamp`,`status`,`entryId`,`isDirty`,`errorMessage`,`errorCode` FROM `DatabaseConversationEntry` WHERE `transcriptedTimestamp` IN (")
    val _inputSize: Int = _map.size()
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    val _mapIndices_2: Int = _map.size()
    for (_mapIndex_2 in 0 until _mapIndices_2) {
      val _item_1: Long = _map.keyAt(_mapIndex_2)
      _stmt.bindLong(_argIndex, _item_1)
      _argIndex++
    }
    try {
      // _itemKeyIndex
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "transcriptedTimestamp")
      if (_itemKeyIndex == -1) {
        return
      }
      // _cursorIndices
      val _cursorIndexOfSenderDisplayName: Int = 0
      val _cursorIndexOfConversationId: Int = 1
      val _cursorIndexOfIdentifier: Int = 2
      val _cursorIndexOfEntryType: Int = 3
      val _cursorIndexOfTranscriptedTimestamp: Int = 4
      val _cursorIndexOfTimestamp: Int = 5
      val _cursorIndexOfStatus: Int = 6
      val _cursorIndexOfEntryId: Int = 7
      val _cursorIndexOfIsDirty: Int = 8
      val _cursorIndexOfErrorMessage: Int = 9
      val _cursorIndexOfErrorCode: Int = 10
      val _collectionSender: ArrayMap<String, DatabaseParticipant?> =
          ArrayMap<String, DatabaseParticipant?>()
      val _collectionRelatedMessage: ArrayMap<String, DatabaseMessageWithRelated?> =
          ArrayMap<String, DatabaseMessageWithRelated?>()
      val _collectionEntriesWithRelated: ArrayMap<String,
          ArrayList<DatabaseEntriesWithRelated>> = ArrayMap<String,
          ArrayList<DatabaseEntriesWithRelated>>()
      val _collectionRelatedMessage_1: ArrayMap<String, DatabaseMessageWithRelated?> =
          ArrayMap<String, DatabaseMessageWithRelated?>()
      val _collectionRelatedMessage_2: ArrayMap<String, DatabaseMessageWithRelated?> =
          ArrayMap<String, DatabaseMessageWithRelated?>()
      val _collectionRoutingResult: ArrayMap<String, DatabaseRoutingResult?> =
          ArrayMap<String, DatabaseRoutingResult?>()
      val _collectionRoutingWorkResult: ArrayMap<String, DatabaseRoutingWorkResult?> =
          ArrayMap<String, DatabaseRoutingWorkResult?>()
      val _collectionStreamingToken: ArrayMap<String, ArrayList<DatabaseStreamingToken>> =
          ArrayMap<String, ArrayList<DatabaseStreamingToken>>()
      val _collectionUnknownEntry: ArrayMap<String, DatabaseUnknownEntry?> =
          ArrayMap<String, DatabaseUnknownEntry?>()
      while (_stmt.step()) {
        val _tmpKey: String
        _tmpKey = _stmt.getText(_cursorIndexOfEntryId)
        _collectionSender.put(_tmpKey, null)
        val _tmpKey_1: String
        _tmpKey_1 = _stmt.getText(_cursorIndexOfEntryId)
        _collectionRelatedMessage.put(_tmpKey_1, null)
        val _tmpKey_2: String
        _tmpKey_2 = _stmt.getText(_cursorIndexOfEntryId)
        if (!_collectionEntriesWithRelated.containsKey(_tmpKey_2)) {
          _collectionEntriesWithRelated.put(_tmpKey_2, ArrayList<DatabaseEntriesWithRelated>())
        }
        val _tmpKey_3: String
        _tmpKey_3 = _stmt.getText(_cursorIndexOfEntryId)
        _collectionRelatedMessage_1.put(_tmpKey_3, null)
        val _tmpKey_4: String
        _tmpKey_4 = _stmt.getText(_cursorIndexOfIdentifier)
        _collectionRelatedMessage_2.put(_tmpKey_4, null)
        val _tmpKey_5: String
        _tmpKey_5 = _stmt.getText(_cursorIndexOfEntryId)
        _collectionRoutingResult.put(_tmpKey_5, null)
        val _tmpKey_6: String
        _tmpKey_6 = _stmt.getText(_cursorIndexOfEntryId)
        _collectionRoutingWorkResult.put(_tmpKey_6, null)
        val _tmpKey_7: String
        _tmpKey_7 = _stmt.getText(_cursorIndexOfIdentifier)
        if (!_collectionStreamingToken.containsKey(_tmpKey_7)) {
          _collectionStreamingToken.put(_tmpKey_7, ArrayList<DatabaseStreamingToken>())
        }
        val _tmpKey_8: String
        _tmpKey_8 = _stmt.getText(_cursorIndexOfEntryId)
        _collectionUnknownEntry.put(_tmpKey_8, null)
      }
      // Rewinds for the second pass. The bound timestamps are kept.
      _stmt.reset()
      __fetchRelationshipDatabaseParticipantAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseParticipant(_connection,
          _collectionSender)
      __fetchRelationshipDatabaseMessageAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageDatabaseMessageWithRelated(_connection,
          _collectionRelatedMessage)
      __fetchRelationshipDatabaseEntriesAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseEntriesWithRelated(_connection,
          _collectionEntriesWithRelated)
      __fetchRelationshipDatabaseMessageAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageDatabaseMessageWithRelated_1(_connection,
          _collectionRelatedMessage_1)
      __fetchRelationshipDatabaseMessageAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageDatabaseMessageWithRelated_1(_connection,
          _collectionRelatedMessage_2)
      __fetchRelationshipDatabaseRoutingResultAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseRoutingResult(_connection,
          _collectionRoutingResult)
      __fetchRelationshipDatabaseRoutingWorkResultAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseRoutingWorkResult(_connection,
          _collectionRoutingWorkResult)
      __fetchRelationshipDatabaseStreamingTokenAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadStreamingTokenDatabaseStreamingToken(_connection,
          _collectionStreamingToken)
      __fetchRelationshipDatabaseUnknownEntryAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseUnknownEntry(_connection,
          _collectionUnknownEntry)
      while (_stmt.step()) {
        var _key: Long?
        if (_stmt.isNull(_itemKeyIndex)) {
          _key = null
        } else {
          _key = _stmt.getLong(_itemKeyIndex)
        }
        // Rows with no timestamp, or with one that was not requested, are skipped.
        if (_key != null && _map.containsKey(_key)) {
          val _item_2: DatabaseConversationEntryWithRelated
          val _entity: DatabaseConversationEntry
          val _tmpConversationId: String
          _tmpConversationId = _stmt.getText(_cursorIndexOfSenderDisplayName)
          val _tmpConversation_idBlob: ByteArray
          _tmpConversation_idBlob = _stmt.getBlob(_cursorIndexOfConversationId)
          val _tmpConversationId_1: UUID
          _tmpConversationId_1 = convertByteToUUID(_tmpConversation_idBlob)
          val _tmpIdentifier: String
          _tmpIdentifier = _stmt.getText(_cursorIndexOfIdentifier)
          val _tmpEntryType: ConversationEntryType
          val _tmp_1: String
          _tmp_1 = _stmt.getText(_cursorIndexOfEntryType)
          _tmpEntryType = __ConversationEntryType_stringToEnum(_tmp_1)
          val _tmpTranscriptedTimestamp: Long?
          if (_stmt.isNull(_cursorIndexOfTranscriptedTimestamp)) {
            _tmpTranscriptedTimestamp = null
          } else {
            _tmpTranscriptedTimestamp = _stmt.getLong(_cursorIndexOfTranscriptedTimestamp)
          }
          val _tmpTimestamp: Long
          _tmpTimestamp = _stmt.getLong(_cursorIndexOfTimestamp)
          val _tmpStatus: ConversationEntryStatus
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_cursorIndexOfStatus).toInt()
          _tmpStatus = ConversationEntryStatusConverter.intToStatus(_tmp_2)
          val _tmpEntryId: String
          _tmpEntryId = _stmt.getText(_cursorIndexOfEntryId)
          val _tmpIsDirty: Boolean
          _tmpIsDirty = _stmt.getLong(_cursorIndexOfIsDirty).toInt() != 0
          val _tmpError: DatabaseNetworkError?
          if (_stmt.isNull(_cursorIndexOfErrorMessage) && _stmt.isNull(_cursorIndexOfErrorCode)) {
            _tmpError = null
          } else {
            val _tmpMessage: String?
            if (_stmt.isNull(_cursorIndexOfErrorMessage)) {
              _tmpMessage = null
            } else {
              _tmpMessage = _stmt.getText(_cursorIndexOfErrorMessage)
            }
            val _tmpCode: Int?
            if (_stmt.isNull(_cursorIndexOfErrorCode)) {
              _tmpCode = null
            } else {
              _tmpCode = _stmt.getLong(_cursorIndexOfErrorCode).toInt()
            }
            _tmpError = DatabaseNetworkError(_tmpMessage, _tmpCode)
          }
          _entity =
              DatabaseConversationEntry(_tmpConversationId, _tmpConversationId_1, _tmpIdentifier, _tmpEntryType, _tmpTranscriptedTimestamp, _tmpTimestamp, _tmpStatus, _tmpError, _tmpEntryId, _tmpIsDirty)
          // DatabaseConversationEntryWithRelated.sender
          var _tmpSender: DatabaseParticipant?
          val _tmpKey_1: String
          _tmpKey_1 = _stmt.getText(_cursorIndexOfEntryId)
          _tmpSender = _collectionSender.get(_tmpKey_1)
          // Fails the whole load when the required sender is missing, as in the identifier-keyed
          // loader.
          if (_tmpSender == null) {
            error("Relationship item 'sender' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'entryId' and entityColumn named 'subject'.")
          }
          val _tmpRelatedMessage: DatabaseMessageWithRelated?
          val _tmpKey_2: String
          _tmpKey_2 = _stmt.getText(_cursorIndexOfEntryId)
          _tmpRelatedMessage = _collectionRelatedMessage.get(_tmpKey_2)
          val _tmpEntriesWithRelatedCollection: ArrayList<DatabaseEntriesWithRelated>
          val _tmpKey_3: String
          _tmpKey_3 = _stmt.getText(_cursorIndexOfEntryId)
          // Relies on the first pass having created a list for this entryId.
          _tmpEntriesWithRelatedCollection = _collectionEntriesWithRelated.getValue(_tmpKey_3)
          val _tmpMessage_1: DatabaseMessageWithRelated?
          val _tmpKey_4: String
          _tmpKey_4 = _stmt.getText(_cursorIndexOfEntryId)
          _tmpMessage_1 = _collectionRelatedMessage_1.get(_tmpKey_4)
          val _tmpTarget: DatabaseMessageWithRelated?
          val _tmpKey_5: String
          _tmpKey_5 = _stmt.getText(_cursorIndexOfIdentifier)
          _tmpTarget = _collectionRelatedMessage_2.get(_tmpKey_5)
          val _tmpRoutingResult: DatabaseRoutingResult?
          val _tmpKey_6: String
          _tmpKey_6 = _stmt.getText(_cursorIndexOfEntryId)
          _tmpRoutingResult = _collectionRoutingResult.get(_tmpKey_6)
          val _tmpRoutingWorkResult: DatabaseRoutingWorkResult?
          val _tmpKey_7: String
          _tmpKey_7 = _stmt.getText(_cursorIndexOfEntryId)
          _tmpRoutingWorkResult = _collectionRoutingWorkResult.get(_tmpKey_7)
          val _tmpStreamingTokensCollection: ArrayList<DatabaseStreamingToken>
          val _tmpKey_8: String
          _tmpKey_8 = _stmt.getText(_cursorIndexOfIdentifier)
          _tmpStreamingTokensCollection = _collectionStreamingToken.getValue(_tmpKey_8)
          val _tmpUnknownEntry: DatabaseUnknownEntry?
          val _tmpKey_9: String
          _tmpKey_9 = _stmt.getText(_cursorIndexOfEntryId)
          _tmpUnknownEntry = _collectionUnknownEntry.get(_tmpKey_9)
          _item_2 =
              DatabaseConversationEntryWithRelated(_entity, _tmpSender, _tmpRelatedMessage,
              _tmpEntriesWithRelatedCollection, _tmpMessage_1, _tmpTarget, _tmpRoutingResult,
              _tmpRoutingWorkResult, _tmpStreamingTokensCollection, _tmpUnknownEntry)
          // When two entries share a timestamp, each put overwrites the one before, so the last
          // row returned is the one kept.
          _map.put(_key, _item_2)
        }
      }
    } finally {
      _stmt.close()
    }
  }

}
