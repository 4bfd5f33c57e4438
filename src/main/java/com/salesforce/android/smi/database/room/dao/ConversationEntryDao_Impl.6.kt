package com.salesforce.android.smi.database.room.dao

import androidx.collection.ArrayMap
import androidx.collection.LongSparseArray
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.recursiveFetchArrayMap
import androidx.room.util.recursiveFetchLongSparseArray
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.salesforce.android.smi.database.room.model.entryPayload.event.DatabaseRoutingResult
import com.salesforce.android.smi.database.room.model.entryPayload.event.DatabaseRoutingWorkResult
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.DatabaseOptionItem
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.DatabaseRichLink
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.input.DatabaseInput
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.input.DatabaseSingleInputSection
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.input.DatabaseSingleInputSectionWithRelated
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.response.DatabaseRecordResult
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.RoutingType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputSection
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.EstimatedWaitTime
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingFailureType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingWorkType

// Loads the related rows of conversation entries (records, rich links, routing results,
// routing work results, and select, date picker, text and section inputs) into the
// maps that the entries are built from, querying at most 999 keys at a time.
public class ConversationEntryDao_Impl : ConversationEntryDao() {
  /**
   * Loads the record results of each parent entry id in the map into that entry's list. Every key
   * must already hold a list, because rows are appended to it and never create a list.
   */
  private fun __fetchRelationshipDatabaseRecordResultAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentFormResponseDatabaseRecordResult(_connection: SQLiteConnection, _map: ArrayMap<String, MutableList<DatabaseRecordResult>>) {
    val _mapKeySet = _map.keys
    if (_mapKeySet.isEmpty()) {
      return
    }
    // SQLite allows only 999 bound parameters by default, so a larger key set is split. For
    // example, 2,500 keys are sent as batches of 999, 999 and 502, each going back through this
    // same method.
    if (_map.size > 999) {
      // The flag is true because each key maps to a list of rows, not a single value.
      recursiveFetchArrayMap(_map, true) { _tmpMap ->
        __fetchRelationshipDatabaseRecordResultAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentFormResponseDatabaseRecordResult(_connection, _tmpMap)
      }
      return
    }
    val _sql: String = buildString {
      append("SELECT `parentEntryId`,`recordReferenceId`,`isCreated`,`resultMessage` FROM `DatabaseRecordResult` WHERE `parentEntryId` IN (")
      val _inputSize: Int = _mapKeySet.size
      // One "?" per key, so three keys give "IN (?,?,?)".
      appendPlaceholders(this, _inputSize)
      append(")")
    }
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    // SQLite parameter positions start at 1, while result columns below are read from 0.
    var _argIndex: Int = 1
    for (_item: String in _mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _columnIndexOfParentEntryId: Int = getColumnIndex(_stmt, "parentEntryId")
      // Without a parent id column no row can be matched to a key, so the lists are left
      // untouched. The finally block still closes the statement.
      if (_columnIndexOfParentEntryId == -1) {
        return
      }
      while (_stmt.step()) {
        val _key: String = _stmt.getText(_columnIndexOfParentEntryId)
        val _tmpRelation: MutableList<DatabaseRecordResult>? = _map[_key]
        // Rows whose parent id is not a key are skipped. Several rows with the same parent id all
        // end up in that one list.
        if (_tmpRelation != null) {
          val _item_1: DatabaseRecordResult
          val _tmpParentEntryId: String
          _tmpParentEntryId = _stmt.getText(0)
          val _tmpRecordReferenceId: String
          _tmpRecordReferenceId = _stmt.getText(1)
          val _tmpIsCreated: Boolean
          // Booleans are stored as integers, where 0 is false and any other value is true.
          _tmpIsCreated = _stmt.getLong(2).toInt() != 0
          val _tmpResultMessage: String?
          if (_stmt.isNull(3)) {
            _tmpResultMessage = null
          } else {
            _tmpResultMessage = _stmt.getText(3)
          }
          _item_1 = DatabaseRecordResult(_tmpParentEntryId,_tmpRecordReferenceId,_tmpIsCreated,_tmpResultMessage)
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      // The statement is closed on every path, including the early return and a failure while
      // reading rows.
      _stmt.close()
    }
  }

  /**
   * Sets one rich link per parent entry id. A key with no matching row keeps the value it had on
   * entry.
   */
  private fun __fetchRelationshipDatabaseRichLinkAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseRichLink(_connection: SQLiteConnection, _map: ArrayMap<String, DatabaseRichLink>) {
    val _mapKeySet = _map.keys
    if (_mapKeySet.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, false) { _tmpMap ->
        __fetchRelationshipDatabaseRichLinkAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseRichLink(_connection, _tmpMap)
      }
      return
    }
    val _sql: String = buildString {
      append("SELECT `imageId`,`title`,`url`,`assetUrl`,`mimeType`,`description`,`name`,`parentEntryId` FROM `DatabaseRichLink` WHERE `parentEntryId` IN (")
      val _inputSize: Int = _mapKeySet.size
      appendPlaceholders(this, _inputSize)
      append(")")
    }
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in _mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _columnIndexOfParentEntryId: Int = getColumnIndex(_stmt, "parentEntryId")
      if (_columnIndexOfParentEntryId == -1) {
        return
      }
      while (_stmt.step()) {
        val _key: String = _stmt.getText(_columnIndexOfParentEntryId)
        // If several rows share a parent id, the last one read replaces the earlier ones.
        if (_map.containsKey(_key)) {
          val _tmpRelation: DatabaseRichLink?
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
          _tmpRelation = DatabaseRichLink(_tmpImageId,_tmpTitle,_tmpUrl,_tmpAssetUrl,_tmpMimeType,_tmpDescription,_tmpName,_tmpParentEntryId)
          _map[_key] = _tmpRelation
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Sets one routing result per parent entry id. Keys with no matching row keep their value from
   * entry, and a later row with the same key overwrites an earlier one.
   */
  private fun __fetchRelationshipDatabaseRoutingResultAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseRoutingResult(_connection: SQLiteConnection, _map: ArrayMap<String, DatabaseRoutingResult>) {
    val _mapKeySet = _map.keys
    if (_mapKeySet.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, false) { _tmpMap ->
        __fetchRelationshipDatabaseRoutingResultAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseRoutingResult(_connection, _tmpMap)
      }
      return
    }
    val _sql: String = buildString {
      append("SELECT `id`,`recordId`,`failureType`,`routingType`,`failureReason`,`parentEntryId`,`isEWTRequested`,`estimatedWaitTimeInSeconds` FROM `DatabaseRoutingResult` WHERE `parentEntryId` IN (")
      val _inputSize: Int = _mapKeySet.size
      appendPlaceholders(this, _inputSize)
      append(")")
    }
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in _mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _columnIndexOfParentEntryId: Int = getColumnIndex(_stmt, "parentEntryId")
      if (_columnIndexOfParentEntryId == -1) {
        return
      }
      while (_stmt.step()) {
        val _key: String = _stmt.getText(_columnIndexOfParentEntryId)
        if (_map.containsKey(_key)) {
          val _tmpRelation: DatabaseRoutingResult?
          val _tmpId: String
          _tmpId = _stmt.getText(0)
          val _tmpRecordId: String
          _tmpRecordId = _stmt.getText(1)
          val _tmpFailureType: RoutingFailureType
          _tmpFailureType = __RoutingFailureType_stringToEnum(_stmt.getText(2))
          val _tmpRoutingType: RoutingType?
          _tmpRoutingType = __RoutingType_stringToEnum(_stmt.getText(3))
          val _tmpFailureReason: String
          _tmpFailureReason = _stmt.getText(4)
          val _tmpParentEntryId: String
          _tmpParentEntryId = _stmt.getText(5)
          val _tmpEstimatedWaitTime: EstimatedWaitTime?
          if (!(_stmt.isNull(6) && _stmt.isNull(7))) {
            val _tmp: Int?
            if (_stmt.isNull(6)) {
              _tmp = null
            } else {
              _tmp = _stmt.getLong(6).toInt()
            }
            val _tmp_1: Boolean?
            _tmp_1 = _tmp?.let { it != 0 }
            val _tmpEstimatedWaitTimeInSeconds: Int?
            if (_stmt.isNull(7)) {
              _tmpEstimatedWaitTimeInSeconds = null
            } else {
              _tmpEstimatedWaitTimeInSeconds = _stmt.getLong(7).toInt()
            }
            _tmpEstimatedWaitTime = EstimatedWaitTime(_tmp_1,_tmpEstimatedWaitTimeInSeconds)
          } else {
            _tmpEstimatedWaitTime = null
          }
          _tmpRelation = DatabaseRoutingResult(_tmpId,_tmpRecordId,_tmpFailureType,_tmpRoutingType,_tmpFailureReason,_tmpEstimatedWaitTime,_tmpParentEntryId)
          _map[_key] = _tmpRelation
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Sets one routing work result per parent entry id. A key with no matching row keeps its value,
   * and the last matching row wins.
   */
  private fun __fetchRelationshipDatabaseRoutingWorkResultAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseRoutingWorkResult(_connection: SQLiteConnection, _map: ArrayMap<String, DatabaseRoutingWorkResult>) {
    val _mapKeySet = _map.keys
    if (_mapKeySet.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, false) { _tmpMap ->
        __fetchRelationshipDatabaseRoutingWorkResultAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseRoutingWorkResult(_connection, _tmpMap)
      }
      return
    }
    val _sql: String = buildString {
      append("SELECT `id`,`workType`,`parentEntryId` FROM `DatabaseRoutingWorkResult` WHERE `parentEntryId` IN (")
      val _inputSize: Int = _mapKeySet.size
      appendPlaceholders(this, _inputSize)
      append(")")
    }
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in _mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _columnIndexOfParentEntryId: Int = getColumnIndex(_stmt, "parentEntryId")
      if (_columnIndexOfParentEntryId == -1) {
        return
      }
      while (_stmt.step()) {
        val _key: String = _stmt.getText(_columnIndexOfParentEntryId)
        if (_map.containsKey(_key)) {
          val _tmpRelation: DatabaseRoutingWorkResult?
          val _tmpId: String
          _tmpId = _stmt.getText(0)
          val _tmpWorkType: RoutingWorkType
          _tmpWorkType = __RoutingWorkType_stringToEnum(_stmt.getText(1))
          val _tmpParentEntryId: String
          _tmpParentEntryId = _stmt.getText(2)
          _tmpRelation = DatabaseRoutingWorkResult(_tmpId,_tmpWorkType,_tmpParentEntryId)
          _map[_key] = _tmpRelation
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Fills each parentSectionId key with its select input and that input's option items. Keys with
   * no matching row keep the value they came in with, which is null in the section loader.
   */
  private fun __fetchRelationshipDatabaseSelectInputAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentFormInputDatabaseInputDatabaseSelectInputDatabaseSelectInputWithRelated(_connection: SQLiteConnection, _map: LongSparseArray<DatabaseInput.DatabaseSelectInput.DatabaseSelectInputWithRelated?>) {
    if (_map.isEmpty()) {
      return
    }
    if (_map.size() > 999) {
      recursiveFetchLongSparseArray(_map, false) { _tmpMap ->
        __fetchRelationshipDatabaseSelectInputAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentFormInputDatabaseInputDatabaseSelectInputDatabaseSelectInputWithRelated(_connection, _tmpMap)
      }
      return
    }
    val _sql: String = buildString {
      append("SELECT `parentSectionId`,`id`,`label`,`hintText`,`required`,`multipleSelection`,`selectedOptionIndex`,`inputType` FROM `DatabaseSelectInput` WHERE `parentSectionId` IN (")
      val _inputSize: Int = _map.size()
      appendPlaceholders(this, _inputSize)
      append(")")
    }
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    val _mapKeyCount: Int = _map.size()
    for (_index in 0 until _mapKeyCount) {
      // Keys are bound in the map's index order. The order does not matter for an IN list.
      _stmt.bindLong(_argIndex, _map.keyAt(_index))
      _argIndex++
    }
    try {
      val _columnIndexOfParentSectionId: Int = getColumnIndex(_stmt, "parentSectionId")
      if (_columnIndexOfParentSectionId == -1) {
        return
      }
      // The first pass over the rows only collects parentSectionId values, so that every option
      // item can be loaded in one query before any input is built.
      val _collectionoptions: LongSparseArray<MutableList<DatabaseOptionItem>> = LongSparseArray<MutableList<DatabaseOptionItem>>()
      while (_stmt.step()) {
        val _tmpKey: Long = _stmt.getLong(0)
        // Each id gets an empty list once. An input without options therefore ends with an empty
        // list, not null.
        if (!_collectionoptions.containsKey(_tmpKey)) {
          _collectionoptions.put(_tmpKey, arrayListOf<DatabaseOptionItem>())
        }
      }
      // This rewinds the statement so the same bound query can be stepped again from the first
      // row.
      _stmt.reset()
      // This must run between the two passes. The second pass reads the lists this call fills.
      __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseOptionItem_3(_connection, _collectionoptions)
      while (_stmt.step()) {
        val _key: Long = _stmt.getLong(_columnIndexOfParentSectionId)
        if (_map.containsKey(_key)) {
          val _tmpValue: DatabaseInput.DatabaseSelectInput.DatabaseSelectInputWithRelated?
          val _tmpRelation: DatabaseInput.DatabaseSelectInput
          val _tmpParentSectionId: Long
          _tmpParentSectionId = _stmt.getLong(0)
          val _tmpId: String
          _tmpId = _stmt.getText(1)
          val _tmpLabel: String
          _tmpLabel = _stmt.getText(2)
          val _tmpHintText: String?
          if (_stmt.isNull(3)) {
            _tmpHintText = null
          } else {
            _tmpHintText = _stmt.getText(3)
          }
          val _tmpRequired: Boolean?
          val _tmp: Int?
          if (_stmt.isNull(4)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(4).toInt()
          }
          _tmpRequired = _tmp?.let { it != 0 }
          val _tmpMultipleSelection: Boolean
          _tmpMultipleSelection = _stmt.getLong(5).toInt() != 0
          val _tmpSelectedOptionIndex: Int?
          if (_stmt.isNull(6)) {
            _tmpSelectedOptionIndex = null
          } else {
            _tmpSelectedOptionIndex = _stmt.getLong(6).toInt()
          }
          val _tmpInputType: Input.InputType
          _tmpInputType = __InputType_stringToEnum(_stmt.getText(7))
          _tmpRelation = DatabaseInput.DatabaseSelectInput(_tmpParentSectionId,_tmpId,_tmpLabel,_tmpHintText,_tmpRequired,_tmpMultipleSelection,_tmpSelectedOptionIndex,_tmpInputType)
          // A list was stored for every column 0 value seen in the first pass, so the lookup finds
          // one as long as both passes return the same rows.
          val _tmpCollection: MutableList<DatabaseOptionItem> =
              checkNotNull(_collectionoptions[_stmt.getLong(0)]) {
                  "Required value was null."
              }
          _tmpValue = DatabaseInput.DatabaseSelectInput.DatabaseSelectInputWithRelated(_tmpRelation,_tmpCollection)
          // A later row with the same parentSectionId replaces the earlier input.
          _map.put(_key, _tmpValue)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Loads each parent entry's input sections, together with each section's select, date picker and
   * text input, keyed by section id. Every key must already hold a list to append to.
   */
  private fun __fetchRelationshipDatabaseSingleInputSectionAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentFormInputDatabaseSingleInputSectionWithRelated(_connection: SQLiteConnection, _map: ArrayMap<String, MutableList<DatabaseSingleInputSectionWithRelated>>) {
    val _mapKeySet = _map.keys
    if (_mapKeySet.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      // The flag is true because each key maps to a list of sections.
      recursiveFetchArrayMap(_map, true) { _tmpMap ->
        __fetchRelationshipDatabaseSingleInputSectionAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentFormInputDatabaseSingleInputSectionWithRelated(_connection, _tmpMap)
      }
      return
    }
    val _sql: String = buildString {
      append("SELECT `parentEntryId`,`nextSectionInputId`,`submitForm`,`sectionType`,`id` FROM `DatabaseSingleInputSection` WHERE `parentEntryId` IN (")
      val _inputSize: Int = _mapKeySet.size
      appendPlaceholders(this, _inputSize)
      append(")")
    }
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in _mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _columnIndexOfParentEntryId: Int = getColumnIndex(_stmt, "parentEntryId")
      if (_columnIndexOfParentEntryId == -1) {
        return
      }
      // These three maps are keyed by section id (column 4). Each starts with a null placeholder
      // per section, and the nested loaders replace it where a matching input exists.
      val _collectionrelatedInputList: LongSparseArray<DatabaseInput.DatabaseSelectInput.DatabaseSelectInputWithRelated?> = LongSparseArray<DatabaseInput.DatabaseSelectInput.DatabaseSelectInputWithRelated?>()
      val _collectiondatePickerList: LongSparseArray<DatabaseInput.DatabaseDatePickerInput?> = LongSparseArray<DatabaseInput.DatabaseDatePickerInput?>()
      val _collectiontextList: LongSparseArray<DatabaseInput.DatabaseTextInput?> = LongSparseArray<DatabaseInput.DatabaseTextInput?>()
      while (_stmt.step()) {
        val _tmpKey: Long = _stmt.getLong(4)
        // Putting the same id again just keeps a single null entry, so duplicate section ids cost
        // nothing.
        _collectionrelatedInputList.put(_tmpKey, null)
        val _tmpKey_1: Long = _stmt.getLong(4)
        _collectiondatePickerList.put(_tmpKey_1, null)
        val _tmpKey_2: Long = _stmt.getLong(4)
        _collectiontextList.put(_tmpKey_2, null)
      }
      // This rewinds the statement so the sections can be read a second time once their inputs are
      // loaded.
      _stmt.reset()
      // All three nested loads have to finish before the second pass, because that pass reads
      // their results.
      __fetchRelationshipDatabaseSelectInputAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentFormInputDatabaseInputDatabaseSelectInputDatabaseSelectInputWithRelated(_connection, _collectionrelatedInputList)
      __fetchRelationshipDatabaseDatePickerInputAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentFormInputDatabaseInputDatabaseDatePickerInput(_connection, _collectiondatePickerList)
      __fetchRelationshipDatabaseTextInputAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentFormInputDatabaseInputDatabaseTextInput(_connection, _collectiontextList)
      while (_stmt.step()) {
        val _key: String = _stmt.getText(_columnIndexOfParentEntryId)
        val _tmpRelation: MutableList<DatabaseSingleInputSectionWithRelated>? = _map[_key]
        if (_tmpRelation != null) {
          val _item_1: DatabaseSingleInputSectionWithRelated
          val _tmpSection: DatabaseSingleInputSection
          val _tmpParentEntryId: String
          _tmpParentEntryId = _stmt.getText(0)
          val _tmpNextSectionInputId: String?
          if (_stmt.isNull(1)) {
            _tmpNextSectionInputId = null
          } else {
            _tmpNextSectionInputId = _stmt.getText(1)
          }
          val _tmpSubmitForm: Boolean?
          val _tmp: Int?
          if (_stmt.isNull(2)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(2).toInt()
          }
          _tmpSubmitForm = _tmp?.let { it != 0 }
          val _tmpSectionType: InputSection.SectionType
          _tmpSectionType = __SectionType_stringToEnum(_stmt.getText(3))
          val _tmpId: Long
          _tmpId = _stmt.getLong(4)
          _tmpSection = DatabaseSingleInputSection(_tmpParentEntryId,_tmpNextSectionInputId,_tmpSubmitForm,_tmpSectionType,_tmpId)
          val _tmpRelatedInputList: DatabaseInput.DatabaseSelectInput.DatabaseSelectInputWithRelated?
          val _tmpKey_1: Long = _stmt.getLong(4)
          // This is null when no input of this kind belongs to the section.
          _tmpRelatedInputList = _collectionrelatedInputList[_tmpKey_1]
          val _tmpDatePickerList: DatabaseInput.DatabaseDatePickerInput?
          val _tmpKey_2: Long = _stmt.getLong(4)
          _tmpDatePickerList = _collectiondatePickerList[_tmpKey_2]
          val _tmpTextList: DatabaseInput.DatabaseTextInput?
          val _tmpKey_3: Long = _stmt.getLong(4)
          _tmpTextList = _collectiontextList[_tmpKey_3]
          _item_1 =
              DatabaseSingleInputSectionWithRelated(_tmpSection,_tmpRelatedInputList,_tmpDatePickerList,_tmpTextList)
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }
}
