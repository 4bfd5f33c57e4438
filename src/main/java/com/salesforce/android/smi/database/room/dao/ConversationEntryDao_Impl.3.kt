package com.salesforce.android.smi.database.room.dao

import androidx.collection.ArrayMap
import androidx.collection.LongSparseArray
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.recursiveFetchArrayMap
import androidx.room.util.recursiveFetchLongSparseArray
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.salesforce.android.smi.database.room.model.DatabaseParticipant
import com.salesforce.android.smi.database.room.model.entryPayload.event.DatabaseEntries
import com.salesforce.android.smi.database.room.model.entryPayload.event.DatabaseEntriesWithRelated
import com.salesforce.android.smi.database.room.model.entryPayload.event.DatabaseParticipantMenuWithRelated
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.DatabaseOptionItem
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.input.DatabaseFormInputs
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.input.DatabaseFormInputsWithRelated
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.input.DatabaseInput
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.input.DatabaseInputValue
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.input.DatabaseInputValueWithRelated
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.input.DatabaseSingleInputSectionWithRelated
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.response.DatabaseFormError
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.response.DatabaseFormResponse
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.response.DatabaseFormResponseWithRelated
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.response.DatabaseRecordResult
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.event.ParticipantChangedOperation
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputValue
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result.FormError
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result.FormResult
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.value.Value

/*
 * Relationship loaders that fill child rows for entries, form inputs, form responses and
 * input values. Key sets larger than 999 are split and fetched recursively.
 */
@Suppress(
    "UNCHECKED_CAST",
    "DEPRECATION",
    "REDUNDANT_PROJECTION",
    "REMOVAL",
)
public class ConversationEntryDao_Impl() : ConversationEntryDao() {
  /**
   * Fills a map keyed by parentSectionId with date-picker inputs. Keys with no matching row keep
   * their existing values, and an empty map returns without touching the connection.
   */
  private fun __fetchRelationshipDatabaseDatePickerInputAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentFormInputDatabaseInputDatabaseDatePickerInput(_connection: SQLiteConnection, _map: LongSparseArray<DatabaseInput.DatabaseDatePickerInput>) {
    if (_map.isEmpty()) {
      return
    }
    // 999 is SQLite's long-standing default limit on host parameters in one statement. Larger key
    // sets are split by the helper, and each chunk re-enters this method, so no query binds more
    // than 999 keys.
    if (_map.size() > 999) {
      recursiveFetchLongSparseArray(_map, false) { _tmpMap ->
        __fetchRelationshipDatabaseDatePickerInputAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentFormInputDatabaseInputDatabaseDatePickerInput(_connection, _tmpMap)
      }
      return
    }
    val _sql: String = buildString {
      append("SELECT `parentSectionId`,`id`,`label`,`hintText`,`required`,`dateFormat`,`startDate`,`minimumDate`,`maximumDate`,`inputType` FROM `DatabaseDatePickerInput` WHERE `parentSectionId` IN (")
      val _inputSize: Int = _map.size()
      appendPlaceholders(_inputSize)
      append(")")
    }
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    // SQLite parameter indexes start at 1. Keys are bound in iteration order, one per placeholder
    // that appendPlaceholders emitted.
    var _argIndex: Int = 1
    val _mapKeySize: Int = _map.size()
    for (i in 0 until _mapKeySize) {
      val _item: Long = _map.keyAt(i)
      _stmt.bindLong(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "parentSectionId")
      // Without a parentSectionId column no row can be matched, so every key keeps the value it
      // came in with. The return still runs the finally block, which closes the statement.
      if (_itemKeyIndex == -1) {
        return
      }
      while (_stmt.step()) {
        val _item_1: Long
        _item_1 = _stmt.getLong(_itemKeyIndex)
        if (_map.containsKey(_item_1)) {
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
          // required is stored as an integer. 0 becomes false and any other value becomes true, so
          // 1 and 2 both give true. NULL stays null instead of defaulting to false.
          _tmpRequired = _tmp?.let { it != 0 }
          val _tmpDateFormat: String?
          if (_stmt.isNull(5)) {
            _tmpDateFormat = null
          } else {
            _tmpDateFormat = _stmt.getText(5)
          }
          val _tmpStartDate: String?
          if (_stmt.isNull(6)) {
            _tmpStartDate = null
          } else {
            _tmpStartDate = _stmt.getText(6)
          }
          val _tmpMinimumDate: String?
          if (_stmt.isNull(7)) {
            _tmpMinimumDate = null
          } else {
            _tmpMinimumDate = _stmt.getText(7)
          }
          val _tmpMaximumDate: String?
          if (_stmt.isNull(8)) {
            _tmpMaximumDate = null
          } else {
            _tmpMaximumDate = _stmt.getText(8)
          }
          val _tmpInputType: Input.InputType
          _tmpInputType = __InputType_stringToEnum(_stmt.getText(9))
          val _tmpMiddle: DatabaseInput.DatabaseDatePickerInput
          _tmpMiddle =
              DatabaseInput.DatabaseDatePickerInput(_tmpParentSectionId,_tmpId,_tmpLabel,_tmpHintText,_tmpRequired,_tmpDateFormat,_tmpStartDate,_tmpMinimumDate,_tmpMaximumDate,_tmpInputType)
          // Overwrites the value for this section id. If several rows share one parentSectionId,
          // the last row read wins.
          _map.put(_item_1, _tmpMiddle)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Loads participant-change rows per entryId and attaches the participant matched by unitId and
   * the menu matched by entryId. One statement is stepped twice: first to collect related keys,
   * then to build results.
   */
  internal fun __fetchRelationshipDatabaseEntriesAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseEntriesWithRelated(_connection: SQLiteConnection, _map: ArrayMap<String, MutableList<DatabaseEntriesWithRelated>>) {
    val __mapKeySet: Set<String> = _map.keys
    if (__mapKeySet.isEmpty()) {
      return
    }
    // The true flag is passed where map values are lists. The loaders whose values are single
    // objects pass false.
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, true) { _tmpMap ->
        __fetchRelationshipDatabaseEntriesAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseEntriesWithRelated(_connection, _tmpMap)
      }
      return
    }
    val _sql: String = buildString {
      append("SELECT `entryId`,`operation`,`displayName`,`unitId` FROM `DatabaseEntries` WHERE `entryId` IN (")
      val _inputSize: Int = __mapKeySet.size
      appendPlaceholders(_inputSize)
      append(")")
    }
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in __mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "entryId")
      if (_itemKeyIndex == -1) {
        return
      }
      // entryId is column 0 and unitId is column 3 of the SELECT above. Changing the column list
      // means updating these indexes and the getters below.
      val _parentKeyIndex: Int = 0
      val _childKeyIndex: Int = 3
      val _map_participant: LongSparseArray<DatabaseParticipant?> = LongSparseArray()
      val _map_participantCnvnce: ArrayMap<String, DatabaseParticipantMenuWithRelated?> =
          ArrayMap()
      while (_stmt.step()) {
        val _tmpKey: Long
        _tmpKey = _stmt.getLong(_childKeyIndex)
        // Each unitId is seeded with null so the participant loader knows which rows to fetch. Any
        // key still null after that call had no matching participant row.
        _map_participant.put(_tmpKey, null)
        val _tmpRelatedKey: String
        _tmpRelatedKey = _stmt.getText(_parentKeyIndex)
        _map_participantCnvnce.put(_tmpRelatedKey, null)
      }
      // Rewinds the result set for a second pass. SQLite keeps the bound entryId values across a
      // reset, so the same rows come back. The child loaders must run between the two passes
      // because the second pass reads what they filled in.
      _stmt.reset()
      __fetchRelationshipDatabaseParticipantAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseParticipant_1(_connection, _map_participant)
      __fetchRelationshipDatabaseParticipantMenuAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseParticipantMenuWithRelated(_connection, _map_participantCnvnce)
      while (_stmt.step()) {
        val _tmpKey_1: String
        _tmpKey_1 = _stmt.getText(_itemKeyIndex)
        // Each matching row appends one item to the caller's list, in step order. An entry with no
        // rows keeps the list it came in with.
        val _item_1: MutableList<DatabaseEntriesWithRelated>? = _map[_tmpKey_1]
        if (_item_1 != null) {
          val _tmpRelation: DatabaseEntriesWithRelated
          if (true) {
            val _tmpEntryId: String
            _tmpEntryId = _stmt.getText(0)
            val _tmpOperation: ParticipantChangedOperation
            _tmpOperation = __ParticipantChangedOperation_stringToEnum(_stmt.getText(1))
            val _tmpDisplayName: String
            _tmpDisplayName = _stmt.getText(2)
            val _tmpUnitId: Long
            _tmpUnitId = _stmt.getLong(3)
            val _tmpMiddle: DatabaseEntries
            _tmpMiddle = DatabaseEntries(_tmpEntryId,_tmpOperation,_tmpDisplayName,_tmpUnitId)
            val _tmpParticipant: DatabaseParticipant?
            val _tmpKey_2: Long
            _tmpKey_2 = _stmt.getLong(_childKeyIndex)
            // A null here means no participant row matched this unitId. It throws
            // IllegalStateException and aborts the whole load, unlike the menu lookup below, which
            // may stay null.
            val _tmpRelation_1: DatabaseParticipant? = _map_participant.get(_tmpKey_2)
            if (_tmpRelation_1 == null) {
              error("Relationship item 'participant' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'unitId' and entityColumn named 'subject'.")
            }
            _tmpParticipant = _tmpRelation_1
            val _tmpParticipantCnvnce: DatabaseParticipantMenuWithRelated?
            val _tmpKey_3: String
            _tmpKey_3 = _stmt.getText(_parentKeyIndex)
            // A participant menu is optional: a missing or null entry gives a null menu, so this
            // lookup never throws.
            _tmpParticipantCnvnce = _map_participantCnvnce[_tmpKey_3]
            _tmpRelation =
                DatabaseEntriesWithRelated(_tmpMiddle,_tmpParticipant,_tmpParticipantCnvnce)
            _item_1.add(_tmpRelation)
          }
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Appends each form error row to the list held for its parentEntryId.
   */
  private fun __fetchRelationshipDatabaseFormErrorAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentFormResponseDatabaseFormError(_connection: SQLiteConnection, _map: ArrayMap<String, MutableList<DatabaseFormError>>) {
    val __mapKeySet: Set<String> = _map.keys
    if (__mapKeySet.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, true) { _tmpMap ->
        __fetchRelationshipDatabaseFormErrorAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentFormResponseDatabaseFormError(_connection, _tmpMap)
      }
      return
    }
    val _sql: String = buildString {
      append("SELECT `parentEntryId`,`errorType`,`errorMessage`,`errorCode` FROM `DatabaseFormError` WHERE `parentEntryId` IN (")
      val _inputSize: Int = __mapKeySet.size
      appendPlaceholders(_inputSize)
      append(")")
    }
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in __mapKeySet) {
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
        // Errors are appended to the caller's list. An entry with no error rows keeps its list
        // unchanged.
        val _item_1: MutableList<DatabaseFormError>? = _map[_tmpKey]
        if (_item_1 != null) {
          val _tmpMiddle: DatabaseFormError
          if (true) {
            val _tmpParentEntryId: String
            _tmpParentEntryId = _stmt.getText(0)
            val _tmpErrorType: FormError.ErrorType
            _tmpErrorType = __ErrorType_stringToEnum(_stmt.getText(1))
            val _tmpErrorMessage: String
            _tmpErrorMessage = _stmt.getText(2)
            val _tmpErrorCode: String?
            if (_stmt.isNull(3)) {
              _tmpErrorCode = null
            } else {
              _tmpErrorCode = _stmt.getText(3)
            }
            _tmpMiddle =
                DatabaseFormError(_tmpParentEntryId,_tmpErrorType,_tmpErrorMessage,_tmpErrorCode)
            _item_1.add(_tmpMiddle)
          }
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Replaces each parentEntryId's value with its form inputs and their sections. Entries without a
   * DatabaseFormInputs row keep their existing values.
   */
  private fun __fetchRelationshipDatabaseFormInputsAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentFormInputDatabaseFormInputsWithRelated(_connection: SQLiteConnection, _map: ArrayMap<String, DatabaseFormInputsWithRelated>) {
    val __mapKeySet: Set<String> = _map.keys
    if (__mapKeySet.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      // false because each value is a single object, not a list.
      recursiveFetchArrayMap(_map, false) { _tmpMap ->
        __fetchRelationshipDatabaseFormInputsAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentFormInputDatabaseFormInputsWithRelated(_connection, _tmpMap)
      }
      return
    }
    val _sql: String = buildString {
      append("SELECT `parentEntryId`,`formTitle`,`message` FROM `DatabaseFormInputs` WHERE `parentEntryId` IN (")
      val _inputSize: Int = __mapKeySet.size
      appendPlaceholders(_inputSize)
      append(")")
    }
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in __mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "parentEntryId")
      if (_itemKeyIndex == -1) {
        return
      }
      val _parentKeyIndex: Int = 0
      val _map_sections: ArrayMap<String, MutableList<DatabaseSingleInputSectionWithRelated>> =
          ArrayMap()
      while (_stmt.step()) {
        val _tmpKey: String
        _tmpKey = _stmt.getText(_parentKeyIndex)
        // Every parentEntryId seen gets an empty sections list up front, so getValue below finds
        // an entry even for forms with no sections.
        if (!_map_sections.containsKey(_tmpKey)) {
          _map_sections.put(_tmpKey, ArrayList())
        }
      }
      _stmt.reset()
      __fetchRelationshipDatabaseSingleInputSectionAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentFormInputDatabaseSingleInputSectionWithRelated(_connection, _map_sections)
      while (_stmt.step()) {
        val _tmpKey_1: String
        _tmpKey_1 = _stmt.getText(_itemKeyIndex)
        if (_map.containsKey(_tmpKey_1)) {
          val _tmpRelation: DatabaseFormInputsWithRelated
          if (true) {
            val _tmpMiddle: DatabaseFormInputs
            val _tmpParentEntryId: String
            _tmpParentEntryId = _stmt.getText(_parentKeyIndex)
            val _tmpFormTitle: String
            _tmpFormTitle = _stmt.getText(1)
            val _tmpMessage: String
            _tmpMessage = _stmt.getText(2)
            _tmpMiddle = DatabaseFormInputs(_tmpParentEntryId,_tmpFormTitle,_tmpMessage)
            val _tmpSections: MutableList<DatabaseSingleInputSectionWithRelated>
            val _tmpKey_2: String
            _tmpKey_2 = _stmt.getText(_parentKeyIndex)
            // This cannot throw for a key read in the first pass, because that pass created the
            // list.
            _tmpSections = _map_sections.getValue(_tmpKey_2)
            _tmpRelation = DatabaseFormInputsWithRelated(_tmpMiddle,_tmpSections)
            // Replaces the value held for this entry. If rows repeat a parentEntryId, the last one
            // wins.
            _map.put(_tmpKey_1, _tmpRelation)
          }
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Builds form responses with their input values, record results and form errors. The pattern is
   * the same as the entries loader: collect keys, fetch children, then build.
   */
  private fun __fetchRelationshipDatabaseFormResponseAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentFormResponseDatabaseFormResponseWithRelated(_connection: SQLiteConnection, _map: ArrayMap<String, DatabaseFormResponseWithRelated>) {
    val __mapKeySet: Set<String> = _map.keys
    if (__mapKeySet.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, false) { _tmpMap ->
        __fetchRelationshipDatabaseFormResponseAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentFormResponseDatabaseFormResponseWithRelated(_connection, _tmpMap)
      }
      return
    }
    val _sql: String = buildString {
      append("SELECT `parentEntryId`,`resultType`,`formTitle` FROM `DatabaseFormResponse` WHERE `parentEntryId` IN (")
      val _inputSize: Int = __mapKeySet.size
      appendPlaceholders(_inputSize)
      append(")")
    }
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in __mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "parentEntryId")
      if (_itemKeyIndex == -1) {
        return
      }
      val _parentKeyIndex: Int = 0
      val _map_inputValues: ArrayMap<String, MutableList<DatabaseInputValueWithRelated>> =
          ArrayMap()
      val _map_recordResults: ArrayMap<String, MutableList<DatabaseRecordResult>> =
          ArrayMap()
      val _map_formErrors: ArrayMap<String, MutableList<DatabaseFormError>> = ArrayMap()
      while (_stmt.step()) {
        val _tmpKey: String
        _tmpKey = _stmt.getText(_parentKeyIndex)
        // The three child maps share the same parentEntryId keys, and each key starts with an
        // empty list. A response with no input values, record results or errors still builds, with
        // empty lists.
        if (!_map_inputValues.containsKey(_tmpKey)) {
          _map_inputValues.put(_tmpKey, ArrayList())
        }
        val _tmpKey_1: String
        _tmpKey_1 = _stmt.getText(_parentKeyIndex)
        if (!_map_recordResults.containsKey(_tmpKey_1)) {
          _map_recordResults.put(_tmpKey_1, ArrayList())
        }
        val _tmpKey_2: String
        _tmpKey_2 = _stmt.getText(_parentKeyIndex)
        if (!_map_formErrors.containsKey(_tmpKey_2)) {
          _map_formErrors.put(_tmpKey_2, ArrayList())
        }
      }
      _stmt.reset()
      // Each loader fills only its own map. All three must have run before the second pass below
      // wraps their lists into the response.
      __fetchRelationshipDatabaseInputValueAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentFormInputDatabaseInputValueWithRelated(_connection, _map_inputValues)
      __fetchRelationshipDatabaseRecordResultAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentFormResponseDatabaseRecordResult(_connection, _map_recordResults)
      __fetchRelationshipDatabaseFormErrorAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentFormResponseDatabaseFormError(_connection, _map_formErrors)
      while (_stmt.step()) {
        val _tmpKey_3: String
        _tmpKey_3 = _stmt.getText(_itemKeyIndex)
        if (_map.containsKey(_tmpKey_3)) {
          val _tmpRelation: DatabaseFormResponseWithRelated
          if (true) {
            val _tmpMiddle: DatabaseFormResponse
            val _tmpParentEntryId: String
            _tmpParentEntryId = _stmt.getText(_parentKeyIndex)
            val _tmpResultType: FormResult.FormResultType
            _tmpResultType = __FormResultType_stringToEnum(_stmt.getText(1))
            val _tmpFormTitle: String?
            if (_stmt.isNull(2)) {
              _tmpFormTitle = null
            } else {
              _tmpFormTitle = _stmt.getText(2)
            }
            _tmpMiddle = DatabaseFormResponse(_tmpParentEntryId,_tmpResultType,_tmpFormTitle)
            val _tmpInputValues: MutableList<DatabaseInputValueWithRelated>
            val _tmpKey_4: String
            _tmpKey_4 = _stmt.getText(_parentKeyIndex)
            _tmpInputValues = _map_inputValues.getValue(_tmpKey_4)
            val _tmpRecordResults: MutableList<DatabaseRecordResult>
            val _tmpKey_5: String
            _tmpKey_5 = _stmt.getText(_parentKeyIndex)
            _tmpRecordResults = _map_recordResults.getValue(_tmpKey_5)
            val _tmpFormErrors: MutableList<DatabaseFormError>
            val _tmpKey_6: String
            _tmpKey_6 = _stmt.getText(_parentKeyIndex)
            _tmpFormErrors = _map_formErrors.getValue(_tmpKey_6)
            _tmpRelation =
                DatabaseFormResponseWithRelated(_tmpMiddle,_tmpInputValues,_tmpRecordResults,_tmpFormErrors)
            // Replaces the value held for this entry with the built response. If rows repeat a
            // parentEntryId, the last one wins.
            _map.put(_tmpKey_3, _tmpRelation)
          }
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Appends input values, each with its option list, to the list held for its parentEntryId.
   */
  private fun __fetchRelationshipDatabaseInputValueAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentFormInputDatabaseInputValueWithRelated(_connection: SQLiteConnection, _map: ArrayMap<String, MutableList<DatabaseInputValueWithRelated>>) {
    val __mapKeySet: Set<String> = _map.keys
    if (__mapKeySet.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, true) { _tmpMap ->
        __fetchRelationshipDatabaseInputValueAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentFormInputDatabaseInputValueWithRelated(_connection, _tmpMap)
      }
      return
    }
    val _sql: String = buildString {
      append("SELECT `parentEntryId`,`inputValueType`,`inputValueId`,`inputValueLabel`,`valueType`,`value`,`id` FROM `DatabaseInputValue` WHERE `parentEntryId` IN (")
      val _inputSize: Int = __mapKeySet.size
      appendPlaceholders(_inputSize)
      append(")")
    }
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in __mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "parentEntryId")
      if (_itemKeyIndex == -1) {
        return
      }
      val _parentKeyIndex: Int = 0
      // id is column 6 of the SELECT. Option lists are keyed by this input value id, not by
      // parentEntryId.
      val _childKeyIndex: Int = 6
      val _map_options: LongSparseArray<MutableList<DatabaseOptionItem>> = LongSparseArray()
      while (_stmt.step()) {
        val _tmpKey: Long
        _tmpKey = _stmt.getLong(_childKeyIndex)
        if (!_map_options.containsKey(_tmpKey)) {
          _map_options.put(_tmpKey, ArrayList())
        }
      }
      _stmt.reset()
      __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseOptionItem_4(_connection, _map_options)
      while (_stmt.step()) {
        val _tmpKey_1: String
        _tmpKey_1 = _stmt.getText(_itemKeyIndex)
        val _item_1: MutableList<DatabaseInputValueWithRelated>? = _map[_tmpKey_1]
        if (_item_1 != null) {
          val _tmpRelation: DatabaseInputValueWithRelated
          if (true) {
            val _tmpMiddle: DatabaseInputValue
            val _tmpParentEntryId: String
            _tmpParentEntryId = _stmt.getText(_parentKeyIndex)
            val _tmpInputValueType: InputValue.InputValueType
            _tmpInputValueType = __InputValueType_stringToEnum(_stmt.getText(1))
            val _tmpInputValueId: String
            _tmpInputValueId = _stmt.getText(2)
            val _tmpInputValueLabel: String?
            if (_stmt.isNull(3)) {
              _tmpInputValueLabel = null
            } else {
              _tmpInputValueLabel = _stmt.getText(3)
            }
            val _tmpValueType: Value.ValueType?
            val _tmp: String?
            if (_stmt.isNull(4)) {
              _tmp = null
            } else {
              _tmp = _stmt.getText(4)
            }
            // A NULL valueType stays null and is never passed to the enum conversion.
            _tmpValueType = _tmp?.let { __ValueType_stringToEnum(it) }
            val _tmpValue: String?
            if (_stmt.isNull(5)) {
              _tmpValue = null
            } else {
              _tmpValue = _stmt.getText(5)
            }
            val _tmpId: Long
            _tmpId = _stmt.getLong(6)
            _tmpMiddle =
                DatabaseInputValue(_tmpParentEntryId,_tmpInputValueType,_tmpInputValueId,_tmpInputValueLabel,_tmpValueType,_tmpValue,_tmpId)
            val _tmpOptionsCollection: MutableList<DatabaseOptionItem>
            val _tmpKey_2: Long
            _tmpKey_2 = _stmt.getLong(_childKeyIndex)
            // The first pass created a list for every id it read. A missing key here means the
            // options loader dropped it, and that throws IllegalStateException.
            _tmpOptionsCollection = _map_options.get(_tmpKey_2)
                ?: error("Required value was null.")
            _tmpRelation = DatabaseInputValueWithRelated(_tmpMiddle,_tmpOptionsCollection)
            _item_1.add(_tmpRelation)
          }
        }
      }
    } finally {
      _stmt.close()
    }
  }
}
