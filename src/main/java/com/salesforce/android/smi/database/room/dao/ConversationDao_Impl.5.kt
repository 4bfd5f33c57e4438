package com.salesforce.android.smi.database.room.dao

import androidx.collection.ArrayMap
import androidx.collection.LongSparseArray
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.recursiveFetchArrayMap
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.salesforce.android.smi.database.room.model.DatabaseParticipant
import com.salesforce.android.smi.database.room.model.entryPayload.event.DatabaseEntries
import com.salesforce.android.smi.database.room.model.entryPayload.event.DatabaseEntriesWithRelated
import com.salesforce.android.smi.database.room.model.entryPayload.event.DatabaseParticipantMenuWithRelated
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.DatabaseOptionItem
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.input.DatabaseFormInputs
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.input.DatabaseFormInputsWithRelated
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.input.DatabaseInputValue
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.input.DatabaseInputValueWithRelated
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.input.DatabaseSingleInputSectionWithRelated
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.response.DatabaseFormError
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.response.DatabaseFormResponse
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.response.DatabaseFormResponseWithRelated
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.response.DatabaseRecordResult
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.event.ParticipantChangedOperation
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputValue
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result.FormError
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result.FormResult
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.value.Value

// Relationship loaders: each one fills the related rows for a set of keys, splitting the
// lookup into chunks when there are more than 999 keys.
@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class ConversationDao_Impl : ConversationDao() {

  /**
   * Fills each entryId's list in _map with its entries, each paired with its required participant
   * (matched on unitId) and its optional menu (matched on entryId). Keys with no matching rows
   * keep whatever their lists already held.
   */
  private fun __fetchRelationshipDatabaseEntriesAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseEntriesWithRelated(_connection: SQLiteConnection,
      _map: ArrayMap<String, MutableList<DatabaseEntriesWithRelated>>) {
    val _keySet: Set<String> = _map.keys
    // Returning on an empty key set avoids building the query at all, since an empty IN () list is
    // not valid SQL.
    if (_keySet.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      // With more than 999 keys, the map is split into chunks of at most 999, and each chunk goes
      // back through this method. For example, 2,500 keys become three queries of 999, 999 and 502
      // keys. This keeps every IN list within SQLite's 999-parameter limit.
      recursiveFetchArrayMap(_map, true) { _tmpMap ->
        __fetchRelationshipDatabaseEntriesAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseEntriesWithRelated(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `entryId`,`operation`,`displayName`,`unitId` FROM `DatabaseEntries` WHERE `entryId` IN (")
    val _inputSize: Int = _keySet.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    // SQLite parameters are 1-based. Keys come from a set, so each one is bound exactly once.
    var _argIndex: Int = 1
    for (_item: String in _keySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "entryId")
      // If the key column is missing from the result, nothing is filled in. Every list in _map is
      // left as it was.
      if (_itemKeyIndex == -1) {
        return
      }
      // These fixed positions must match the column order in the SELECT above.
      val _columnIndexOfEntryId: Int = 0
      val _columnIndexOfOperation: Int = 1
      val _columnIndexOfDisplayName: Int = 2
      val _columnIndexOfUnitId: Int = 3
      val _collectionParticipant: LongSparseArray<DatabaseParticipant?> = LongSparseArray()
      val _collectionParticipantMenu: ArrayMap<String,
          DatabaseParticipantMenuWithRelated?> = ArrayMap()
      while (_stmt.step()) {
        // Each unitId is seeded with null so the participant loader knows which keys to fetch. Any
        // key still null after the fetch has no participant row.
        _collectionParticipant.put(_stmt.getLong(_columnIndexOfUnitId), null)
        val _tmpKey: String = _stmt.getText(_columnIndexOfEntryId)
        _collectionParticipantMenu.put(_tmpKey, null)
      }
      // The statement is walked twice. This first pass only collects the keys of the related rows;
      // reset rewinds it with the same bindings, so the second pass sees the same rows after the
      // participants and menus have been loaded.
      _stmt.reset()
      __fetchRelationshipDatabaseParticipantAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseParticipant_1(_connection, _collectionParticipant)
      __fetchRelationshipDatabaseParticipantMenuAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseParticipantMenuWithRelated(_connection, _collectionParticipantMenu)
      while (_stmt.step()) {
        val _tmpKey_1: String = _stmt.getText(_itemKeyIndex)
        val _tmpRelation: MutableList<DatabaseEntriesWithRelated>? = _map.get(_tmpKey_1)
        if (_tmpRelation != null) {
          val _tmpEntry: DatabaseEntries
          val _tmpEntryId: String
          _tmpEntryId = _stmt.getText(_columnIndexOfEntryId)
          val _tmpOperation: ParticipantChangedOperation
          _tmpOperation =
              __ParticipantChangedOperation_stringToEnum(_stmt.getText(_columnIndexOfOperation))
          val _tmpDisplayName: String
          _tmpDisplayName = _stmt.getText(_columnIndexOfDisplayName)
          val _tmpUnitId: Long
          _tmpUnitId = _stmt.getLong(_columnIndexOfUnitId)
          _tmpEntry = DatabaseEntries(_tmpEntryId,_tmpOperation,_tmpDisplayName,_tmpUnitId)
          val _tmpParticipant: DatabaseParticipant
          val _tmpKey_2: Long
          _tmpKey_2 = _stmt.getLong(_columnIndexOfUnitId)
          val _tmpRelation_1: DatabaseParticipant? = _collectionParticipant.get(_tmpKey_2)
          // Participant is a required relation, so an entry whose unitId matches no participant
          // fails the whole load instead of yielding a partial result.
          if (_tmpRelation_1 == null) {
            error("Relationship item 'participant' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'unitId' and entityColumn named 'subject'.")
          }
          _tmpParticipant = _tmpRelation_1
          val _tmpMenu: DatabaseParticipantMenuWithRelated?
          val _tmpKey_3: String
          _tmpKey_3 = _stmt.getText(_columnIndexOfEntryId)
          // Menu is optional: an entryId with no menu row keeps its seeded null and is passed on
          // as null.
          _tmpMenu = _collectionParticipantMenu.get(_tmpKey_3)
          _tmpRelation.add(DatabaseEntriesWithRelated(_tmpEntry,_tmpParticipant,_tmpMenu))
        }
      }
    } finally {
      // Closing in finally covers the early return and any error thrown while building results.
      _stmt.close()
    }
  }

  /**
   * Appends a DatabaseFormError to the list of its parentEntryId. No further relations are loaded,
   * so one pass over the rows is enough.
   */
  private fun __fetchRelationshipDatabaseFormErrorAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentFormResponseDatabaseFormError(_connection: SQLiteConnection,
      _map: ArrayMap<String, MutableList<DatabaseFormError>>) {
    val _keySet: Set<String> = _map.keys
    if (_keySet.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, true) { _tmpMap ->
        __fetchRelationshipDatabaseFormErrorAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentFormResponseDatabaseFormError(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `parentEntryId`,`errorType`,`errorMessage`,`errorCode` FROM `DatabaseFormError` WHERE `parentEntryId` IN (")
    val _inputSize: Int = _keySet.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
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
      val _columnIndexOfParentEntryId: Int = 0
      val _columnIndexOfErrorType: Int = 1
      val _columnIndexOfErrorMessage: Int = 2
      val _columnIndexOfErrorCode: Int = 3
      while (_stmt.step()) {
        val _tmpKey: String = _stmt.getText(_itemKeyIndex)
        val _tmpRelation: MutableList<DatabaseFormError>? = _map.get(_tmpKey)
        if (_tmpRelation != null) {
          val _item_1: DatabaseFormError
          val _tmpParentEntryId: String
          _tmpParentEntryId = _stmt.getText(_columnIndexOfParentEntryId)
          val _tmpErrorType: FormError.ErrorType
          _tmpErrorType = __ErrorType_stringToEnum(_stmt.getText(_columnIndexOfErrorType))
          val _tmpErrorMessage: String
          _tmpErrorMessage = _stmt.getText(_columnIndexOfErrorMessage)
          val _tmpErrorCode: String?
          if (_stmt.isNull(_columnIndexOfErrorCode)) {
            _tmpErrorCode = null
          } else {
            _tmpErrorCode = _stmt.getText(_columnIndexOfErrorCode)
          }
          _item_1 = DatabaseFormError(_tmpParentEntryId,_tmpErrorType,_tmpErrorMessage,_tmpErrorCode)
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Replaces the value for each parentEntryId in _map with the form inputs row and its sections.
   * Keys with no matching row keep their existing value.
   */
  private fun __fetchRelationshipDatabaseFormInputsAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentFormInputDatabaseFormInputsWithRelated(_connection: SQLiteConnection,
      _map: ArrayMap<String, DatabaseFormInputsWithRelated>) {
    val _keySet: Set<String> = _map.keys
    if (_keySet.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      // The flag is false here because each key holds one value, which this method replaces with
      // put. The chunked results therefore have to be written back into the outer map. The
      // list-valued loaders pass true because they fill the existing lists in place.
      recursiveFetchArrayMap(_map, false) { _tmpMap ->
        __fetchRelationshipDatabaseFormInputsAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentFormInputDatabaseFormInputsWithRelated(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `parentEntryId`,`formTitle`,`message` FROM `DatabaseFormInputs` WHERE `parentEntryId` IN (")
    val _inputSize: Int = _keySet.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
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
      val _columnIndexOfParentEntryId: Int = 0
      val _columnIndexOfFormTitle: Int = 1
      val _columnIndexOfMessage: Int = 2
      val _collectionFormSections:
          ArrayMap<String, MutableList<DatabaseSingleInputSectionWithRelated>> = ArrayMap()
      while (_stmt.step()) {
        val _tmpKey: String = _stmt.getText(_columnIndexOfParentEntryId)
        // Every form gets an empty section list before the sections are fetched. This way getValue
        // below always finds a key, and a form with no sections ends up with an empty list.
        if (!_collectionFormSections.containsKey(_tmpKey)) {
          _collectionFormSections.put(_tmpKey, mutableListOf())
        }
      }
      _stmt.reset()
      __fetchRelationshipDatabaseSingleInputSectionAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentFormInputDatabaseSingleInputSectionWithRelated(_connection, _collectionFormSections)
      while (_stmt.step()) {
        val _tmpKey_1: String = _stmt.getText(_itemKeyIndex)
        if (_map.containsKey(_tmpKey_1)) {
          val _tmpFormInputsWithRelatedInstance: DatabaseFormInputsWithRelated
          val _tmpParent: DatabaseFormInputs
          val _tmpParentEntryId: String
          _tmpParentEntryId = _stmt.getText(_columnIndexOfParentEntryId)
          val _tmpFormTitle: String
          _tmpFormTitle = _stmt.getText(_columnIndexOfFormTitle)
          val _tmpMessage: String
          _tmpMessage = _stmt.getText(_columnIndexOfMessage)
          _tmpParent = DatabaseFormInputs(_tmpParentEntryId,_tmpFormTitle,_tmpMessage)
          val _tmpFormSectionsCollection: MutableList<DatabaseSingleInputSectionWithRelated>
          val _tmpKey_2: String
          _tmpKey_2 = _stmt.getText(_columnIndexOfParentEntryId)
          _tmpFormSectionsCollection = _collectionFormSections.getValue(_tmpKey_2)
          _tmpFormInputsWithRelatedInstance =
              DatabaseFormInputsWithRelated(_tmpParent,_tmpFormSectionsCollection)
          // Overwrites the entry for this key in place; the key set itself does not change.
          _map.put(_tmpKey_1, _tmpFormInputsWithRelatedInstance)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Replaces the value for each parentEntryId in _map with the response row plus its input values,
   * record results and errors. All three are loaded in one batch each before any response is
   * built.
   */
  private fun __fetchRelationshipDatabaseFormResponseAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentFormResponseDatabaseFormResponseWithRelated(_connection: SQLiteConnection,
      _map: ArrayMap<String, DatabaseFormResponseWithRelated>) {
    val _keySet: Set<String> = _map.keys
    if (_keySet.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, false) { _tmpMap ->
        __fetchRelationshipDatabaseFormResponseAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentFormResponseDatabaseFormResponseWithRelated(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `parentEntryId`,`resultType`,`formTitle` FROM `DatabaseFormResponse` WHERE `parentEntryId` IN (")
    val _inputSize: Int = _keySet.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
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
      val _columnIndexOfParentEntryId: Int = 0
      val _columnIndexOfResultType: Int = 1
      val _columnIndexOfFormTitle: Int = 2
      val _collectionInputValues:
          ArrayMap<String, MutableList<DatabaseInputValueWithRelated>> = ArrayMap()
      val _collectionRecordResults: ArrayMap<String, MutableList<DatabaseRecordResult>> =
          ArrayMap()
      val _collectionErrors: ArrayMap<String, MutableList<DatabaseFormError>> = ArrayMap()
      while (_stmt.step()) {
        val _tmpKey: String = _stmt.getText(_columnIndexOfParentEntryId)
        // All three child maps are seeded with an empty list for each response. This way getValue
        // below always succeeds, even when a response has no input values, record results or
        // errors.
        if (!_collectionInputValues.containsKey(_tmpKey)) {
          _collectionInputValues.put(_tmpKey, mutableListOf())
        }
        val _tmpKey_1: String = _stmt.getText(_columnIndexOfParentEntryId)
        if (!_collectionRecordResults.containsKey(_tmpKey_1)) {
          _collectionRecordResults.put(_tmpKey_1, mutableListOf())
        }
        val _tmpKey_2: String = _stmt.getText(_columnIndexOfParentEntryId)
        if (!_collectionErrors.containsKey(_tmpKey_2)) {
          _collectionErrors.put(_tmpKey_2, mutableListOf())
        }
      }
      // The three child loaders must run between the two passes. The second pass reads their
      // filled lists.
      _stmt.reset()
      __fetchRelationshipDatabaseInputValueAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentFormInputDatabaseInputValueWithRelated(_connection, _collectionInputValues)
      __fetchRelationshipDatabaseRecordResultAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentFormResponseDatabaseRecordResult(_connection, _collectionRecordResults)
      // Errors for form responses are loaded through the same loader used elsewhere for form
      // errors. They are keyed by parentEntryId like the other two child collections.
      __fetchRelationshipDatabaseFormErrorAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentFormResponseDatabaseFormError(_connection, _collectionErrors)
      while (_stmt.step()) {
        val _tmpKey_3: String = _stmt.getText(_itemKeyIndex)
        if (_map.containsKey(_tmpKey_3)) {
          val _tmpFormResponseWithRelatedInstance: DatabaseFormResponseWithRelated
          val _tmpFormResponse: DatabaseFormResponse
          val _tmpParentEntryId: String
          _tmpParentEntryId = _stmt.getText(_columnIndexOfParentEntryId)
          val _tmpResultType: FormResult.FormResultType
          _tmpResultType =
              __FormResultType_stringToEnum(_stmt.getText(_columnIndexOfResultType))
          val _tmpFormTitle: String?
          if (_stmt.isNull(_columnIndexOfFormTitle)) {
            _tmpFormTitle = null
          } else {
            _tmpFormTitle = _stmt.getText(_columnIndexOfFormTitle)
          }
          _tmpFormResponse =
              DatabaseFormResponse(_tmpParentEntryId,_tmpResultType,_tmpFormTitle)
          val _tmpInputsCollection: MutableList<DatabaseInputValueWithRelated>
          val _tmpKey_4: String
          _tmpKey_4 = _stmt.getText(_columnIndexOfParentEntryId)
          _tmpInputsCollection = _collectionInputValues.getValue(_tmpKey_4)
          val _tmpRecordResultsCollection: MutableList<DatabaseRecordResult>
          val _tmpKey_5: String
          _tmpKey_5 = _stmt.getText(_columnIndexOfParentEntryId)
          _tmpRecordResultsCollection = _collectionRecordResults.getValue(_tmpKey_5)
          val _tmpErrorsCollection: MutableList<DatabaseFormError>
          val _tmpKey_6: String
          _tmpKey_6 = _stmt.getText(_columnIndexOfParentEntryId)
          _tmpErrorsCollection = _collectionErrors.getValue(_tmpKey_6)
          _tmpFormResponseWithRelatedInstance =
              DatabaseFormResponseWithRelated(_tmpFormResponse,_tmpInputsCollection,_tmpRecordResultsCollection,_tmpErrorsCollection)
          _map.put(_tmpKey_3, _tmpFormResponseWithRelatedInstance)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Appends each input value, with its option items, to the list of its parentEntryId. Option
   * items are loaded in one batch keyed by the id column before any value is built.
   */
  private fun __fetchRelationshipDatabaseInputValueAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentFormInputDatabaseInputValueWithRelated(_connection: SQLiteConnection,
      _map: ArrayMap<String, MutableList<DatabaseInputValueWithRelated>>) {
    val _keySet: Set<String> = _map.keys
    if (_keySet.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, true) { _tmpMap ->
        __fetchRelationshipDatabaseInputValueAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentFormInputDatabaseInputValueWithRelated(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `parentEntryId`,`inputValueType`,`inputValueId`,`inputValueLabel`,`valueType`,`value`,`id` FROM `DatabaseInputValue` WHERE `parentEntryId` IN (")
    val _inputSize: Int = _keySet.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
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
      val _columnIndexOfParentEntryId: Int = 0
      val _columnIndexOfInputValueType: Int = 1
      val _columnIndexOfInputValueId: Int = 2
      val _columnIndexOfInputValueLabel: Int = 3
      val _columnIndexOfValueType: Int = 4
      val _columnIndexOfValue: Int = 5
      val _columnIndexOfId: Int = 6
      val _collectionOptionItems: LongSparseArray<MutableList<DatabaseOptionItem>> = LongSparseArray()
      while (_stmt.step()) {
        val _tmpKey: Long = _stmt.getLong(_columnIndexOfId)
        // Option items are keyed by the input value's numeric id, not by parentEntryId. Each id is
        // seeded with an empty list, so an input value with no options still gets a list.
        if (!_collectionOptionItems.containsKey(_tmpKey)) {
          _collectionOptionItems.put(_tmpKey, mutableListOf())
        }
      }
      _stmt.reset()
      __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseOptionItem_4(_connection, _collectionOptionItems)
      while (_stmt.step()) {
        val _tmpKey_1: String = _stmt.getText(_itemKeyIndex)
        val _tmpRelation: MutableList<DatabaseInputValueWithRelated>? = _map.get(_tmpKey_1)
        if (_tmpRelation != null) {
          val _item_1: DatabaseInputValueWithRelated
          val _tmpInputValue: DatabaseInputValue
          val _tmpParentEntryId: String
          _tmpParentEntryId = _stmt.getText(_columnIndexOfParentEntryId)
          val _tmpInputValueType: InputValue.InputValueType
          _tmpInputValueType =
              __InputValueType_stringToEnum(_stmt.getText(_columnIndexOfInputValueType))
          val _tmpInputValueId: String
          _tmpInputValueId = _stmt.getText(_columnIndexOfInputValueId)
          val _tmpInputValueLabel: String?
          if (_stmt.isNull(_columnIndexOfInputValueLabel)) {
            _tmpInputValueLabel = null
          } else {
            _tmpInputValueLabel = _stmt.getText(_columnIndexOfInputValueLabel)
          }
          // valueType, value and inputValueLabel are nullable. A null valueType skips the enum
          // conversion entirely.
          val _tmpValueType: Value.ValueType?
          if (_stmt.isNull(_columnIndexOfValueType)) {
            _tmpValueType = null
          } else {
            _tmpValueType =
                __ValueType_stringToEnum(_stmt.getText(_columnIndexOfValueType))
          }
          val _tmpValue: String?
          if (_stmt.isNull(_columnIndexOfValue)) {
            _tmpValue = null
          } else {
            _tmpValue = _stmt.getText(_columnIndexOfValue)
          }
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          _tmpInputValue =
              DatabaseInputValue(_tmpParentEntryId,_tmpInputValueType,_tmpInputValueId,_tmpInputValueLabel,_tmpValueType,_tmpValue,_tmpId)
          val _tmpOptionItemsCollection: List<DatabaseOptionItem>?
          val _tmpKey_2: Long
          _tmpKey_2 = _stmt.getLong(_columnIndexOfId)
          _tmpOptionItemsCollection = _collectionOptionItems.get(_tmpKey_2)
          if (_tmpOptionItemsCollection == null) {
            error("Required value was null.")
          }
          _item_1 = DatabaseInputValueWithRelated(_tmpInputValue,_tmpOptionItemsCollection)
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }
}
