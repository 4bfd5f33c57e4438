package com.salesforce.android.smi.database.room.dao

import androidx.collection.ArrayMap
import androidx.collection.LongSparseArray
import androidx.room.util.ByteArrayWrapper
import androidx.room.util.appendPlaceholders
import androidx.room.util.recursiveFetchArrayMap
import androidx.room.util.recursiveFetchLongSparseArray
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.salesforce.android.smi.database.room.converters.FormatTypeConverter
import com.salesforce.android.smi.database.room.model.DatabaseParticipant
import com.salesforce.android.smi.database.room.model.DatabaseParticipantWithRelated
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.DatabaseOptionItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.MessageFormat

/**
 * Every loader below follows the same steps. It builds an IN query sized to the keys, binds them,
 * steps the rows, and fills the caller's map in place, so nothing is returned.
 */
internal class ConversationDao_Impl : ConversationDao() {
    /**
     * Fills each entryId key of the map with its DatabaseParticipant, read through the
     * entry-participant junction. The caller supplies the keys, and keys with no matching row stay
     * as they were.
     */
    private fun __fetchRelationshipDatabaseParticipantAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseParticipant(_connection: SQLiteConnection, _map: ArrayMap<String, DatabaseParticipant?>) {
        val _stmtSql: String?
        val _keySet: Set<String> = _map.keys
        // An empty map needs no query. Returning here also keeps an empty "IN ()" from being
        // built.
        if (_keySet.isEmpty()) {
            return
        }
        // The 999 cap matches SQLite's long-standing default limit on bound parameters in one
        // statement. Larger maps are split into smaller batches and this same function runs once
        // per batch, so no single query binds more than 999 keys.
        if (_map.size > 999) {
            recursiveFetchArrayMap(_map, false, { _tmpMap -> __fetchRelationshipDatabaseParticipantAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseParticipant(_connection, _tmpMap) })
            return
        }
        val _stringBuilder: StringBuilder = StringBuilder()
        _stringBuilder.append("SELECT `DatabaseParticipant`.`subject` AS `subject`,`DatabaseParticipant`.`isLocal` AS `isLocal`,`DatabaseParticipant`.`app` AS `app`,`DatabaseParticipant`.`role` AS `role`,`DatabaseParticipant`.`context` AS `context`,`DatabaseParticipant`.`displayName` AS `displayName`,_junction.`entryId` FROM `DatabaseConversationEntryParticipantCrossRef` AS _junction INNER JOIN `DatabaseParticipant` ON (_junction.`subject` = `DatabaseParticipant`.`subject`) WHERE _junction.`entryId` IN (")
        val _inputSize: Int = _keySet.size
        // Writes one "?" per key, comma separated, so three keys give "IN (?,?,?)". The count here
        // must equal the number of values bound below, or binding fails.
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        _stmtSql = _stringBuilder.toString()
        val _stmt: SQLiteStatement = _connection.prepare(_stmtSql)
        // SQLite parameters are numbered from 1. The loop binds one key per placeholder, in
        // key-set order.
        var _argIndex: Int = 1
        for (_item: String in _keySet) {
            _stmt.bindText(_argIndex, _item)
            _argIndex++
        }
        try {
            // The junction key is selected after the six entity columns, so it sits at index 6.
            // Adding a column ahead of it in the SELECT means moving this index.
            val _itemKeyIndex: Int = 6
            while (_stmt.step()) {
                val _key: String = _stmt.getText(_itemKeyIndex)
                // Rows whose key was not requested are skipped. When several participants link to
                // one entryId, each put replaces the previous one, so the last row stepped wins.
                if (_map.containsKey(_key)) {
                    val _tmpSubject: String
                    _tmpSubject = _stmt.getText(0)
                    val _tmpIsLocal: Boolean
                    val _tmp: Int
                    _tmp = _stmt.getLong(1).toInt()
                    // isLocal is stored as an integer, and any nonzero value reads as true, so
                    // both 1 and 2 give true.
                    _tmpIsLocal = _tmp != 0
                    val _tmpApp: String?
                    if (_stmt.isNull(2)) {
                        _tmpApp = null
                    } else {
                        _tmpApp = _stmt.getText(2)
                    }
                    val _tmpRole: String?
                    if (_stmt.isNull(3)) {
                        _tmpRole = null
                    } else {
                        _tmpRole = _stmt.getText(3)
                    }
                    val _tmpContext: String?
                    if (_stmt.isNull(4)) {
                        _tmpContext = null
                    } else {
                        _tmpContext = _stmt.getText(4)
                    }
                    val _tmpDisplayName: String
                    _tmpDisplayName = _stmt.getText(5)
                    _map.put(_key, DatabaseParticipant(
                        subject = _tmpSubject,
                        isLocal = _tmpIsLocal,
                        app = _tmpApp,
                        role = _tmpRole,
                        context = _tmpContext,
                        displayName = _tmpDisplayName,
                    ))
                }
            }
        } finally {
            // Closing in finally releases the statement even when a getter or the entity
            // constructor throws partway through the rows.
            _stmt.close()
        }
    }

    /**
     * For each identifier blob key, appends every linked participant, wrapped as
     * DatabaseParticipantWithRelated, to the list already stored under that key.
     */
    internal fun __fetchRelationshipDatabaseParticipantAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseParticipantWithRelated(_connection: SQLiteConnection, _map: ArrayMap<ByteArrayWrapper, MutableList<DatabaseParticipantWithRelated>?>) {
        val _stmtSql: String?
        val _keySet: Set<ByteArrayWrapper> = _map.keys
        if (_keySet.isEmpty()) {
            return
        }
        // Same 999-parameter cap. true tells the batching helper that the map's values are lists.
        if (_map.size > 999) {
            recursiveFetchArrayMap(_map, true, { _tmpMap -> __fetchRelationshipDatabaseParticipantAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseParticipantWithRelated(_connection, _tmpMap) })
            return
        }
        val _stringBuilder: StringBuilder = StringBuilder()
        _stringBuilder.append("SELECT `DatabaseParticipant`.`subject` AS `subject`,`DatabaseParticipant`.`isLocal` AS `isLocal`,`DatabaseParticipant`.`app` AS `app`,`DatabaseParticipant`.`role` AS `role`,`DatabaseParticipant`.`context` AS `context`,`DatabaseParticipant`.`displayName` AS `displayName`,_junction.`identifier` FROM `DatabaseConversationParticipantCrossRef` AS _junction INNER JOIN `DatabaseParticipant` ON (_junction.`subject` = `DatabaseParticipant`.`subject`) WHERE _junction.`identifier` IN (")
        val _inputSize: Int = _keySet.size
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        _stmtSql = _stringBuilder.toString()
        val _stmt: SQLiteStatement = _connection.prepare(_stmtSql)
        var _argIndex: Int = 1
        for (_item: ByteArrayWrapper in _keySet) {
            // Keys are bound as raw blob bytes, so they match the identifier column only when the
            // bytes are identical.
            _stmt.bindBlob(_argIndex, _item.array)
            _argIndex++
        }
        try {
            val _itemKeyIndex: Int = 6
            while (_stmt.step()) {
                val _key: ByteArrayWrapper
                val _tmpKey: ByteArray
                _tmpKey = _stmt.getBlob(_itemKeyIndex)
                // A ByteArray compares by identity, so the blob read back is wrapped to compare by
                // content. A bare array would never match the wrapped keys held in the map.
                _key = ByteArrayWrapper(_tmpKey)
                // Rows are collected only for keys that already hold a list. A key mapped to null
                // gets no rows, so the caller must seed each key with an empty list before this
                // call.
                val _values: MutableList<DatabaseParticipantWithRelated>? = _map.get(_key)
                if (_values != null) {
                    val _item_1: DatabaseParticipantWithRelated
                    val _tmpSubject: String
                    _tmpSubject = _stmt.getText(0)
                    val _tmpIsLocal: Boolean
                    val _tmp: Int
                    _tmp = _stmt.getLong(1).toInt()
                    _tmpIsLocal = _tmp != 0
                    val _tmpApp: String?
                    if (_stmt.isNull(2)) {
                        _tmpApp = null
                    } else {
                        _tmpApp = _stmt.getText(2)
                    }
                    val _tmpRole: String?
                    if (_stmt.isNull(3)) {
                        _tmpRole = null
                    } else {
                        _tmpRole = _stmt.getText(3)
                    }
                    val _tmpContext: String?
                    if (_stmt.isNull(4)) {
                        _tmpContext = null
                    } else {
                        _tmpContext = _stmt.getText(4)
                    }
                    val _tmpDisplayName: String
                    _tmpDisplayName = _stmt.getText(5)
                    val _tmpParticipant: DatabaseParticipant
                    _tmpParticipant = DatabaseParticipant(
                        subject = _tmpSubject,
                        isLocal = _tmpIsLocal,
                        app = _tmpApp,
                        role = _tmpRole,
                        context = _tmpContext,
                        displayName = _tmpDisplayName,
                    )
                    _item_1 = DatabaseParticipantWithRelated(_tmpParticipant)
                    _values.add(_item_1)
                }
            }
        } finally {
            _stmt.close()
        }
    }

    /**
     * Fills each unitId key with the participant linked through
     * DatabaseEntriesParticipantCrossRef. Keys with no match keep their prior value.
     */
    private fun __fetchRelationshipDatabaseParticipantAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseParticipant_1(_connection: SQLiteConnection, _map: LongSparseArray<DatabaseParticipant?>) {
        val _stmtSql: String?
        if (_map.isEmpty()) {
            return
        }
        // Same 999-parameter cap, batching a LongSparseArray. false marks single values, not
        // lists.
        if (_map.size() > 999) {
            recursiveFetchLongSparseArray(_map, false, { _tmpMap_1 -> __fetchRelationshipDatabaseParticipantAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseParticipant_1(_connection, _tmpMap_1) })
            return
        }
        val _stringBuilder: StringBuilder = StringBuilder()
        _stringBuilder.append("SELECT `DatabaseParticipant`.`subject` AS `subject`,`DatabaseParticipant`.`isLocal` AS `isLocal`,`DatabaseParticipant`.`app` AS `app`,`DatabaseParticipant`.`role` AS `role`,`DatabaseParticipant`.`context` AS `context`,`DatabaseParticipant`.`displayName` AS `displayName`,_junction.`unitId` FROM `DatabaseEntriesParticipantCrossRef` AS _junction INNER JOIN `DatabaseParticipant` ON (_junction.`subject` = `DatabaseParticipant`.`subject`) WHERE _junction.`unitId` IN (")
        val _inputSize: Int = _map.size()
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        _stmtSql = _stringBuilder.toString()
        val _stmt: SQLiteStatement = _connection.prepare(_stmtSql)
        var _argIndex: Int = 1
        // LongSparseArray keys are read by position from 0 until size, one bound long per
        // placeholder.
        for (_item: Int in 0 until _map.size()) {
            _stmt.bindLong(_argIndex, _map.keyAt(_item))
            _argIndex++
        }
        try {
            val _itemKeyIndex: Int = 6
            while (_stmt.step()) {
                val _key_1: Long
                _key_1 = _stmt.getLong(_itemKeyIndex)
                // Keys absent from the map are skipped. Several matching rows for one unitId
                // overwrite each other, so the last row stepped is kept.
                if (_map.containsKey(_key_1)) {
                    val _item_2: DatabaseParticipant
                    val _tmpSubject: String
                    _tmpSubject = _stmt.getText(0)
                    val _tmpIsLocal: Boolean
                    val _tmp: Int
                    _tmp = _stmt.getLong(1).toInt()
                    _tmpIsLocal = _tmp != 0
                    val _tmpApp: String?
                    if (_stmt.isNull(2)) {
                        _tmpApp = null
                    } else {
                        _tmpApp = _stmt.getText(2)
                    }
                    val _tmpRole: String?
                    if (_stmt.isNull(3)) {
                        _tmpRole = null
                    } else {
                        _tmpRole = _stmt.getText(3)
                    }
                    val _tmpContext: String?
                    if (_stmt.isNull(4)) {
                        _tmpContext = null
                    } else {
                        _tmpContext = _stmt.getText(4)
                    }
                    val _tmpDisplayName: String
                    _tmpDisplayName = _stmt.getText(5)
                    _item_2 = DatabaseParticipant(
                        subject = _tmpSubject,
                        isLocal = _tmpIsLocal,
                        app = _tmpApp,
                        role = _tmpRole,
                        context = _tmpContext,
                        displayName = _tmpDisplayName,
                    )
                    _map.put(_key_1, _item_2)
                }
            }
        } finally {
            _stmt.close()
        }
    }

    /**
     * Appends the option items chosen for each entryId, read through DatabaseChoicesResponse, to
     * that key's pre-seeded list.
     */
    private fun __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseOptionItem_1(_connection: SQLiteConnection, _map: ArrayMap<String, MutableList<DatabaseOptionItem>?>) {
        val _stmtSql: String?
        val _keySet: Set<String> = _map.keys
        if (_keySet.isEmpty()) {
            return
        }
        if (_map.size > 999) {
            recursiveFetchArrayMap(_map, true, { _tmpMap -> __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseOptionItem_1(_connection, _tmpMap) })
            return
        }
        val _stringBuilder: StringBuilder = StringBuilder()
        _stringBuilder.append("SELECT `DatabaseOptionItem`.`optionId` AS `optionId`,`DatabaseOptionItem`.`title` AS `title`,`DatabaseOptionItem`.`type` AS `type`,`DatabaseOptionItem`.`sortId` AS `sortId`,`DatabaseOptionItem`.`optionValue` AS `optionValue`,`DatabaseOptionItem`.`parentId` AS `parentId`,_junction.`entryId` FROM `DatabaseChoicesResponse` AS _junction INNER JOIN `DatabaseOptionItem` ON (_junction.`optionId` = `DatabaseOptionItem`.`optionId`) WHERE _junction.`entryId` IN (")
        val _inputSize: Int = _keySet.size
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        _stmtSql = _stringBuilder.toString()
        val _stmt: SQLiteStatement = _connection.prepare(_stmtSql)
        var _argIndex: Int = 1
        for (_item: String in _keySet) {
            _stmt.bindText(_argIndex, _item)
            _argIndex++
        }
        try {
            val _itemKeyIndex: Int = 6
            while (_stmt.step()) {
                val _key: String = _stmt.getText(_itemKeyIndex)
                val _values: MutableList<DatabaseOptionItem>? = _map.get(_key)
                if (_values != null) {
                    val _item_1: DatabaseOptionItem
                    val _tmpOptionId: String
                    _tmpOptionId = _stmt.getText(0)
                    val _tmpTitle: String?
                    if (_stmt.isNull(1)) {
                        _tmpTitle = null
                    } else {
                        _tmpTitle = _stmt.getText(1)
                    }
                    val _tmpType: MessageFormat.FormatType
                    val _tmp_1: String
                    _tmp_1 = _stmt.getText(2)
                    // The type column is stored as text and turned back into a FormatType by the
                    // converter. It is read without a null check, so the column is expected to be
                    // non-null.
                    _tmpType = FormatTypeConverter.stringToType(_tmp_1)
                    val _tmpSortId: Int
                    // toInt keeps only the low 32 bits of the stored long. Any sortId written from
                    // an Int reads back unchanged.
                    _tmpSortId = _stmt.getLong(3).toInt()
                    val _tmpOptionValue: String?
                    if (_stmt.isNull(4)) {
                        _tmpOptionValue = null
                    } else {
                        _tmpOptionValue = _stmt.getText(4)
                    }
                    val _tmpParentId: String
                    _tmpParentId = _stmt.getText(5)
                    _item_1 = DatabaseOptionItem(
                        optionId = _tmpOptionId,
                        title = _tmpTitle,
                        type = _tmpType,
                        sortId = _tmpSortId,
                        optionValue = _tmpOptionValue,
                        parentId = _tmpParentId,
                    )
                    _values.add(_item_1)
                }
            }
        } finally {
            _stmt.close()
        }
    }

    /**
     * Appends the option items linked to each itemId to that key's list, through
     * DatabaseItemWithInteractionsCrossRef.
     */
    private fun __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseOptionItem_2(_connection: SQLiteConnection, _map: LongSparseArray<MutableList<DatabaseOptionItem>?>) {
        val _stmtSql: String?
        if (_map.isEmpty()) {
            return
        }
        if (_map.size() > 999) {
            recursiveFetchLongSparseArray(_map, true, { _tmpMap_1 -> __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseOptionItem_2(_connection, _tmpMap_1) })
            return
        }
        val _stringBuilder: StringBuilder = StringBuilder()
        // The join matches on parentId rather than optionId, so one junction row adds every option
        // item that shares its parentId.
        _stringBuilder.append("SELECT `DatabaseOptionItem`.`optionId` AS `optionId`,`DatabaseOptionItem`.`title` AS `title`,`DatabaseOptionItem`.`type` AS `type`,`DatabaseOptionItem`.`sortId` AS `sortId`,`DatabaseOptionItem`.`optionValue` AS `optionValue`,`DatabaseOptionItem`.`parentId` AS `parentId`,_junction.`itemId` FROM `DatabaseItemWithInteractionsCrossRef` AS _junction INNER JOIN `DatabaseOptionItem` ON (_junction.`parentId` = `DatabaseOptionItem`.`parentId`) WHERE _junction.`itemId` IN (")
        val _inputSize: Int = _map.size()
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        _stmtSql = _stringBuilder.toString()
        val _stmt: SQLiteStatement = _connection.prepare(_stmtSql)
        var _argIndex: Int = 1
        for (_item: Int in 0 until _map.size()) {
            _stmt.bindLong(_argIndex, _map.keyAt(_item))
            _argIndex++
        }
        try {
            val _itemKeyIndex: Int = 6
            while (_stmt.step()) {
                val _key_1: Long
                _key_1 = _stmt.getLong(_itemKeyIndex)
                val _values: MutableList<DatabaseOptionItem>? = _map.get(_key_1)
                if (_values != null) {
                    val _item_1: DatabaseOptionItem
                    val _tmpOptionId: String
                    _tmpOptionId = _stmt.getText(0)
                    val _tmpTitle: String?
                    if (_stmt.isNull(1)) {
                        _tmpTitle = null
                    } else {
                        _tmpTitle = _stmt.getText(1)
                    }
                    val _tmpType: MessageFormat.FormatType
                    val _tmp_1: String
                    _tmp_1 = _stmt.getText(2)
                    _tmpType = FormatTypeConverter.stringToType(_tmp_1)
                    val _tmpSortId: Int
                    _tmpSortId = _stmt.getLong(3).toInt()
                    val _tmpOptionValue: String?
                    if (_stmt.isNull(4)) {
                        _tmpOptionValue = null
                    } else {
                        _tmpOptionValue = _stmt.getText(4)
                    }
                    val _tmpParentId: String
                    _tmpParentId = _stmt.getText(5)
                    _item_1 = DatabaseOptionItem(
                        optionId = _tmpOptionId,
                        title = _tmpTitle,
                        type = _tmpType,
                        sortId = _tmpSortId,
                        optionValue = _tmpOptionValue,
                        parentId = _tmpParentId,
                    )
                    _values.add(_item_1)
                }
            }
        } finally {
            _stmt.close()
        }
    }

    /**
     * Appends the option items under each parentSectionId to that key's list, through
     * DatabaseFormOptionItemCrossRef.
     */
    private fun __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseOptionItem_3(_connection: SQLiteConnection, _map: LongSparseArray<MutableList<DatabaseOptionItem>?>) {
        val _stmtSql: String?
        if (_map.isEmpty()) {
            return
        }
        if (_map.size() > 999) {
            recursiveFetchLongSparseArray(_map, true, { _tmpMap_2 -> __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseOptionItem_3(_connection, _tmpMap_2) })
            return
        }
        val _stringBuilder: StringBuilder = StringBuilder()
        // Like the item query, this join is on parentId, so one parentSectionId can collect every
        // option item under a shared parentId.
        _stringBuilder.append("SELECT `DatabaseOptionItem`.`optionId` AS `optionId`,`DatabaseOptionItem`.`title` AS `title`,`DatabaseOptionItem`.`type` AS `type`,`DatabaseOptionItem`.`sortId` AS `sortId`,`DatabaseOptionItem`.`optionValue` AS `optionValue`,`DatabaseOptionItem`.`parentId` AS `parentId`,_junction.`parentSectionId` FROM `DatabaseFormOptionItemCrossRef` AS _junction INNER JOIN `DatabaseOptionItem` ON (_junction.`parentId` = `DatabaseOptionItem`.`parentId`) WHERE _junction.`parentSectionId` IN (")
        val _inputSize: Int = _map.size()
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        _stmtSql = _stringBuilder.toString()
        val _stmt: SQLiteStatement = _connection.prepare(_stmtSql)
        var _argIndex: Int = 1
        for (_item: Int in 0 until _map.size()) {
            _stmt.bindLong(_argIndex, _map.keyAt(_item))
            _argIndex++
        }
        try {
            val _itemKeyIndex: Int = 6
            while (_stmt.step()) {
                val _key_1: Long
                _key_1 = _stmt.getLong(_itemKeyIndex)
                val _values: MutableList<DatabaseOptionItem>? = _map.get(_key_1)
                if (_values != null) {
                    val _item_1: DatabaseOptionItem
                    val _tmpOptionId: String
                    _tmpOptionId = _stmt.getText(0)
                    val _tmpTitle: String?
                    if (_stmt.isNull(1)) {
                        _tmpTitle = null
                    } else {
                        _tmpTitle = _stmt.getText(1)
                    }
                    val _tmpType: MessageFormat.FormatType
                    val _tmp: String
                    _tmp = _stmt.getText(2)
                    _tmpType = FormatTypeConverter.stringToType(_tmp)
                    val _tmpSortId: Int
                    _tmpSortId = _stmt.getLong(3).toInt()
                    val _tmpOptionValue: String?
                    if (_stmt.isNull(4)) {
                        _tmpOptionValue = null
                    } else {
                        _tmpOptionValue = _stmt.getText(4)
                    }
                    val _tmpParentId: String
                    _tmpParentId = _stmt.getText(5)
                    _item_1 = DatabaseOptionItem(
                        optionId = _tmpOptionId,
                        title = _tmpTitle,
                        type = _tmpType,
                        sortId = _tmpSortId,
                        optionValue = _tmpOptionValue,
                        parentId = _tmpParentId,
                    )
                    _values.add(_item_1)
                }
            }
        } finally {
            _stmt.close()
        }
    }

    /**
     * Appends the selected option items for each junction id to that key's list, through
     * DatabaseFormOptionItemSelectionCrossRef.
     */
    private fun __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseOptionItem_4(_connection: SQLiteConnection, _map: LongSparseArray<MutableList<DatabaseOptionItem>?>) {
        val _stmtSql: String?
        if (_map.isEmpty()) {
            return
        }
        if (_map.size() > 999) {
            recursiveFetchLongSparseArray(_map, true, { _tmpMap_3 -> __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseOptionItem_4(_connection, _tmpMap_3) })
            return
        }
        val _stringBuilder: StringBuilder = StringBuilder()
        // This join is on optionId, so each junction row adds at most the option items with that
        // exact optionId.
        _stringBuilder.append("SELECT `DatabaseOptionItem`.`optionId` AS `optionId`,`DatabaseOptionItem`.`title` AS `title`,`DatabaseOptionItem`.`type` AS `type`,`DatabaseOptionItem`.`sortId` AS `sortId`,`DatabaseOptionItem`.`optionValue` AS `optionValue`,`DatabaseOptionItem`.`parentId` AS `parentId`,_junction.`id` FROM `DatabaseFormOptionItemSelectionCrossRef` AS _junction INNER JOIN `DatabaseOptionItem` ON (_junction.`optionId` = `DatabaseOptionItem`.`optionId`) WHERE _junction.`id` IN (")
        val _inputSize: Int = _map.size()
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        _stmtSql = _stringBuilder.toString()
        val _stmt: SQLiteStatement = _connection.prepare(_stmtSql)
        var _argIndex: Int = 1
        for (_item: Int in 0 until _map.size()) {
            _stmt.bindLong(_argIndex, _map.keyAt(_item))
            _argIndex++
        }
        try {
            val _itemKeyIndex: Int = 6
            while (_stmt.step()) {
                val _key_1: Long
                _key_1 = _stmt.getLong(_itemKeyIndex)
                val _values: MutableList<DatabaseOptionItem>? = _map.get(_key_1)
                if (_values != null) {
                    val _item_1: DatabaseOptionItem
                    val _tmpOptionId: String
                    _tmpOptionId = _stmt.getText(0)
                    val _tmpTitle: String?
                    if (_stmt.isNull(1)) {
                        _tmpTitle = null
                    } else {
                        _tmpTitle = _stmt.getText(1)
                    }
                    val _tmpType: MessageFormat.FormatType
                    val _tmp: String
                    _tmp = _stmt.getText(2)
                    _tmpType = FormatTypeConverter.stringToType(_tmp)
                    val _tmpSortId: Int
                    _tmpSortId = _stmt.getLong(3).toInt()
                    val _tmpOptionValue: String?
                    if (_stmt.isNull(4)) {
                        _tmpOptionValue = null
                    } else {
                        _tmpOptionValue = _stmt.getText(4)
                    }
                    val _tmpParentId: String
                    _tmpParentId = _stmt.getText(5)
                    _item_1 = DatabaseOptionItem(
                        optionId = _tmpOptionId,
                        title = _tmpTitle,
                        type = _tmpType,
                        sortId = _tmpSortId,
                        optionValue = _tmpOptionValue,
                        parentId = _tmpParentId,
                    )
                    _values.add(_item_1)
                }
            }
        } finally {
            _stmt.close()
        }
    }
}
