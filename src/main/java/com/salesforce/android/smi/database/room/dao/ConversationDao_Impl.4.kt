package com.salesforce.android.smi.database.room.dao

import androidx.collection.ArrayMap
import androidx.collection.LongSparseArray
import androidx.room.util.ByteArrayWrapper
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
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.input.DatabaseInput
import com.salesforce.android.smi.database.room.model.entryPayload.streamingToken.DatabaseStreamingToken
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.ConversationEntryType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input

import java.util.UUID

class ConversationDao_Impl : ConversationDao() {

  /**
   * Fills each list in _map with the entries linked to that conversation through
   * DatabaseActiveParticipant. The keys are conversationId blobs, and the lists are changed in
   * place, so nothing is returned.
   */
  internal fun __fetchRelationshipDatabaseConversationEntryAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseConversationEntryWithRelated_2(_connection: SQLiteConnection,
      _map: ArrayMap<ByteArrayWrapper, MutableList<DatabaseConversationEntryWithRelated>>) {
    val _sortedMap: ArrayMap<ByteArrayWrapper, MutableList<DatabaseConversationEntryWithRelated>> = _map
    // With no keys there is nothing to fetch, and the query would end in an empty "IN ()".
    if (_sortedMap.keys.isEmpty()) {
      return
    }
    // Large key sets are fetched in batches
    if (_sortedMap.size > 999) {
      // 999 matches SQLite's long-standing default limit on bound parameters per statement, so
      // each call binds at most 999 keys.
      recursiveFetchArrayMap(_sortedMap, true) {
        __fetchRelationshipDatabaseConversationEntryAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseConversationEntryWithRelated_2(_connection, it)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    // The columns are read by position below, so this order is a contract. Column 11, the
    // junction's conversationId, picks the parent list, and columns 0 to 10 build the entry.
    _stringBuilder.append("SELECT `DatabaseConversationEntry`.`senderDisplayName` AS `senderDisplayName`,`DatabaseConversationEntry`.`conversationId` AS `conversationId`,`DatabaseConversationEntry`.`identifier` AS `identifier`,`DatabaseConversationEntry`.`entryType` AS `entryType`,`DatabaseConversationEntry`.`transcriptedTimestamp` AS `transcriptedTimestamp`,`DatabaseConversationEntry`.`timestamp` AS `timestamp`,`DatabaseConversationEntry`.`status` AS `status`,`DatabaseConversationEntry`.`entryId` AS `entryId`,`DatabaseConversationEntry`.`isDirty` AS `isDirty`,`DatabaseConversationEntry`.`errorMessage` AS `errorMessage`,`DatabaseConversationEntry`.`errorCode` AS `errorCode`,_junction.`conversationId` FROM `DatabaseActiveParticipant` AS _junction INNER JOIN `DatabaseConversationEntry` ON (_junction.`entryId` = `DatabaseConversationEntry`.`entryId`) WHERE _junction.`conversationId` IN (")
    val _inputSize: Int = _sortedMap.keys.size
    // For example, 3 keys give "IN (?,?,?)", one placeholder per key bound below.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    // SQLite bind indexes start at 1, not 0.
    var _argIndex: Int = 1
    for (_item: ByteArrayWrapper in _sortedMap.keys) {
      _stmt.bindBlob(_argIndex, _item.array)
      _argIndex++
    }
    try {
      // These maps are keyed by entryId (column 7), except _msg4 and _msg7, which are keyed by
      // identifier (column 2). Values start as null or empty lists, and the nested fetches below
      // fill them.
      val _msg0: ArrayMap<String, DatabaseParticipant?> = ArrayMap()
      val _msg1: ArrayMap<String, DatabaseMessageWithRelated?> = ArrayMap()
      val _msg2: ArrayMap<String, MutableList<DatabaseEntriesWithRelated>> = ArrayMap()
      val _msg3: ArrayMap<String, DatabaseMessageWithRelated?> = ArrayMap()
      val _msg4: ArrayMap<String, DatabaseMessageWithRelated?> = ArrayMap()
      val _msg5: ArrayMap<String, DatabaseRoutingResult?> = ArrayMap()
      val _msg6: ArrayMap<String, DatabaseRoutingWorkResult?> = ArrayMap()
      val _msg7: ArrayMap<String, MutableList<DatabaseStreamingToken>> = ArrayMap()
      val _msg8: ArrayMap<String, DatabaseUnknownEntry?> = ArrayMap()
      // First pass collects the keys of the related rows
      while (_stmt.step()) {
        _msg0.put(_stmt.getText(7), null)
        _msg1.put(_stmt.getText(7), null)
        val _tmpKey: String = _stmt.getText(7)
        // An empty list is added only the first time a key appears. This keeps one list per key
        // and means getValue in the second pass always finds it.
        if (!_msg2.containsKey(_tmpKey)) {
          _msg2.put(_tmpKey, mutableListOf())
        }
        _msg3.put(_stmt.getText(7), null)
        _msg4.put(_stmt.getText(2), null)
        _msg5.put(_stmt.getText(7), null)
        _msg6.put(_stmt.getText(7), null)
        val _tmpKey_1: String = _stmt.getText(2)
        if (!_msg7.containsKey(_tmpKey_1)) {
          _msg7.put(_tmpKey_1, mutableListOf())
        }
        _msg8.put(_stmt.getText(7), null)
      }
      // This rewinds to the first row so the second pass reads the same rows again. The bound keys
      // are kept, so nothing is rebound.
      _stmt.reset()
      // All related rows must be loaded before the second pass, because that pass only reads from
      // these maps.
      __fetchRelationshipDatabaseParticipantAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseParticipant(_connection, _msg0)
      __fetchRelationshipDatabaseMessageAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageDatabaseMessageWithRelated(_connection, _msg1)
      __fetchRelationshipDatabaseEntriesAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseEntriesWithRelated(_connection, _msg2)
      __fetchRelationshipDatabaseMessageAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageDatabaseMessageWithRelated_1(_connection, _msg3)
      // This is the same fetch as the one above, but keyed by identifier instead of entryId.
      __fetchRelationshipDatabaseMessageAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageDatabaseMessageWithRelated_1(_connection, _msg4)
      __fetchRelationshipDatabaseRoutingResultAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseRoutingResult(_connection, _msg5)
      __fetchRelationshipDatabaseRoutingWorkResultAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseRoutingWorkResult(_connection, _msg6)
      __fetchRelationshipDatabaseStreamingTokenAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadStreamingTokenDatabaseStreamingToken(_connection, _msg7)
      __fetchRelationshipDatabaseUnknownEntryAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseUnknownEntry(_connection, _msg8)
      while (_stmt.step()) {
        val _tmpKey_2: ByteArrayWrapper = ByteArrayWrapper(_stmt.getBlob(11))
        // A row whose conversationId is not a key of this call is skipped. Under batching, each
        // call sees only its own chunk of keys.
        val _collectionList: MutableList<DatabaseConversationEntryWithRelated>? = _map[_tmpKey_2]
        if (_collectionList != null) {
          val _item_1: DatabaseConversationEntryWithRelated
          val _tmpIdentifier: String = _stmt.getText(0)
          val _tmpConversationId: UUID = convertByteToUUID(_stmt.getBlob(1))
          val _tmpClientIdentifier: String = _stmt.getText(2)
          val _tmpEntryType: ConversationEntryType = __ConversationEntryType_stringToEnum(_stmt.getText(3))
          // isNull is checked first because getLong gives 0 for a NULL column, which would turn a
          // missing timestamp into 0.
          val _tmpTranscriptedTimestamp: Long? = if (_stmt.isNull(4)) null else _stmt.getLong(4)
          val _tmpTimestamp: Long = _stmt.getLong(5)
          val _tmpStatus: ConversationEntryStatus = ConversationEntryStatusConverter.intToStatus(_stmt.getLong(6).toInt())
          val _tmpEntryId: String = _stmt.getText(7)
          // The flag is stored as an integer, and any nonzero value reads as true.
          val _tmpIsDirty: Boolean = _stmt.getLong(8).toInt() != 0
          val _tmpError: DatabaseNetworkError? 
          if (!(_stmt.isNull(9) && _stmt.isNull(10))) {
            val _tmpErrorMessage: String?
            if (_stmt.isNull(9)) {
              _tmpErrorMessage = null
            } else {
              _tmpErrorMessage = _stmt.getText(9)
            }
            val _tmpErrorCode: Int?
            if (_stmt.isNull(10)) {
              _tmpErrorCode = null
            } else {
              // toInt keeps only the low 32 bits, so a stored value outside the Int range changes.
              _tmpErrorCode = _stmt.getLong(10).toInt()
            }
            _tmpError = DatabaseNetworkError(_tmpErrorMessage, _tmpErrorCode)
          } else {
            _tmpError = null
          }
          val _tmp: DatabaseConversationEntry = DatabaseConversationEntry(_tmpIdentifier,_tmpConversationId,_tmpClientIdentifier,_tmpEntryType,_tmpTranscriptedTimestamp,_tmpTimestamp,_tmpStatus,_tmpError,_tmpEntryId,_tmpIsDirty)
          val _tmpEntryId_1: DatabaseParticipant? = _msg0[_stmt.getText(7)]
          // A missing participant fails the whole load instead of yielding an entry without a
          // sender.
          if (_tmpEntryId_1 == null) {
            throw java.lang.IllegalStateException("Relationship item 'sender' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'entryId' and entityColumn named 'subject'.")
          }
          val _tmpMessage: DatabaseMessageWithRelated? = _msg1[_stmt.getText(7)]
          // This cannot throw, because the first pass put a list under every entryId it read.
          val _tmpEntries: MutableList<DatabaseEntriesWithRelated> = _msg2.getValue(_stmt.getText(7))
          val _tmpMessagesReplaced: DatabaseMessageWithRelated? = _msg3[_stmt.getText(7)]
          val _tmpMessageReplaced: DatabaseMessageWithRelated? = _msg4[_stmt.getText(2)]
          val _tmpRoutingResult: DatabaseRoutingResult? = _msg5[_stmt.getText(7)]
          val _tmpRoutingWorkResult: DatabaseRoutingWorkResult? = _msg6[_stmt.getText(7)]
          val _tmpStreamingTokens: MutableList<DatabaseStreamingToken> = _msg7.getValue(_stmt.getText(2))
          val _tmpUnknownEntry: DatabaseUnknownEntry? = _msg8[_stmt.getText(7)]
          _item_1 = DatabaseConversationEntryWithRelated(_tmp,_tmpEntryId_1,_tmpMessage,_tmpEntries,_tmpMessagesReplaced,_tmpMessageReplaced,_tmpRoutingResult,_tmpRoutingWorkResult,_tmpStreamingTokens,_tmpUnknownEntry)
          _collectionList.add(_item_1)
        }
      }
    } finally {
      // The statement is closed even when building a row throws, including the exception above.
      _stmt.close()
    }
  }

  /**
   * This matches the function above, except that the entries are linked through
   * DatabaseUnreadMessageConversationEntries. The same column order, two passes and lookup rules
   * apply.
   */
  internal fun __fetchRelationshipDatabaseConversationEntryAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseConversationEntryWithRelated_3(_connection: SQLiteConnection,
      _map: ArrayMap<ByteArrayWrapper, MutableList<DatabaseConversationEntryWithRelated>>) {
    val _sortedMap: ArrayMap<ByteArrayWrapper, MutableList<DatabaseConversationEntryWithRelated>> = _map
    if (_sortedMap.keys.isEmpty()) {
      return
    }
    // Large key sets are fetched in batches
    if (_sortedMap.size > 999) {
      recursiveFetchArrayMap(_sortedMap, true) {
        __fetchRelationshipDatabaseConversationEntryAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseConversationEntryWithRelated_3(_connection, it)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    // The columns are read by position, with column 11 as the parent key, so this order must stay
    // in step with the reads below.
    _stringBuilder.append("SELECT `DatabaseConversationEntry`.`senderDisplayName` AS `senderDisplayName`,`DatabaseConversationEntry`.`conversationId` AS `conversationId`,`DatabaseConversationEntry`.`identifier` AS `identifier`,`DatabaseConversationEntry`.`entryType` AS `entryType`,`DatabaseConversationEntry`.`transcriptedTimestamp` AS `transcriptedTimestamp`,`DatabaseConversationEntry`.`timestamp` AS `timestamp`,`DatabaseConversationEntry`.`status` AS `status`,`DatabaseConversationEntry`.`entryId` AS `entryId`,`DatabaseConversationEntry`.`isDirty` AS `isDirty`,`DatabaseConversationEntry`.`errorMessage` AS `errorMessage`,`DatabaseConversationEntry`.`errorCode` AS `errorCode`,_junction.`conversationId` FROM `DatabaseUnreadMessageConversationEntries` AS _junction INNER JOIN `DatabaseConversationEntry` ON (_junction.`entryId` = `DatabaseConversationEntry`.`entryId`) WHERE _junction.`conversationId` IN (")
    val _inputSize: Int = _sortedMap.keys.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: ByteArrayWrapper in _sortedMap.keys) {
      _stmt.bindBlob(_argIndex, _item.array)
      _argIndex++
    }
    try {
      val _msg0: ArrayMap<String, DatabaseParticipant?> = ArrayMap()
      val _msg1: ArrayMap<String, DatabaseMessageWithRelated?> = ArrayMap()
      val _msg2: ArrayMap<String, MutableList<DatabaseEntriesWithRelated>> = ArrayMap()
      val _msg3: ArrayMap<String, DatabaseMessageWithRelated?> = ArrayMap()
      val _msg4: ArrayMap<String, DatabaseMessageWithRelated?> = ArrayMap()
      val _msg5: ArrayMap<String, DatabaseRoutingResult?> = ArrayMap()
      val _msg6: ArrayMap<String, DatabaseRoutingWorkResult?> = ArrayMap()
      val _msg7: ArrayMap<String, MutableList<DatabaseStreamingToken>> = ArrayMap()
      val _msg8: ArrayMap<String, DatabaseUnknownEntry?> = ArrayMap()
      // First pass collects the keys of the related rows
      while (_stmt.step()) {
        _msg0.put(_stmt.getText(7), null)
        _msg1.put(_stmt.getText(7), null)
        val _tmpKey: String = _stmt.getText(7)
        if (!_msg2.containsKey(_tmpKey)) {
          _msg2.put(_tmpKey, mutableListOf())
        }
        _msg3.put(_stmt.getText(7), null)
        _msg4.put(_stmt.getText(2), null)
        _msg5.put(_stmt.getText(7), null)
        _msg6.put(_stmt.getText(7), null)
        val _tmpKey_1: String = _stmt.getText(2)
        if (!_msg7.containsKey(_tmpKey_1)) {
          _msg7.put(_tmpKey_1, mutableListOf())
        }
        _msg8.put(_stmt.getText(7), null)
      }
      // This rewinds for the second pass and keeps the bound keys.
      _stmt.reset()
      // These fetches must finish before the second pass reads the maps.
      __fetchRelationshipDatabaseParticipantAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseParticipant(_connection, _msg0)
      __fetchRelationshipDatabaseMessageAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageDatabaseMessageWithRelated(_connection, _msg1)
      __fetchRelationshipDatabaseEntriesAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseEntriesWithRelated(_connection, _msg2)
      __fetchRelationshipDatabaseMessageAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageDatabaseMessageWithRelated_1(_connection, _msg3)
      __fetchRelationshipDatabaseMessageAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageDatabaseMessageWithRelated_1(_connection, _msg4)
      __fetchRelationshipDatabaseRoutingResultAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseRoutingResult(_connection, _msg5)
      __fetchRelationshipDatabaseRoutingWorkResultAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseRoutingWorkResult(_connection, _msg6)
      __fetchRelationshipDatabaseStreamingTokenAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadStreamingTokenDatabaseStreamingToken(_connection, _msg7)
      __fetchRelationshipDatabaseUnknownEntryAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseUnknownEntry(_connection, _msg8)
      while (_stmt.step()) {
        val _tmpKey_2: ByteArrayWrapper = ByteArrayWrapper(_stmt.getBlob(11))
        // Rows for conversationIds outside this call's keys are skipped.
        val _collectionList: MutableList<DatabaseConversationEntryWithRelated>? = _map[_tmpKey_2]
        if (_collectionList != null) {
          val _item_1: DatabaseConversationEntryWithRelated
          val _tmpIdentifier: String = _stmt.getText(0)
          val _tmpConversationId: UUID = convertByteToUUID(_stmt.getBlob(1))
          val _tmpClientIdentifier: String = _stmt.getText(2)
          val _tmpEntryType: ConversationEntryType = __ConversationEntryType_stringToEnum(_stmt.getText(3))
          val _tmpTranscriptedTimestamp: Long? = if (_stmt.isNull(4)) null else _stmt.getLong(4)
          val _tmpTimestamp: Long = _stmt.getLong(5)
          val _tmpStatus: ConversationEntryStatus = ConversationEntryStatusConverter.intToStatus(_stmt.getLong(6).toInt())
          val _tmpEntryId: String = _stmt.getText(7)
          val _tmpIsDirty: Boolean = _stmt.getLong(8).toInt() != 0
          val _tmpError: DatabaseNetworkError? 
          if (!(_stmt.isNull(9) && _stmt.isNull(10))) {
            val _tmpErrorMessage: String?
            if (_stmt.isNull(9)) {
              _tmpErrorMessage = null
            } else {
              _tmpErrorMessage = _stmt.getText(9)
            }
            val _tmpErrorCode: Int?
            if (_stmt.isNull(10)) {
              _tmpErrorCode = null
            } else {
              _tmpErrorCode = _stmt.getLong(10).toInt()
            }
            _tmpError = DatabaseNetworkError(_tmpErrorMessage, _tmpErrorCode)
          } else {
            _tmpError = null
          }
          val _tmp: DatabaseConversationEntry = DatabaseConversationEntry(_tmpIdentifier,_tmpConversationId,_tmpClientIdentifier,_tmpEntryType,_tmpTranscriptedTimestamp,_tmpTimestamp,_tmpStatus,_tmpError,_tmpEntryId,_tmpIsDirty)
          val _tmpEntryId_1: DatabaseParticipant? = _msg0[_stmt.getText(7)]
          // A missing participant fails the whole load.
          if (_tmpEntryId_1 == null) {
            throw java.lang.IllegalStateException("Relationship item 'sender' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'entryId' and entityColumn named 'subject'.")
          }
          val _tmpMessage: DatabaseMessageWithRelated? = _msg1[_stmt.getText(7)]
          // This is always present, because the first pass added a list for each entryId.
          val _tmpEntries: MutableList<DatabaseEntriesWithRelated> = _msg2.getValue(_stmt.getText(7))
          val _tmpMessagesReplaced: DatabaseMessageWithRelated? = _msg3[_stmt.getText(7)]
          val _tmpMessageReplaced: DatabaseMessageWithRelated? = _msg4[_stmt.getText(2)]
          val _tmpRoutingResult: DatabaseRoutingResult? = _msg5[_stmt.getText(7)]
          val _tmpRoutingWorkResult: DatabaseRoutingWorkResult? = _msg6[_stmt.getText(7)]
          val _tmpStreamingTokens: MutableList<DatabaseStreamingToken> = _msg7.getValue(_stmt.getText(2))
          val _tmpUnknownEntry: DatabaseUnknownEntry? = _msg8[_stmt.getText(7)]
          _item_1 = DatabaseConversationEntryWithRelated(_tmp,_tmpEntryId_1,_tmpMessage,_tmpEntries,_tmpMessagesReplaced,_tmpMessageReplaced,_tmpRoutingResult,_tmpRoutingWorkResult,_tmpStreamingTokens,_tmpUnknownEntry)
          _collectionList.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Replaces the value at each parentSectionId key of _map with the date picker input stored for
   * it. A key with no matching row keeps its old value.
   */
  private fun __fetchRelationshipDatabaseDatePickerInputAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentFormInputDatabaseInputDatabaseDatePickerInput(_connection: SQLiteConnection, _map: LongSparseArray<DatabaseInput.DatabaseDatePickerInput>): Unit {
    if (_map.isEmpty()) {
      return
    }
    // Large key sets are fetched in batches
    if (_map.size() > 999) {
      // Chunks of at most 999 keys keep each statement within SQLite's default parameter limit.
      recursiveFetchLongSparseArray(_map, false) {
        __fetchRelationshipDatabaseDatePickerInputAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentFormInputDatabaseInputDatabaseDatePickerInput(_connection, it)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `parentSectionId`,`id`,`label`,`hintText`,`required`,`dateFormat`,`startDate`,`minimumDate`,`maximumDate`,`inputType` FROM `DatabaseDatePickerInput` WHERE `parentSectionId` IN (")
    val _inputSize: Int = _map.size()
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    // Keys are bound in index order, one per placeholder.
    for(i in 0 until _map.size()) {
      val _item: Long = _map.keyAt(i)
      _stmt.bindLong(_argIndex, _item)
      _argIndex++
    }
    try {
      val _stmtIndexMapKey: String = "parentSectionId"
      val _stmtIndexMapColumnIndex: Int = getColumnIndex(_stmt, _stmtIndexMapKey)
      // If the key column is missing, every value is left as it was. The finally block still
      // closes the statement.
      if (_stmtIndexMapColumnIndex == -1) {
        return
      }
      while (_stmt.step()) {
        val _key: Long = _stmt.getLong(_stmtIndexMapColumnIndex)
        // Only rows whose parentSectionId is a requested key are used.
        if (_map.containsKey(_key)) {
          val _item_1: DatabaseInput.DatabaseDatePickerInput
          // Column 0 is parentSectionId, so this id equals _key.
          val _tmpPksMemberId: Long = _stmt.getLong(0)
          val _tmpId: String = _stmt.getText(1)
          val _tmpLabel: String = _stmt.getText(2)
          val _tmpHintText: String? = if (_stmt.isNull(3)) null else _stmt.getText(3)
          val _tmpRequired: Boolean? 
          val _v: Int? = if (_stmt.isNull(4)) null else _stmt.getLong(4).toInt()
          // This has three states: NULL stays null, 0 is false, and any other value is true.
          _tmpRequired = if (_v == null) null else _v != 0
          val _tmpDateFormat: String? = if (_stmt.isNull(5)) null else _stmt.getText(5)
          val _tmpStartDate: String? = if (_stmt.isNull(6)) null else _stmt.getText(6)
          val _tmpMinimumDate: String? = if (_stmt.isNull(7)) null else _stmt.getText(7)
          val _tmpMaximumDate: String? = if (_stmt.isNull(8)) null else _stmt.getText(8)
          val _tmpInputType: Input.InputType = __InputType_stringToEnum(_stmt.getText(9))
          _item_1 = DatabaseInput.DatabaseDatePickerInput(_tmpPksMemberId,_tmpId,_tmpLabel,_tmpHintText,_tmpRequired,_tmpDateFormat,_tmpStartDate,_tmpMinimumDate,_tmpMaximumDate,_tmpInputType)
          // When several rows share a parentSectionId, the last row read wins.
          _map.put(_key, _item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }
}
