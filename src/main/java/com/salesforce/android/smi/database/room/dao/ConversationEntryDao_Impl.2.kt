package com.salesforce.android.smi.database.room.dao

import androidx.collection.ArrayMap
import androidx.collection.LongSparseArray
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.recursiveFetchArrayMap
import androidx.room.util.recursiveFetchLongSparseArray
import androidx.sqlite.SQLiteConnection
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
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.citations.CitationClaim
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.citations.CitedDetailsType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.citations.CitedReferenceType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.value.Value

// Private helpers that convert stored strings to enums and load relationship entities (attachments,
// carousels, citations, cited details, inline metadata and cited references) for a set of parent keys.
@Suppress("UNCHECKED_CAST", "LocalVariableName", "REDUNDANT_NULLABLE")
public class ConversationEntryDao_Impl : ConversationEntryDao() {

  /**
   * Matches the stored string to an enum constant name, case-sensitively. Any other string throws
   * IllegalArgumentException and aborts the load.
   */
  private fun __ValueType_stringToEnum(`value`: String): Value.ValueType = when (`value`) {
    "TextValue" -> Value.ValueType.TextValue
    "IntegerValue" -> Value.ValueType.IntegerValue
    "DoubleValue" -> Value.ValueType.DoubleValue
    "DateTimeValue" -> Value.ValueType.DateTimeValue
    "DateValue" -> Value.ValueType.DateValue
    "UrlValue" -> Value.ValueType.UrlValue
    else -> {
      throw IllegalArgumentException("Can't convert value to enum, unknown value: ${value}")
    }
  }

  /**
   * Fills one attachment per parentEntryId key. Keys with no matching row keep their current
   * value, which is null when the caller seeded them with null.
   */
  private fun __fetchRelationshipDatabaseAttachmentAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseAttachment(connection: SQLiteConnection, map: ArrayMap<String, DatabaseAttachment?>) {
    val __mapKeySet = map.keys
    if (__mapKeySet.isEmpty()) {
      return
    }
    // SQLite's default limit on bound parameters is 999, so larger key sets are split by
    // recursiveFetchArrayMap into batches, and this method runs once per batch. False marks single
    // values, which the helper merges back into map.
    if (map.size > 999) {
      recursiveFetchArrayMap(map, false) { __tmpMap ->
        __fetchRelationshipDatabaseAttachmentAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseAttachment(connection, __tmpMap)
      }
      return
    }
    val _stringBuilder = StringBuilder()
    // The getText indexes 0 to 4 below depend on this column order.
    _stringBuilder.append("SELECT `id`,`name`,`mimeType`,`url`,`parentEntryId` FROM `DatabaseAttachment` WHERE `parentEntryId` IN (")
    val _inputSize = __mapKeySet.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql = _stringBuilder.toString()
    val _stmt = connection.prepare(_sql)
    // SQLite parameters are 1-based. Binding follows key set iteration order, one value per
    // appended placeholder.
    var _argIndex = 1
    for (_item in __mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _cursorIndexOfParentEntryId: Int = getColumnIndex(_stmt, "parentEntryId")
      // Without a parentEntryId column no row can be matched, so map is returned as given. The
      // finally block still closes the statement.
      if (_cursorIndexOfParentEntryId == -1) {
        return
      }
      while (_stmt.step()) {
        val _tmpKey: String = _stmt.getText(_cursorIndexOfParentEntryId)
        // If several attachments share a parentEntryId, each put replaces the previous one, so the
        // last row returned wins.
        if (map.containsKey(_tmpKey)) {
          val _tmpValue: DatabaseAttachment?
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
          _tmpValue = DatabaseAttachment(_tmpId,_tmpName,_tmpMimeType,_tmpUrl,_tmpParentEntryId)
          map.put(_tmpKey, _tmpValue)
        }
      }
    } finally {
      // Runs on every path, including the early return and any exception thrown while building
      // entities.
      _stmt.close()
    }
  }

  /**
   * Appends every attachment to the list of its parentEntryId. The lists must already be in map.
   */
  private fun __fetchRelationshipDatabaseAttachmentAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseAttachment_1(connection: SQLiteConnection, map: ArrayMap<String, MutableList<DatabaseAttachment>>) {
    val __mapKeySet = map.keys
    if (__mapKeySet.isEmpty()) {
      return
    }
    if (map.size > 999) {
      // True marks list values, which are filled in place, so batches need no merging afterwards.
      recursiveFetchArrayMap(map, true) { __tmpMap ->
        __fetchRelationshipDatabaseAttachmentAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseAttachment_1(connection, __tmpMap)
      }
      return
    }
    val _stringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `id`,`name`,`mimeType`,`url`,`parentEntryId` FROM `DatabaseAttachment` WHERE `parentEntryId` IN (")
    val _inputSize = __mapKeySet.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql = _stringBuilder.toString()
    val _stmt = connection.prepare(_sql)
    var _argIndex = 1
    for (_item in __mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _cursorIndexOfParentEntryId: Int = getColumnIndex(_stmt, "parentEntryId")
      if (_cursorIndexOfParentEntryId == -1) {
        return
      }
      while (_stmt.step()) {
        val _tmpKey: String = _stmt.getText(_cursorIndexOfParentEntryId)
        // Rows whose key has no list in map are skipped.
        val _collection: MutableList<DatabaseAttachment>? = map.get(_tmpKey)
        if (_collection != null) {
          val _item_1: DatabaseAttachment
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
          _item_1 = DatabaseAttachment(_tmpId,_tmpName,_tmpMimeType,_tmpUrl,_tmpParentEntryId)
          _collection.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Builds each carousel with its items and attachments. All three are keyed by the carousel's
   * parentEntryId.
   */
  private fun __fetchRelationshipDatabaseCarouselAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseCarouselWithRelated(connection: SQLiteConnection, map: ArrayMap<String, DatabaseCarouselWithRelated?>) {
    val __mapKeySet = map.keys
    if (__mapKeySet.isEmpty()) {
      return
    }
    if (map.size > 999) {
      recursiveFetchArrayMap(map, false) { __tmpMap ->
        __fetchRelationshipDatabaseCarouselAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseCarouselWithRelated(connection, __tmpMap)
      }
      return
    }
    val _stringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `parentEntryId` FROM `DatabaseCarousel` WHERE `parentEntryId` IN (")
    val _inputSize = __mapKeySet.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql = _stringBuilder.toString()
    val _stmt = connection.prepare(_sql)
    var _argIndex = 1
    for (_item in __mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _cursorIndexOfParentEntryId: Int = getColumnIndex(_stmt, "parentEntryId")
      if (_cursorIndexOfParentEntryId == -1) {
        return
      }
      // First pass collects the keys of the nested relations, second pass builds the results.
      val _collectionItem = ArrayMap<String, MutableList<DatabaseItemWithInteractionsWithRelated>>()
      // Both nested maps use the same parentEntryId keys.
      val _collectionAttachment = ArrayMap<String, MutableList<DatabaseAttachment>>()
      while (_stmt.step()) {
        val _tmpKey: String
        _tmpKey = _stmt.getText(0)
        if (!_collectionItem.containsKey(_tmpKey)) {
          _collectionItem.put(_tmpKey, ArrayList<DatabaseItemWithInteractionsWithRelated>())
        }
        val _tmpKey_1: String
        _tmpKey_1 = _stmt.getText(0)
        if (!_collectionAttachment.containsKey(_tmpKey_1)) {
          _collectionAttachment.put(_tmpKey_1, ArrayList<DatabaseAttachment>())
        }
      }
      // Rewinds the statement and keeps its bindings, so the second loop reads the same rows after
      // the nested lists are filled.
      _stmt.reset()
      __fetchRelationshipDatabaseItemWithInteractionsAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseItemWithInteractionsWithRelated(connection, _collectionItem)
      __fetchRelationshipDatabaseAttachmentAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseAttachment_1(connection, _collectionAttachment)
      while (_stmt.step()) {
        // Column 0 is the only selected column, so this index and getText(0) read the same
        // parentEntryId.
        val _tmpKey_2: String = _stmt.getText(_cursorIndexOfParentEntryId)
        if (map.containsKey(_tmpKey_2)) {
          val _tmpValue: DatabaseCarouselWithRelated?
          val _tmpCarousel: DatabaseCarousel
          val _tmpParentEntryId: String
          _tmpParentEntryId = _stmt.getText(0)
          _tmpCarousel = DatabaseCarousel(_tmpParentEntryId)
          val _tmpItemsCollection: MutableList<DatabaseItemWithInteractionsWithRelated>
          // getValue throws if the key is absent. The first pass added every carousel key to both
          // maps, so each lookup finds a list, possibly empty.
          _tmpItemsCollection = _collectionItem.getValue(_stmt.getText(0))
          val _tmpAttachmentsCollection: MutableList<DatabaseAttachment>
          _tmpAttachmentsCollection = _collectionAttachment.getValue(_stmt.getText(0))
          _tmpValue = DatabaseCarouselWithRelated(_tmpCarousel,_tmpItemsCollection,_tmpAttachmentsCollection)
          map.put(_tmpKey_2, _tmpValue)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Appends each citation of an entry together with its required cited reference and optional
   * cited details.
   */
  private fun __fetchRelationshipDatabaseCitationAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentCitationDatabaseCitationWithRelated(connection: SQLiteConnection, map: ArrayMap<String, MutableList<DatabaseCitationWithRelated>>) {
    val __mapKeySet = map.keys
    if (__mapKeySet.isEmpty()) {
      return
    }
    if (map.size > 999) {
      recursiveFetchArrayMap(map, true) { __tmpMap ->
        __fetchRelationshipDatabaseCitationAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentCitationDatabaseCitationWithRelated(connection, __tmpMap)
      }
      return
    }
    val _stringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `parentEntryId`,`id` FROM `DatabaseCitation` WHERE `parentEntryId` IN (")
    val _inputSize = __mapKeySet.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql = _stringBuilder.toString()
    val _stmt = connection.prepare(_sql)
    var _argIndex = 1
    for (_item in __mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _cursorIndexOfParentEntryId: Int = getColumnIndex(_stmt, "parentEntryId")
      if (_cursorIndexOfParentEntryId == -1) {
        return
      }
      // The citation id (column 1) is the parentId of both the cited reference and the cited
      // details, so one key set feeds both fetches.
      val _collectionCitedReference = LongSparseArray<DatabaseCitedReference?>()
      val _collectionCitedDetails = LongSparseArray<DatabaseCitedDetailsWithRelated?>()
      while (_stmt.step()) {
        val _tmpKey: Long
        _tmpKey = _stmt.getLong(1)
        // Putting null registers the id as a key to fetch. The fetches below replace null only for
        // ids that have a matching row.
        _collectionCitedReference.put(_tmpKey, null)
        val _tmpKey_1: Long
        _tmpKey_1 = _stmt.getLong(1)
        _collectionCitedDetails.put(_tmpKey_1, null)
      }
      _stmt.reset()
      __fetchRelationshipDatabaseCitedReferenceAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentCitationDatabaseCitedReference(connection, _collectionCitedReference)
      __fetchRelationshipDatabaseCitedDetailsAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentCitationDatabaseCitedDetailsWithRelated(connection, _collectionCitedDetails)
      while (_stmt.step()) {
        val _tmpKey_2: String = _stmt.getText(_cursorIndexOfParentEntryId)
        val _collection: MutableList<DatabaseCitationWithRelated>? = map.get(_tmpKey_2)
        if (_collection != null) {
          val _item_1: DatabaseCitationWithRelated
          val _tmpCitation: DatabaseCitation
          // Column 0 is the entry id and column 1 the citation id, in that constructor order.
          _tmpCitation = DatabaseCitation(_stmt.getText(0),_stmt.getLong(1))
          val _tmpCitedReference: DatabaseCitedReference
          val _tmpKey_3: Long
          _tmpKey_3 = _stmt.getLong(1)
          val _tmpValue: DatabaseCitedReference? = _collectionCitedReference.get(_tmpKey_3)
          // One citation without a cited reference row aborts the whole load with
          // IllegalStateException. Cited details, by contrast, may stay null.
          if (_tmpValue == null) {
            error("Relationship item 'citedReference' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'id' and entityColumn named 'parentId'.")
          } else {
            _tmpCitedReference = _tmpValue
          }
          val _tmpCitedDetails: DatabaseCitedDetailsWithRelated?
          val _tmpKey_4: Long
          _tmpKey_4 = _stmt.getLong(1)
          _tmpCitedDetails = _collectionCitedDetails.get(_tmpKey_4)
          _item_1 = DatabaseCitationWithRelated(_tmpCitation,_tmpCitedReference,_tmpCitedDetails)
          _collection.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Fills the cited details of each citation id, with its inline metadata list attached.
   */
  private fun __fetchRelationshipDatabaseCitedDetailsAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentCitationDatabaseCitedDetailsWithRelated(connection: SQLiteConnection, map: LongSparseArray<DatabaseCitedDetailsWithRelated?>) {
    if (map.isEmpty()) {
      return
    }
    if (map.size() > 999) {
      recursiveFetchLongSparseArray(map, false) { __tmpMap ->
        __fetchRelationshipDatabaseCitedDetailsAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentCitationDatabaseCitedDetailsWithRelated(connection, __tmpMap)
      }
      return
    }
    val _stringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `parentId`,`citedDetailsType` FROM `DatabaseCitedDetails` WHERE `parentId` IN (")
    val _inputSize = map.size()
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql = _stringBuilder.toString()
    val _stmt = connection.prepare(_sql)
    var _argIndex = 1
    val _mapIndexSize = map.size()
    for (_i in 0 until _mapIndexSize) {
      _stmt.bindLong(_argIndex, map.keyAt(_i))
      _argIndex++
    }
    try {
      val _cursorIndexOfParentId: Int = getColumnIndex(_stmt, "parentId")
      if (_cursorIndexOfParentId == -1) {
        return
      }
      val _collectionCitedInlineMetadata = LongSparseArray<MutableList<DatabaseCitedInlineMetadata>?>()
      while (_stmt.step()) {
        val _tmpKey: Long
        _tmpKey = _stmt.getLong(0)
        // Each parentId gets a list once, however many rows share it, so the later lookup finds at
        // least an empty list.
        if (!_collectionCitedInlineMetadata.containsKey(_tmpKey)) {
          _collectionCitedInlineMetadata.put(_tmpKey, ArrayList<DatabaseCitedInlineMetadata>())
        }
      }
      _stmt.reset()
      __fetchRelationshipDatabaseCitedInlineMetadataAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentCitationDatabaseCitedInlineMetadata(connection, _collectionCitedInlineMetadata)
      while (_stmt.step()) {
        val _tmpKey_1: Long = _stmt.getLong(_cursorIndexOfParentId)
        if (map.containsKey(_tmpKey_1)) {
          val _tmpValue: DatabaseCitedDetailsWithRelated?
          val _tmpCitedDetails: DatabaseCitedDetails
          val _tmpParentId: Long
          _tmpParentId = _stmt.getLong(0)
          _tmpCitedDetails = DatabaseCitedDetails(_tmpParentId,__CitedDetailsType_stringToEnum(_stmt.getText(1)))
          val _tmpCitedReferenceIntroductionMetadataCollection: MutableList<DatabaseCitedInlineMetadata>?
          _tmpCitedReferenceIntroductionMetadataCollection = _collectionCitedInlineMetadata.get(_stmt.getLong(0))
          // Throws IllegalStateException. The first pass created a list for every parentId it
          // stepped over.
          if (_tmpCitedReferenceIntroductionMetadataCollection == null) {
            error("Required value was null.")
          }
          _tmpValue = DatabaseCitedDetailsWithRelated(_tmpCitedDetails,_tmpCitedReferenceIntroductionMetadataCollection)
          map.put(_tmpKey_1, _tmpValue)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Appends inline metadata rows to the list of their parentId. The lists must already be in map.
   */
  private fun __fetchRelationshipDatabaseCitedInlineMetadataAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentCitationDatabaseCitedInlineMetadata(connection: SQLiteConnection, map: LongSparseArray<MutableList<DatabaseCitedInlineMetadata>?>) {
    if (map.isEmpty()) {
      return
    }
    if (map.size() > 999) {
      recursiveFetchLongSparseArray(map, true) { __tmpMap ->
        __fetchRelationshipDatabaseCitedInlineMetadataAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentCitationDatabaseCitedInlineMetadata(connection, __tmpMap)
      }
      return
    }
    val _stringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `parentId`,`citedLocationOffset`,`id`,`claimStartOffset`,`claimEndOffset` FROM `DatabaseCitedInlineMetadata` WHERE `parentId` IN (")
    val _inputSize = map.size()
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql = _stringBuilder.toString()
    val _stmt = connection.prepare(_sql)
    var _argIndex = 1
    val _mapIndexSize = map.size()
    for (_i in 0 until _mapIndexSize) {
      _stmt.bindLong(_argIndex, map.keyAt(_i))
      _argIndex++
    }
    try {
      val _cursorIndexOfParentId: Int = getColumnIndex(_stmt, "parentId")
      if (_cursorIndexOfParentId == -1) {
        return
      }
      while (_stmt.step()) {
        val _tmpKey: Long = _stmt.getLong(_cursorIndexOfParentId)
        val _collection: MutableList<DatabaseCitedInlineMetadata>? = map.get(_tmpKey)
        if (_collection != null) {
          val _item_1: DatabaseCitedInlineMetadata
          val _tmpParentId: Long
          _tmpParentId = _stmt.getLong(0)
          val _tmpCitedLocationOffset: Int
          // Offsets are read as 64-bit and narrowed to Int, which keeps only the low 32 bits. For
          // example, a stored 4294967297 becomes 1.
          _tmpCitedLocationOffset = _stmt.getLong(1).toInt()
          val _tmpId: Long
          _tmpId = _stmt.getLong(2)
          val _tmpClaim: CitationClaim?
          if (_stmt.isNull(3) && _stmt.isNull(4)) {
            _tmpClaim = null
          } else {
            val _tmpClaimStartOffset: Int
            _tmpClaimStartOffset = _stmt.getLong(3).toInt()
            val _tmpClaimEndOffset: Int
            _tmpClaimEndOffset = _stmt.getLong(4).toInt()
            _tmpClaim = CitationClaim(_tmpClaimStartOffset,_tmpClaimEndOffset)
          }
          // The constructor takes the claim second, unlike the column order in the query.
          _item_1 = DatabaseCitedInlineMetadata(_tmpParentId,_tmpClaim,_tmpCitedLocationOffset,_tmpId)
          _collection.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Fills one cited reference per citation id. Ids with no row stay null, which the citation
   * loader treats as an error.
   */
  private fun __fetchRelationshipDatabaseCitedReferenceAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentCitationDatabaseCitedReference(connection: SQLiteConnection, map: LongSparseArray<DatabaseCitedReference?>) {
    if (map.isEmpty()) {
      return
    }
    if (map.size() > 999) {
      recursiveFetchLongSparseArray(map, false) { __tmpMap ->
        __fetchRelationshipDatabaseCitedReferenceAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentCitationDatabaseCitedReference(connection, __tmpMap)
      }
      return
    }
    val _stringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `parentId`,`citedReferenceType`,`url`,`recordId`,`label` FROM `DatabaseCitedReference` WHERE `parentId` IN (")
    val _inputSize = map.size()
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql = _stringBuilder.toString()
    val _stmt = connection.prepare(_sql)
    var _argIndex = 1
    val _mapIndexSize = map.size()
    for (_i in 0 until _mapIndexSize) {
      _stmt.bindLong(_argIndex, map.keyAt(_i))
      _argIndex++
    }
    try {
      val _cursorIndexOfParentId: Int = getColumnIndex(_stmt, "parentId")
      if (_cursorIndexOfParentId == -1) {
        return
      }
      while (_stmt.step()) {
        val _tmpKey: Long = _stmt.getLong(_cursorIndexOfParentId)
        if (map.containsKey(_tmpKey)) {
          val _tmpValue: DatabaseCitedReference?
          val _tmpParentId: Long
          _tmpParentId = _stmt.getLong(0)
          val _tmpCitedReferenceType: CitedReferenceType
          _tmpCitedReferenceType = __CitedReferenceType_stringToEnum(_stmt.getText(1))
          val _tmpUrl: String
          _tmpUrl = _stmt.getText(2)
          val _tmpRecordId: String?
          if (_stmt.isNull(3)) {
            _tmpRecordId = null
          } else {
            _tmpRecordId = _stmt.getText(3)
          }
          val _tmpLabel: String?
          if (_stmt.isNull(4)) {
            _tmpLabel = null
          } else {
            _tmpLabel = _stmt.getText(4)
          }
          _tmpValue = DatabaseCitedReference(_tmpParentId,_tmpCitedReferenceType,_tmpUrl,_tmpRecordId,_tmpLabel)
          // Rows sharing a parentId replace each other, so the last row returned wins.
          map.put(_tmpKey, _tmpValue)
        }
      }
    } finally {
      _stmt.close()
    }
  }
}
