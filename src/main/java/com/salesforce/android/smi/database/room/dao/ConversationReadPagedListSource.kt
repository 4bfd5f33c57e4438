/*
 * Turns each page of a LIMIT/OFFSET conversation query into conversations with all their related
 * data. LimitOffsetPagingSource supplies the page query and calls convertRows, which hands a
 * connection from performSuspending to readRows. readRows steps one prepared statement twice. The
 * first pass records each row's relation keys in maps. The statement is then reset and each map
 * goes to its impl fetch helper. The second pass rebuilds every conversation from its columns and
 * takes its related values from those same maps. The maps are local to one call, so pages share
 * nothing.
 */
package com.salesforce.android.smi.database.room.dao

import androidx.collection.ArrayMap
import androidx.collection.LongSparseArray
import androidx.room.RoomDatabase
import androidx.room.RoomRawQuery
import androidx.room.paging.LimitOffsetPagingSource
import androidx.room.util.ByteArrayWrapper
import androidx.room.util.convertByteToUUID
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

import com.salesforce.android.smi.database.room.converters.PreChatErrorTypeConverter
import com.salesforce.android.smi.database.room.model.DatabaseConversation
import com.salesforce.android.smi.database.room.model.DatabaseConversationEntryWithRelated
import com.salesforce.android.smi.database.room.model.DatabaseConversationWithRelated
import com.salesforce.android.smi.database.room.model.DatabaseParticipantWithRelated
import com.salesforce.android.smi.database.room.model.prechat.DatabaseTermsAndConditions
import com.salesforce.android.smi.database.room.model.prechat.choicelist.DatabasePreChatFieldWithChoiceList
import com.salesforce.android.smi.database.room.model.views.DatabaseActiveParticipant
import com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType

import java.util.UUID

/**
 * limitOffsetQuery, database and tables go to LimitOffsetPagingSource, which invalidates the
 * source when those tables change. impl provides the relation fetch helpers and the __db that
 * convertRows runs on.
 */
@Suppress(names = ["UNCHECKED_CAST"])
public class ConversationReadPagedListSource(
  limitOffsetQuery: RoomRawQuery,
  private val impl: ConversationDao_Impl,
  database: RoomDatabase,
  vararg tables: String,
) : LimitOffsetPagingSource<DatabaseConversationWithRelated>(limitOffsetQuery, database, *tables) {
  /**
   * Builds one page in statement order. Both passes must visit the same rows, since the second
   * pass expects every identifier already put in the maps by the first; getValue on an absent key
   * would throw. A page with no rows still calls each helper, with empty maps, and returns an
   * empty list.
   */
  private fun readRows(limitOffsetQuery: RoomRawQuery, connection: SQLiteConnection): MutableList<DatabaseConversationWithRelated> {
    val _stmt: SQLiteStatement = connection.prepare(limitOffsetQuery.sql)
    // Applies the query's own binding function to the fresh statement before the first step.
    limitOffsetQuery.getBindingFunction().invoke(_stmt)
    try {
      // Column positions are looked up by name once. getColumnIndexOrThrow throws if the page
      // query lacks a column, and the finally block still closes the statement.
      val _columnIndexOfIdentifier: Int = getColumnIndexOrThrow(_stmt, "identifier")
      val _columnIndexOfDeveloperName: Int = getColumnIndexOrThrow(_stmt, "developerName")
      val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
      val _columnIndexOfInboundHighWatermarkEntryId: Int = getColumnIndexOrThrow(_stmt, "inboundHighWatermarkEntryId")
      val _columnIndexOfOutboundHighWatermarkEntryId: Int = getColumnIndexOrThrow(_stmt, "outboundHighWatermarkEntryId")
      val _columnIndexOfLastActivityTimestamp: Int = getColumnIndexOrThrow(_stmt, "lastActivityTimestamp")
      val _columnIndexOfPreChatSubmissionTimestamp: Int = getColumnIndexOrThrow(_stmt, "preChatSubmissionTimestamp")
      val _columnIndexOfIsTermsAndConditionsEnabled: Int = getColumnIndexOrThrow(_stmt, "isTermsAndConditionsEnabled")
      val _columnIndexOfIsTermsAndConditionsRequired: Int = getColumnIndexOrThrow(_stmt, "isTermsAndConditionsRequired")
      val _columnIndexOfLabel: Int = getColumnIndexOrThrow(_stmt, "label")
      val _columnIndexOfIsChecked: Int = getColumnIndexOrThrow(_stmt, "isChecked")
      val _columnIndexOfErrorType: Int = getColumnIndexOrThrow(_stmt, "errorType")
      // There is one map per relation. Blob identifiers are wrapped in ByteArrayWrapper because
      // ByteArray keys compare by reference and each getBlob returns a new array, so a bare array
      // key would never be found again.
      val _collectionParticipants: ArrayMap<ByteArrayWrapper, MutableList<DatabaseParticipantWithRelated>?> = ArrayMap<ByteArrayWrapper, MutableList<DatabaseParticipantWithRelated>?>()
      val _collectionPreChatFields: ArrayMap<ByteArrayWrapper, MutableList<DatabasePreChatFieldWithChoiceList>> = ArrayMap<ByteArrayWrapper, MutableList<DatabasePreChatFieldWithChoiceList>>()
      val _collectionInboundHighWatermarkEntry: ArrayMap<String, DatabaseConversationEntryWithRelated?> = ArrayMap<String, DatabaseConversationEntryWithRelated?>()
      val _collectionOutboundHighWatermarkEntry: ArrayMap<String, DatabaseConversationEntryWithRelated?> = ArrayMap<String, DatabaseConversationEntryWithRelated?>()
      val _collectionActiveParticipants: ArrayMap<ByteArrayWrapper, MutableList<DatabaseActiveParticipant>> = ArrayMap<ByteArrayWrapper, MutableList<DatabaseActiveParticipant>>()
      // lastActivityEntry is keyed by the conversation's lastActivityTimestamp value, hence a
      // LongSparseArray with long keys instead of an ArrayMap.
      val _collectionLastActivityEntry: LongSparseArray<DatabaseConversationEntryWithRelated?> = LongSparseArray<DatabaseConversationEntryWithRelated?>()
      val _collectionRecords: ArrayMap<ByteArrayWrapper, MutableList<DatabaseConversationEntryWithRelated>> = ArrayMap<ByteArrayWrapper, MutableList<DatabaseConversationEntryWithRelated>>()
      val _collectionLinks: ArrayMap<ByteArrayWrapper, MutableList<DatabaseConversationEntryWithRelated>> = ArrayMap<ByteArrayWrapper, MutableList<DatabaseConversationEntryWithRelated>>()
      // First pass: collect the relation keys of every row
      while (_stmt.step()) {
        val _key: ByteArrayWrapper = ByteArrayWrapper(_stmt.getBlob(_columnIndexOfIdentifier))
        // containsKey keeps an existing list when an identifier appears on more than one row, so
        // each identifier gets a single list.
        if (!_collectionParticipants.containsKey(_key)) {
          _collectionParticipants.put(_key, ArrayList<DatabaseParticipantWithRelated>())
        }
        val _key_1: ByteArrayWrapper = ByteArrayWrapper(_stmt.getBlob(_columnIndexOfIdentifier))
        if (!_collectionPreChatFields.containsKey(_key_1)) {
          _collectionPreChatFields.put(_key_1, ArrayList<DatabasePreChatFieldWithChoiceList>())
        }
        val _tmpKey: String?
        _tmpKey = if (_stmt.isNull(_columnIndexOfInboundHighWatermarkEntryId)) {
          null
        } else {
          _stmt.getText(_columnIndexOfInboundHighWatermarkEntryId)
        }
        // A null watermark id adds no key. Rows with the same id share one slot, so they end up
        // sharing one fetched entry.
        if (_tmpKey != null) {
          _collectionInboundHighWatermarkEntry.put(_tmpKey, null)
        }
        val _tmpKey_1: String?
        _tmpKey_1 = if (_stmt.isNull(_columnIndexOfOutboundHighWatermarkEntryId)) {
          null
        } else {
          _stmt.getText(_columnIndexOfOutboundHighWatermarkEntryId)
        }
        if (_tmpKey_1 != null) {
          _collectionOutboundHighWatermarkEntry.put(_tmpKey_1, null)
        }
        val _key_2: ByteArrayWrapper = ByteArrayWrapper(_stmt.getBlob(_columnIndexOfIdentifier))
        if (!_collectionActiveParticipants.containsKey(_key_2)) {
          _collectionActiveParticipants.put(_key_2, ArrayList<DatabaseActiveParticipant>())
        }
        val _tmpKey_2: Long = _stmt.getLong(_columnIndexOfLastActivityTimestamp)
        // Keyed by the timestamp alone: two conversations whose lastActivityTimestamp is 1000
        // share one slot and receive the same entry.
        _collectionLastActivityEntry.put(_tmpKey_2, null)
        val _key_3: ByteArrayWrapper = ByteArrayWrapper(_stmt.getBlob(_columnIndexOfIdentifier))
        if (!_collectionRecords.containsKey(_key_3)) {
          _collectionRecords.put(_key_3, ArrayList<DatabaseConversationEntryWithRelated>())
        }
        val _key_4: ByteArrayWrapper = ByteArrayWrapper(_stmt.getBlob(_columnIndexOfIdentifier))
        if (!_collectionLinks.containsKey(_key_4)) {
          _collectionLinks.put(_key_4, ArrayList<DatabaseConversationEntryWithRelated>())
        }
      }
      // reset rewinds the statement to its first row and keeps its bindings, so the second pass
      // steps the same results without preparing again.
      _stmt.reset()
      // The helpers run on the same connection as the page query. They must run after the first
      // pass has collected every key and before the second pass reads the maps. The inbound and
      // outbound maps go to the same helper, while lastActivityEntry, records and links each use a
      // numbered variant.
      impl.__fetchRelationshipDatabaseParticipantAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseParticipantWithRelated(connection, _collectionParticipants)
      impl.__fetchRelationshipDatabasePreChatFieldAscomSalesforceAndroidSmiDatabaseRoomModelPrechatChoicelistDatabasePreChatFieldWithChoiceList(connection, _collectionPreChatFields)
      impl.__fetchRelationshipDatabaseConversationEntryAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseConversationEntryWithRelated(connection, _collectionInboundHighWatermarkEntry)
      impl.__fetchRelationshipDatabaseConversationEntryAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseConversationEntryWithRelated(connection, _collectionOutboundHighWatermarkEntry)
      impl.__fetchRelationshipDatabaseActiveParticipantAscomSalesforceAndroidSmiDatabaseRoomModelViewsDatabaseActiveParticipant(connection, _collectionActiveParticipants)
      impl.__fetchRelationshipDatabaseConversationEntryAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseConversationEntryWithRelated_1(connection, _collectionLastActivityEntry)
      impl.__fetchRelationshipDatabaseConversationEntryAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseConversationEntryWithRelated_2(connection, _collectionRecords)
      impl.__fetchRelationshipDatabaseConversationEntryAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseConversationEntryWithRelated_3(connection, _collectionLinks)
      // Second pass: build the rows with their fetched relations
      val _result: MutableList<DatabaseConversationWithRelated> = ArrayList<DatabaseConversationWithRelated>()
      while (_stmt.step()) {
        val _item: DatabaseConversationWithRelated
        val _tmpConversation: DatabaseConversation
        val _tmpIdentifier: UUID
        // The stored bytes turn back into a UUID, the reverse of the conversion the insert and
        // update adapters bind.
        _tmpIdentifier = convertByteToUUID(_stmt.getBlob(_columnIndexOfIdentifier))
        val _tmpDeveloperName: String
        _tmpDeveloperName = _stmt.getText(_columnIndexOfDeveloperName)
        val _tmpCreatedAt: Long?
        if (_stmt.isNull(_columnIndexOfCreatedAt)) {
          _tmpCreatedAt = null
        } else {
          _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
        }
        val _tmpInboundHighWatermarkEntryId: String?
        if (_stmt.isNull(_columnIndexOfInboundHighWatermarkEntryId)) {
          _tmpInboundHighWatermarkEntryId = null
        } else {
          _tmpInboundHighWatermarkEntryId = _stmt.getText(_columnIndexOfInboundHighWatermarkEntryId)
        }
        val _tmpOutboundHighWatermarkEntryId: String?
        if (_stmt.isNull(_columnIndexOfOutboundHighWatermarkEntryId)) {
          _tmpOutboundHighWatermarkEntryId = null
        } else {
          _tmpOutboundHighWatermarkEntryId = _stmt.getText(_columnIndexOfOutboundHighWatermarkEntryId)
        }
        val _tmpLastActivityTimestamp: Long
        _tmpLastActivityTimestamp = _stmt.getLong(_columnIndexOfLastActivityTimestamp)
        val _tmpPreChatSubmissionTimestamp: Long?
        if (_stmt.isNull(_columnIndexOfPreChatSubmissionTimestamp)) {
          _tmpPreChatSubmissionTimestamp = null
        } else {
          _tmpPreChatSubmissionTimestamp = _stmt.getLong(_columnIndexOfPreChatSubmissionTimestamp)
        }
        // Terms are absent only when all five terms columns are NULL, which is what the adapters
        // write for null terms; if any one column is set, an object is built.
        val _tmpTermsAndConditions: DatabaseTermsAndConditions?
        if (_stmt.isNull(_columnIndexOfIsTermsAndConditionsEnabled) && _stmt.isNull(_columnIndexOfIsTermsAndConditionsRequired) && _stmt.isNull(_columnIndexOfLabel) && _stmt.isNull(_columnIndexOfIsChecked) && _stmt.isNull(_columnIndexOfErrorType)) {
          _tmpTermsAndConditions = null
        } else {
          val _tmpIsTermsAndConditionsEnabled: Boolean
          // SQLite gives 0 for a NULL read through getLong. A row with only a label set therefore
          // yields isTermsAndConditionsEnabled false and isChecked false.
          _tmpIsTermsAndConditionsEnabled = _stmt.getLong(_columnIndexOfIsTermsAndConditionsEnabled).toInt() != 0
          val _tmpIsTermsAndConditionsRequired: Boolean?
          val _tmp: Int?
          if (_stmt.isNull(_columnIndexOfIsTermsAndConditionsRequired)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfIsTermsAndConditionsRequired).toInt()
          }
          // Keeps three states: NULL stays null, 0 becomes false and any other number becomes
          // true.
          _tmpIsTermsAndConditionsRequired = _tmp?.let { it -> it != 0 }
          val _tmpLabel: String?
          if (_stmt.isNull(_columnIndexOfLabel)) {
            _tmpLabel = null
          } else {
            _tmpLabel = _stmt.getText(_columnIndexOfLabel)
          }
          val _tmpIsChecked: Boolean
          _tmpIsChecked = _stmt.getLong(_columnIndexOfIsChecked).toInt() != 0
          val _tmpErrorType: PreChatErrorType
          _tmpErrorType = PreChatErrorTypeConverter.stringToStatus(_stmt.getText(_columnIndexOfErrorType))
          _tmpTermsAndConditions = DatabaseTermsAndConditions(_tmpIsTermsAndConditionsEnabled, _tmpIsTermsAndConditionsRequired, _tmpLabel, _tmpIsChecked, _tmpErrorType)
        }
        _tmpConversation = DatabaseConversation(_tmpIdentifier, _tmpDeveloperName, _tmpCreatedAt,
            _tmpInboundHighWatermarkEntryId, _tmpOutboundHighWatermarkEntryId,
            _tmpLastActivityTimestamp, _tmpPreChatSubmissionTimestamp, _tmpTermsAndConditions)
        val _tmpParticipantsCollection: MutableList<DatabaseParticipantWithRelated>
        val _key_5: ByteArrayWrapper = ByteArrayWrapper(_stmt.getBlob(_columnIndexOfIdentifier))
        // The map's value type is nullable, but the first pass put a non-null list under every
        // identifier, so the !! holds.
        _tmpParticipantsCollection = _collectionParticipants.getValue(_key_5)!!
        val _tmpPreChatFieldsCollection: MutableList<DatabasePreChatFieldWithChoiceList>
        val _key_6: ByteArrayWrapper = ByteArrayWrapper(_stmt.getBlob(_columnIndexOfIdentifier))
        // getValue finds the key because the first pass added it for this same row.
        _tmpPreChatFieldsCollection = _collectionPreChatFields.getValue(_key_6)
        val _tmpInboundHighWatermarkEntryCollection: DatabaseConversationEntryWithRelated?
        val _tmpKey_3: String?
        _tmpKey_3 = if (_stmt.isNull(_columnIndexOfInboundHighWatermarkEntryId)) {
          null
        } else {
          _stmt.getText(_columnIndexOfInboundHighWatermarkEntryId)
        }
        if (_tmpKey_3 != null) {
          // get returns null if the helper left the slot at its initial null, so a missing
          // watermark entry gives a null field rather than an error.
          _tmpInboundHighWatermarkEntryCollection = _collectionInboundHighWatermarkEntry.get(_tmpKey_3)
        } else {
          _tmpInboundHighWatermarkEntryCollection = null
        }
        val _tmpOutboundHighWatermarkEntryCollection: DatabaseConversationEntryWithRelated?
        val _tmpKey_4: String?
        _tmpKey_4 = if (_stmt.isNull(_columnIndexOfOutboundHighWatermarkEntryId)) {
          null
        } else {
          _stmt.getText(_columnIndexOfOutboundHighWatermarkEntryId)
        }
        if (_tmpKey_4 != null) {
          _tmpOutboundHighWatermarkEntryCollection = _collectionOutboundHighWatermarkEntry.get(_tmpKey_4)
        } else {
          _tmpOutboundHighWatermarkEntryCollection = null
        }
        val _tmpActiveParticipantsCollection: MutableList<DatabaseActiveParticipant>
        val _key_7: ByteArrayWrapper = ByteArrayWrapper(_stmt.getBlob(_columnIndexOfIdentifier))
        _tmpActiveParticipantsCollection = _collectionActiveParticipants.getValue(_key_7)
        val _tmpLastActivityEntryCollection: DatabaseConversationEntryWithRelated?
        val _tmpKey_5: Long
        _tmpKey_5 = _stmt.getLong(_columnIndexOfLastActivityTimestamp)
        // LongSparseArray.get returns null for a timestamp with no fetched entry.
        _tmpLastActivityEntryCollection = _collectionLastActivityEntry.get(_tmpKey_5)
        val _tmpRecordsCollection: MutableList<DatabaseConversationEntryWithRelated>
        val _key_8: ByteArrayWrapper = ByteArrayWrapper(_stmt.getBlob(_columnIndexOfIdentifier))
        _tmpRecordsCollection = _collectionRecords.getValue(_key_8)
        val _tmpLinksCollection: MutableList<DatabaseConversationEntryWithRelated>
        val _key_9: ByteArrayWrapper = ByteArrayWrapper(_stmt.getBlob(_columnIndexOfIdentifier))
        _tmpLinksCollection = _collectionLinks.getValue(_key_9)
        // Each list-valued relation is the map's own list, so rows sharing an identifier receive
        // the same list object.
        _item = DatabaseConversationWithRelated(_tmpConversation, _tmpParticipantsCollection,
            _tmpPreChatFieldsCollection, _tmpInboundHighWatermarkEntryCollection,
            _tmpOutboundHighWatermarkEntryCollection, _tmpActiveParticipantsCollection,
            _tmpLastActivityEntryCollection, _tmpRecordsCollection, _tmpLinksCollection)
        _result.add(_item)
      }
      return _result
    } finally {
      // Closing in finally releases the statement whether readRows returns or throws.
      _stmt.close()
    }
  }

  /**
   * Runs readRows through performSuspending with the flags true and true. itemCount is not read
   * here.
   */
  public override suspend fun convertRows(limitOffsetQuery: RoomRawQuery, itemCount: Int):
      MutableList<DatabaseConversationWithRelated> = performSuspending(impl.__db, true, true)
      {
          // Both flags true make performSuspending run on a read-only connection inside a
          // transaction, so the page query, both passes and every helper query see the same data.
          connection ->
          readRows(limitOffsetQuery, connection)
      }
}
