/*
 * Loads one page of conversation entries, together with their related rows, for a Paging
 * LimitOffsetPagingSource. convertRows reads the page query twice on one statement. The first pass
 * records every entryId and identifier as keys in per-relation maps. The dao's relationship
 * helpers are then handed those maps on the same connection. The second pass decodes each row's
 * columns and reads its relations back out of the maps by the same keys. The maps are the only
 * state shared by the passes and the helpers, so every key must be in place before the helpers
 * run, and the statement must be reset before the second pass.
 */
package com.salesforce.android.smi.database.room.dao

import androidx.collection.ArrayMap
import androidx.room.RoomRawQuery
import androidx.room.RoomDatabase
import androidx.room.paging.LimitOffsetPagingSource
import androidx.room.util.performSuspending
import androidx.room.util.convertByteToUUID
import androidx.room.util.getColumnIndexOrThrow

import com.salesforce.android.smi.database.room.converters.ConversationEntryStatusConverter
import com.salesforce.android.smi.database.room.model.DatabaseConversationEntry
import com.salesforce.android.smi.database.room.model.DatabaseConversationEntryWithRelated
import com.salesforce.android.smi.database.room.model.DatabaseNetworkError
import com.salesforce.android.smi.database.room.model.DatabaseParticipant
import com.salesforce.android.smi.database.room.model.entryPayload.event.DatabaseEntriesWithRelated
import com.salesforce.android.smi.database.room.model.entryPayload.event.DatabaseRoutingResult
import com.salesforce.android.smi.database.room.model.entryPayload.event.DatabaseRoutingWorkResult
import com.salesforce.android.smi.database.room.model.entryPayload.event.DatabaseUnknownEntry
import com.salesforce.android.smi.database.room.model.entryPayload.message.DatabaseMessageWithRelated
import com.salesforce.android.smi.database.room.model.entryPayload.streamingToken.DatabaseStreamingToken
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.ConversationEntryType

import java.util.UUID

/**
 * Pages the rows of query with LIMIT and OFFSET through LimitOffsetPagingSource, which is given
 * database and tables so it can invalidate itself when those tables change. dao supplies the
 * database handle for reads plus the relation and enum helpers used while converting rows.
 */
@Suppress("DEPRECATION", "DuplicatedCode")
internal class ConversationEntryPagingSource(
    query: RoomRawQuery,
    private val dao: ConversationEntryDao_Impl,
    database: RoomDatabase,
    tables: Array<String>,
) : LimitOffsetPagingSource<DatabaseConversationEntryWithRelated>(query, database, *tables) {
    /**
     * Turns the rows of limitOffsetQuery, already cut down to one page, into
     * DatabaseConversationEntryWithRelated items in statement order. The block runs on dao.__db as
     * a read-only transaction, so both passes and every relation fetch share one connection. Any
     * exception, such as a missing column or a null sender, fails the whole page load after the
     * statement is closed.
     */
    override suspend fun convertRows(limitOffsetQuery: RoomRawQuery, itemCount: Int):
            List<DatabaseConversationEntryWithRelated> = performSuspending(dao.__db, true, true) { _connection ->
        val stmt = _connection.prepare(limitOffsetQuery.sql)
        // Binds the page query's arguments before the first step(); SQLite keeps these bindings
        // across the reset below, so the second pass needs no rebinding.
        limitOffsetQuery.getBindingFunction().invoke(stmt)
        try {
            // Column positions are looked up by name once per page and reused in both passes; a
            // column absent from the query makes getColumnIndexOrThrow throw before any row is
            // read.
            val _columnIndexOfSenderDisplayName: Int =
                    getColumnIndexOrThrow(stmt, "senderDisplayName")
            val _columnIndexOfConversationId: Int =
                    getColumnIndexOrThrow(stmt, "conversationId")
            val _columnIndexOfIdentifier: Int =
                    getColumnIndexOrThrow(stmt, "identifier")
            val _columnIndexOfEntryType: Int = getColumnIndexOrThrow(stmt, "entryType")
            val _columnIndexOfTranscriptedTimestamp: Int =
                    getColumnIndexOrThrow(stmt, "transcriptedTimestamp")
            val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(stmt, "timestamp")
            val _columnIndexOfStatus: Int = getColumnIndexOrThrow(stmt, "status")
            val _columnIndexOfEntryId: Int = getColumnIndexOrThrow(stmt, "entryId")
            val _columnIndexOfIsDirty: Int = getColumnIndexOrThrow(stmt, "isDirty")
            val _columnIndexOfErrorMessage: Int =
                    getColumnIndexOrThrow(stmt, "errorMessage")
            val _columnIndexOfErrorCode: Int = getColumnIndexOrThrow(stmt, "errorCode")
            // One map per relation, keyed by the parent column that relation joins on. identifier
            // is the key for relatedMessageByIdentifier and tokenList, and entryId is the key for
            // every other relation. Single-valued relations start as null placeholders and list
            // relations start as empty lists.
            val _collectionSender: ArrayMap<String, DatabaseParticipant?> =
                    ArrayMap<String, DatabaseParticipant?>()
            val _collectionMessage: ArrayMap<String, DatabaseMessageWithRelated?> =
                    ArrayMap<String, DatabaseMessageWithRelated?>()
            val _collectionEvent: ArrayMap<String, MutableList<DatabaseEntriesWithRelated>> =
                    ArrayMap<String, MutableList<DatabaseEntriesWithRelated>>()
            val _collectionRelatedMessageByEntryId: ArrayMap<String, DatabaseMessageWithRelated?> =
                    ArrayMap<String, DatabaseMessageWithRelated?>()
            val _collectionRelatedMessageByIdentifier: ArrayMap<String, DatabaseMessageWithRelated?> =
                    ArrayMap<String, DatabaseMessageWithRelated?>()
            val _collectionRoutingResult: ArrayMap<String, DatabaseRoutingResult?> =
                    ArrayMap<String, DatabaseRoutingResult?>()
            val _collectionRoutingWorkResult: ArrayMap<String, DatabaseRoutingWorkResult?> =
                    ArrayMap<String, DatabaseRoutingWorkResult?>()
            val _collectionTokenList: ArrayMap<String, MutableList<DatabaseStreamingToken>> =
                    ArrayMap<String, MutableList<DatabaseStreamingToken>>()
            val _collectionUnknown: ArrayMap<String, DatabaseUnknownEntry?> =
                    ArrayMap<String, DatabaseUnknownEntry?>()
            // Collect the keys of all related rows before fetching the relationships in bulk.
            while (stmt.step()) {
                // ArrayMap.put replaces an existing value, so rows sharing an entryId collapse
                // into one key: a page holding entryId "a" twice yields a single "a" entry.
                _collectionSender.put(stmt.getText(_columnIndexOfEntryId), null)
                _collectionMessage.put(stmt.getText(_columnIndexOfEntryId), null)
                val _tmpEventKey: String = stmt.getText(_columnIndexOfEntryId)
                // List relations check the key first, so a repeated key keeps its existing list
                // instead of getting a fresh one, and rows with equal keys share one list object.
                if (!_collectionEvent.containsKey(_tmpEventKey)) {
                    _collectionEvent.put(_tmpEventKey, mutableListOf<DatabaseEntriesWithRelated>())
                }
                _collectionRelatedMessageByEntryId.put(stmt.getText(_columnIndexOfEntryId), null)
                // Keyed by identifier rather than entryId, so entries with different entryIds but
                // the same identifier look up the same related message.
                _collectionRelatedMessageByIdentifier.put(stmt.getText(_columnIndexOfIdentifier), null)
                _collectionRoutingResult.put(stmt.getText(_columnIndexOfEntryId), null)
                _collectionRoutingWorkResult.put(stmt.getText(_columnIndexOfEntryId), null)
                val _tmpTokenListKey: String = stmt.getText(_columnIndexOfIdentifier)
                if (!_collectionTokenList.containsKey(_tmpTokenListKey)) {
                    _collectionTokenList.put(_tmpTokenListKey, mutableListOf<DatabaseStreamingToken>())
                }
                _collectionUnknown.put(stmt.getText(_columnIndexOfEntryId), null)
            }
            // Rewinds the statement so the second loop reads the page's rows again from the first
            // one, using the bindings made above.
            stmt.reset()
            // Each helper receives one key map and the open connection. The second pass takes
            // relation values only from these maps, so every helper call must finish before that
            // pass starts.
            dao.__fetchRelationshipDatabaseParticipantAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseParticipant(_connection,
                    _collectionSender)
            dao.__fetchRelationshipDatabaseMessageAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageDatabaseMessageWithRelated(_connection,
                    _collectionMessage)
            dao.__fetchRelationshipDatabaseEntriesAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseEntriesWithRelated(_connection,
                    _collectionEvent)
            // This helper serves two relations: here it gets the entryId-keyed map, and on the
            // next call it gets the identifier-keyed map, so the two results are looked up by
            // different parent columns.
            dao.__fetchRelationshipDatabaseMessageAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageDatabaseMessageWithRelated_1(_connection,
                    _collectionRelatedMessageByEntryId)
            dao.__fetchRelationshipDatabaseMessageAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageDatabaseMessageWithRelated_1(_connection,
                    _collectionRelatedMessageByIdentifier)
            dao.__fetchRelationshipDatabaseRoutingResultAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseRoutingResult(_connection,
                    _collectionRoutingResult)
            dao.__fetchRelationshipDatabaseRoutingWorkResultAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseRoutingWorkResult(_connection,
                    _collectionRoutingWorkResult)
            dao.__fetchRelationshipDatabaseStreamingTokenAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadStreamingTokenDatabaseStreamingToken(_connection,
                    _collectionTokenList)
            dao.__fetchRelationshipDatabaseUnknownEntryAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseUnknownEntry(_connection,
                    _collectionUnknown)
            val _result: MutableList<DatabaseConversationEntryWithRelated> =
                    mutableListOf<DatabaseConversationEntryWithRelated>()
            // Second pass: decodes each row's own columns into a DatabaseConversationEntry, then
            // attaches the relations found under the same keys used in the first pass.
            while (stmt.step()) {
                val _item_1: DatabaseConversationEntryWithRelated
                val _tmpRoom: DatabaseConversationEntry
                val _tmpSenderDisplayName: String
                _tmpSenderDisplayName = stmt.getText(_columnIndexOfSenderDisplayName)
                val _tmpConversationId: UUID
                // conversationId is stored as a blob and converted to a UUID by Room's
                // convertByteToUUID.
                _tmpConversationId = convertByteToUUID(stmt.getBlob(_columnIndexOfConversationId))
                val _tmpIdentifier: String
                _tmpIdentifier = stmt.getText(_columnIndexOfIdentifier)
                val _tmpEntryType: ConversationEntryType
                val _tmp: String
                _tmp = stmt.getText(_columnIndexOfEntryType)
                // entryType is stored as text and mapped to ConversationEntryType by the dao's
                // converter.
                _tmpEntryType = dao.__ConversationEntryType_stringToEnum(_tmp)
                val _tmpTranscriptedTimestamp: Long?
                if (stmt.isNull(_columnIndexOfTranscriptedTimestamp)) {
                    _tmpTranscriptedTimestamp = null
                } else {
                    _tmpTranscriptedTimestamp = stmt.getLong(_columnIndexOfTranscriptedTimestamp)
                }
                val _tmpTimestamp: Long
                _tmpTimestamp = stmt.getLong(_columnIndexOfTimestamp)
                val _tmpStatus: ConversationEntryStatus
                val _tmp_1: Int
                // status is an integer column, narrowed to Int and decoded through
                // ConversationEntryStatusConverter.
                _tmp_1 = stmt.getLong(_columnIndexOfStatus).toInt()
                _tmpStatus = ConversationEntryStatusConverter.intToStatus(_tmp_1)
                val _tmpEntryId: String
                _tmpEntryId = stmt.getText(_columnIndexOfEntryId)
                val _tmpIsDirty: Boolean
                val _tmp_2: Int
                _tmp_2 = stmt.getLong(_columnIndexOfIsDirty).toInt()
                // isDirty is stored as an integer: 0 reads as false, and any other value, such as
                // 1 or 2, reads as true.
                _tmpIsDirty = _tmp_2 != 0
                // The error is null only when both errorMessage and errorCode are NULL. If either
                // is set, an error object is built with the missing part left null.
                val _tmpError: DatabaseNetworkError?
                if (stmt.isNull(_columnIndexOfErrorMessage) &&
                        stmt.isNull(_columnIndexOfErrorCode)) {
                    _tmpError = null
                } else {
                    val _tmpMessage: String?
                    if (stmt.isNull(_columnIndexOfErrorMessage)) {
                        _tmpMessage = null
                    } else {
                        _tmpMessage = stmt.getText(_columnIndexOfErrorMessage)
                    }
                    val _tmpStatusCode: Int?
                    if (stmt.isNull(_columnIndexOfErrorCode)) {
                        _tmpStatusCode = null
                    } else {
                        _tmpStatusCode = stmt.getLong(_columnIndexOfErrorCode).toInt()
                    }
                    // For example, errorMessage NULL with errorCode 500 gives
                    // DatabaseNetworkError(null, 500).
                    _tmpError = DatabaseNetworkError(_tmpMessage,
                            _tmpStatusCode)
                }
                _tmpRoom = DatabaseConversationEntry(senderDisplayName = _tmpSenderDisplayName,
                        conversationId = _tmpConversationId, identifier = _tmpIdentifier, entryType =
                        _tmpEntryType, transcriptedTimestamp = _tmpTranscriptedTimestamp, timestamp
                        = _tmpTimestamp, status = _tmpStatus, error = _tmpError, entryId =
                        _tmpEntryId, isDirty = _tmpIsDirty)
                val _tmpSender: DatabaseParticipant?
                val _tmpKey: String
                _tmpKey = stmt.getText(_columnIndexOfEntryId)
                // The sender relation is required. A key still mapped to null after the fetch
                // makes error() throw IllegalStateException, which fails the whole page rather
                // than just this row.
                _tmpSender = _collectionSender.get(_tmpKey)
                if (_tmpSender == null) {
                    error("Relationship item 'sender' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'entryId' and entityColumn named 'subject'.")
                }
                val _tmpMessage_1: DatabaseMessageWithRelated?
                val _tmpKey_1: String
                _tmpKey_1 = stmt.getText(_columnIndexOfEntryId)
                // The nested message, both related messages, the routing results and the unknown
                // entry are optional and stay null when their map holds no value for the key.
                _tmpMessage_1 = _collectionMessage.get(_tmpKey_1)
                val _tmpEvent: MutableList<DatabaseEntriesWithRelated>
                val _tmpKey_2: String
                _tmpKey_2 = stmt.getText(_columnIndexOfEntryId)
                // getValue throws for an absent key, but the first pass gave every entryId a list,
                // so a row with no events gets an empty list.
                _tmpEvent = _collectionEvent.getValue(_tmpKey_2)
                val _tmpRelatedMessageByEntryId: DatabaseMessageWithRelated?
                val _tmpKey_3: String
                _tmpKey_3 = stmt.getText(_columnIndexOfEntryId)
                _tmpRelatedMessageByEntryId = _collectionRelatedMessageByEntryId.get(_tmpKey_3)
                val _tmpRelatedMessageByIdentifier: DatabaseMessageWithRelated?
                val _tmpKey_4: String
                _tmpKey_4 = stmt.getText(_columnIndexOfIdentifier)
                _tmpRelatedMessageByIdentifier = _collectionRelatedMessageByIdentifier.get(_tmpKey_4)
                val _tmpRoutingResult: DatabaseRoutingResult?
                val _tmpKey_5: String
                _tmpKey_5 = stmt.getText(_columnIndexOfEntryId)
                _tmpRoutingResult = _collectionRoutingResult.get(_tmpKey_5)
                val _tmpRoutingWorkResult: DatabaseRoutingWorkResult?
                val _tmpKey_6: String
                _tmpKey_6 = stmt.getText(_columnIndexOfEntryId)
                _tmpRoutingWorkResult = _collectionRoutingWorkResult.get(_tmpKey_6)
                val _tmpTokenList: MutableList<DatabaseStreamingToken>
                val _tmpKey_7: String
                _tmpKey_7 = stmt.getText(_columnIndexOfIdentifier)
                // Token lists are keyed by identifier, so entries sharing an identifier receive
                // the same list instance.
                _tmpTokenList = _collectionTokenList.getValue(_tmpKey_7)
                val _tmpUnknown: DatabaseUnknownEntry?
                val _tmpKey_8: String
                _tmpKey_8 = stmt.getText(_columnIndexOfEntryId)
                _tmpUnknown = _collectionUnknown.get(_tmpKey_8)
                _item_1 = DatabaseConversationEntryWithRelated(conversationEntry = _tmpRoom, sender
                        = _tmpSender, nestedMessage = _tmpMessage_1, nestedEvent = _tmpEvent,
                        relatedMessageByEntryId = _tmpRelatedMessageByEntryId,
                        relatedMessageByIdentifier = _tmpRelatedMessageByIdentifier, routingResult =
                        _tmpRoutingResult, routingWorkResult = _tmpRoutingWorkResult, tokenList =
                        _tmpTokenList, unknownEntry = _tmpUnknown)
                _result.add(_item_1)
            }
            // The result keeps the statement's row order.
            _result
        } finally {
            // Closes the statement whether the page converts fully or a lookup throws.
            stmt.close()
        }
    }
}
