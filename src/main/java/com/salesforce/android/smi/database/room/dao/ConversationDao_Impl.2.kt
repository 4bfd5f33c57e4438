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
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.DatabaseAttachment
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.DatabaseCarousel
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.DatabaseCarouselWithRelated
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.DatabaseItemWithInteractionsWithRelated
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.citation.DatabaseCitation
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.citation.DatabaseCitationWithRelated
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.citation.DatabaseCitedDetails
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.citation.DatabaseCitedDetailsWithRelated
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.citation.DatabaseCitedInlineMetadata
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.citation.DatabaseCitedReference
import com.salesforce.android.smi.database.room.model.prechat.choicelist.DatabaseChoiceListValue
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.citations.CitedDetailsType
import java.util.UUID

class ConversationDao_Impl() : ConversationDao() {

    /**
     * Fills a one-to-one relation: each key gets at most one DatabaseAttachment, and keys with no
     * matching row keep their existing value.
     */
    private fun __fetchRelationshipDatabaseAttachmentAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseAttachment(_connection: SQLiteConnection, _map: ArrayMap<String, DatabaseAttachment>): Unit {
        val _tmpMapKeySet: Set<String> = _map.keys
        if (_tmpMapKeySet.isEmpty()) {
            return
        }
        // SQLite allows a limited number of bound parameters per statement, so more than 999 keys
        // are handed to recursiveFetchArrayMap, which calls this method again on smaller batches.
        if (_map.size > 999) {
            // false marks the values as single objects, not lists.
            recursiveFetchArrayMap(_map, false) { _tmpMap -> __fetchRelationshipDatabaseAttachmentAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseAttachment(_connection, _tmpMap) }
            return
        }
        val _stringBuilder: java.lang.StringBuilder = java.lang.StringBuilder()
        _stringBuilder.append("SELECT `id`,`name`,`mimeType`,`url`,`parentEntryId` FROM `DatabaseAttachment` WHERE `parentEntryId` IN (")
        val _inputSize: Int = _tmpMapKeySet.size
        // One placeholder per key, so 3 keys give "IN (?,?,?)"; the bind loop below must use the
        // same key order.
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        // SQLite parameter indexes start at 1.
        var _argIndex: Int = 1
        for (_item: String in _tmpMapKeySet) {
            _stmt.bindText(_argIndex, _item)
            _argIndex++
        }
        try {
            val _itemKeyIndex: Int = getColumnIndex(_stmt, "parentEntryId")
            // Without the key column no row can be matched to a parent, so the map is left
            // untouched.
            if (_itemKeyIndex == -1) {
                return
            }
            while (_stmt.step()) {
                val _tmpKey: String = _stmt.getText(_itemKeyIndex)
                // Rows for keys outside this batch are skipped. If several rows share a
                // parentEntryId, put overwrites, so the last row stepped wins.
                if (_map.containsKey(_tmpKey)) {
                    val _tmpId: String
                    _tmpId = _stmt.getText(0)
                    val _tmpName: String
                    _tmpName = _stmt.getText(1)
                    val _tmpMimeType: String
                    _tmpMimeType = _stmt.getText(2)
                    val _tmpUrl: String?
                    if (_stmt.isNull(3)) {
                        _tmpUrl = null
                    } else {
                        _tmpUrl = _stmt.getText(3)
                    }
                    val _tmpParentEntryId: String
                    _tmpParentEntryId = _stmt.getText(4)
                    val _item_1: DatabaseAttachment = DatabaseAttachment(_tmpId,_tmpName,_tmpMimeType,_tmpUrl,_tmpParentEntryId)
                    _map.put(_tmpKey, _item_1)
                }
            }
        } finally {
            // Runs on the early return above and on exceptions too, so the prepared statement is
            // always closed.
            _stmt.close()
        }
    }

    /**
     * One-to-many form of the attachment fetch: rows are appended to the list already stored under
     * each key, so callers must seed every key with a list.
     */
    private fun __fetchRelationshipDatabaseAttachmentAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseAttachment_1(_connection: SQLiteConnection, _map: ArrayMap<String, MutableList<DatabaseAttachment>>): Unit {
        val _tmpMapKeySet: Set<String> = _map.keys
        if (_tmpMapKeySet.isEmpty()) {
            return
        }
        if (_map.size > 999) {
            // true tells recursiveFetchArrayMap the values are lists.
            recursiveFetchArrayMap(_map, true) { _tmpMap -> __fetchRelationshipDatabaseAttachmentAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseAttachment_1(_connection, _tmpMap) }
            return
        }
        val _stringBuilder: java.lang.StringBuilder = java.lang.StringBuilder()
        _stringBuilder.append("SELECT `id`,`name`,`mimeType`,`url`,`parentEntryId` FROM `DatabaseAttachment` WHERE `parentEntryId` IN (")
        val _inputSize: Int = _tmpMapKeySet.size
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        var _argIndex: Int = 1
        for (_item: String in _tmpMapKeySet) {
            _stmt.bindText(_argIndex, _item)
            _argIndex++
        }
        try {
            val _itemKeyIndex: Int = getColumnIndex(_stmt, "parentEntryId")
            if (_itemKeyIndex == -1) {
                return
            }
            while (_stmt.step()) {
                val _tmpKey: String = _stmt.getText(_itemKeyIndex)
                val _tmpRelation: MutableList<DatabaseAttachment>? = _map.get(_tmpKey)
                // A missing list means the key was not requested, and the row is dropped.
                if (_tmpRelation != null) {
                    val _item_1: DatabaseAttachment
                    val _tmpId_1: String
                    _tmpId_1 = _stmt.getText(0)
                    val _tmpName_1: String
                    _tmpName_1 = _stmt.getText(1)
                    val _tmpMimeType_1: String
                    _tmpMimeType_1 = _stmt.getText(2)
                    val _tmpUrl_1: String?
                    if (_stmt.isNull(3)) {
                        _tmpUrl_1 = null
                    } else {
                        _tmpUrl_1 = _stmt.getText(3)
                    }
                    val _tmpParentEntryId_1: String
                    _tmpParentEntryId_1 = _stmt.getText(4)
                    _item_1 = DatabaseAttachment(_tmpId_1,_tmpName_1,_tmpMimeType_1,_tmpUrl_1,_tmpParentEntryId_1)
                    _tmpRelation.add(_item_1)
                }
            }
        } finally {
            _stmt.close()
        }
    }

    /**
     * Builds each carousel with its item and attachment lists, which needs two passes over the
     * same result set.
     */
    private fun __fetchRelationshipDatabaseCarouselAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseCarouselWithRelated(_connection: SQLiteConnection, _map: ArrayMap<String, DatabaseCarouselWithRelated>): Unit {
        val _tmpMapKeySet: Set<String> = _map.keys
        if (_tmpMapKeySet.isEmpty()) {
            return
        }
        if (_map.size > 999) {
            recursiveFetchArrayMap(_map, false) { _tmpMap -> __fetchRelationshipDatabaseCarouselAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseCarouselWithRelated(_connection, _tmpMap) }
            return
        }
        val _stringBuilder: java.lang.StringBuilder = java.lang.StringBuilder()
        _stringBuilder.append("SELECT `parentEntryId` FROM `DatabaseCarousel` WHERE `parentEntryId` IN (")
        val _inputSize: Int = _tmpMapKeySet.size
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        var _argIndex: Int = 1
        for (_item: String in _tmpMapKeySet) {
            _stmt.bindText(_argIndex, _item)
            _argIndex++
        }
        try {
            val _itemKeyIndex: Int = getColumnIndex(_stmt, "parentEntryId")
            if (_itemKeyIndex == -1) {
                return
            }
            // Collect the keys of the nested relations before fetching them
            val _collectionInteractionsWithRelated: ArrayMap<String, MutableList<DatabaseItemWithInteractionsWithRelated>> = ArrayMap<String, MutableList<DatabaseItemWithInteractionsWithRelated>>()
            val _collectionAttachments: ArrayMap<String, MutableList<DatabaseAttachment>> = ArrayMap<String, MutableList<DatabaseAttachment>>()
            while (_stmt.step()) {
                val _key: String
                _key = _stmt.getText(0)
                // Both nested maps are keyed by the same parentEntryId and seeded with empty
                // lists, so a carousel with no children still ends up with empty lists.
                if (!_collectionInteractionsWithRelated.containsKey(_key)) {
                    _collectionInteractionsWithRelated.put(_key, ArrayList())
                }
                val _key_1: String
                _key_1 = _stmt.getText(0)
                if (!_collectionAttachments.containsKey(_key_1)) {
                    _collectionAttachments.put(_key_1, ArrayList())
                }
            }
            // Rewinds the statement so the same rows can be stepped again; the bound keys stay in
            // place.
            _stmt.reset()
            // Nested lists must be filled before the second pass, because that pass stores these
            // very list objects in each carousel.
            __fetchRelationshipDatabaseItemWithInteractionsAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseItemWithInteractionsWithRelated(_connection, _collectionInteractionsWithRelated)
            __fetchRelationshipDatabaseAttachmentAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseAttachment_1(_connection, _collectionAttachments)
            while (_stmt.step()) {
                val _tmpKey: String = _stmt.getText(_itemKeyIndex)
                if (_map.containsKey(_tmpKey)) {
                    val _item_1: DatabaseCarouselWithRelated
                    val _tmpRelationParentEntryId: String
                    _tmpRelationParentEntryId = _stmt.getText(0)
                    val _tmpCarousel: DatabaseCarousel = DatabaseCarousel(_tmpRelationParentEntryId)
                    // getValue cannot throw here: the first pass added every parentEntryId this
                    // query returns.
                    val _tmpCollectionInteractionsWithRelated: MutableList<DatabaseItemWithInteractionsWithRelated> = _collectionInteractionsWithRelated.getValue(_stmt.getText(0))
                    val _tmpCollectionAttachments: MutableList<DatabaseAttachment> = _collectionAttachments.getValue(_stmt.getText(0))
                    _item_1 = DatabaseCarouselWithRelated(_tmpCarousel, _tmpCollectionInteractionsWithRelated, _tmpCollectionAttachments)
                    _map.put(_tmpKey, _item_1)
                }
            }
        } finally {
            _stmt.close()
        }
    }

    /**
     * Conversation ids are BLOB keys reached through DatabaseChoiceListCrossRef, so one
     * conversation can collect values from several choice lists.
     */
    private fun __fetchRelationshipDatabaseChoiceListValueAscomSalesforceAndroidSmiDatabaseRoomModelPrechatChoicelistDatabaseChoiceListValue(_connection: SQLiteConnection, _map: ArrayMap<ByteArrayWrapper, MutableList<DatabaseChoiceListValue>>): Unit {
        val _tmpMapKeySet: Set<ByteArrayWrapper> = _map.keys
        if (_tmpMapKeySet.isEmpty()) {
            return
        }
        if (_map.size > 999) {
            // Batches over 999 keys the same way as the text-keyed helpers.
            recursiveFetchArrayMap(_map, true) { _tmpMap -> __fetchRelationshipDatabaseChoiceListValueAscomSalesforceAndroidSmiDatabaseRoomModelPrechatChoicelistDatabaseChoiceListValue(_connection, _tmpMap) }
            return
        }
        val _stringBuilder: java.lang.StringBuilder = java.lang.StringBuilder()
        _stringBuilder.append("SELECT `DatabaseChoiceListValue`.`order` AS `order`,`DatabaseChoiceListValue`.`choiceListValueName` AS `choiceListValueName`,`DatabaseChoiceListValue`.`choiceListValueId` AS `choiceListValueId`,`DatabaseChoiceListValue`.`isDefaultValue` AS `isDefaultValue`,`DatabaseChoiceListValue`.`label` AS `label`,`DatabaseChoiceListValue`.`choiceListId` AS `choiceListId`,`DatabaseChoiceListValue`.`conversationId` AS `conversationId`,_junction.`conversationId` FROM `DatabaseChoiceListCrossRef` AS _junction INNER JOIN `DatabaseChoiceListValue` ON (_junction.`choiceListId` = `DatabaseChoiceListValue`.`choiceListId`) WHERE _junction.`conversationId` IN (")
        val _inputSize: Int = _tmpMapKeySet.size
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        var _argIndex: Int = 1
        for (_item: ByteArrayWrapper in _tmpMapKeySet) {
            // Keys are wrapped in ByteArrayWrapper because a bare ByteArray compares by identity,
            // so map lookups would never match.
            _stmt.bindBlob(_argIndex, _item.array)
            _argIndex++
        }
        try {
            // _junction.conversationId;
            val _itemKeyIndex: Int = 7
            while (_stmt.step()) {
                // A fresh wrapper finds the seeded list because lookup compares the bytes.
                val _tmpKey: ByteArrayWrapper = ByteArrayWrapper(_stmt.getBlob(_itemKeyIndex))
                val _tmpRelation: MutableList<DatabaseChoiceListValue>? = _map.get(_tmpKey)
                if (_tmpRelation != null) {
                    val _item_1: DatabaseChoiceListValue
                    val _tmpOrder: Int
                    // order is read as a long and narrowed; a value beyond Int range wraps, for
                    // example 4294967297 becomes 1.
                    _tmpOrder = (_stmt.getLong(0)).toInt()
                    val _tmpChoiceListValueName: String
                    _tmpChoiceListValueName = _stmt.getText(1)
                    val _tmpChoiceListValueId: String
                    _tmpChoiceListValueId = _stmt.getText(2)
                    val _tmpIsDefaultValue: Boolean
                    // Any nonzero stored value counts as true.
                    _tmpIsDefaultValue = (_stmt.getLong(3)).toInt() != 0
                    val _tmpLabel: String
                    _tmpLabel = _stmt.getText(4)
                    val _tmpChoiceListId: String
                    _tmpChoiceListId = _stmt.getText(5)
                    val _tmpConversationId: UUID
                    // The value table stores conversationId as UUID bytes, not text.
                    _tmpConversationId = convertByteToUUID(_stmt.getBlob(6))
                    _item_1 = DatabaseChoiceListValue(_tmpOrder,_tmpChoiceListValueName,_tmpChoiceListValueId,_tmpIsDefaultValue,_tmpLabel,_tmpChoiceListId,_tmpConversationId)
                    _tmpRelation.add(_item_1)
                }
            }
        } finally {
            _stmt.close()
        }
    }

    /**
     * Citations are read by parentEntryId, then their cited reference and cited details are loaded
     * through the citation id.
     */
    private fun __fetchRelationshipDatabaseCitationAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentCitationDatabaseCitationWithRelated(_connection: SQLiteConnection, _map: ArrayMap<String, MutableList<DatabaseCitationWithRelated>>): Unit {
        val _tmpMapKeySet: Set<String> = _map.keys
        if (_tmpMapKeySet.isEmpty()) {
            return
        }
        if (_map.size > 999) {
            recursiveFetchArrayMap(_map, true) { _tmpMap -> __fetchRelationshipDatabaseCitationAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentCitationDatabaseCitationWithRelated(_connection, _tmpMap) }
            return
        }
        val _stringBuilder: java.lang.StringBuilder = java.lang.StringBuilder()
        _stringBuilder.append("SELECT `parentEntryId`,`id` FROM `DatabaseCitation` WHERE `parentEntryId` IN (")
        val _inputSize: Int = _tmpMapKeySet.size
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        var _argIndex: Int = 1
        for (_item: String in _tmpMapKeySet) {
            _stmt.bindText(_argIndex, _item)
            _argIndex++
        }
        try {
            val _itemKeyIndex: Int = getColumnIndex(_stmt, "parentEntryId")
            if (_itemKeyIndex == -1) {
                return
            }
            // Collect the keys of the nested relations before fetching them
            val _collectionCitedReference: LongSparseArray<DatabaseCitedReference?> = LongSparseArray<DatabaseCitedReference?>()
            // LongSparseArray keys are seeded with null values so the nested fetches know which
            // ids to query.
            val _collectionCitedDetailsWithRelated: LongSparseArray<DatabaseCitedDetailsWithRelated?> = LongSparseArray<DatabaseCitedDetailsWithRelated?>()
            while (_stmt.step()) {
                val _key: Long
                _key = _stmt.getLong(1)
                _collectionCitedReference.put(_key, null)
                val _key_1: Long
                _key_1 = _stmt.getLong(1)
                _collectionCitedDetailsWithRelated.put(_key_1, null)
            }
            // Rewind for the second pass after the nested maps are filled.
            _stmt.reset()
            __fetchRelationshipDatabaseCitedReferenceAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentCitationDatabaseCitedReference(_connection, _collectionCitedReference)
            __fetchRelationshipDatabaseCitedDetailsAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentCitationDatabaseCitedDetailsWithRelated(_connection, _collectionCitedDetailsWithRelated)
            while (_stmt.step()) {
                val _tmpKey: String = _stmt.getText(_itemKeyIndex)
                val _tmpRelation: MutableList<DatabaseCitationWithRelated>? = _map.get(_tmpKey)
                if (_tmpRelation != null) {
                    val _item_1: DatabaseCitationWithRelated
                    val _tmpCitation: DatabaseCitation
                    val _tmpParentEntryId: String
                    _tmpParentEntryId = _stmt.getText(0)
                    val _tmpId: Long
                    _tmpId = _stmt.getLong(1)
                    _tmpCitation = DatabaseCitation(_tmpParentEntryId,_tmpId)
                    val _tmpCitedReference: DatabaseCitedReference
                    val _tmpKey_1: Long
                    _tmpKey_1 = _stmt.getLong(1)
                    val _tmpRelation_1: DatabaseCitedReference? = _collectionCitedReference.get(_tmpKey_1)
                    // citedReference is required: a citation whose id has no
                    // DatabaseCitedReference row stops the whole load with an exception.
                    if (_tmpRelation_1 != null) {
                        _tmpCitedReference = _tmpRelation_1
                    } else {
                        error("Relationship item 'citedReference' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'id' and entityColumn named 'parentId'.")
                    }
                    val _tmpCitedDetailsWithRelated: DatabaseCitedDetailsWithRelated?
                    val _tmpKey_2: Long
                    _tmpKey_2 = _stmt.getLong(1)
                    // citedDetails is optional and stays null when no details row was found.
                    _tmpCitedDetailsWithRelated = _collectionCitedDetailsWithRelated.get(_tmpKey_2)
                    _item_1 = DatabaseCitationWithRelated(_tmpCitation,_tmpCitedReference,_tmpCitedDetailsWithRelated)
                    _tmpRelation.add(_item_1)
                }
            }
        } finally {
            _stmt.close()
        }
    }

    /**
     * Fills a one-to-one relation keyed by citation id; entries with no DatabaseCitedDetails row
     * keep their null value.
     */
    private fun __fetchRelationshipDatabaseCitedDetailsAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentCitationDatabaseCitedDetailsWithRelated(_connection: SQLiteConnection, _map: LongSparseArray<DatabaseCitedDetailsWithRelated?>): Unit {
        if (_map.isEmpty()) {
            return
        }
        // LongSparseArray exposes size(), not a size property, and is batched with
        // recursiveFetchLongSparseArray.
        if (_map.size() > 999) {
            recursiveFetchLongSparseArray(_map, false) { _tmpMap -> __fetchRelationshipDatabaseCitedDetailsAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentCitationDatabaseCitedDetailsWithRelated(_connection, _tmpMap) }
            return
        }
        val _stringBuilder: java.lang.StringBuilder = java.lang.StringBuilder()
        _stringBuilder.append("SELECT `parentId`,`citedDetailsType` FROM `DatabaseCitedDetails` WHERE `parentId` IN (")
        val _inputSize: Int = _map.size()
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        var _argIndex: Int = 1
        val _tmpMapSize: Int = _map.size()
        var _index: Int = 0
        // Keys are bound in index order, matching the placeholder count taken from the same
        // size().
        while (_index < _tmpMapSize) {
            val _item: Long = _map.keyAt(_index)
            _stmt.bindLong(_argIndex, _item)
            _argIndex++
            _index++
        }
        try {
            val _itemKeyIndex: Int = getColumnIndex(_stmt, "parentId")
            if (_itemKeyIndex == -1) {
                return
            }
            // Collect the keys of the nested relation before fetching it
            val _collectionCitedInlineMetadata: LongSparseArray<MutableList<DatabaseCitedInlineMetadata>> = LongSparseArray<MutableList<DatabaseCitedInlineMetadata>>()
            while (_stmt.step()) {
                val _key: Long
                _key = _stmt.getLong(0)
                // Seeding an empty list gives a details row with no inline metadata an empty list
                // instead of a missing entry.
                if (!_collectionCitedInlineMetadata.containsKey(_key)) {
                    _collectionCitedInlineMetadata.put(_key, ArrayList())
                }
            }
            _stmt.reset()
            __fetchRelationshipDatabaseCitedInlineMetadataAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentCitationDatabaseCitedInlineMetadata(_connection, _collectionCitedInlineMetadata)
            while (_stmt.step()) {
                val _tmpKey: Long = _stmt.getLong(_itemKeyIndex)
                // Only ids from this batch are filled; a duplicate parentId row replaces the
                // earlier value.
                if (_map.containsKey(_tmpKey)) {
                    val _item_1: DatabaseCitedDetailsWithRelated
                    val _tmpCitedDetails: DatabaseCitedDetails
                    val _tmpParentId: Long
                    _tmpParentId = _stmt.getLong(0)
                    val _tmpCitedDetailsType: CitedDetailsType
                    // citedDetailsType is stored as text and turned into the enum here.
                    _tmpCitedDetailsType = __CitedDetailsType_stringToEnum(_stmt.getText(1))
                    _tmpCitedDetails = DatabaseCitedDetails(_tmpParentId,_tmpCitedDetailsType)
                    val _tmpCollectionCitedInlineMetadata: MutableList<DatabaseCitedInlineMetadata>
                    val _tmp: MutableList<DatabaseCitedInlineMetadata>? = _collectionCitedInlineMetadata.get(_stmt.getLong(0))
                    if (_tmp != null) {
                        _tmpCollectionCitedInlineMetadata = _tmp
                    } else {
                        // Every parentId returned by this query was seeded in the first pass, so
                        // the lookup finds a list.
                        error("Required value was null.")
                    }
                    _item_1 = DatabaseCitedDetailsWithRelated(_tmpCitedDetails,_tmpCollectionCitedInlineMetadata)
                    // Replaces the null placeholder left by the caller.
                    _map.put(_tmpKey, _item_1)
                }
            }
        } finally {
            _stmt.close()
        }
    }
}
