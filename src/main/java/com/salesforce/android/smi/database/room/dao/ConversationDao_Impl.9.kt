package com.salesforce.android.smi.database.room.dao

import android.net.Uri
import androidx.collection.ArrayMap
import androidx.collection.LongSparseArray
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.recursiveFetchArrayMap
import androidx.room.util.recursiveFetchLongSparseArray
import com.salesforce.android.smi.database.room.converters.MapConverter
import com.salesforce.android.smi.database.room.converters.UrlConverter
import com.salesforce.android.smi.database.room.model.entryPayload.event.DatabaseUnknownEntry
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.DatabaseOptionItem
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.DatabaseWebView
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.input.DatabaseInput.DatabaseDatePickerInput
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.input.DatabaseInput.DatabaseSelectInput
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.input.DatabaseInput.DatabaseSelectInput.DatabaseSelectInputWithRelated
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.input.DatabaseInput.DatabaseTextInput
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.input.DatabaseSingleInputSection
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.input.DatabaseSingleInputSectionWithRelated
import com.salesforce.android.smi.database.room.model.entryPayload.streamingToken.DatabaseStreamingToken
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input.InputType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input.TextInput.TextContentType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input.TextInput.TextInputType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input.TextInput.TextKeyboardType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputSection.SectionType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.streamingToken.StreamingTokenType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.streamingToken.StreamingTokenValidationResult
import m3.SQLiteConnection
import m3.SQLiteStatement

/**
 * Loads related rows for the conversation queries. Each fetcher fills a map the caller supplies,
 * keyed by parent id, in place; keys with no matching rows are left as they were.
 */
public class ConversationDao_Impl : ConversationDao() {
  /**
   * Replaces each value in _map, keyed by parentSectionId, with the select input and its option
   * items. Keys with no DatabaseSelectInput row keep the value the caller put there.
   */
  private fun __fetchRelationshipDatabaseSelectInputAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentFormInputDatabaseInputDatabaseSelectInputDatabaseSelectInputWithRelated(_connection: SQLiteConnection, _map: LongSparseArray<DatabaseSelectInputWithRelated?>): Unit {
    if (_map.isEmpty()) {
      return
    }
    // One bound parameter per key, so larger maps are split into batches of at most 999 to stay
    // under SQLite's bound-parameter limit, and this method runs once per batch.
    if (_map.size() > 999) {
      recursiveFetchLongSparseArray(_map, false) {
        __fetchRelationshipDatabaseSelectInputAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentFormInputDatabaseInputDatabaseSelectInputDatabaseSelectInputWithRelated(_connection, it)
      }
      return
    }
    val _stmtBuilder: StringBuilder = StringBuilder()
    // The column positions read below (0 to 7) follow this SELECT list, so reordering it means
    // updating every getLong/getText index.
    _stmtBuilder.append("SELECT `parentSectionId`,`id`,`label`,`hintText`,`required`,`multipleSelection`,`selectedOptionIndex`,`inputType` FROM `DatabaseSelectInput` WHERE `parentSectionId` IN (")
    val _inputSize: Int = _map.size()
    // Appends one "?" per key, so three keys give "IN (?,?,?)".
    appendPlaceholders(_stmtBuilder, _inputSize)
    _stmtBuilder.append(")")
    val _stmt: SQLiteStatement = _connection.prepare(_stmtBuilder.toString())
    // SQLite parameter indexes are 1-based.
    var _argIndex: Int = 1
    for (i: Int in 0..<_map.size()) {
      val _item: Long = _map.keyAt(i)
      _stmt.bindLong(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "parentSectionId")
      if (_itemKeyIndex == -1) {
        // _inputSize <= 999 and _map is non-null, so an index of -1 indicates that the column could
        // not be found in the result set. This should never occur.
        return
      }
      // Holds one option list per parentSectionId found in the result. The option fetch below
      // fills these lists.
      val _tmpRelationMap0: LongSparseArray<MutableList<DatabaseOptionItem?>?> = LongSparseArray<MutableList<DatabaseOptionItem?>?>()
      while (_stmt.step()) {
        val _tmpKey: Long = _stmt.getLong(0)
        // Several rows can share a parentSectionId, and they must share a single list.
        if (!_tmpRelationMap0.containsKey(_tmpKey)) {
          _tmpRelationMap0.put(_tmpKey, ArrayList<DatabaseOptionItem?>())
        }
      }
      // Rewinds the statement so the same result can be stepped a second time. The first pass only
      // collects keys; objects are built in the second pass, after the nested fetch has filled the
      // lists.
      _stmt.reset()
      __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseOptionItem_3(_connection, _tmpRelationMap0)
      while (_stmt.step()) {
        val _tmpKey_1: Long = _stmt.getLong(_itemKeyIndex)
        if (_map.containsKey(_tmpKey_1)) {
          val _tmpInput: DatabaseSelectInput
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
          // A NULL column stays null, and any nonzero value is true, so 2 maps to true.
          _tmpRequired = _tmp?.let { it != 0 }
          val _tmpMultipleSelection: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(5).toInt()
          _tmpMultipleSelection = _tmp_1 != 0
          val _tmpSelectedOptionIndex: Int?
          if (_stmt.isNull(6)) {
            _tmpSelectedOptionIndex = null
          } else {
            _tmpSelectedOptionIndex = _stmt.getLong(6).toInt()
          }
          val _tmpInputType: InputType
          _tmpInputType = __InputType_stringToEnum(_stmt.getText(7))
          _tmpInput = DatabaseSelectInput(
            parentSectionId = _tmpParentSectionId,
            id = _tmpId,
            label = _tmpLabel,
            hintText = _tmpHintText,
            required = _tmpRequired,
            multipleSelection = _tmpMultipleSelection,
            selectedOptionIndex = _tmpSelectedOptionIndex,
            inputType = _tmpInputType,
          )
          val _tmpRelated: MutableList<DatabaseOptionItem?>
          val _tmpKey_2: Long
          _tmpKey_2 = _stmt.getLong(0)
          val _tmpIndex: MutableList<DatabaseOptionItem?>? = _tmpRelationMap0.get(_tmpKey_2)
          // Every key read here was registered in the first pass over the same rows, so a missing
          // list means the two passes disagree.
          if (_tmpIndex == null) {
            error("Required value was null.")
          } else {
            _tmpRelated = _tmpIndex
          }
          val _item_1: DatabaseSelectInputWithRelated = DatabaseSelectInputWithRelated(
            input = _tmpInput,
            optionItems = _tmpRelated,
          )
          // Overwrites the caller's placeholder. If two rows share a parentSectionId, the row read
          // last wins.
          _map.put(_tmpKey_1, _item_1)
        }
      }
    } finally {
      // In finally, so the statement is released even when building a row throws.
      _stmt.close()
    }
  }

  /**
   * Appends sections to the list stored under their parentEntryId. The caller must put a list
   * under each key beforehand; rows whose key has no list are skipped.
   */
  private fun __fetchRelationshipDatabaseSingleInputSectionAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentFormInputDatabaseSingleInputSectionWithRelated(_connection: SQLiteConnection,
      _map: ArrayMap<String, MutableList<DatabaseSingleInputSectionWithRelated>>): Unit {
    val __mapKeySet: MutableSet<String> = _map.keys
    if (__mapKeySet.isEmpty()) {
      return
    }
    // The true flag matches list-valued entries; the single-value fetchers in this class pass
    // false.
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, true) {
        __fetchRelationshipDatabaseSingleInputSectionAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentFormInputDatabaseSingleInputSectionWithRelated(_connection, it)
      }
      return
    }
    val _stmtBuilder: StringBuilder = StringBuilder()
    _stmtBuilder.append("SELECT `parentEntryId`,`nextSectionInputId`,`submitForm`,`sectionType`,`id` FROM `DatabaseSingleInputSection` WHERE `parentEntryId` IN (")
    val _inputSize: Int = __mapKeySet.size
    appendPlaceholders(_stmtBuilder, _inputSize)
    _stmtBuilder.append(")")
    val _stmt: SQLiteStatement = _connection.prepare(_stmtBuilder.toString())
    var _argIndex: Int = 1
    // Binding order does not matter for IN, only that there is one value per placeholder.
    for (_item: String in __mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      // Column 4 is the section `id`. Child inputs reference it through their parentSectionId, so
      // it keys the three child maps.
      val _itemKeyIndex: Int = 4
      // Unlike _itemKeyIndex, this column finds the owning entry's list in _map.
      val _stmtIndex: Int = getColumnIndex(_stmt, "parentEntryId")
      if (_stmtIndex == -1) {
        // _inputSize <= 999 and _map is non-null, so an index of -1 indicates that the column could
        // not be found in the result set. This should never occur.
        return
      }
      val _tmpRelationMap0: LongSparseArray<DatabaseSelectInputWithRelated?> =
          LongSparseArray<DatabaseSelectInputWithRelated?>()
      val _tmpRelationMap1: LongSparseArray<DatabaseDatePickerInput?> = LongSparseArray<DatabaseDatePickerInput?>()
      val _tmpRelationMap2: LongSparseArray<DatabaseTextInput?> = LongSparseArray<DatabaseTextInput?>()
      // Every section id is registered with null in all three maps. Each child fetcher replaces
      // only the ids that have a matching row, so a section with no input of a given kind gets
      // null for that relation.
      while (_stmt.step()) {
        _tmpRelationMap0.put(_stmt.getLong(_itemKeyIndex), null)
        _tmpRelationMap1.put(_stmt.getLong(_itemKeyIndex), null)
        _tmpRelationMap2.put(_stmt.getLong(_itemKeyIndex), null)
      }
      _stmt.reset()
      // These must run before the second pass, which reads their results from the maps.
      __fetchRelationshipDatabaseSelectInputAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentFormInputDatabaseInputDatabaseSelectInputDatabaseSelectInputWithRelated(_connection, _tmpRelationMap0)
      __fetchRelationshipDatabaseDatePickerInputAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentFormInputDatabaseInputDatabaseDatePickerInput(_connection, _tmpRelationMap1)
      __fetchRelationshipDatabaseTextInputAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentFormInputDatabaseInputDatabaseTextInput(_connection, _tmpRelationMap2)
      while (_stmt.step()) {
        val _tmpKey: String = _stmt.getText(_stmtIndex)
        val _tmpRelation: MutableList<DatabaseSingleInputSectionWithRelated>? = _map[_tmpKey]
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
          // NULL stays null; nonzero is true.
          _tmpSubmitForm = _tmp?.let { it != 0 }
          val _tmpSectionType: SectionType
          _tmpSectionType = __SectionType_stringToEnum(_stmt.getText(3))
          val _tmpId: Long
          _tmpId = _stmt.getLong(4)
          _tmpSection = DatabaseSingleInputSection(
            parentEntryId = _tmpParentEntryId,
            nextSectionInputId = _tmpNextSectionInputId,
            submitForm = _tmpSubmitForm,
            sectionType = _tmpSectionType,
            id = _tmpId,
          )
          val _tmpRelatedSelectInputWithRelated: DatabaseSelectInputWithRelated?
          val _tmpKey_1: Long
          _tmpKey_1 = _stmt.getLong(_itemKeyIndex)
          _tmpRelatedSelectInputWithRelated = _tmpRelationMap0.get(_tmpKey_1)
          val _tmpRelatedDatePickerInput: DatabaseDatePickerInput?
          val _tmpKey_2: Long
          _tmpKey_2 = _stmt.getLong(_itemKeyIndex)
          _tmpRelatedDatePickerInput = _tmpRelationMap1.get(_tmpKey_2)
          val _tmpRelatedTextInput: DatabaseTextInput?
          val _tmpKey_3: Long
          _tmpKey_3 = _stmt.getLong(_itemKeyIndex)
          _tmpRelatedTextInput = _tmpRelationMap2.get(_tmpKey_3)
          _item_1 = DatabaseSingleInputSectionWithRelated(
            section = _tmpSection,
            relatedSelectInput = _tmpRelatedSelectInputWithRelated,
            relatedDatePickerInput = _tmpRelatedDatePickerInput,
            relatedTextInput = _tmpRelatedTextInput,
          )
          // List order is the row order SQLite returns, since the query has no ORDER BY.
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Appends streaming tokens to the list stored under their targetMessageIdentifier. Rows whose
   * key has no list are skipped.
   */
  private fun __fetchRelationshipDatabaseStreamingTokenAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadStreamingTokenDatabaseStreamingToken(_connection: SQLiteConnection,
      _map: ArrayMap<String, MutableList<DatabaseStreamingToken>>): Unit {
    val __mapKeySet: MutableSet<String> = _map.keys
    if (__mapKeySet.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, true) {
        __fetchRelationshipDatabaseStreamingTokenAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadStreamingTokenDatabaseStreamingToken(_connection, it)
      }
      return
    }
    val _stmtBuilder: StringBuilder = StringBuilder()
    // The indexes 0 to 8 read below follow this column order. Columns 7 and 8 are the embedded
    // validation result.
    _stmtBuilder.append("SELECT `tokenType`,`sequenceNumber`,`timestamp`,`targetMessageIdentifier`,`batchNumber`,`turnId`,`text`,`valid`,`reason` FROM `DatabaseStreamingToken` WHERE `targetMessageIdentifier` IN (")
    val _inputSize: Int = __mapKeySet.size
    appendPlaceholders(_stmtBuilder, _inputSize)
    _stmtBuilder.append(")")
    val _stmt: SQLiteStatement = _connection.prepare(_stmtBuilder.toString())
    var _argIndex: Int = 1
    for (_item: String in __mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "targetMessageIdentifier")
      if (_itemKeyIndex == -1) {
        // _inputSize <= 999 and _map is non-null, so an index of -1 indicates that the column could
        // not be found in the result set. This should never occur.
        return
      }
      while (_stmt.step()) {
        val _tmpKey: String = _stmt.getText(_itemKeyIndex)
        val _tmpRelation: MutableList<DatabaseStreamingToken>? = _map[_tmpKey]
        if (_tmpRelation != null) {
          val _item_1: DatabaseStreamingToken
          val _tmpTokenType: StreamingTokenType
          _tmpTokenType = __StreamingTokenType_stringToEnum(_stmt.getText(0))
          val _tmpSequenceNumber: Int
          // Narrows Long to Int. Values outside the Int range wrap, so 4294967297 becomes 1.
          _tmpSequenceNumber = _stmt.getLong(1).toInt()
          val _tmpTimestamp: Long
          _tmpTimestamp = _stmt.getLong(2)
          val _tmpTargetMessageIdentifier: String
          _tmpTargetMessageIdentifier = _stmt.getText(3)
          val _tmpBatchNumber: Int
          _tmpBatchNumber = _stmt.getLong(4).toInt()
          val _tmpTurnId: String
          _tmpTurnId = _stmt.getText(5)
          val _tmpText: String?
          if (_stmt.isNull(6)) {
            _tmpText = null
          } else {
            _tmpText = _stmt.getText(6)
          }
          val _tmpValidation: StreamingTokenValidationResult?
          if (!(_stmt.isNull(7) && _stmt.isNull(8))) {
            val _tmpValidation_valid: Boolean
            val _tmp: Int
            _tmp = _stmt.getLong(7).toInt()
            // Any nonzero value counts as valid.
            _tmpValidation_valid = _tmp != 0
            val _tmpValidation_reason: String?
            if (_stmt.isNull(8)) {
              _tmpValidation_reason = null
            } else {
              _tmpValidation_reason = _stmt.getText(8)
            }
            _tmpValidation = StreamingTokenValidationResult(
              valid = _tmpValidation_valid,
              reason = _tmpValidation_reason,
            )
          } else {
            _tmpValidation = null
          }
          _item_1 = DatabaseStreamingToken(
            tokenType = _tmpTokenType,
            sequenceNumber = _tmpSequenceNumber,
            timestamp = _tmpTimestamp,
            targetMessageIdentifier = _tmpTargetMessageIdentifier,
            batchNumber = _tmpBatchNumber,
            turnId = _tmpTurnId,
            text = _tmpText,
            validation = _tmpValidation,
          )
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Replaces each value in _map, keyed by parentSectionId, with its text input. Keys with no row
   * keep their current value, which is null when called from the section fetcher.
   */
  private fun __fetchRelationshipDatabaseTextInputAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentFormInputDatabaseInputDatabaseTextInput(_connection: SQLiteConnection,
      _map: LongSparseArray<DatabaseTextInput?>): Unit {
    if (_map.isEmpty()) {
      return
    }
    if (_map.size() > 999) {
      recursiveFetchLongSparseArray(_map, false) {
        __fetchRelationshipDatabaseTextInputAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentFormInputDatabaseInputDatabaseTextInput(_connection, it)
      }
      return
    }
    val _stmtBuilder: StringBuilder = StringBuilder()
    // Indexes 0 to 11 below follow this column order.
    _stmtBuilder.append("SELECT `parentSectionId`,`id`,`label`,`hintText`,`required`,`textInputType`,`placeholder`,`prefixText`,`maximumCharacterCount`,`textContentType`,`keyboardType`,`inputType` FROM `DatabaseTextInput` WHERE `parentSectionId` IN (")
    val _inputSize: Int = _map.size()
    appendPlaceholders(_stmtBuilder, _inputSize)
    _stmtBuilder.append(")")
    val _stmt: SQLiteStatement = _connection.prepare(_stmtBuilder.toString())
    var _argIndex: Int = 1
    for (i: Int in 0..<_map.size()) {
      val _item: Long = _map.keyAt(i)
      _stmt.bindLong(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "parentSectionId")
      if (_itemKeyIndex == -1) {
        // _inputSize <= 999 and _map is non-null, so an index of -1 indicates that the column could
        // not be found in the result set. This should never occur.
        return
      }
      while (_stmt.step()) {
        val _tmpKey: Long = _stmt.getLong(_itemKeyIndex)
        // The IN clause should already limit rows to these keys; this check keeps stray rows out
        // of the map.
        if (_map.containsKey(_tmpKey)) {
          val _item_1: DatabaseTextInput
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
          val _tmpTextInputType: TextInputType?
          if (_stmt.isNull(5)) {
            _tmpTextInputType = null
          } else {
            _tmpTextInputType = __TextInputType_stringToEnum(_stmt.getText(5))
          }
          val _tmpPlaceholder: String?
          if (_stmt.isNull(6)) {
            _tmpPlaceholder = null
          } else {
            _tmpPlaceholder = _stmt.getText(6)
          }
          val _tmpPrefixText: String?
          if (_stmt.isNull(7)) {
            _tmpPrefixText = null
          } else {
            _tmpPrefixText = _stmt.getText(7)
          }
          val _tmpMaxCharacterCount: Int?
          if (_stmt.isNull(8)) {
            _tmpMaxCharacterCount = null
          } else {
            _tmpMaxCharacterCount = _stmt.getLong(8).toInt()
          }
          val _tmpTextContentType: TextContentType?
          if (_stmt.isNull(9)) {
            _tmpTextContentType = null
          } else {
            _tmpTextContentType = __TextContentType_stringToEnum(_stmt.getText(9))
          }
          val _tmpKeyboardType: TextKeyboardType?
          if (_stmt.isNull(10)) {
            _tmpKeyboardType = null
          } else {
            _tmpKeyboardType = __TextKeyboardType_stringToEnum(_stmt.getText(10))
          }
          val _tmpInputType: InputType
          _tmpInputType = __InputType_stringToEnum(_stmt.getText(11))
          _item_1 = DatabaseTextInput(
            parentSectionId = _tmpParentSectionId,
            id = _tmpId,
            label = _tmpLabel,
            hintText = _tmpHintText,
            required = _tmpRequired,
            textInputType = _tmpTextInputType,
            placeholder = _tmpPlaceholder,
            prefixText = _tmpPrefixText,
            maximumCharacterCount = _tmpMaxCharacterCount,
            textContentType = _tmpTextContentType,
            keyboardType = _tmpKeyboardType,
            inputType = _tmpInputType,
          )
          // With several rows for one parentSectionId, the last row read wins.
          _map.put(_tmpKey, _item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Replaces each value in _map, keyed by parentEntryId, with its unknown entry. Keys without a
   * row keep their current value.
   */
  private fun __fetchRelationshipDatabaseUnknownEntryAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseUnknownEntry(_connection: SQLiteConnection,
      _map: ArrayMap<String, DatabaseUnknownEntry>): Unit {
    val __mapKeySet: MutableSet<String> = _map.keys
    if (__mapKeySet.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      // The false flag matches single-value entries.
      recursiveFetchArrayMap(_map, false) {
        __fetchRelationshipDatabaseUnknownEntryAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseUnknownEntry(_connection, it)
      }
      return
    }
    val _stmtBuilder: StringBuilder = StringBuilder()
    _stmtBuilder.append("SELECT `id`,`parentEntryId` FROM `DatabaseUnknownEntry` WHERE `parentEntryId` IN (")
    val _inputSize: Int = __mapKeySet.size
    appendPlaceholders(_stmtBuilder, _inputSize)
    _stmtBuilder.append(")")
    val _stmt: SQLiteStatement = _connection.prepare(_stmtBuilder.toString())
    var _argIndex: Int = 1
    for (_item: String in __mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "parentEntryId")
      if (_itemKeyIndex == -1) {
        // _inputSize <= 999 and _map is non-null, so an index of -1 indicates that the column could
        // not be found in the result set. This should never occur.
        return
      }
      while (_stmt.step()) {
        val _tmpKey: String = _stmt.getText(_itemKeyIndex)
        if (_map.containsKey(_tmpKey)) {
          val _item_1: DatabaseUnknownEntry
          val _tmpId: String
          _tmpId = _stmt.getText(0)
          val _tmpParentEntryId: String
          _tmpParentEntryId = _stmt.getText(1)
          _item_1 = DatabaseUnknownEntry(
            id = _tmpId,
            parentEntryId = _tmpParentEntryId,
          )
          // One entry per parentEntryId; a later row for the same key replaces an earlier one.
          _map.put(_tmpKey, _item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Replaces each value in _map, keyed by parentEntryId, with its web view. Keys without a row
   * keep their current value.
   */
  private fun __fetchRelationshipDatabaseWebViewAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseWebView(_connection: SQLiteConnection,
      _map: ArrayMap<String, DatabaseWebView>): Unit {
    val __mapKeySet: MutableSet<String> = _map.keys
    if (__mapKeySet.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, false) {
        __fetchRelationshipDatabaseWebViewAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseWebView(_connection, it)
      }
      return
    }
    val _stmtBuilder: StringBuilder = StringBuilder()
    // Indexes 0 to 6 below follow this column order. `url` and `formattedUrl` may be NULL;
    // `queryParams` and `pathParams` are read as non-null text.
    _stmtBuilder.append("SELECT `id`,`title`,`url`,`queryParams`,`pathParams`,`parentEntryId`,`formattedUrl` FROM `DatabaseWebView` WHERE `parentEntryId` IN (")
    val _inputSize: Int = __mapKeySet.size
    appendPlaceholders(_stmtBuilder, _inputSize)
    _stmtBuilder.append(")")
    val _stmt: SQLiteStatement = _connection.prepare(_stmtBuilder.toString())
    var _argIndex: Int = 1
    for (_item: String in __mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "parentEntryId")
      if (_itemKeyIndex == -1) {
        // _inputSize <= 999 and _map is non-null, so an index of -1 indicates that the column could
        // not be found in the result set. This should never occur.
        return
      }
      while (_stmt.step()) {
        val _tmpKey: String = _stmt.getText(_itemKeyIndex)
        if (_map.containsKey(_tmpKey)) {
          val _item_1: DatabaseWebView
          val _tmpId: String
          _tmpId = _stmt.getText(0)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(1)
          val _tmpUrl: Uri?
          val _tmp: String?
          if (_stmt.isNull(2)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(2)
          }
          _tmpUrl = UrlConverter.stringToAndroidUri(_tmp)
          val _tmpQueryParams: Map<String, String>?
          val _tmp_1: String
          _tmp_1 = _stmt.getText(3)
          _tmpQueryParams = MapConverter.stringToMap(_tmp_1)
          val _tmpPathParams: Map<String, String>?
          val _tmp_2: String
          _tmp_2 = _stmt.getText(4)
          _tmpPathParams = MapConverter.stringToMap(_tmp_2)
          val _tmpParentEntryId: String
          _tmpParentEntryId = _stmt.getText(5)
          val _tmpFormattedUrl: Uri?
          val _tmp_3: String?
          if (_stmt.isNull(6)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getText(6)
          }
          _tmpFormattedUrl = UrlConverter.stringToAndroidUri(_tmp_3)
          _item_1 = DatabaseWebView(
            id = _tmpId,
            title = _tmpTitle,
            url = _tmpUrl,
            queryParams = _tmpQueryParams,
            pathParams = _tmpPathParams,
            parentEntryId = _tmpParentEntryId,
            formattedUrl = _tmpFormattedUrl,
          )
          // With several web view rows for one parentEntryId, the last row read wins.
          _map.put(_tmpKey, _item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }
}
