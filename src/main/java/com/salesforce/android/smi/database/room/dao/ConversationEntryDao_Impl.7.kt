package com.salesforce.android.smi.database.room.dao

import android.net.Uri

import androidx.collection.ArrayMap
import androidx.collection.LongSparseArray
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.util.appendPlaceholders
import androidx.room.util.convertByteToUUID
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.recursiveFetchArrayMap
import androidx.room.util.recursiveFetchLongSparseArray
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

import com.salesforce.android.smi.database.room.converters.ConversationEntryStatusConverter
import com.salesforce.android.smi.database.room.converters.MapConverter
import com.salesforce.android.smi.database.room.converters.UrlConverter
import com.salesforce.android.smi.database.room.model.DatabaseConversationEntry
import com.salesforce.android.smi.database.room.model.DatabaseConversationEntryWithRelated
import com.salesforce.android.smi.database.room.model.DatabaseNetworkError
import com.salesforce.android.smi.database.room.model.DatabaseParticipant
import com.salesforce.android.smi.database.room.model.entryPayload.event.DatabaseEntriesWithRelated
import com.salesforce.android.smi.database.room.model.entryPayload.event.DatabaseRoutingResult
import com.salesforce.android.smi.database.room.model.entryPayload.event.DatabaseRoutingWorkResult
import com.salesforce.android.smi.database.room.model.entryPayload.event.DatabaseUnknownEntry
import com.salesforce.android.smi.database.room.model.entryPayload.message.DatabaseMessageWithRelated
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.DatabaseWebView
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.input.DatabaseInput
import com.salesforce.android.smi.database.room.model.entryPayload.streamingToken.DatabaseStreamingToken
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.ConversationEntryType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.streamingToken.StreamingTokenType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.streamingToken.StreamingTokenValidationResult

import java.util.UUID

/**
 * Relation fetchers take a map keyed by the parent's column and fill its values in place. Callers
 * prepare the keys with null or empty-list values first.
 */
@Suppress("UnsafeCallOnNullableType")
public class ConversationEntryDao_Impl() : ConversationEntryDao() {
  private val __insertAdapterOfDatabaseConversationEntry:
      EntityInsertAdapter<DatabaseConversationEntry>

  private val __deleteAdapterOfDatabaseConversationEntry:
      EntityDeleteOrUpdateAdapter<DatabaseConversationEntry>

  private fun
      __fetchRelationshipDatabaseStreamingTokenAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadStreamingTokenDatabaseStreamingToken(_connection:
      SQLiteConnection, _map: ArrayMap<String, MutableList<DatabaseStreamingToken>>) {
    val _mapKeySet: Set<String> = _map.keys
    // An empty key set would produce IN (), so the method returns before building any SQL.
    if (_mapKeySet.isEmpty()) {
      return
    }
    // Too many keys for one statement: fetch in batches
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, true) { _tmpMap ->
        __fetchRelationshipDatabaseStreamingTokenAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadStreamingTokenDatabaseStreamingToken(_connection, _tmpMap)
      }
      return
    }
    val _stmtSql: String = buildString {
      append("SELECT `tokenType`,`sequenceNumber`,`timestamp`,`targetMessageIdentifier`,`batchNumber`,`turnId`,`text`,`valid`,`reason` FROM `DatabaseStreamingToken` WHERE `targetMessageIdentifier` IN (")
      val _inputSize: Int = _mapKeySet.size
      appendPlaceholders(this, _inputSize)
      append(")")
    }
    val _stmt: SQLiteStatement = _connection.prepare(_stmtSql)
    var _argIndex: Int = 1
    // Binding starts at index 1, as SQLite parameters are 1-based, and follows the key set's
    // iteration order.
    for (_item: String in _mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "targetMessageIdentifier")
      // If the key column is absent, the method returns silently. List values stay empty, and
      // single values stay null.
      if (_itemKeyIndex == -1) {
        return
      }
      // These indices follow the order of the SELECT above. Reordering or adding columns there
      // requires updating them.
      val _columnIndexOfTokenType: Int = 0
      val _columnIndexOfSequenceNumber: Int = 1
      val _columnIndexOfTimestamp: Int = 2
      val _columnIndexOfTargetMessageIdentifier: Int = 3
      val _columnIndexOfBatchNumber: Int = 4
      val _columnIndexOfTurnId: Int = 5
      val _columnIndexOfText: Int = 6
      val _columnIndexOfValid: Int = 7
      val _columnIndexOfReason: Int = 8
      while (_stmt.step()) {
        val _tmpKey: String = _stmt.getText(_itemKeyIndex)
        val _tmpRelation: MutableList<DatabaseStreamingToken>? = _map.get(_tmpKey)
        // Rows whose key is not in the map are skipped, so only requested parents receive tokens.
        if (_tmpRelation != null) {
          val _tmpTokenType: StreamingTokenType =
              __StreamingTokenType_stringToEnum(_stmt.getText(_columnIndexOfTokenType))
          // Stored as a 64-bit integer, but toInt keeps only the low 32 bits, so values outside
          // the Int range wrap.
          val _tmpSequenceNumber: Int = _stmt.getLong(_columnIndexOfSequenceNumber).toInt()
          val _tmpTimestamp: Long = _stmt.getLong(_columnIndexOfTimestamp)
          val _tmpTargetMessageIdentifier: String = _stmt.getText(_columnIndexOfTargetMessageIdentifier)
          val _tmpBatchNumber: Int = _stmt.getLong(_columnIndexOfBatchNumber).toInt()
          val _tmpTurnId: String = _stmt.getText(_columnIndexOfTurnId)
          val _tmpText: String?
          if (_stmt.isNull(_columnIndexOfText)) {
            _tmpText = null
          } else {
            _tmpText = _stmt.getText(_columnIndexOfText)
          }
          val _tmpValidationResult: StreamingTokenValidationResult?
          if (_stmt.isNull(_columnIndexOfValid) && _stmt.isNull(_columnIndexOfReason)) {
            _tmpValidationResult = null
          } else {
            val _tmpValid: Boolean
            _tmpValid = _stmt.getLong(_columnIndexOfValid).toInt() != 0
            val _tmpReason: String?
            if (_stmt.isNull(_columnIndexOfReason)) {
              _tmpReason = null
            } else {
              _tmpReason = _stmt.getText(_columnIndexOfReason)
            }
            _tmpValidationResult =
                StreamingTokenValidationResult(_tmpValid,
                _tmpReason)
          }
          _tmpRelation.add(DatabaseStreamingToken(
              tokenType = _tmpTokenType,
              sequenceNumber = _tmpSequenceNumber,
              timestamp = _tmpTimestamp,
              targetMessageIdentifier = _tmpTargetMessageIdentifier,
              batchNumber = _tmpBatchNumber,
              turnId = _tmpTurnId,
              text = _tmpText,
              validationResult = _tmpValidationResult,
          ))
        }
      }
    } finally {
      // Closed in finally so that a failing enum conversion or converter does not leak the
      // statement.
      _stmt.close()
    }
  }

  private fun
      __fetchRelationshipDatabaseTextInputAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentFormInputDatabaseInputDatabaseTextInput(_connection:
      SQLiteConnection, _map: LongSparseArray<DatabaseInput.DatabaseTextInput>) {
    // Nothing to look up, so no statement is prepared.
    if (_map.isEmpty()) {
      return
    }
    // Too many keys for one statement: fetch in batches
    if (_map.size() > 999) {
      recursiveFetchLongSparseArray(_map, false) { _tmpMap ->
        __fetchRelationshipDatabaseTextInputAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentFormInputDatabaseInputDatabaseTextInput(_connection, _tmpMap)
      }
      return
    }
    val _stmtSql: String = buildString {
      append("SELECT `parentSectionId`,`id`,`label`,`hintText`,`required`,`textInputType`,`placeholder`,`prefixText`,`maximumCharacterCount`,`textContentType`,`keyboardType`,`inputType` FROM `DatabaseTextInput` WHERE `parentSectionId` IN (")
      val _inputSize: Int = _map.size()
      appendPlaceholders(this, _inputSize)
      append(")")
    }
    val _stmt: SQLiteStatement = _connection.prepare(_stmtSql)
    var _argIndex: Int = 1
    val _mapKeyCount: Int = _map.size()
    // Keys are bound in index order, starting at parameter 1, to match the placeholders. For
    // example, 3 keys produce IN (?,?,?) bound at 1, 2 and 3.
    for (_i: Int in 0 until _mapKeyCount) {
      _stmt.bindLong(_argIndex, _map.keyAt(_i))
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "parentSectionId")
      if (_itemKeyIndex == -1) {
        return
      }
      val _columnIndexOfParentSectionId: Int = 0
      val _columnIndexOfId: Int = 1
      val _columnIndexOfLabel: Int = 2
      val _columnIndexOfHintText: Int = 3
      val _columnIndexOfRequired: Int = 4
      val _columnIndexOfTextInputType: Int = 5
      val _columnIndexOfPlaceholder: Int = 6
      val _columnIndexOfPrefixText: Int = 7
      val _columnIndexOfMaximumCharacterCount: Int = 8
      val _columnIndexOfTextContentType: Int = 9
      val _columnIndexOfKeyboardType: Int = 10
      val _columnIndexOfInputType: Int = 11
      while (_stmt.step()) {
        val _tmpKey: Long = _stmt.getLong(_itemKeyIndex)
        if (_map.containsKey(_tmpKey)) {
          val _tmpParentSectionId: Long = _stmt.getLong(_columnIndexOfParentSectionId)
          val _tmpId: String = _stmt.getText(_columnIndexOfId)
          val _tmpLabel: String = _stmt.getText(_columnIndexOfLabel)
          val _tmpHintText: String?
          if (_stmt.isNull(_columnIndexOfHintText)) {
            _tmpHintText = null
          } else {
            _tmpHintText = _stmt.getText(_columnIndexOfHintText)
          }
          val _tmp: Int?
          if (_stmt.isNull(_columnIndexOfRequired)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfRequired).toInt()
          }
          // NULL stays null rather than defaulting to false. Any nonzero value means true.
          val _tmpRequired: Boolean? = _tmp?.let { it != 0 }
          val _tmpTextInputType: Input.TextInput.TextInputType?
          if (_stmt.isNull(_columnIndexOfTextInputType)) {
            _tmpTextInputType = null
          } else {
            _tmpTextInputType =
                __TextInputType_stringToEnum(_stmt.getText(_columnIndexOfTextInputType))
          }
          val _tmpPlaceholder: String?
          if (_stmt.isNull(_columnIndexOfPlaceholder)) {
            _tmpPlaceholder = null
          } else {
            _tmpPlaceholder = _stmt.getText(_columnIndexOfPlaceholder)
          }
          val _tmpPrefixText: String?
          if (_stmt.isNull(_columnIndexOfPrefixText)) {
            _tmpPrefixText = null
          } else {
            _tmpPrefixText = _stmt.getText(_columnIndexOfPrefixText)
          }
          val _tmpMaximumCharacterCount: Int?
          if (_stmt.isNull(_columnIndexOfMaximumCharacterCount)) {
            _tmpMaximumCharacterCount = null
          } else {
            _tmpMaximumCharacterCount = _stmt.getLong(_columnIndexOfMaximumCharacterCount).toInt()
          }
          val _tmpTextContentType: Input.TextInput.TextContentType?
          if (_stmt.isNull(_columnIndexOfTextContentType)) {
            _tmpTextContentType = null
          } else {
            _tmpTextContentType =
                __TextContentType_stringToEnum(_stmt.getText(_columnIndexOfTextContentType))
          }
          val _tmpKeyboardType: Input.TextInput.TextKeyboardType?
          if (_stmt.isNull(_columnIndexOfKeyboardType)) {
            _tmpKeyboardType = null
          } else {
            _tmpKeyboardType =
                __TextKeyboardType_stringToEnum(_stmt.getText(_columnIndexOfKeyboardType))
          }
          val _tmpInputType1: Input.InputType =
              __InputType_stringToEnum(_stmt.getText(_columnIndexOfInputType))
          // put replaces the value, so if several rows share a parentSectionId, the last row
          // stepped wins.
          _map.put(_tmpKey,
              DatabaseInput.DatabaseTextInput(
              parentSectionId = _tmpParentSectionId,
              id = _tmpId,
              label = _tmpLabel,
              hintText = _tmpHintText,
              required = _tmpRequired,
              textInputType = _tmpTextInputType,
              placeholder = _tmpPlaceholder,
              prefixText = _tmpPrefixText,
              maximumCharacterCount = _tmpMaximumCharacterCount,
              textContentType = _tmpTextContentType,
              keyboardType = _tmpKeyboardType,
              inputType = _tmpInputType1,
          ))
        }
      }
    } finally {
      _stmt.close()
    }
  }

  private fun
      __fetchRelationshipDatabaseUnknownEntryAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseUnknownEntry(_connection:
      SQLiteConnection, _map: ArrayMap<String, DatabaseUnknownEntry?>) {
    val _mapKeySet: Set<String> = _map.keys
    if (_mapKeySet.isEmpty()) {
      return
    }
    // Too many keys for one statement: fetch in batches
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, false) { _tmpMap ->
        __fetchRelationshipDatabaseUnknownEntryAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseUnknownEntry(_connection, _tmpMap)
      }
      return
    }
    val _stmtSql: String = buildString {
      append("SELECT `id`,`parentEntryId` FROM `DatabaseUnknownEntry` WHERE `parentEntryId` IN (")
      val _inputSize: Int = _mapKeySet.size
      appendPlaceholders(this, _inputSize)
      append(")")
    }
    val _stmt: SQLiteStatement = _connection.prepare(_stmtSql)
    var _argIndex: Int = 1
    for (_item: String in _mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "parentEntryId")
      if (_itemKeyIndex == -1) {
        return
      }
      val _columnIndexOfId: Int = 0
      val _columnIndexOfParentEntryId: Int = 1
      while (_stmt.step()) {
        val _tmpKey: String = _stmt.getText(_itemKeyIndex)
        if (_map.containsKey(_tmpKey)) {
          val _tmpId: String = _stmt.getText(_columnIndexOfId)
          val _tmpParentEntryId: String = _stmt.getText(_columnIndexOfParentEntryId)
          // One value per key. With several matching rows, the last one stepped overwrites the
          // earlier ones.
          _map.put(_tmpKey, DatabaseUnknownEntry(_tmpId, _tmpParentEntryId))
        }
      }
    } finally {
      _stmt.close()
    }
  }

  private fun
      __fetchRelationshipDatabaseWebViewAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseWebView(_connection:
      SQLiteConnection, _map: ArrayMap<String, DatabaseWebView?>) {
    val _mapKeySet: Set<String> = _map.keys
    if (_mapKeySet.isEmpty()) {
      return
    }
    // Too many keys for one statement: fetch in batches
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, false) { _tmpMap ->
        __fetchRelationshipDatabaseWebViewAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseWebView(_connection, _tmpMap)
      }
      return
    }
    val _stmtSql: String = buildString {
      append("SELECT `id`,`title`,`url`,`queryParams`,`pathParams`,`parentEntryId`,`formattedUrl` FROM `DatabaseWebView` WHERE `parentEntryId` IN (")
      val _inputSize: Int = _mapKeySet.size
      appendPlaceholders(this, _inputSize)
      append(")")
    }
    val _stmt: SQLiteStatement = _connection.prepare(_stmtSql)
    var _argIndex: Int = 1
    for (_item: String in _mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "parentEntryId")
      if (_itemKeyIndex == -1) {
        return
      }
      val _columnIndexOfId: Int = 0
      val _columnIndexOfTitle: Int = 1
      val _columnIndexOfUrl: Int = 2
      val _columnIndexOfQueryParams: Int = 3
      val _columnIndexOfPathParams: Int = 4
      val _columnIndexOfParentEntryId: Int = 5
      val _columnIndexOfFormattedUrl: Int = 6
      while (_stmt.step()) {
        val _tmpKey: String = _stmt.getText(_itemKeyIndex)
        if (_map.containsKey(_tmpKey)) {
          val _tmpId: String = _stmt.getText(_columnIndexOfId)
          val _tmpTitle: String = _stmt.getText(_columnIndexOfTitle)
          val _tmpUrl: Uri?
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfUrl)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfUrl)
          }
          // A NULL column is passed on as null to the converter, so the converter decides what a
          // missing URL becomes.
          _tmpUrl = UrlConverter.stringToAndroidUri(_tmp)
          // Both parameter maps are read as non-null text and decoded by MapConverter. These
          // columns are expected to always hold a value.
          val _tmpQueryParams: Map<String, String> =
              MapConverter.stringToMap(_stmt.getText(_columnIndexOfQueryParams))
          val _tmpPathParams: Map<String, String> =
              MapConverter.stringToMap(_stmt.getText(_columnIndexOfPathParams))
          val _tmpParentEntryId: String = _stmt.getText(_columnIndexOfParentEntryId)
          val _tmpFormattedUrl: Uri?
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfFormattedUrl)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfFormattedUrl)
          }
          _tmpFormattedUrl = UrlConverter.stringToAndroidUri(_tmp_1)
          // One web view per parent entry. A later row with the same parentEntryId replaces an
          // earlier one.
          _map.put(_tmpKey, DatabaseWebView(
              id = _tmpId,
              title = _tmpTitle,
              url = _tmpUrl,
              queryParams = _tmpQueryParams,
              pathParams = _tmpPathParams,
              parentEntryId = _tmpParentEntryId,
              formattedUrl = _tmpFormattedUrl,
          ))
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Returns the number of rows the adapter affected, which is 0 when no matching row exists.
   */
  private fun deleteEntry(entry: DatabaseConversationEntry, _connection: SQLiteConnection): Int =
      __deleteAdapterOfDatabaseConversationEntry.handle(_connection, entry)

  private fun insertEntry(entry: DatabaseConversationEntry, _connection: SQLiteConnection): Long =
      __insertAdapterOfDatabaseConversationEntry.insertAndReturnId(_connection, entry)

  /**
   * Returns one row id per entry, in the order of the list.
   */
  private fun insertEntries(list: List<DatabaseConversationEntry>,
      _connection: SQLiteConnection): List<Long> =
      __insertAdapterOfDatabaseConversationEntry.insertAndReturnIdsList(_connection, list)

  private fun readAllConversationEntriesWithRelated(_sql: String,
      _connection: SQLiteConnection): List<DatabaseConversationEntryWithRelated> {
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      // getColumnIndexOrThrow makes the caller's SQL responsible for selecting every one of these
      // columns. A missing one throws before any row is read.
      val _columnIndexOfSenderDisplayName: Int = getColumnIndexOrThrow(_stmt, "senderDisplayName")
      val _columnIndexOfConversationId: Int = getColumnIndexOrThrow(_stmt, "conversationId")
      val _columnIndexOfIdentifier: Int = getColumnIndexOrThrow(_stmt, "identifier")
      val _columnIndexOfEntryType: Int = getColumnIndexOrThrow(_stmt, "entryType")
      val _columnIndexOfTranscriptedTimestamp: Int = getColumnIndexOrThrow(_stmt, "transcriptedTimestamp")
      val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
      val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
      val _columnIndexOfEntryId: Int = getColumnIndexOrThrow(_stmt, "entryId")
      val _columnIndexOfIsDirty: Int = getColumnIndexOrThrow(_stmt, "isDirty")
      val _columnIndexOfErrorMessage: Int = getColumnIndexOrThrow(_stmt, "errorMessage")
      val _columnIndexOfErrorCode: Int = getColumnIndexOrThrow(_stmt, "errorCode")
      val _collectionSender: ArrayMap<String, DatabaseParticipant?> = ArrayMap()
      val _collectionMessage: ArrayMap<String, DatabaseMessageWithRelated?> = ArrayMap()
      val _collectionEntries: ArrayMap<String, MutableList<DatabaseEntriesWithRelated>> = ArrayMap()
      val _collectionMessage_1: ArrayMap<String, DatabaseMessageWithRelated?> = ArrayMap()
      val _collectionMessage_2: ArrayMap<String, DatabaseMessageWithRelated?> = ArrayMap()
      val _collectionRoutingResult: ArrayMap<String, DatabaseRoutingResult?> = ArrayMap()
      val _collectionRoutingWorkResult: ArrayMap<String, DatabaseRoutingWorkResult?> = ArrayMap()
      val _collectionStreamingTokens: ArrayMap<String, MutableList<DatabaseStreamingToken>> = ArrayMap()
      val _collectionUnknownEntry: ArrayMap<String, DatabaseUnknownEntry?> = ArrayMap()
      // First pass collects the keys of all related rows
      while (_stmt.step()) {
        _collectionSender.put(_stmt.getText(_columnIndexOfEntryId), null)
        _collectionMessage.put(_stmt.getText(_columnIndexOfEntryId), null)
        val _tmpEntriesKey: String = _stmt.getText(_columnIndexOfEntryId)
        // List relations get an empty list up front. This lets the second pass use getValue
        // without throwing, and entries with no related rows end up with an empty list rather than
        // null.
        if (!_collectionEntries.containsKey(_tmpEntriesKey)) {
          _collectionEntries.put(_tmpEntriesKey, ArrayList())
        }
        _collectionMessage_1.put(_stmt.getText(_columnIndexOfEntryId), null)
        // Message_2 and the streaming tokens are keyed by identifier. The other relations are
        // keyed by entryId. Mixing the two keys makes lookups silently return null or empty.
        _collectionMessage_2.put(_stmt.getText(_columnIndexOfIdentifier), null)
        _collectionRoutingResult.put(_stmt.getText(_columnIndexOfEntryId), null)
        _collectionRoutingWorkResult.put(_stmt.getText(_columnIndexOfEntryId), null)
        val _tmpStreamingTokensKey: String = _stmt.getText(_columnIndexOfIdentifier)
        if (!_collectionStreamingTokens.containsKey(_tmpStreamingTokensKey)) {
          _collectionStreamingTokens.put(_tmpStreamingTokensKey, ArrayList())
        }
        _collectionUnknownEntry.put(_stmt.getText(_columnIndexOfEntryId), null)
      }
      // Rewinds the same statement so the second pass sees the rows the first pass saw. All
      // relation fetches must run between the two passes, because the second pass only reads the
      // filled maps.
      _stmt.reset()
      __fetchRelationshipDatabaseParticipantAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseParticipant(_connection,
          _collectionSender)
      __fetchRelationshipDatabaseMessageAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageDatabaseMessageWithRelated(_connection,
          _collectionMessage)
      __fetchRelationshipDatabaseEntriesAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseEntriesWithRelated(_connection,
          _collectionEntries)
      // Both message relations go through the same _1 fetcher, differing only in their key maps.
      __fetchRelationshipDatabaseMessageAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageDatabaseMessageWithRelated_1(_connection,
          _collectionMessage_1)
      __fetchRelationshipDatabaseMessageAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageDatabaseMessageWithRelated_1(_connection,
          _collectionMessage_2)
      __fetchRelationshipDatabaseRoutingResultAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseRoutingResult(_connection,
          _collectionRoutingResult)
      __fetchRelationshipDatabaseRoutingWorkResultAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseRoutingWorkResult(_connection,
          _collectionRoutingWorkResult)
      __fetchRelationshipDatabaseStreamingTokenAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadStreamingTokenDatabaseStreamingToken(_connection,
          _collectionStreamingTokens)
      __fetchRelationshipDatabaseUnknownEntryAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseUnknownEntry(_connection,
          _collectionUnknownEntry)
      // Second pass over the same rows builds the results
      val _result: MutableList<DatabaseConversationEntryWithRelated> = ArrayList()
      while (_stmt.step()) {
        val _tmpSenderDisplayName: String = _stmt.getText(_columnIndexOfSenderDisplayName)
        // conversationId is stored as a blob and converted back to a UUID.
        val _tmpConversationId: UUID = convertByteToUUID(_stmt.getBlob(_columnIndexOfConversationId))
        val _tmpIdentifier: String = _stmt.getText(_columnIndexOfIdentifier)
        val _tmpEntryType: ConversationEntryType =
            __ConversationEntryType_stringToEnum(_stmt.getText(_columnIndexOfEntryType))
        val _tmpTranscriptedTimestamp: Long?
        if (_stmt.isNull(_columnIndexOfTranscriptedTimestamp)) {
          _tmpTranscriptedTimestamp = null
        } else {
          _tmpTranscriptedTimestamp = _stmt.getLong(_columnIndexOfTranscriptedTimestamp)
        }
        val _tmpTimestamp: Long = _stmt.getLong(_columnIndexOfTimestamp)
        val _tmpStatus: ConversationEntryStatus =
            ConversationEntryStatusConverter.intToStatus(_stmt.getLong(_columnIndexOfStatus).toInt())
        val _tmpEntryId: String = _stmt.getText(_columnIndexOfEntryId)
        // Stored as an integer: 0 is false, and any other value is true.
        val _tmpIsDirty: Boolean = _stmt.getLong(_columnIndexOfIsDirty).toInt() != 0
        val _tmpError: DatabaseNetworkError?
        if (_stmt.isNull(_columnIndexOfErrorMessage) && _stmt.isNull(_columnIndexOfErrorCode)) {
          _tmpError = null
        } else {
          val _tmpErrorMessage: String?
          if (_stmt.isNull(_columnIndexOfErrorMessage)) {
            _tmpErrorMessage = null
          } else {
            _tmpErrorMessage = _stmt.getText(_columnIndexOfErrorMessage)
          }
          val _tmpErrorCode: Int?
          if (_stmt.isNull(_columnIndexOfErrorCode)) {
            _tmpErrorCode = null
          } else {
            _tmpErrorCode = _stmt.getLong(_columnIndexOfErrorCode).toInt()
          }
          _tmpError = DatabaseNetworkError(_tmpErrorMessage, _tmpErrorCode)
        }
        val _tmpEntry: DatabaseConversationEntry = DatabaseConversationEntry(_tmpSenderDisplayName,
            _tmpConversationId, _tmpIdentifier, _tmpEntryType, _tmpTranscriptedTimestamp, _tmpTimestamp,
            _tmpStatus, _tmpError, _tmpEntryId, _tmpIsDirty)
        val _tmpSender: DatabaseParticipant? = _collectionSender.get(_stmt.getText(_columnIndexOfEntryId))
        // A participant row is mandatory. Any entry whose entryId matches no participant fails the
        // whole read with IllegalStateException, not just that entry.
        if (_tmpSender == null) {
          throw IllegalStateException("Relationship item 'sender' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'entryId' and entityColumn named 'subject'.")
        }
        val _tmpMessage: DatabaseMessageWithRelated? =
            _collectionMessage.get(_stmt.getText(_columnIndexOfEntryId))
        val _tmpEntriesCollection: MutableList<DatabaseEntriesWithRelated> =
            _collectionEntries.getValue(_stmt.getText(_columnIndexOfEntryId))
        val _tmpMessage_1: DatabaseMessageWithRelated? =
            _collectionMessage_1.get(_stmt.getText(_columnIndexOfEntryId))
        val _tmpMessage_2: DatabaseMessageWithRelated? =
            _collectionMessage_2.get(_stmt.getText(_columnIndexOfIdentifier))
        val _tmpRoutingResult: DatabaseRoutingResult? =
            _collectionRoutingResult.get(_stmt.getText(_columnIndexOfEntryId))
        val _tmpRoutingWorkResult: DatabaseRoutingWorkResult? =
            _collectionRoutingWorkResult.get(_stmt.getText(_columnIndexOfEntryId))
        val _tmpStreamingTokensCollection: MutableList<DatabaseStreamingToken> =
            _collectionStreamingTokens.getValue(_stmt.getText(_columnIndexOfIdentifier))
        val _tmpUnknownEntry: DatabaseUnknownEntry? =
            _collectionUnknownEntry.get(_stmt.getText(_columnIndexOfEntryId))
        _result.add(DatabaseConversationEntryWithRelated(_tmpEntry, _tmpSender, _tmpMessage,
            _tmpEntriesCollection, _tmpMessage_1, _tmpMessage_2, _tmpRoutingResult,
            _tmpRoutingWorkResult, _tmpStreamingTokensCollection, _tmpUnknownEntry))
      }
      // Results keep the row order of the caller's query.
      return _result
    } finally {
      // The statement is closed even when the sender check or a relation fetch throws.
      _stmt.close()
    }
  }
}
