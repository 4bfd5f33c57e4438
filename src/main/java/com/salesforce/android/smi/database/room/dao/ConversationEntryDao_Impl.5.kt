package com.salesforce.android.smi.database.room.dao

import androidx.collection.ArrayMap
import androidx.collection.LongSparseArray
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.recursiveFetchArrayMap
import androidx.room.util.recursiveFetchLongSparseArray
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.salesforce.android.smi.database.room.converters.FormatTypeConverter
import com.salesforce.android.smi.database.room.model.DatabaseParticipant
import com.salesforce.android.smi.database.room.model.entryPayload.event.DatabaseParticipantMenu
import com.salesforce.android.smi.database.room.model.entryPayload.event.DatabaseParticipantMenuWithRelated
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.DatabaseOptionItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.MessageFormat

/**
 * Loads relations for conversation entries. Each helper fills the values of a caller-supplied map
 * keyed by parent id, so callers must create every entry they want filled before calling.
 */
@Suppress("UNCHECKED_CAST")
public class ConversationEntryDao_Impl : ConversationEntryDao() {
  /**
   * Attaches the options chosen for each entry, keyed by entry id. Each row appends to that
   * entry's list, so an entry with several junction rows gets several options, in result order.
   */
  private fun __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseOptionItem_1(_connection: SQLiteConnection, _map: ArrayMap<String, MutableList<DatabaseOptionItem>>) {
    if (_map.isEmpty()) {
      return
    }
    // SQLite caps the number of bound parameters, and many builds cap it at 999. Larger maps are
    // split into sub-maps and this method runs once per batch, so no query binds more than 999
    // keys. For example, 2,500 keys become three queries: 999, 999 and 502.
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, true, {
        __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseOptionItem_1(_connection, it)
      })
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `DatabaseOptionItem`.`optionId` AS `optionId`,`DatabaseOptionItem`.`title` AS `title`,`DatabaseOptionItem`.`type` AS `type`,`DatabaseOptionItem`.`sortId` AS `sortId`,`DatabaseOptionItem`.`optionValue` AS `optionValue`,`DatabaseOptionItem`.`parentId` AS `parentId`,_junction.`entryId` FROM `DatabaseChoicesResponse` AS _junction INNER JOIN `DatabaseOptionItem` ON (_junction.`optionId` = `DatabaseOptionItem`.`optionId`) WHERE _junction.`entryId` IN (")
    val _inputSize: Int = _map.size
    // One placeholder per key. The loop below must bind exactly this many values in map order,
    // starting at index 1 because SQLite parameter indexes are 1-based.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in _map.keys) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      while (_stmt.step()) {
        val _key: String
        // Column 6 is the junction key, selected after the six option columns; it says which map
        // entry the row belongs to.
        _key = _stmt.getText(6)
        val _item_1: MutableList<DatabaseOptionItem>? = _map.get(_key)
        // Rows for keys not in the map are skipped. Keys with no rows keep their lists as
        // supplied, usually empty.
        if (_item_1 != null) {
          val _tmpOptionId: String
          _tmpOptionId = _stmt.getText(0)
          val _tmpTitle: String?
          if (_stmt.isNull(1)) {
            _tmpTitle = null
          } else {
            _tmpTitle = _stmt.getText(1)
          }
          val _tmpType: MessageFormat.FormatType
          _tmpType = FormatTypeConverter.stringToType(_stmt.getText(2))
          val _tmpSortId: Int
          // The stored integer is narrowed to Int; values outside Int range would wrap.
          _tmpSortId = _stmt.getLong(3).toInt()
          val _tmpOptionValue: String?
          if (_stmt.isNull(4)) {
            _tmpOptionValue = null
          } else {
            _tmpOptionValue = _stmt.getText(4)
          }
          val _tmpParentId: String
          _tmpParentId = _stmt.getText(5)
          val _item_2: DatabaseOptionItem
          _item_2 = DatabaseOptionItem(_tmpOptionId,_tmpTitle,_tmpType,_tmpSortId,_tmpOptionValue,_tmpParentId)
          _item_1.add(_item_2)
        }
      }
    } finally {
      // Closing in finally frees the statement even when a converter or getter throws partway
      // through the rows.
      _stmt.close()
    }
  }

  /**
   * Works like the entry-keyed option fetch, but keyed by the junction's itemId. The join is on
   * parentId, so every option sharing the junction row's parentId is appended, not just one.
   */
  private fun __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseOptionItem_2(_connection: SQLiteConnection, _map: LongSparseArray<MutableList<DatabaseOptionItem>>) {
    if (_map.isEmpty()) {
      return
    }
    if (_map.size() > 999) {
      recursiveFetchLongSparseArray(_map, true, {
        __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseOptionItem_2(_connection, it)
      })
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `DatabaseOptionItem`.`optionId` AS `optionId`,`DatabaseOptionItem`.`title` AS `title`,`DatabaseOptionItem`.`type` AS `type`,`DatabaseOptionItem`.`sortId` AS `sortId`,`DatabaseOptionItem`.`optionValue` AS `optionValue`,`DatabaseOptionItem`.`parentId` AS `parentId`,_junction.`itemId` FROM `DatabaseItemWithInteractionsCrossRef` AS _junction INNER JOIN `DatabaseOptionItem` ON (_junction.`parentId` = `DatabaseOptionItem`.`parentId`) WHERE _junction.`itemId` IN (")
    val _inputSize: Int = _map.size()
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (index in 0 until _map.size()) {
       _stmt.bindLong(_argIndex, _map.keyAt(index))
       _argIndex++
    }
    try {
      while (_stmt.step()) {
        val _key: Long
        _key = _stmt.getLong(6)
        val _item: MutableList<DatabaseOptionItem>? = _map.get(_key)
        if (_item != null) {
          val _tmpOptionId: String
          _tmpOptionId = _stmt.getText(0)
          val _tmpTitle: String?
          if (_stmt.isNull(1)) {
            _tmpTitle = null
          } else {
            _tmpTitle = _stmt.getText(1)
          }
          val _tmpType: MessageFormat.FormatType
          _tmpType = FormatTypeConverter.stringToType(_stmt.getText(2))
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
          val _item_1: DatabaseOptionItem
          _item_1 =
              DatabaseOptionItem(_tmpOptionId,_tmpTitle,_tmpType,_tmpSortId,_tmpOptionValue,_tmpParentId)
          _item.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  private fun __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseOptionItem_3(_connection: SQLiteConnection, _map: LongSparseArray<MutableList<DatabaseOptionItem>>) {
    if (_map.isEmpty()) {
      return
    }
    if (_map.size() > 999) {
      recursiveFetchLongSparseArray(_map, true, {
        __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseOptionItem_3(_connection, it)
      })
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    // Keyed by parentSectionId. Like the itemId variant, it joins on parentId, so each section
    // receives all options under that parent.
    _stringBuilder.append("SELECT `DatabaseOptionItem`.`optionId` AS `optionId`,`DatabaseOptionItem`.`title` AS `title`,`DatabaseOptionItem`.`type` AS `type`,`DatabaseOptionItem`.`sortId` AS `sortId`,`DatabaseOptionItem`.`optionValue` AS `optionValue`,`DatabaseOptionItem`.`parentId` AS `parentId`,_junction.`parentSectionId` FROM `DatabaseFormOptionItemCrossRef` AS _junction INNER JOIN `DatabaseOptionItem` ON (_junction.`parentId` = `DatabaseOptionItem`.`parentId`) WHERE _junction.`parentSectionId` IN (")
    val _inputSize: Int = _map.size()
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (index in 0 until _map.size()) {
       _stmt.bindLong(_argIndex, _map.keyAt(index))
       _argIndex++
    }
    try {
      while (_stmt.step()) {
        val _key: Long
        _key = _stmt.getLong(6)
        val _item: MutableList<DatabaseOptionItem>? = _map.get(_key)
        if (_item != null) {
          val _tmpOptionId: String
          _tmpOptionId = _stmt.getText(0)
          val _tmpTitle: String?
          if (_stmt.isNull(1)) {
            _tmpTitle = null
          } else {
            _tmpTitle = _stmt.getText(1)
          }
          val _tmpType: MessageFormat.FormatType
          _tmpType = FormatTypeConverter.stringToType(_stmt.getText(2))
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
          val _item_1: DatabaseOptionItem
          _item_1 =
              DatabaseOptionItem(_tmpOptionId,_tmpTitle,_tmpType,_tmpSortId,_tmpOptionValue,_tmpParentId)
          _item.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  private fun __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseOptionItem_4(_connection: SQLiteConnection, _map: LongSparseArray<MutableList<DatabaseOptionItem>>) {
    if (_map.isEmpty()) {
      return
    }
    if (_map.size() > 999) {
      recursiveFetchLongSparseArray(_map, true, {
        __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseOptionItem_4(_connection, it)
      })
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    // Keyed by the selection junction's id and joined on optionId, so each id collects exactly the
    // options its junction rows name.
    _stringBuilder.append("SELECT `DatabaseOptionItem`.`optionId` AS `optionId`,`DatabaseOptionItem`.`title` AS `title`,`DatabaseOptionItem`.`type` AS `type`,`DatabaseOptionItem`.`sortId` AS `sortId`,`DatabaseOptionItem`.`optionValue` AS `optionValue`,`DatabaseOptionItem`.`parentId` AS `parentId`,_junction.`id` FROM `DatabaseFormOptionItemSelectionCrossRef` AS _junction INNER JOIN `DatabaseOptionItem` ON (_junction.`optionId` = `DatabaseOptionItem`.`optionId`) WHERE _junction.`id` IN (")
    val _inputSize: Int = _map.size()
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (index in 0 until _map.size()) {
       _stmt.bindLong(_argIndex, _map.keyAt(index))
       _argIndex++
    }
    try {
      while (_stmt.step()) {
        val _key: Long
        _key = _stmt.getLong(6)
        val _item: MutableList<DatabaseOptionItem>? = _map.get(_key)
        if (_item != null) {
          val _tmpOptionId: String
          _tmpOptionId = _stmt.getText(0)
          val _tmpTitle: String?
          if (_stmt.isNull(1)) {
            _tmpTitle = null
          } else {
            _tmpTitle = _stmt.getText(1)
          }
          val _tmpType: MessageFormat.FormatType
          _tmpType = FormatTypeConverter.stringToType(_stmt.getText(2))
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
          val _item_1: DatabaseOptionItem
          _item_1 =
              DatabaseOptionItem(_tmpOptionId,_tmpTitle,_tmpType,_tmpSortId,_tmpOptionValue,_tmpParentId)
          _item.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Single-valued relation: each matching row replaces the map's value. If an entry has several
   * participant rows, the last one returned wins. Entries with no row keep whatever value the
   * caller put in.
   */
  private fun __fetchRelationshipDatabaseParticipantAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseParticipant(_connection: SQLiteConnection, _map: ArrayMap<String, DatabaseParticipant>) {
    if (_map.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      // The flag is false here and true for the option fetches, matching single-object values
      // rather than lists to append to.
      recursiveFetchArrayMap(_map, false, {
        __fetchRelationshipDatabaseParticipantAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseParticipant(_connection, it)
      })
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `DatabaseParticipant`.`subject` AS `subject`,`DatabaseParticipant`.`isLocal` AS `isLocal`,`DatabaseParticipant`.`app` AS `app`,`DatabaseParticipant`.`role` AS `role`,`DatabaseParticipant`.`context` AS `context`,`DatabaseParticipant`.`displayName` AS `displayName`,_junction.`entryId` FROM `DatabaseConversationEntryParticipantCrossRef` AS _junction INNER JOIN `DatabaseParticipant` ON (_junction.`subject` = `DatabaseParticipant`.`subject`) WHERE _junction.`entryId` IN (")
    val _inputSize: Int = _map.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in _map.keys) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      while (_stmt.step()) {
        val _key: String
        _key = _stmt.getText(6)
        if (_map.containsKey(_key)) {
          val _tmpsubject: String
          _tmpsubject = _stmt.getText(0)
          val _tmpisLocal: Boolean
          // SQLite has no boolean type, so any nonzero stored value reads as true.
          _tmpisLocal = _stmt.getLong(1).toInt() != 0
          val _tmpapp: String?
          if (_stmt.isNull(2)) {
            _tmpapp = null
          } else {
            _tmpapp = _stmt.getText(2)
          }
          val _tmprole: String?
          if (_stmt.isNull(3)) {
            _tmprole = null
          } else {
            _tmprole = _stmt.getText(3)
          }
          val _tmpcontext: String?
          if (_stmt.isNull(4)) {
            _tmpcontext = null
          } else {
            _tmpcontext = _stmt.getText(4)
          }
          val _tmpdisplayName: String
          _tmpdisplayName = _stmt.getText(5)
          val _item_1: DatabaseParticipant
          _item_1 =
              DatabaseParticipant(_tmpsubject,_tmpisLocal,_tmpapp,_tmprole,_tmpcontext,_tmpdisplayName)
          _map.put(_key, _item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  private
      /**
       * Same as the entry-keyed participant fetch, but keyed by unitId, a long, through the
       * entries cross-reference table.
       */
      fun __fetchRelationshipDatabaseParticipantAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseParticipant_1(_connection: SQLiteConnection, _map: LongSparseArray<DatabaseParticipant>) {
    if (_map.isEmpty()) {
      return
    }
    if (_map.size() > 999) {
      recursiveFetchLongSparseArray(_map, false, {
        __fetchRelationshipDatabaseParticipantAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseParticipant_1(_connection, it)
      })
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `DatabaseParticipant`.`subject` AS `subject`,`DatabaseParticipant`.`isLocal` AS `isLocal`,`DatabaseParticipant`.`app` AS `app`,`DatabaseParticipant`.`role` AS `role`,`DatabaseParticipant`.`context` AS `context`,`DatabaseParticipant`.`displayName` AS `displayName`,_junction.`unitId` FROM `DatabaseEntriesParticipantCrossRef` AS _junction INNER JOIN `DatabaseParticipant` ON (_junction.`subject` = `DatabaseParticipant`.`subject`) WHERE _junction.`unitId` IN (")
    val _inputSize: Int = _map.size()
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (index in 0 until _map.size()) {
       _stmt.bindLong(_argIndex, _map.keyAt(index))
       _argIndex++
    }
    try {
      while (_stmt.step()) {
        val _key: Long
        _key = _stmt.getLong(6)
        if (_map.containsKey(_key)) {
          val _tmpsubject: String
          _tmpsubject = _stmt.getText(0)
          val _tmpisLocal: Boolean
          _tmpisLocal = _stmt.getLong(1).toInt() != 0
          val _tmpapp: String?
          if (_stmt.isNull(2)) {
            _tmpapp = null
          } else {
            _tmpapp = _stmt.getText(2)
          }
          val _tmprole: String?
          if (_stmt.isNull(3)) {
            _tmprole = null
          } else {
            _tmprole = _stmt.getText(3)
          }
          val _tmpcontext: String?
          if (_stmt.isNull(4)) {
            _tmpcontext = null
          } else {
            _tmpcontext = _stmt.getText(4)
          }
          val _tmpdisplayName: String
          _tmpdisplayName = _stmt.getText(5)
          val _item: DatabaseParticipant
          _item = DatabaseParticipant(_tmpsubject,_tmpisLocal,_tmpapp,_tmprole,_tmpcontext,_tmpdisplayName)
          _map.put(_key, _item)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  private
      /**
       * Builds each menu with its options in two passes over one statement. The first pass
       * collects the menu entry ids, the options for those ids are then fetched, and the rerun
       * query assembles the results.
       */
      fun __fetchRelationshipDatabaseParticipantMenuAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseParticipantMenuWithRelated(_connection: SQLiteConnection, _map: ArrayMap<String, DatabaseParticipantMenuWithRelated>) {
    if (_map.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, false, {
        __fetchRelationshipDatabaseParticipantMenuAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseParticipantMenuWithRelated(_connection, it)
      })
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `entryId` FROM `DatabaseParticipantMenu` WHERE `entryId` IN (")
    val _inputSize: Int = _map.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in _map.keys) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _columnIndexOfEntryId: Int = getColumnIndex(_stmt, "entryId")
      // If the column is absent nothing is filled in, and the finally block still closes the
      // statement.
      if (_columnIndexOfEntryId == -1) {
        return
      }
      // Keys for the option fetch come from the menu rows themselves, so only entries that
      // actually have a menu get an option list.
      val _relationTuples: ArrayMap<String, MutableList<DatabaseOptionItem>> =
          ArrayMap<String, MutableList<DatabaseOptionItem>>()
      while (_stmt.step()) {
        val _tmpKey: String
        _tmpKey = _stmt.getText(0)
        if (!_relationTuples.containsKey(_tmpKey)) {
          _relationTuples.put(_tmpKey, ArrayList<DatabaseOptionItem>())
        }
      }
      // reset rewinds the statement so the second loop steps through the same bound query's rows
      // again from the start.
      _stmt.reset()
      __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseOptionItem(_connection,
          _relationTuples)
      while (_stmt.step()) {
        val _key: String
        _key = _stmt.getText(_columnIndexOfEntryId)
        if (_map.containsKey(_key)) {
          val _tmpMenu: DatabaseParticipantMenu
          val _tmpentryId: String
          _tmpentryId = _stmt.getText(0)
          _tmpMenu = DatabaseParticipantMenu(_tmpentryId)
          // getValue cannot miss here, because the first pass added a list for every entryId this
          // same query returns.
          val _tmpOptionsRelation: MutableList<DatabaseOptionItem> =
              _relationTuples.getValue(_stmt.getText(0))
          val _item_1: DatabaseParticipantMenuWithRelated
          _item_1 = DatabaseParticipantMenuWithRelated(_tmpMenu,_tmpOptionsRelation)
          // Map entries without a menu row are left untouched.
          _map.put(_key, _item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }
}
