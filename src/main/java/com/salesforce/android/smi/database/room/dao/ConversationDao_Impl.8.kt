package com.salesforce.android.smi.database.room.dao

import androidx.collection.ArrayMap
import androidx.room.RoomDatabase
import androidx.room.util.ByteArrayWrapper
import androidx.room.util.appendPlaceholders
import androidx.room.util.convertByteToUUID
import androidx.room.util.getColumnIndex
import androidx.room.util.recursiveFetchArrayMap
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.salesforce.android.smi.database.room.model.entryPayload.event.DatabaseParticipantMenu
import com.salesforce.android.smi.database.room.model.entryPayload.event.DatabaseParticipantMenuWithRelated
import com.salesforce.android.smi.database.room.model.entryPayload.event.DatabaseRoutingResult
import com.salesforce.android.smi.database.room.model.entryPayload.event.DatabaseRoutingWorkResult
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.DatabaseOptionItem
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.DatabaseRichLink
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.response.DatabaseRecordResult
import com.salesforce.android.smi.database.room.model.prechat.DatabasePreChatField
import com.salesforce.android.smi.database.room.model.prechat.choicelist.DatabaseChoiceListValue
import com.salesforce.android.smi.database.room.model.prechat.choicelist.DatabasePreChatFieldWithChoiceList
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.RoutingType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.EstimatedWaitTime
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingFailureType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingWorkType
import com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType
import com.salesforce.android.smi.network.data.domain.prechat.PreChatFieldType
import com.salesforce.android.smi.network.data.domain.prechat.PreChatLabels
import java.util.ArrayList
import java.util.UUID

public class ConversationDao_Impl : ConversationDao() {

  /**
   * Replaces each value of _map with the menu row for that entryId and its option items. Keys with
   * no matching row keep the value they already had.
   */
  private fun __fetchRelationshipDatabaseParticipantMenuAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseParticipantMenuWithRelated(_connection: SQLiteConnection,
      _map: ArrayMap<String, DatabaseParticipantMenuWithRelated>): Unit {
    val _keySet: Set<String> = _map.keys
    // Nothing to look up, so no statement is prepared.
    if (_keySet.isEmpty()) {
      return
    }
    // Too many keys for one statement's bind parameters. The map is split into smaller maps and
    // each is fetched through this same method. false matches a map with one value per key; the
    // list-valued maps below pass true.
    if (_map.size > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      recursiveFetchArrayMap(_map, false) { tmpMap ->
        __fetchRelationshipDatabaseParticipantMenuAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseParticipantMenuWithRelated(_connection,
            tmpMap)
      }
      return
    }
    val _sql: String = buildString {
      append("SELECT `entryId` FROM `DatabaseParticipantMenu` WHERE `entryId` IN (")
      appendPlaceholders(this, _keySet.size)
      append(")")
    }
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    // SQLite bind indices are 1-based, so the first key goes to index 1.
    var _argIndex: Int = 1
    for (_item: String in _keySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "entryId")
      // With no key column, rows cannot be matched back to keys, so the map is left unchanged. The
      // finally block still closes the statement.
      if (_itemKeyIndex == -1) {
        return
      }
      val _relationCollectionMap: ArrayMap<String, ArrayList<DatabaseOptionItem>> =
          ArrayMap<String, ArrayList<DatabaseOptionItem>>()
      // First pass collects every entryId returned, each with an empty list, so the option items
      // can be fetched in one batch.
      while (_stmt.step()) {
        val _tmpKey: String
        _tmpKey = _stmt.getText(0)
        if (!_relationCollectionMap.containsKey(_tmpKey)) {
          _relationCollectionMap[_tmpKey] = ArrayList<DatabaseOptionItem>()
        }
      }
      // Rewinds the statement so the same result rows can be read a second time, after the option
      // lists are filled.
      _stmt.reset()
      __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseOptionItem(_connection,
          _relationCollectionMap)
      while (_stmt.step()) {
        val _tmpKey_1: String
        _tmpKey_1 = _stmt.getText(_itemKeyIndex)
        if (_map.containsKey(_tmpKey_1)) {
          val _item_1: DatabaseParticipantMenu?
          val _tmpEntryId: String
          _tmpEntryId = _stmt.getText(0)
          _item_1 = DatabaseParticipantMenu(_tmpEntryId)
          val _tmpMenuItem: List<DatabaseOptionItem>
          val _tmpKey_2: String
          _tmpKey_2 = _stmt.getText(0)
          // Every entryId seen in the second pass was added in the first pass, so getValue finds a
          // list here. It may still be empty.
          _tmpMenuItem = _relationCollectionMap.getValue(_tmpKey_2)
          // If several rows share one key, the last row read is the one kept.
          _map[_tmpKey_1] = DatabaseParticipantMenuWithRelated(_item_1, _tmpMenuItem)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Appends to each conversation's list one entry per pre-chat field row, with that field's
   * choice-list values. Lists for conversations with no rows stay as they were.
   */
  private fun __fetchRelationshipDatabasePreChatFieldAscomSalesforceAndroidSmiDatabaseRoomModelPrechatChoicelistDatabasePreChatFieldWithChoiceList(_connection: SQLiteConnection,
      _map: ArrayMap<ByteArrayWrapper, MutableList<DatabasePreChatFieldWithChoiceList>>):
      Unit {
    // Keys wrap the raw id bytes because Java arrays compare by identity; the wrapper lets two
    // equal byte sequences find the same map entry.
    val _keySet: Set<ByteArrayWrapper> = _map.keys
    if (_keySet.isEmpty()) {
      return
    }
    if (_map.size > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      recursiveFetchArrayMap(_map, true) { tmpMap ->
        __fetchRelationshipDatabasePreChatFieldAscomSalesforceAndroidSmiDatabaseRoomModelPrechatChoicelistDatabasePreChatFieldWithChoiceList(_connection,
            tmpMap)
      }
      return
    }
    val _sql: String = buildString {
      append("SELECT `name`,`order`,`type`,`required`,`maxLength`,`userInput`,`errorType`,`isHidden`,`conversationId`,`choiceListId`,`display` FROM `DatabasePreChatField` WHERE `conversationId` IN (")
      appendPlaceholders(this, _keySet.size)
      append(")")
    }
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: ByteArrayWrapper in _keySet) {
      // Keys are bound as blobs, matching the byte form in which `conversationId` is stored.
      _stmt.bindBlob(_argIndex, _item.array)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "conversationId")
      if (_itemKeyIndex == -1) {
        return
      }
      val _relationCollectionMap:
          ArrayMap<ByteArrayWrapper, ArrayList<DatabaseChoiceListValue>> =
          ArrayMap<ByteArrayWrapper, ArrayList<DatabaseChoiceListValue>>()
      // Column 8 is `conversationId` in the SELECT list. Each distinct value gets an empty list to
      // be filled with choice-list values.
      while (_stmt.step()) {
        val _tmpKey: ByteArrayWrapper
        _tmpKey = ByteArrayWrapper(_stmt.getBlob(8))
        if (!_relationCollectionMap.containsKey(_tmpKey)) {
          _relationCollectionMap[_tmpKey] = ArrayList<DatabaseChoiceListValue>()
        }
      }
      // The statement must be rewound before its rows can be stepped again below.
      _stmt.reset()
      __fetchRelationshipDatabaseChoiceListValueAscomSalesforceAndroidSmiDatabaseRoomModelPrechatChoicelistDatabaseChoiceListValue(_connection,
          _relationCollectionMap)
      while (_stmt.step()) {
        val _tmpKey_1: ByteArrayWrapper
        _tmpKey_1 = ByteArrayWrapper(_stmt.getBlob(_itemKeyIndex))
        val _collection: MutableList<DatabasePreChatFieldWithChoiceList>? = _map[_tmpKey_1]
        if (_collection != null) {
          val _item_1: DatabasePreChatFieldWithChoiceList
          val _tmpDatabaseField: DatabasePreChatField
          val _tmpName: String
          _tmpName = _stmt.getText(0)
          val _tmpOrder: Int
          // The column is read as a long. Values outside the Int range do not survive toInt()
          // unchanged.
          _tmpOrder = _stmt.getLong(1).toInt()
          val _tmpType: PreChatFieldType
          val _tmp: String
          _tmp = _stmt.getText(2)
          _tmpType = __PreChatFieldType_stringToEnum(_tmp)
          val _tmpRequired: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(3).toInt()
          // Booleans are stored as integers; any nonzero value reads as true.
          _tmpRequired = _tmp_1 != 0
          val _tmpMaxLength: Int
          _tmpMaxLength = _stmt.getLong(4).toInt()
          val _tmpUserInput: String
          _tmpUserInput = _stmt.getText(5)
          val _tmpErrorType: PreChatErrorType
          val _tmp_2: String
          _tmp_2 = _stmt.getText(6)
          _tmpErrorType = __PreChatErrorType_stringToEnum(_tmp_2)
          val _tmpIsHidden: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(7).toInt()
          _tmpIsHidden = _tmp_3 != 0
          val _tmpConversationId: UUID
          // Column 8 holds the same bytes used as the map key, turned back into a UUID for the
          // entity.
          _tmpConversationId = convertByteToUUID(_stmt.getBlob(8))
          val _tmpChoiceListId: String?
          if (_stmt.isNull(9)) {
            _tmpChoiceListId = null
          } else {
            _tmpChoiceListId = _stmt.getText(9)
          }
          val _tmpPreChatLabels: PreChatLabels?
          val _tmpDisplay: String
          _tmpDisplay = _stmt.getText(10)
          _tmpPreChatLabels = PreChatLabels(_tmpDisplay)
          _tmpDatabaseField = DatabasePreChatField(_tmpName, _tmpOrder, _tmpPreChatLabels, _tmpType,
              _tmpRequired, _tmpMaxLength, _tmpUserInput, _tmpErrorType, _tmpIsHidden,
              _tmpConversationId, _tmpChoiceListId)
          val _tmpChoiceListValue: List<DatabaseChoiceListValue>
          val _tmpKey_2: ByteArrayWrapper
          _tmpKey_2 = ByteArrayWrapper(_stmt.getBlob(8))
          // Filled by the first pass for every conversationId this query can return, so the lookup
          // finds a list.
          _tmpChoiceListValue = _relationCollectionMap.getValue(_tmpKey_2)
          _item_1 = DatabasePreChatFieldWithChoiceList(_tmpDatabaseField, _tmpChoiceListValue)
          // Rows are appended in the order the query returns them, after anything already in the
          // list.
          _collection.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Appends one record result per matching row to the list for its parentEntryId. Several rows for
   * one key all end up in that key's list.
   */
  private fun __fetchRelationshipDatabaseRecordResultAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentFormResponseDatabaseRecordResult(_connection: SQLiteConnection,
      _map: ArrayMap<String, MutableList<DatabaseRecordResult>>): Unit {
    val _keySet: Set<String> = _map.keys
    if (_keySet.isEmpty()) {
      return
    }
    // The values here are lists, so true is passed to the chunked fetch.
    if (_map.size > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      recursiveFetchArrayMap(_map, true) { tmpMap ->
        __fetchRelationshipDatabaseRecordResultAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentFormResponseDatabaseRecordResult(_connection,
            tmpMap)
      }
      return
    }
    val _sql: String = buildString {
      append("SELECT `parentEntryId`,`recordReferenceId`,`isCreated`,`resultMessage` FROM `DatabaseRecordResult` WHERE `parentEntryId` IN (")
      appendPlaceholders(this, _keySet.size)
      append(")")
    }
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in _keySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "parentEntryId")
      if (_itemKeyIndex == -1) {
        return
      }
      while (_stmt.step()) {
        val _tmpKey: String
        _tmpKey = _stmt.getText(_itemKeyIndex)
        val _collection: MutableList<DatabaseRecordResult>? = _map[_tmpKey]
        if (_collection != null) {
          val _item_1: DatabaseRecordResult
          val _tmpParentEntryId: String
          _tmpParentEntryId = _stmt.getText(0)
          val _tmpRecordReferenceId: String
          _tmpRecordReferenceId = _stmt.getText(1)
          val _tmpIsCreated: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(2).toInt()
          // A stored 0 means false; any other integer means true.
          _tmpIsCreated = _tmp != 0
          val _tmpResultMessage: String?
          if (_stmt.isNull(3)) {
            _tmpResultMessage = null
          } else {
            _tmpResultMessage = _stmt.getText(3)
          }
          _item_1 = DatabaseRecordResult(_tmpParentEntryId, _tmpRecordReferenceId, _tmpIsCreated,
              _tmpResultMessage)
          _collection.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Replaces each parentEntryId's value with its rich-link row. Keys with no row keep their
   * previous value.
   */
  private fun __fetchRelationshipDatabaseRichLinkAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseRichLink(_connection: SQLiteConnection,
      _map: ArrayMap<String, DatabaseRichLink>): Unit {
    val _keySet: Set<String> = _map.keys
    if (_keySet.isEmpty()) {
      return
    }
    if (_map.size > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      recursiveFetchArrayMap(_map, false) { tmpMap ->
        __fetchRelationshipDatabaseRichLinkAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseRichLink(_connection,
            tmpMap)
      }
      return
    }
    val _sql: String = buildString {
      append("SELECT `imageId`,`title`,`url`,`assetUrl`,`mimeType`,`description`,`name`,`parentEntryId` FROM `DatabaseRichLink` WHERE `parentEntryId` IN (")
      appendPlaceholders(this, _keySet.size)
      append(")")
    }
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in _keySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "parentEntryId")
      if (_itemKeyIndex == -1) {
        return
      }
      while (_stmt.step()) {
        val _tmpKey: String
        _tmpKey = _stmt.getText(_itemKeyIndex)
        if (_map.containsKey(_tmpKey)) {
          val _item_1: DatabaseRichLink?
          val _tmpImageId: String
          _tmpImageId = _stmt.getText(0)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(1)
          val _tmpUrl: String
          _tmpUrl = _stmt.getText(2)
          val _tmpAssetUrl: String
          _tmpAssetUrl = _stmt.getText(3)
          val _tmpMimeType: String
          _tmpMimeType = _stmt.getText(4)
          val _tmpDescription: String?
          if (_stmt.isNull(5)) {
            _tmpDescription = null
          } else {
            _tmpDescription = _stmt.getText(5)
          }
          val _tmpName: String
          _tmpName = _stmt.getText(6)
          val _tmpParentEntryId: String
          _tmpParentEntryId = _stmt.getText(7)
          _item_1 = DatabaseRichLink(_tmpImageId, _tmpTitle, _tmpUrl, _tmpAssetUrl, _tmpMimeType,
              _tmpDescription, _tmpName, _tmpParentEntryId)
          // Only one link is held per key, so a later row for the same parentEntryId overwrites an
          // earlier one.
          _map[_tmpKey] = _item_1
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Sets each parentEntryId's value to its routing result. Keys with no matching row are left as
   * they were.
   */
  private fun __fetchRelationshipDatabaseRoutingResultAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseRoutingResult(_connection: SQLiteConnection,
      _map: ArrayMap<String, DatabaseRoutingResult>): Unit {
    val _keySet: Set<String> = _map.keys
    if (_keySet.isEmpty()) {
      return
    }
    if (_map.size > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      recursiveFetchArrayMap(_map, false) { tmpMap ->
        __fetchRelationshipDatabaseRoutingResultAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseRoutingResult(_connection,
            tmpMap)
      }
      return
    }
    val _sql: String = buildString {
      append("SELECT `id`,`recordId`,`failureType`,`routingType`,`failureReason`,`parentEntryId`,`isEWTRequested`,`estimatedWaitTimeInSeconds` FROM `DatabaseRoutingResult` WHERE `parentEntryId` IN (")
      appendPlaceholders(this, _keySet.size)
      append(")")
    }
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in _keySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "parentEntryId")
      if (_itemKeyIndex == -1) {
        return
      }
      while (_stmt.step()) {
        val _tmpKey: String
        _tmpKey = _stmt.getText(_itemKeyIndex)
        if (_map.containsKey(_tmpKey)) {
          val _item_1: DatabaseRoutingResult?
          val _tmpId: String
          _tmpId = _stmt.getText(0)
          val _tmpRecordId: String
          _tmpRecordId = _stmt.getText(1)
          val _tmpFailureType: RoutingFailureType
          val _tmp: String
          _tmp = _stmt.getText(2)
          _tmpFailureType = __RoutingFailureType_stringToEnum(_tmp)
          val _tmpRoutingType: RoutingType
          val _tmp_1: String
          _tmp_1 = _stmt.getText(3)
          _tmpRoutingType = __RoutingType_stringToEnum(_tmp_1)
          val _tmpFailureReason: String
          _tmpFailureReason = _stmt.getText(4)
          val _tmpParentEntryId: String
          _tmpParentEntryId = _stmt.getText(5)
          val _tmpEstimatedWaitTime: EstimatedWaitTime?
          if (!((_stmt.isNull(6)) && (_stmt.isNull(7)))) {
            val _tmpIsEWTRequested: Boolean?
            val _tmp_2: Int?
            if (_stmt.isNull(6)) {
              _tmp_2 = null
            } else {
              _tmp_2 = _stmt.getLong(6).toInt()
            }
            // A null flag stays null rather than becoming false.
            _tmpIsEWTRequested = _tmp_2?.let { it != 0 }
            val _tmpEstimatedWaitTimeInSeconds: Int?
            if (_stmt.isNull(7)) {
              _tmpEstimatedWaitTimeInSeconds = null
            } else {
              _tmpEstimatedWaitTimeInSeconds = _stmt.getLong(7).toInt()
            }
            _tmpEstimatedWaitTime =
                EstimatedWaitTime(_tmpIsEWTRequested, _tmpEstimatedWaitTimeInSeconds)
          } else {
            _tmpEstimatedWaitTime = null
          }
          _item_1 = DatabaseRoutingResult(_tmpId, _tmpRecordId, _tmpFailureType, _tmpRoutingType,
              _tmpFailureReason, _tmpEstimatedWaitTime, _tmpParentEntryId)
          // A later row for the same key replaces an earlier one.
          _map[_tmpKey] = _item_1
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Sets each parentEntryId's value to its routing work result. Keys with no row are left
   * unchanged.
   */
  private fun __fetchRelationshipDatabaseRoutingWorkResultAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseRoutingWorkResult(_connection: SQLiteConnection,
      _map: ArrayMap<String, DatabaseRoutingWorkResult>): Unit {
    val _keySet: Set<String> = _map.keys
    if (_keySet.isEmpty()) {
      return
    }
    if (_map.size > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      recursiveFetchArrayMap(_map, false) { tmpMap ->
        __fetchRelationshipDatabaseRoutingWorkResultAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseRoutingWorkResult(_connection,
            tmpMap)
      }
      return
    }
    val _sql: String = buildString {
      append("SELECT `id`,`workType`,`parentEntryId` FROM `DatabaseRoutingWorkResult` WHERE `parentEntryId` IN (")
      appendPlaceholders(this, _keySet.size)
      append(")")
    }
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in _keySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "parentEntryId")
      if (_itemKeyIndex == -1) {
        return
      }
      while (_stmt.step()) {
        val _tmpKey: String
        _tmpKey = _stmt.getText(_itemKeyIndex)
        if (_map.containsKey(_tmpKey)) {
          val _item_1: DatabaseRoutingWorkResult?
          val _tmpId: String
          _tmpId = _stmt.getText(0)
          val _tmpWorkType: RoutingWorkType
          val _tmp: String
          _tmp = _stmt.getText(1)
          // The stored text is converted back to a RoutingWorkType.
          _tmpWorkType = __RoutingWorkType_stringToEnum(_tmp)
          val _tmpEntryId: String
          _tmpEntryId = _stmt.getText(2)
          _item_1 = DatabaseRoutingWorkResult(_tmpId, _tmpWorkType, _tmpEntryId)
          // Only the last row read for a key is kept.
          _map[_tmpKey] = _item_1
        }
      }
    } finally {
      _stmt.close()
    }
  }
}
