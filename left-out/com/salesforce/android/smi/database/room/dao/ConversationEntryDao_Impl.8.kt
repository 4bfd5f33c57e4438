/*
 * Reads conversation entries from the ConversationEntry table through prepared SQLite statements,
 * each run inside a performBlocking block that supplies a connection and returns the block's
 * value. readConversationEntry and readList step through their rows twice. The first pass records
 * each row's entryId and identifier as keys in one map per relationship. The statement is then
 * reset, the __fetchRelationship helpers are called with those maps, and a second pass builds each
 * row and attaches the values the maps then hold. readConversationEntryWithId skips the
 * relationship maps and builds only the plain DatabaseConversationEntry, and every method closes
 * its statement in a finally block.
 */
package com.salesforce.android.smi.database.room.dao

import androidx.collection.ArrayMap
import androidx.room.util.n_2
import androidx.room.util.performBlocking
import androidx.room.util.u_2
import androidx.sqlite.SQLiteStatement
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
 * Each override prepares a fresh statement per call, and its relationship maps and result list
 * live only inside that call, so calls share no mutable state in this class.
 */
class ConversationEntryDao_Impl : ConversationEntryDao() {
    /**
     * Returns the entry whose entryId matches, together with its sender, message payloads,
     * entries, routing results, streaming tokens and unknown-entry payload, or null when no row
     * matches.
     */
    override fun readConversationEntry(entryId: String): DatabaseConversationEntryWithRelated? {
        // Filtering on entryId and grouping on the same column leaves at most one row, so the
        // single step in the second pass reads the whole result.
        val _sql: String =
            """
                        |
                        |        SELECT *
                        |        FROM ConversationEntry
                        |        WHERE entryId = ?
                        |        GROUP BY entryId
                        |        
            """.trimMargin()
        // The value returned from the block, here the built entry or null, is what performBlocking
        // hands back to the caller.
        return performBlocking(this.__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // Statement parameters are numbered from 1, so the only placeholder, the entryId
                // filter, takes index 1.
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, entryId)
                // These positions are looked up once by column name before any row is read and are
                // reused for every read below, so a renamed table column must also be renamed in
                // these strings.
                val _columnIndexOfSenderDisplayName: Int = n_2.d(_stmt, "senderDisplayName")
                val _columnIndexOfConversationId: Int = n_2.d(_stmt, "conversationId")
                val _columnIndexOfIdentifier: Int = n_2.d(_stmt, "identifier")
                val _columnIndexOfEntryType: Int = n_2.d(_stmt, "entryType")
                val _columnIndexOfTranscriptedTimestamp: Int = n_2.d(_stmt, "transcriptedTimestamp")
                val _columnIndexOfTimestamp: Int = n_2.d(_stmt, "timestamp")
                val _columnIndexOfStatus: Int = n_2.d(_stmt, "status")
                val _columnIndexOfEntryId: Int = n_2.d(_stmt, "entryId")
                val _columnIndexOfIsDirty: Int = n_2.d(_stmt, "isDirty")
                val _columnIndexOfErrorMessage: Int = n_2.d(_stmt, "errorMessage")
                val _columnIndexOfErrorCode: Int = n_2.d(_stmt, "errorCode")
                // There is one map per relationship, keyed by the parent column that relationship
                // joins on. Values start as null or as an empty list and are read back only after
                // the fetch calls that follow the first pass.
                val _collectionSender: ArrayMap<String, DatabaseParticipant?> =
                    ArrayMap<String, DatabaseParticipant?>()
                val _collectionMessageData: ArrayMap<String,
                    DatabaseMessageWithRelated?> = ArrayMap<String, DatabaseMessageWithRelated?>()
                // Entries are one-to-many, so this map holds a list per key instead of a single
                // value.
                val _collectionEntriesData: ArrayMap<String,
                    ArrayList<DatabaseEntriesWithRelated>> = ArrayMap<String,
                    ArrayList<DatabaseEntriesWithRelated>>()
                val _collectionRelatedMessageData: ArrayMap<String,
                    DatabaseMessageWithRelated?> = ArrayMap<String, DatabaseMessageWithRelated?>()
                // This map is keyed by the identifier column, not entryId, so its keys can differ
                // from _collectionRelatedMessageData even though both maps go to the same fetch
                // method.
                val _collectionRelatedMessageDataByIdentifier: ArrayMap<String,
                    DatabaseMessageWithRelated?> = ArrayMap<String, DatabaseMessageWithRelated?>()
                val _collectionRoutingResultData: ArrayMap<String,
                    DatabaseRoutingResult?> = ArrayMap<String, DatabaseRoutingResult?>()
                val _collectionRoutingWorkResultData: ArrayMap<String,
                    DatabaseRoutingWorkResult?> = ArrayMap<String, DatabaseRoutingWorkResult?>()
                // Streaming tokens are also one-to-many and are keyed by identifier rather than
                // entryId.
                val _collectionStreamingTokenEntriesData: ArrayMap<String,
                    ArrayList<DatabaseStreamingToken>> = ArrayMap<String,
                    ArrayList<DatabaseStreamingToken>>()
                val _collectionUnknownEntryData: ArrayMap<String,
                    DatabaseUnknownEntry?> = ArrayMap<String, DatabaseUnknownEntry?>()
                // Collect the relationship keys first, then load the related rows in batches.
                while (_stmt.step()) {
                    // Putting null only records the key. A repeated entryId overwrites null with
                    // null, so each distinct key is held once.
                    val _key: String = _stmt.getText(_columnIndexOfEntryId)
                    _collectionSender.put(_key, null)
                    val _key_1: String = _stmt.getText(_columnIndexOfEntryId)
                    _collectionMessageData.put(_key_1, null)
                    val _key_2: String = _stmt.getText(_columnIndexOfEntryId)
                    // The containsKey check keeps an existing list instead of replacing it, so a
                    // repeated key still maps to a single list.
                    if (!_collectionEntriesData.containsKey(_key_2)) {
                        _collectionEntriesData.put(_key_2, ArrayList<DatabaseEntriesWithRelated>())
                    }
                    val _key_3: String = _stmt.getText(_columnIndexOfEntryId)
                    _collectionRelatedMessageData.put(_key_3, null)
                    // This key comes from identifier rather than entryId because it feeds the
                    // by-identifier message map.
                    val _key_4: String = _stmt.getText(_columnIndexOfIdentifier)
                    _collectionRelatedMessageDataByIdentifier.put(_key_4, null)
                    val _key_5: String = _stmt.getText(_columnIndexOfEntryId)
                    _collectionRoutingResultData.put(_key_5, null)
                    val _key_6: String = _stmt.getText(_columnIndexOfEntryId)
                    _collectionRoutingWorkResultData.put(_key_6, null)
                    // Streaming-token keys come from identifier, matching the map declared above.
                    val _key_7: String = _stmt.getText(_columnIndexOfIdentifier)
                    if (!_collectionStreamingTokenEntriesData.containsKey(_key_7)) {
                        _collectionStreamingTokenEntriesData.put(_key_7, ArrayList<DatabaseStreamingToken>())
                    }
                    val _key_8: String = _stmt.getText(_columnIndexOfEntryId)
                    _collectionUnknownEntryData.put(_key_8, null)
                }
                // reset rewinds the statement so the next step starts again at the first row.
                // SQLite keeps bound parameters across a reset, so the second pass runs the query
                // with the same entryId.
                _stmt.reset()
                // The fetch calls must sit between the two passes. The second pass reads related
                // values only from these maps, so moving a call after it would leave that
                // relationship at its initial null or empty list.
                this.__fetchRelationshipDatabaseParticipantAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseParticipant(_connection, _collectionSender)
                this.__fetchRelationshipDatabaseMessageAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageDatabaseMessageWithRelated(_connection, _collectionMessageData)
                this.__fetchRelationshipDatabaseEntriesAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseEntriesWithRelated(_connection, _collectionEntriesData)
                // The same fetch method serves both related-message maps, one keyed by entryId and
                // the next by identifier, and each map is passed separately.
                this.__fetchRelationshipDatabaseMessageAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageDatabaseMessageWithRelated_1(_connection, _collectionRelatedMessageData)
                this.__fetchRelationshipDatabaseMessageAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageDatabaseMessageWithRelated_1(_connection, _collectionRelatedMessageDataByIdentifier)
                this.__fetchRelationshipDatabaseRoutingResultAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseRoutingResult(_connection, _collectionRoutingResultData)
                this.__fetchRelationshipDatabaseRoutingWorkResultAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseRoutingWorkResult(_connection, _collectionRoutingWorkResultData)
                this.__fetchRelationshipDatabaseStreamingTokenAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadStreamingTokenDatabaseStreamingToken(_connection, _collectionStreamingTokenEntriesData)
                this.__fetchRelationshipDatabaseUnknownEntryAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseUnknownEntry(_connection, _collectionUnknownEntryData)
                val _result: DatabaseConversationEntryWithRelated?
                if (_stmt.step()) {
                    val _tmpSenderDisplayName: String
                    _tmpSenderDisplayName = _stmt.getText(_columnIndexOfSenderDisplayName)
                    val _tmpConversationId: UUID
                    // conversationId is held as a blob in the table and as a UUID in the model.
                    _tmpConversationId = u_2.a(_stmt.getBlob(_columnIndexOfConversationId))
                    val _tmpIdentifier: String
                    _tmpIdentifier = _stmt.getText(_columnIndexOfIdentifier)
                    val _tmpEntryType: ConversationEntryType
                    _tmpEntryType =
                        this.__ConversationEntryType_stringToEnum(_stmt.getText(_columnIndexOfEntryType))
                    val _tmpTranscriptedTimestamp: Long?
                    if (_stmt.isNull(_columnIndexOfTranscriptedTimestamp)) {
                        _tmpTranscriptedTimestamp = null
                    } else {
                        _tmpTranscriptedTimestamp =
                            _stmt.getLong(_columnIndexOfTranscriptedTimestamp)
                    }
                    val _tmpTimestamp: Long
                    _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
                    val _tmpStatus: ConversationEntryStatus
                    // status is stored as an integer, read as a Long and narrowed with toInt
                    // before ConversationEntryStatusConverter maps it to a status.
                    _tmpStatus = ConversationEntryStatusConverter.intToStatus(_stmt.getLong(_columnIndexOfStatus).toInt())
                    val _tmpEntryId: String
                    _tmpEntryId = _stmt.getText(_columnIndexOfEntryId)
                    val _tmpIsDirty: Boolean
                    val _tmp: Int
                    // isDirty is stored as an integer flag: 0 reads as false, and any other value,
                    // such as 1 or -1, reads as true.
                    _tmp = _stmt.getLong(_columnIndexOfIsDirty).toInt()
                    _tmpIsDirty = _tmp != 0
                    val _tmpError: DatabaseNetworkError?
                    if ((_stmt.isNull(_columnIndexOfErrorMessage)) && (_stmt.isNull(_columnIndexOfErrorCode))) {
                        _tmpError = null
                    } else {
                        val _tmpErrorMessage: String?
                        if (_stmt.isNull(_columnIndexOfErrorMessage)) {
                            _tmpErrorMessage = null
                        } else {
                            _tmpErrorMessage = _stmt.getText(_columnIndexOfErrorMessage)
                        }
                        val _tmpErrorCode: Int?
                        if (_stmt.isNull(_columnIndexOfErrorCode)) {
                            _tmpErrorCode = null
                        } else {
                            // toInt keeps only the low 32 bits, so a stored code outside the Int
                            // range would come back altered.
                            _tmpErrorCode = _stmt.getLong(_columnIndexOfErrorCode).toInt()
                        }
                        _tmpError = DatabaseNetworkError(_tmpErrorMessage, _tmpErrorCode)
                    }
                    // The constructor arguments are positional: error comes before entryId and
                    // isDirty, which is not the order in which the columns were read.
                    val _item: DatabaseConversationEntry = DatabaseConversationEntry(_tmpSenderDisplayName,
                        _tmpConversationId, _tmpIdentifier, _tmpEntryType, _tmpTranscriptedTimestamp,
                        _tmpTimestamp, _tmpStatus, _tmpError, _tmpEntryId, _tmpIsDirty)
                    // Each lookup uses the same column that keyed its map in the first pass, so it
                    // finds the key recorded for this row.
                    val _tmpSenderCollectionKey: String = _stmt.getText(_columnIndexOfEntryId)
                    val _tmpSender: DatabaseParticipant? = _collectionSender.get(_tmpSenderCollectionKey)
                    // sender is the only relationship that must be present. If its map still holds
                    // null for this key, error throws IllegalStateException, and the finally block
                    // still closes the statement.
                    if (_tmpSender == null) {
                        error("Relationship item 'sender' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'entryId' and entityColumn named 'subject'.")
                    }
                    val _tmpMessageDataCollectionKey: String = _stmt.getText(_columnIndexOfEntryId)
                    // Unlike sender, a missing message payload is passed on as null.
                    val _tmpMessageData: DatabaseMessageWithRelated? = _collectionMessageData.get(_tmpMessageDataCollectionKey)
                    val _tmpEntriesDataCollectionKey: String = _stmt.getText(_columnIndexOfEntryId)
                    // getValue throws NoSuchElementException for an absent key. The first pass put
                    // a list under every entryId it read, which is why this lookup is non-null.
                    val _tmpEntriesData: ArrayList<DatabaseEntriesWithRelated> =
                        _collectionEntriesData.getValue(_tmpEntriesDataCollectionKey)
                    val _tmpRelatedMessageDataCollectionKey: String = _stmt.getText(_columnIndexOfEntryId)
                    val _tmpRelatedMessageData: DatabaseMessageWithRelated? = _collectionRelatedMessageData.get(_tmpRelatedMessageDataCollectionKey)
                    // This value is read by identifier to match how
                    // _collectionRelatedMessageDataByIdentifier was keyed.
                    val _tmpRelatedMessageDataByIdentifierCollectionKey: String = _stmt.getText(_columnIndexOfIdentifier)
                    val _tmpRelatedMessageDataByIdentifier: DatabaseMessageWithRelated? =
                        _collectionRelatedMessageDataByIdentifier.get(_tmpRelatedMessageDataByIdentifierCollectionKey)
                    val _tmpRoutingResultDataCollectionKey: String = _stmt.getText(_columnIndexOfEntryId)
                    val _tmpRoutingResultData: DatabaseRoutingResult? = _collectionRoutingResultData.get(_tmpRoutingResultDataCollectionKey)
                    val _tmpRoutingWorkResultDataCollectionKey: String = _stmt.getText(_columnIndexOfEntryId)
                    val _tmpRoutingWorkResultData: DatabaseRoutingWorkResult? = _collectionRoutingWorkResultData.get(_tmpRoutingWorkResultDataCollectionKey)
                    val _tmpStreamingTokenEntriesCollectionKey: String = _stmt.getText(_columnIndexOfIdentifier)
                    // This is keyed by identifier, so it finds the list the first pass created for
                    // this row's identifier.
                    val _tmpStreamingTokenEntries: ArrayList<DatabaseStreamingToken> =
                        _collectionStreamingTokenEntriesData.getValue(_tmpStreamingTokenEntriesCollectionKey)
                    val _tmpUnknownEntryCollectionKey: String = _stmt.getText(_columnIndexOfEntryId)
                    val _tmpUnknownEntry: DatabaseUnknownEntry? = _collectionUnknownEntryData.get(_tmpUnknownEntryCollectionKey)
                    // All ten parts are passed positionally, so their order must follow the
                    // DatabaseConversationEntryWithRelated constructor.
                    _result =
                        DatabaseConversationEntryWithRelated(_item, _tmpSender, _tmpMessageData,
                            _tmpEntriesData, _tmpRelatedMessageData, _tmpRelatedMessageDataByIdentifier,
                            _tmpRoutingResultData, _tmpRoutingWorkResultData, _tmpStreamingTokenEntries,
                            _tmpUnknownEntry)
                } else {
                    _result = null
                }
                // This returns from the lambda only; performBlocking then returns the value from
                // readConversationEntry.
                return@performBlocking _result
            } finally {
                // The finally block runs on success, on the null result and on the sender error
                // alike.
                _stmt.close()
            }
        }
    }

    /**
     * Returns only the entry row for entryId, with no relationships loaded, or null when no row
     * matches. It reads the rows once, so no reset is needed.
     */
    override fun readConversationEntryWithId(entryId: String): DatabaseConversationEntry? {
        // There is no grouping here. If several rows shared the entryId, only the first one
        // stepped would be returned.
        val _sql: String =
            """
                        |
                        |        SELECT *
                        |        FROM ConversationEntry
                        |        WHERE entryId  = ?
                        |        
                        |""".trimMargin()
        // Unlike readConversationEntry, no relationship maps are built and no fetch calls are
        // made, so the statement is stepped at most once.
        return performBlocking(this.__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, entryId)
                val _columnIndexOfSenderDisplayName: Int = n_2.d(_stmt, "senderDisplayName")
                val _columnIndexOfConversationId: Int = n_2.d(_stmt, "conversationId")
                val _columnIndexOfIdentifier: Int = n_2.d(_stmt, "identifier")
                val _columnIndexOfEntryType: Int = n_2.d(_stmt, "entryType")
                val _columnIndexOfTranscriptedTimestamp: Int = n_2.d(_stmt, "transcriptedTimestamp")
                val _columnIndexOfTimestamp: Int = n_2.d(_stmt, "timestamp")
                val _columnIndexOfStatus: Int = n_2.d(_stmt, "status")
                val _columnIndexOfEntryId: Int = n_2.d(_stmt, "entryId")
                val _columnIndexOfIsDirty: Int = n_2.d(_stmt, "isDirty")
                val _columnIndexOfErrorMessage: Int = n_2.d(_stmt, "errorMessage")
                val _columnIndexOfErrorCode: Int = n_2.d(_stmt, "errorCode")
                val _result: DatabaseConversationEntry?
                if (_stmt.step()) {
                    val _tmpSenderDisplayName: String
                    _tmpSenderDisplayName = _stmt.getText(_columnIndexOfSenderDisplayName)
                    val _tmpConversationId: UUID
                    _tmpConversationId = u_2.a(_stmt.getBlob(_columnIndexOfConversationId))
                    val _tmpIdentifier: String
                    _tmpIdentifier = _stmt.getText(_columnIndexOfIdentifier)
                    val _tmpEntryType: ConversationEntryType
                    _tmpEntryType =
                        this.__ConversationEntryType_stringToEnum(_stmt.getText(_columnIndexOfEntryType))
                    val _tmpTranscriptedTimestamp: Long?
                    if (_stmt.isNull(_columnIndexOfTranscriptedTimestamp)) {
                        _tmpTranscriptedTimestamp = null
                    } else {
                        _tmpTranscriptedTimestamp =
                            _stmt.getLong(_columnIndexOfTranscriptedTimestamp)
                    }
                    val _tmpTimestamp: Long
                    _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
                    val _tmpStatus: ConversationEntryStatus
                    // The status integer is narrowed with toInt before conversion, as in the
                    // relationship-loading read.
                    _tmpStatus = ConversationEntryStatusConverter.intToStatus(_stmt.getLong(_columnIndexOfStatus).toInt())
                    val _tmpEntryId: String
                    _tmpEntryId = _stmt.getText(_columnIndexOfEntryId)
                    val _tmpIsDirty: Boolean
                    val _tmp: Int
                    _tmp = _stmt.getLong(_columnIndexOfIsDirty).toInt()
                    // 0 maps to false; any nonzero value maps to true.
                    _tmpIsDirty = _tmp != 0
                    val _tmpError: DatabaseNetworkError?
                    if ((_stmt.isNull(_columnIndexOfErrorMessage)) && (_stmt.isNull(_columnIndexOfErrorCode))) {
                        _tmpError = null
                    } else {
                        val _tmpErrorMessage: String?
                        if (_stmt.isNull(_columnIndexOfErrorMessage)) {
                            _tmpErrorMessage = null
                        } else {
                            _tmpErrorMessage = _stmt.getText(_columnIndexOfErrorMessage)
                        }
                        val _tmpErrorCode: Int?
                        if (_stmt.isNull(_columnIndexOfErrorCode)) {
                            _tmpErrorCode = null
                        } else {
                            _tmpErrorCode = _stmt.getLong(_columnIndexOfErrorCode).toInt()
                        }
                        _tmpError = DatabaseNetworkError(_tmpErrorMessage, _tmpErrorCode)
                    }
                    // The argument order is positional and places error before entryId and
                    // isDirty.
                    _result = DatabaseConversationEntry(_tmpSenderDisplayName, _tmpConversationId,
                        _tmpIdentifier, _tmpEntryType, _tmpTranscriptedTimestamp, _tmpTimestamp,
                        _tmpStatus, _tmpError, _tmpEntryId, _tmpIsDirty)
                } else {
                    _result = null
                }
                return@performBlocking _result
            } finally {
                // The statement is closed whether a row was found or not.
                _stmt.close()
            }
        }
    }

    /**
     * Pages through one conversation's entries from a timestamp cursor. reversed=true walks back
     * from reversedTimeStamp newest-first, and reversed=false walks forward oldest-first. At most
     * limit rows are returned, each with its relationships attached as in readConversationEntry.
     */
    override fun readList(
        conversationId: UUID,
        reversed: Boolean,
        reversedTimeStamp: Long,
        limit: Int,
    ): kotlin.collections.List<DatabaseConversationEntryWithRelated> {
        // The reversed flag picks both the filter and the sort. With reversed=true,
        // reversedTimeStamp=1000 and limit=20, the filter becomes (1 AND timestamp < 1000) OR (0
        // AND timestamp > 1000), so rows before 1000 qualify. The first CASE sorts them
        // descending, the second yields NULL for every row and has no effect, and the 20 newest
        // are kept. The cursor timestamp itself is excluded in both directions.
        val _sql: String =
            """
                        |
                        |        SELECT *
                        |        FROM ConversationEntry
                        |        WHERE conversationId = ?
                        |        AND ((? AND timestamp < ?) OR (NOT ? AND timestamp > ?))
                        |        GROUP BY timestamp
                        |        ORDER BY CASE WHEN ? THEN timestamp END DESC, CASE WHEN (NOT ?) THEN timestamp END ASC
                        |        LIMIT ?
                        |        
                        |""".trimMargin()
        // Because the query groups by timestamp, entries that share a timestamp come back as a
        // single row, and the query does not fix which of them it is.
        return performBlocking(this.__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                // conversationId is bound as a blob, the same form in which the row loop reads it
                // back.
                _stmt.bindBlob(_argIndex, u_2.b(conversationId))
                _argIndex = 2
                // SQLite has no boolean type, so reversed is bound as 1 or 0. The one value fills
                // all four flag placeholders, at indexes 2, 4, 6 and 7, which keeps the filter and
                // the sort direction in agreement.
                val _tmp: Int = if (reversed) 1 else 0
                _stmt.bindLong(_argIndex, _tmp.toLong())
                _argIndex = 3
                // reversedTimeStamp fills both comparison placeholders, at indexes 3 and 5. Only
                // the comparison enabled by the flag affects the result.
                _stmt.bindLong(_argIndex, reversedTimeStamp)
                _argIndex = 4
                _stmt.bindLong(_argIndex, _tmp.toLong())
                _argIndex = 5
                _stmt.bindLong(_argIndex, reversedTimeStamp)
                _argIndex = 6
                _stmt.bindLong(_argIndex, _tmp.toLong())
                _argIndex = 7
                _stmt.bindLong(_argIndex, _tmp.toLong())
                _argIndex = 8
                // In SQLite a limit of 0 returns no rows, and a negative limit places no upper
                // bound on the rows returned.
                _stmt.bindLong(_argIndex, limit.toLong())
                val _columnIndexOfSenderDisplayName: Int = n_2.d(_stmt, "senderDisplayName")
                val _columnIndexOfConversationId: Int = n_2.d(_stmt, "conversationId")
                val _columnIndexOfIdentifier: Int = n_2.d(_stmt, "identifier")
                val _columnIndexOfEntryType: Int = n_2.d(_stmt, "entryType")
                val _columnIndexOfTranscriptedTimestamp: Int = n_2.d(_stmt, "transcriptedTimestamp")
                val _columnIndexOfTimestamp: Int = n_2.d(_stmt, "timestamp")
                val _columnIndexOfStatus: Int = n_2.d(_stmt, "status")
                val _columnIndexOfEntryId: Int = n_2.d(_stmt, "entryId")
                val _columnIndexOfIsDirty: Int = n_2.d(_stmt, "isDirty")
                val _columnIndexOfErrorMessage: Int = n_2.d(_stmt, "errorMessage")
                val _columnIndexOfErrorCode: Int = n_2.d(_stmt, "errorCode")
                // The maps collect keys over every row of the page, so each fetch call below is
                // made once for the whole page rather than once per row.
                val _collectionSender: ArrayMap<String, DatabaseParticipant?> =
                    ArrayMap<String, DatabaseParticipant?>()
                val _collectionMessageData: ArrayMap<String,
                    DatabaseMessageWithRelated?> = ArrayMap<String, DatabaseMessageWithRelated?>()
                val _collectionEntriesData: ArrayMap<String,
                    ArrayList<DatabaseEntriesWithRelated>> = ArrayMap<String,
                    ArrayList<DatabaseEntriesWithRelated>>()
                val _collectionRelatedMessageData: ArrayMap<String,
                    DatabaseMessageWithRelated?> = ArrayMap<String, DatabaseMessageWithRelated?>()
                val _collectionRelatedMessageDataByIdentifier: ArrayMap<String,
                    DatabaseMessageWithRelated?> = ArrayMap<String, DatabaseMessageWithRelated?>()
                val _collectionRoutingResultData: ArrayMap<String,
                    DatabaseRoutingResult?> = ArrayMap<String, DatabaseRoutingResult?>()
                val _collectionRoutingWorkResultData: ArrayMap<String,
                    DatabaseRoutingWorkResult?> = ArrayMap<String, DatabaseRoutingWorkResult?>()
                val _collectionStreamingTokenEntriesData: ArrayMap<String,
                    ArrayList<DatabaseStreamingToken>> = ArrayMap<String,
                    ArrayList<DatabaseStreamingToken>>()
                val _collectionUnknownEntryData: ArrayMap<String,
                    DatabaseUnknownEntry?> = ArrayMap<String, DatabaseUnknownEntry?>()
                // Collect the relationship keys first, then load the related rows in batches.
                while (_stmt.step()) {
                    // A key repeated across rows is stored once, so each map holds each distinct
                    // entryId only once.
                    val _key: String = _stmt.getText(_columnIndexOfEntryId)
                    _collectionSender.put(_key, null)
                    val _key_1: String = _stmt.getText(_columnIndexOfEntryId)
                    _collectionMessageData.put(_key_1, null)
                    val _key_2: String = _stmt.getText(_columnIndexOfEntryId)
                    if (!_collectionEntriesData.containsKey(_key_2)) {
                        _collectionEntriesData.put(_key_2, ArrayList<DatabaseEntriesWithRelated>())
                    }
                    val _key_3: String = _stmt.getText(_columnIndexOfEntryId)
                    _collectionRelatedMessageData.put(_key_3, null)
                    val _key_4: String = _stmt.getText(_columnIndexOfIdentifier)
                    _collectionRelatedMessageDataByIdentifier.put(_key_4, null)
                    val _key_5: String = _stmt.getText(_columnIndexOfEntryId)
                    _collectionRoutingResultData.put(_key_5, null)
                    val _key_6: String = _stmt.getText(_columnIndexOfEntryId)
                    _collectionRoutingWorkResultData.put(_key_6, null)
                    // Rows with different entryIds can share an identifier. The containsKey check
                    // makes such rows map to one list.
                    val _key_7: String = _stmt.getText(_columnIndexOfIdentifier)
                    if (!_collectionStreamingTokenEntriesData.containsKey(_key_7)) {
                        _collectionStreamingTokenEntriesData.put(_key_7, ArrayList<DatabaseStreamingToken>())
                    }
                    val _key_8: String = _stmt.getText(_columnIndexOfEntryId)
                    _collectionUnknownEntryData.put(_key_8, null)
                }
                // The statement rewinds to the first row with all eight bindings kept, so the
                // second pass steps through the same rows in the same order.
                _stmt.reset()
                // These calls must come before the row loop, which only reads related values out
                // of the maps.
                this.__fetchRelationshipDatabaseParticipantAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseParticipant(_connection, _collectionSender)
                this.__fetchRelationshipDatabaseMessageAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageDatabaseMessageWithRelated(_connection, _collectionMessageData)
                this.__fetchRelationshipDatabaseEntriesAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseEntriesWithRelated(_connection, _collectionEntriesData)
                this.__fetchRelationshipDatabaseMessageAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageDatabaseMessageWithRelated_1(_connection, _collectionRelatedMessageData)
                this.__fetchRelationshipDatabaseMessageAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageDatabaseMessageWithRelated_1(_connection, _collectionRelatedMessageDataByIdentifier)
                this.__fetchRelationshipDatabaseRoutingResultAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseRoutingResult(_connection, _collectionRoutingResultData)
                this.__fetchRelationshipDatabaseRoutingWorkResultAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseRoutingWorkResult(_connection, _collectionRoutingWorkResultData)
                this.__fetchRelationshipDatabaseStreamingTokenAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadStreamingTokenDatabaseStreamingToken(_connection, _collectionStreamingTokenEntriesData)
                this.__fetchRelationshipDatabaseUnknownEntryAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseUnknownEntry(_connection, _collectionUnknownEntryData)
                // Rows are appended in step order, so the list follows the query's ordering. An
                // empty page gives an empty list, not null.
                val _result: ArrayList<DatabaseConversationEntryWithRelated> = ArrayList<DatabaseConversationEntryWithRelated>()
                while (_stmt.step()) {
                    val _tmpSenderDisplayName: String
                    _tmpSenderDisplayName = _stmt.getText(_columnIndexOfSenderDisplayName)
                    val _tmpConversationId: UUID
                    // conversationId is read back from its blob column into the model's UUID
                    // field.
                    _tmpConversationId = u_2.a(_stmt.getBlob(_columnIndexOfConversationId))
                    val _tmpIdentifier: String
                    _tmpIdentifier = _stmt.getText(_columnIndexOfIdentifier)
                    val _tmpEntryType: ConversationEntryType
                    _tmpEntryType =
                        this.__ConversationEntryType_stringToEnum(_stmt.getText(_columnIndexOfEntryType))
                    val _tmpTranscriptedTimestamp: Long?
                    if (_stmt.isNull(_columnIndexOfTranscriptedTimestamp)) {
                        _tmpTranscriptedTimestamp = null
                    } else {
                        _tmpTranscriptedTimestamp =
                            _stmt.getLong(_columnIndexOfTranscriptedTimestamp)
                    }
                    val _tmpTimestamp: Long
                    _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
                    val _tmpStatus: ConversationEntryStatus
                    _tmpStatus = ConversationEntryStatusConverter.intToStatus(_stmt.getLong(_columnIndexOfStatus).toInt())
                    val _tmpEntryId: String
                    _tmpEntryId = _stmt.getText(_columnIndexOfEntryId)
                    val _tmpIsDirty: Boolean
                    // _tmp already holds the reversed flag, so the isDirty value goes into _tmp_1.
                    val _tmp_1: Int
                    _tmp_1 = _stmt.getLong(_columnIndexOfIsDirty).toInt()
                    _tmpIsDirty = _tmp_1 != 0
                    val _tmpError: DatabaseNetworkError?
                    if ((_stmt.isNull(_columnIndexOfErrorMessage)) && (_stmt.isNull(_columnIndexOfErrorCode))) {
                        _tmpError = null
                    } else {
                        val _tmpErrorMessage: String?
                        if (_stmt.isNull(_columnIndexOfErrorMessage)) {
                            _tmpErrorMessage = null
                        } else {
                            _tmpErrorMessage = _stmt.getText(_columnIndexOfErrorMessage)
                        }
                        val _tmpErrorCode: Int?
                        if (_stmt.isNull(_columnIndexOfErrorCode)) {
                            _tmpErrorCode = null
                        } else {
                            _tmpErrorCode = _stmt.getLong(_columnIndexOfErrorCode).toInt()
                        }
                        _tmpError = DatabaseNetworkError(_tmpErrorMessage, _tmpErrorCode)
                    }
                    val _item: DatabaseConversationEntry = DatabaseConversationEntry(_tmpSenderDisplayName,
                        _tmpConversationId, _tmpIdentifier, _tmpEntryType, _tmpTranscriptedTimestamp,
                        _tmpTimestamp, _tmpStatus, _tmpError, _tmpEntryId, _tmpIsDirty)
                    // The key comes from entryId, matching how _collectionSender was filled in the
                    // first pass.
                    val _tmpSenderCollectionKey: String = _stmt.getText(_columnIndexOfEntryId)
                    val _tmpSender: DatabaseParticipant? = _collectionSender.get(_tmpSenderCollectionKey)
                    // One missing sender ends the whole page: error throws and no partial list is
                    // returned.
                    if (_tmpSender == null) {
                        error("Relationship item 'sender' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'entryId' and entityColumn named 'subject'.")
                    }
                    val _tmpMessageDataCollectionKey: String = _stmt.getText(_columnIndexOfEntryId)
                    val _tmpMessageData: DatabaseMessageWithRelated? = _collectionMessageData.get(_tmpMessageDataCollectionKey)
                    val _tmpEntriesDataCollectionKey: String = _stmt.getText(_columnIndexOfEntryId)
                    // This lookup is non-null because the first pass stored a list under every
                    // entryId of the page.
                    val _tmpEntriesData: ArrayList<DatabaseEntriesWithRelated> =
                        _collectionEntriesData.getValue(_tmpEntriesDataCollectionKey)
                    val _tmpRelatedMessageDataCollectionKey: String = _stmt.getText(_columnIndexOfEntryId)
                    val _tmpRelatedMessageData: DatabaseMessageWithRelated? = _collectionRelatedMessageData.get(_tmpRelatedMessageDataCollectionKey)
                    val _tmpRelatedMessageDataByIdentifierCollectionKey: String = _stmt.getText(_columnIndexOfIdentifier)
                    // This is looked up by identifier, the column that keyed this map, not by
                    // entryId.
                    val _tmpRelatedMessageDataByIdentifier: DatabaseMessageWithRelated? =
                        _collectionRelatedMessageDataByIdentifier.get(_tmpRelatedMessageDataByIdentifierCollectionKey)
                    val _tmpRoutingResultDataCollectionKey: String = _stmt.getText(_columnIndexOfEntryId)
                    val _tmpRoutingResultData: DatabaseRoutingResult? = _collectionRoutingResultData.get(_tmpRoutingResultDataCollectionKey)
                    val _tmpRoutingWorkResultDataCollectionKey: String = _stmt.getText(_columnIndexOfEntryId)
                    val _tmpRoutingWorkResultData: DatabaseRoutingWorkResult? = _collectionRoutingWorkResultData.get(_tmpRoutingWorkResultDataCollectionKey)
                    val _tmpStreamingTokenEntriesCollectionKey: String = _stmt.getText(_columnIndexOfIdentifier)
                    // Entries that share an identifier receive the same ArrayList instance, so a
                    // change to one entry's token list shows in the other's.
                    val _tmpStreamingTokenEntries: ArrayList<DatabaseStreamingToken> =
                        _collectionStreamingTokenEntriesData.getValue(_tmpStreamingTokenEntriesCollectionKey)
                    val _tmpUnknownEntryCollectionKey: String = _stmt.getText(_columnIndexOfEntryId)
                    val _tmpUnknownEntry: DatabaseUnknownEntry? = _collectionUnknownEntryData.get(_tmpUnknownEntryCollectionKey)
                    // The argument order matches readConversationEntry's construction, with the
                    // bare entry first and the nine related values after it.
                    val _item_1: DatabaseConversationEntryWithRelated = DatabaseConversationEntryWithRelated(_item,
                        _tmpSender, _tmpMessageData, _tmpEntriesData, _tmpRelatedMessageData,
                        _tmpRelatedMessageDataByIdentifier, _tmpRoutingResultData,
                        _tmpRoutingWorkResultData, _tmpStreamingTokenEntries, _tmpUnknownEntry)
                    // Each built entry is added after all of its lookups succeed, so a sender
                    // error leaves no half-built element behind.
                    _result.add(_item_1)
                }
                // The list is returned from the lambda and becomes readList's result. The finally
                // block closes the statement on the way out.
                return@performBlocking _result
            } finally {
                _stmt.close()
            }
        }
    }
}
