package com.salesforce.android.smi.database.room.dao

import androidx.collection.ArrayMap
import androidx.collection.LongSparseArray
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.recursiveFetchArrayMap
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.salesforce.android.smi.database.room.converters.FormatTypeConverter
import com.salesforce.android.smi.database.room.model.entryPayload.message.DatabaseMessage
import com.salesforce.android.smi.database.room.model.entryPayload.message.DatabaseMessageWithRelated
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.DatabaseAttachment
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.DatabaseCarouselWithRelated
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.DatabaseItemWithInteractions
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.DatabaseItemWithInteractionsWithRelated
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.DatabaseOptionItem
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.DatabaseRichLink
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.DatabaseWebView
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.citation.DatabaseCitationWithRelated
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.input.DatabaseFormInputsWithRelated
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.response.DatabaseFormResponseWithRelated
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.MessageReason
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.MessageFormat

@Suppress("UNCHECKED_CAST")
class ConversationEntryDao_Impl : ConversationEntryDao() {
    
    /**
     * Fills each list in _map with the DatabaseItemWithInteractions rows whose parentEntryId
     * equals the key, together with their option items. Keys with no matching rows keep their list
     * unchanged. Results are appended to the caller's lists, so the caller owns and pre-creates
     * them.
     */
    private fun __fetchRelationshipDatabaseItemWithInteractionsAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseItemWithInteractionsWithRelated(
        connection: SQLiteConnection,
        _map: ArrayMap<String, MutableList<DatabaseItemWithInteractionsWithRelated>>,
    ) {
        val _keySet: Set<String> = _map.keys
        if (_keySet.isEmpty()) {
            return
        }
        // Large key sets are fetched in chunks to stay within SQLite's bind variable limit
        if (_map.size > 999) {
            // The flag is true here because the map's values are lists; the message fetchers below
            // pass false for their single nullable values. Each chunk calls back into this method,
            // so a chunk always stays within the limit.
            recursiveFetchArrayMap(_map, true) {
                __fetchRelationshipDatabaseItemWithInteractionsAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseItemWithInteractionsWithRelated(connection,
                    it)
            }
            return
        }
        val _stringBuilder: StringBuilder = StringBuilder()
        _stringBuilder.append("SELECT `parentEntryId`,`title`,`subTitle`,`imageId`,`itemId` FROM `DatabaseItemWithInteractions` WHERE `parentEntryId` IN (")
        appendPlaceholders(_stringBuilder, _keySet.size)
        val _sql: String = _stringBuilder.append(")").toString()
        val _stmt: SQLiteStatement = connection.prepare(_sql)
        // SQLite bind indexes start at 1, not 0.
        var _argIndex: Int = 1
        for (_item in _keySet) {
            _stmt.bindText(_argIndex, _item)
            _argIndex++
        }
        try {
            // getColumnIndex returns -1 when the column is absent. The early return leaves _map
            // untouched, and the finally block still closes the statement.
            val _itemKeyIndex: Int = getColumnIndex(_stmt, "parentEntryId")
            if (_itemKeyIndex == -1) {
                return
            }
            // First pass: collects each distinct itemId (column 4) with an empty list, so the
            // nested option-item fetch has one bucket per item. Items that share an itemId share
            // the same list.
            val _relationCollectionItemId: LongSparseArray<MutableList<DatabaseOptionItem>> = LongSparseArray<MutableList<DatabaseOptionItem>>()
            while (_stmt.step()) {
                // Columns are read by fixed position in the SELECT list, so itemId is index 4.
                // Reordering the column list in the SQL string means changing every numeric index
                // in this method.
                val _tmpKey: Long = _stmt.getLong(4)
                if (!_relationCollectionItemId.containsKey(_tmpKey)) {
                    _relationCollectionItemId.put(_tmpKey, ArrayList<DatabaseOptionItem>())
                }
            }
            // Rewinds the same result set so it can be stepped a second time after the nested
            // fetches have filled the child collections. The bound keys stay in place, so the
            // second pass sees the same rows as the first. Moving the nested fetch after the
            // second loop would hand out empty child lists.
            _stmt.reset()
            __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseOptionItem_2(connection,
                _relationCollectionItemId)
            while (_stmt.step()) {
                val _tmpKey_1: String = _stmt.getText(_itemKeyIndex)
                // Rows whose key is not in _map are skipped. Keys are compared as exact text, the
                // same way they were bound.
                val _tmpRelation: MutableList<DatabaseItemWithInteractionsWithRelated>? = _map.get(_tmpKey_1)
                if (_tmpRelation != null) {
                    val _tmpItemWithInteractions: DatabaseItemWithInteractions
                    val _tmpParentEntryId: String
                    _tmpParentEntryId = _stmt.getText(0)
                    val _tmpTitle: String
                    _tmpTitle = _stmt.getText(1)
                    val _tmpSubTitle: String?
                    if (_stmt.isNull(2)) {
                        _tmpSubTitle = null
                    } else {
                        _tmpSubTitle = _stmt.getText(2)
                    }
                    val _tmpImageId: String
                    _tmpImageId = _stmt.getText(3)
                    val _tmpItemId: Long
                    _tmpItemId = _stmt.getLong(4)
                    _tmpItemWithInteractions =
                        DatabaseItemWithInteractions(_tmpParentEntryId, _tmpTitle, _tmpSubTitle,
                            _tmpImageId, _tmpItemId)
                    val _tmpOptionItem: MutableList<DatabaseOptionItem>
                    val _tmpKey_2: Long = _stmt.getLong(4)
                    // Every itemId read in this pass was added to the sparse array in the first
                    // pass over the same rows, so the lookup cannot miss. If the two passes ever
                    // saw different rows, this throws IllegalStateException instead of building an
                    // item with no options.
                    _tmpOptionItem = checkNotNull(_relationCollectionItemId.get(_tmpKey_2))
                    val _item_1: DatabaseItemWithInteractionsWithRelated =
                        DatabaseItemWithInteractionsWithRelated(_tmpItemWithInteractions,
                            _tmpOptionItem)
                    // Appends to the caller's list in the order rows are returned; no ORDER BY is
                    // applied.
                    _tmpRelation.add(_item_1)
                }
            }
        } finally {
            // Closes the statement on every path, including the early return and any exception
            // thrown while building rows.
            _stmt.close()
        }
    }

    /**
     * Fills _map with the DatabaseMessage whose entryId equals each key, plus all of its related
     * components. It is single-valued: keys with no row keep the value they already had, and a
     * later row for the same key replaces an earlier one.
     */
    internal fun __fetchRelationshipDatabaseMessageAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageDatabaseMessageWithRelated(
        connection: SQLiteConnection,
        _map: ArrayMap<String, DatabaseMessageWithRelated?>,
    ) {
        val _keySet: Set<String> = _map.keys
        if (_keySet.isEmpty()) {
            return
        }
        // Large key sets are fetched in chunks to stay within SQLite's bind variable limit
        if (_map.size > 999) {
            recursiveFetchArrayMap(_map, false) {
                __fetchRelationshipDatabaseMessageAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageDatabaseMessageWithRelated(connection,
                    it)
            }
            return
        }
        val _stringBuilder: StringBuilder = StringBuilder()
        _stringBuilder.append("SELECT `entryId`,`messageType`,`formatType`,`text`,`inReplyToMessageId`,`messageReason`,`identifier`,`wasRevised` FROM `DatabaseMessage` WHERE `entryId` IN (")
        appendPlaceholders(_stringBuilder, _keySet.size)
        val _sql: String = _stringBuilder.append(")").toString()
        val _stmt: SQLiteStatement = connection.prepare(_sql)
        var _argIndex: Int = 1
        for (_item in _keySet) {
            _stmt.bindText(_argIndex, _item)
            _argIndex++
        }
        try {
            // The key is found by name, but every other column is read by position, so the column
            // list and the getText and getLong indexes must change together.
            val _itemKeyIndex: Int = getColumnIndex(_stmt, "entryId")
            if (_itemKeyIndex == -1) {
                return
            }
            val _relationCollectionAttachment: ArrayMap<String, DatabaseAttachment?> = ArrayMap()
            val _relationCollectionOptionItem: ArrayMap<String, MutableList<DatabaseOptionItem>> = ArrayMap()
            val _relationCollectionNestedOptionItem: ArrayMap<String, MutableList<DatabaseOptionItem>> = ArrayMap()
            val _relationCollectionCarousel: ArrayMap<String, DatabaseCarouselWithRelated?> = ArrayMap()
            val _relationCollectionRichLink: ArrayMap<String, DatabaseRichLink?> = ArrayMap()
            val _relationCollectionWebView: ArrayMap<String, DatabaseWebView?> = ArrayMap()
            val _relationCollectionFormInputs: ArrayMap<String, DatabaseFormInputsWithRelated?> = ArrayMap()
            val _relationCollectionFormResponse: ArrayMap<String, DatabaseFormResponseWithRelated?> = ArrayMap()
            val _relationCollectionCitation: ArrayMap<String, MutableList<DatabaseCitationWithRelated>> = ArrayMap()
            while (_stmt.step()) {
                // Seeds every child collection with this message's entryId before any nested query
                // runs. Nullable single relations start as null and list relations start as empty
                // lists. The nested fetchers only fill keys already present, so a key left out
                // here gets no children.
                _relationCollectionAttachment.put(_stmt.getText(0), null)
                val _tmpKey: String
                _tmpKey = _stmt.getText(0)
                // The containsKey guard keeps the list already stored if the same entryId turns up
                // twice. That way one message never ends up with two competing lists.
                if (!_relationCollectionOptionItem.containsKey(_tmpKey)) {
                    _relationCollectionOptionItem.put(_tmpKey, mutableListOf())
                }
                val _tmpKey_1: String
                _tmpKey_1 = _stmt.getText(0)
                if (!_relationCollectionNestedOptionItem.containsKey(_tmpKey_1)) {
                    _relationCollectionNestedOptionItem.put(_tmpKey_1, mutableListOf())
                }
                _relationCollectionCarousel.put(_stmt.getText(0), null)
                _relationCollectionRichLink.put(_stmt.getText(0), null)
                _relationCollectionWebView.put(_stmt.getText(0), null)
                _relationCollectionFormInputs.put(_stmt.getText(0), null)
                _relationCollectionFormResponse.put(_stmt.getText(0), null)
                val _tmpKey_2: String
                _tmpKey_2 = _stmt.getText(0)
                if (!_relationCollectionCitation.containsKey(_tmpKey_2)) {
                    _relationCollectionCitation.put(_tmpKey_2, mutableListOf())
                }
            }
            // Reset before the nested fetches, which prepare their own statements on the same
            // connection. The second loop below re-reads the rows from the start.
            _stmt.reset()
            __fetchRelationshipDatabaseAttachmentAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseAttachment(connection,
                _relationCollectionAttachment)
            __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseOptionItem(connection,
                _relationCollectionOptionItem)
            __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseOptionItem_1(connection,
                _relationCollectionNestedOptionItem)
            __fetchRelationshipDatabaseCarouselAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseCarouselWithRelated(connection,
                _relationCollectionCarousel)
            __fetchRelationshipDatabaseRichLinkAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseRichLink(connection,
                _relationCollectionRichLink)
            __fetchRelationshipDatabaseWebViewAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseWebView(connection,
                _relationCollectionWebView)
            __fetchRelationshipDatabaseFormInputsAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentFormInputDatabaseFormInputsWithRelated(connection,
                _relationCollectionFormInputs)
            __fetchRelationshipDatabaseFormResponseAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentFormResponseDatabaseFormResponseWithRelated(connection,
                _relationCollectionFormResponse)
            __fetchRelationshipDatabaseCitationAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentCitationDatabaseCitationWithRelated(connection,
                _relationCollectionCitation)
            while (_stmt.step()) {
                val _tmpKey_3: String
                _tmpKey_3 = _stmt.getText(_itemKeyIndex)
                // The IN clause already restricts rows to keys in _map, so this check only guards
                // against a mismatch between the bound text and the value read back.
                if (_map.containsKey(_tmpKey_3)) {
                    val _tmpMessageWithRelated: DatabaseMessageWithRelated
                    val _tmpMessage: DatabaseMessage
                    val _tmpEntryId: String
                    _tmpEntryId = _stmt.getText(0)
                    val _tmpMessageType: Message.ConversationEntryMessageType
                    _tmpMessageType = __ConversationEntryMessageType_stringToEnum(_stmt.getText(1))
                    val _tmpFormatType: MessageFormat.FormatType
                    _tmpFormatType = FormatTypeConverter.stringToType(_stmt.getText(2))
                    val _tmpText: String?
                    if (_stmt.isNull(3)) {
                        _tmpText = null
                    } else {
                        _tmpText = _stmt.getText(3)
                    }
                    val _tmpInReplyToMessageId: String?
                    if (_stmt.isNull(4)) {
                        _tmpInReplyToMessageId = null
                    } else {
                        _tmpInReplyToMessageId = _stmt.getText(4)
                    }
                    val _tmpMessageReason: MessageReason?
                    if (_stmt.isNull(5)) {
                        _tmpMessageReason = null
                    } else {
                        _tmpMessageReason = __MessageReason_stringToEnum(_stmt.getText(5))
                    }
                    val _tmpIdentifier: String
                    _tmpIdentifier = _stmt.getText(6)
                    val _tmpWasRevised: Boolean?
                    val _tmp: Int?
                    if (_stmt.isNull(7)) {
                        _tmp = null
                    } else {
                        // wasRevised is stored as an integer. NULL stays null, 0 becomes false and
                        // any other value becomes true; for example 1 maps to true and 0 maps to
                        // false.
                        _tmp = _stmt.getLong(7).toInt()
                    }
                    _tmpWasRevised = _tmp?.let { it != 0 }
                    _tmpMessage =
                        DatabaseMessage(_tmpEntryId, _tmpMessageType, _tmpFormatType, _tmpText,
                            _tmpInReplyToMessageId, _tmpMessageReason, _tmpIdentifier,
                            _tmpWasRevised)
                    val _tmpAttachment: DatabaseAttachment?
                    val _tmpKey_4: String
                    _tmpKey_4 = _stmt.getText(0)
                    // Single-valued children were seeded with null, so a message without an
                    // attachment reads back null here. get does not throw for these.
                    _tmpAttachment = _relationCollectionAttachment.get(_tmpKey_4)
                    val _tmpOptionItem: MutableList<DatabaseOptionItem>
                    val _tmpKey_5: String
                    _tmpKey_5 = _stmt.getText(0)
                    // getValue throws NoSuchElementException on a missing key. The first pass
                    // seeded every entryId with an empty list, so a message with no option items
                    // gets an empty list, never a failure.
                    _tmpOptionItem = _relationCollectionOptionItem.getValue(_tmpKey_5)
                    val _tmpNestedOptionItem: MutableList<DatabaseOptionItem>
                    val _tmpKey_6: String
                    _tmpKey_6 = _stmt.getText(0)
                    _tmpNestedOptionItem = _relationCollectionNestedOptionItem.getValue(_tmpKey_6)
                    val _tmpCarouselWithRelated: DatabaseCarouselWithRelated?
                    val _tmpKey_7: String
                    _tmpKey_7 = _stmt.getText(0)
                    _tmpCarouselWithRelated = _relationCollectionCarousel.get(_tmpKey_7)
                    val _tmpRichLink: DatabaseRichLink?
                    val _tmpKey_8: String
                    _tmpKey_8 = _stmt.getText(0)
                    _tmpRichLink = _relationCollectionRichLink.get(_tmpKey_8)
                    val _tmpWebView: DatabaseWebView?
                    val _tmpKey_9: String
                    _tmpKey_9 = _stmt.getText(0)
                    _tmpWebView = _relationCollectionWebView.get(_tmpKey_9)
                    val _tmpFormInputsWithRelated: DatabaseFormInputsWithRelated?
                    val _tmpKey_10: String
                    _tmpKey_10 = _stmt.getText(0)
                    _tmpFormInputsWithRelated = _relationCollectionFormInputs.get(_tmpKey_10)
                    val _tmpFormResponseWithRelated: DatabaseFormResponseWithRelated?
                    val _tmpKey_11: String
                    _tmpKey_11 = _stmt.getText(0)
                    _tmpFormResponseWithRelated = _relationCollectionFormResponse.get(_tmpKey_11)
                    val _tmpCitation: MutableList<DatabaseCitationWithRelated>
                    val _tmpKey_12: String
                    _tmpKey_12 = _stmt.getText(0)
                    _tmpCitation = _relationCollectionCitation.getValue(_tmpKey_12)
                    _tmpMessageWithRelated =
                        DatabaseMessageWithRelated(_tmpMessage, _tmpAttachment, _tmpOptionItem,
                            _tmpNestedOptionItem, _tmpCarouselWithRelated, _tmpRichLink, _tmpWebView,
                            _tmpFormInputsWithRelated, _tmpFormResponseWithRelated, _tmpCitation)
                    // Stored under the key read from the row, which for this query is the
                    // message's own entryId.
                    _map.put(_tmpKey_3, _tmpMessageWithRelated)
                }
            }
        } finally {
            _stmt.close()
        }
    }

    /**
     * Same as the entryId variant, but the keys are inReplyToMessageId values: each key receives a
     * message that replies to it. Child collections are still keyed by the reply's own entryId
     * (column 0), not by the key in _map. If several messages reply to the same key, the last row
     * read overwrites the earlier ones, and keys with no reply keep the value they already had.
     */
    internal fun __fetchRelationshipDatabaseMessageAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageDatabaseMessageWithRelated_1(
        connection: SQLiteConnection,
        _map: ArrayMap<String, DatabaseMessageWithRelated?>,
    ) {
        val _keySet: Set<String> = _map.keys
        if (_keySet.isEmpty()) {
            return
        }
        // Large key sets are fetched in chunks to stay within SQLite's bind variable limit
        if (_map.size > 999) {
            recursiveFetchArrayMap(_map, false) {
                __fetchRelationshipDatabaseMessageAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageDatabaseMessageWithRelated_1(connection,
                    it)
            }
            return
        }
        val _stringBuilder: StringBuilder = StringBuilder()
        _stringBuilder.append("SELECT `entryId`,`messageType`,`formatType`,`text`,`inReplyToMessageId`,`messageReason`,`identifier`,`wasRevised` FROM `DatabaseMessage` WHERE `inReplyToMessageId` IN (")
        appendPlaceholders(_stringBuilder, _keySet.size)
        val _sql: String = _stringBuilder.append(")").toString()
        val _stmt: SQLiteStatement = connection.prepare(_sql)
        var _argIndex: Int = 1
        for (_item in _keySet) {
            _stmt.bindText(_argIndex, _item)
            _argIndex++
        }
        try {
            // Looked up by name although it is column 4 of the SELECT list. This is the key column
            // the rows are grouped under, and it differs from column 0 used for the children.
            val _itemKeyIndex: Int = getColumnIndex(_stmt, "inReplyToMessageId")
            if (_itemKeyIndex == -1) {
                return
            }
            val _relationCollectionAttachment: ArrayMap<String, DatabaseAttachment?> = ArrayMap()
            val _relationCollectionOptionItem: ArrayMap<String, MutableList<DatabaseOptionItem>> = ArrayMap()
            val _relationCollectionNestedOptionItem: ArrayMap<String, MutableList<DatabaseOptionItem>> = ArrayMap()
            val _relationCollectionCarousel: ArrayMap<String, DatabaseCarouselWithRelated?> = ArrayMap()
            val _relationCollectionRichLink: ArrayMap<String, DatabaseRichLink?> = ArrayMap()
            val _relationCollectionWebView: ArrayMap<String, DatabaseWebView?> = ArrayMap()
            val _relationCollectionFormInputs: ArrayMap<String, DatabaseFormInputsWithRelated?> = ArrayMap()
            val _relationCollectionFormResponse: ArrayMap<String, DatabaseFormResponseWithRelated?> = ArrayMap()
            val _relationCollectionCitation: ArrayMap<String, MutableList<DatabaseCitationWithRelated>> = ArrayMap()
            while (_stmt.step()) {
                _relationCollectionAttachment.put(_stmt.getText(0), null)
                val _tmpKey: String
                _tmpKey = _stmt.getText(0)
                if (!_relationCollectionOptionItem.containsKey(_tmpKey)) {
                    _relationCollectionOptionItem.put(_tmpKey, mutableListOf())
                }
                val _tmpKey_1: String
                _tmpKey_1 = _stmt.getText(0)
                if (!_relationCollectionNestedOptionItem.containsKey(_tmpKey_1)) {
                    _relationCollectionNestedOptionItem.put(_tmpKey_1, mutableListOf())
                }
                _relationCollectionCarousel.put(_stmt.getText(0), null)
                _relationCollectionRichLink.put(_stmt.getText(0), null)
                _relationCollectionWebView.put(_stmt.getText(0), null)
                _relationCollectionFormInputs.put(_stmt.getText(0), null)
                _relationCollectionFormResponse.put(_stmt.getText(0), null)
                val _tmpKey_2: String
                _tmpKey_2 = _stmt.getText(0)
                if (!_relationCollectionCitation.containsKey(_tmpKey_2)) {
                    _relationCollectionCitation.put(_tmpKey_2, mutableListOf())
                }
            }
            // Rewinds for the second pass once the child maps are filled; the bound reply keys are
            // kept.
            _stmt.reset()
            __fetchRelationshipDatabaseAttachmentAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseAttachment(connection,
                _relationCollectionAttachment)
            __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseOptionItem(connection,
                _relationCollectionOptionItem)
            __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseOptionItem_1(connection,
                _relationCollectionNestedOptionItem)
            __fetchRelationshipDatabaseCarouselAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseCarouselWithRelated(connection,
                _relationCollectionCarousel)
            __fetchRelationshipDatabaseRichLinkAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseRichLink(connection,
                _relationCollectionRichLink)
            __fetchRelationshipDatabaseWebViewAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseWebView(connection,
                _relationCollectionWebView)
            __fetchRelationshipDatabaseFormInputsAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentFormInputDatabaseFormInputsWithRelated(connection,
                _relationCollectionFormInputs)
            __fetchRelationshipDatabaseFormResponseAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentFormResponseDatabaseFormResponseWithRelated(connection,
                _relationCollectionFormResponse)
            __fetchRelationshipDatabaseCitationAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentCitationDatabaseCitationWithRelated(connection,
                _relationCollectionCitation)
            while (_stmt.step()) {
                val _tmpKey_3: String?
                if (_stmt.isNull(_itemKeyIndex)) {
                    _tmpKey_3 = null
                } else {
                    _tmpKey_3 = _stmt.getText(_itemKeyIndex)
                }
                if (_tmpKey_3 != null) {
                    if (_map.containsKey(_tmpKey_3)) {
                        val _tmpMessageWithRelated: DatabaseMessageWithRelated
                        val _tmpMessage: DatabaseMessage
                        val _tmpEntryId: String
                        _tmpEntryId = _stmt.getText(0)
                        val _tmpMessageType: Message.ConversationEntryMessageType
                        _tmpMessageType = __ConversationEntryMessageType_stringToEnum(_stmt.getText(1))
                        val _tmpFormatType: MessageFormat.FormatType
                        _tmpFormatType = FormatTypeConverter.stringToType(_stmt.getText(2))
                        val _tmpText: String?
                        if (_stmt.isNull(3)) {
                            _tmpText = null
                        } else {
                            _tmpText = _stmt.getText(3)
                        }
                        val _tmpInReplyToMessageId: String?
                        if (_stmt.isNull(4)) {
                            _tmpInReplyToMessageId = null
                        } else {
                            _tmpInReplyToMessageId = _stmt.getText(4)
                        }
                        val _tmpMessageReason: MessageReason?
                        if (_stmt.isNull(5)) {
                            _tmpMessageReason = null
                        } else {
                            _tmpMessageReason = __MessageReason_stringToEnum(_stmt.getText(5))
                        }
                        val _tmpIdentifier: String
                        _tmpIdentifier = _stmt.getText(6)
                        val _tmpWasRevised: Boolean?
                        val _tmp: Int?
                        if (_stmt.isNull(7)) {
                            _tmp = null
                        } else {
                            _tmp = _stmt.getLong(7).toInt()
                        }
                        _tmpWasRevised = _tmp?.let { it != 0 }
                        _tmpMessage =
                            DatabaseMessage(_tmpEntryId, _tmpMessageType, _tmpFormatType, _tmpText,
                                _tmpInReplyToMessageId, _tmpMessageReason, _tmpIdentifier,
                                _tmpWasRevised)
                        val _tmpAttachment: DatabaseAttachment?
                        val _tmpKey_4: String
                        _tmpKey_4 = _stmt.getText(0)
                        _tmpAttachment = _relationCollectionAttachment.get(_tmpKey_4)
                        val _tmpOptionItem: MutableList<DatabaseOptionItem>
                        val _tmpKey_5: String
                        _tmpKey_5 = _stmt.getText(0)
                        _tmpOptionItem = _relationCollectionOptionItem.getValue(_tmpKey_5)
                        val _tmpNestedOptionItem: MutableList<DatabaseOptionItem>
                        val _tmpKey_6: String
                        _tmpKey_6 = _stmt.getText(0)
                        _tmpNestedOptionItem = _relationCollectionNestedOptionItem.getValue(_tmpKey_6)
                        val _tmpCarouselWithRelated: DatabaseCarouselWithRelated?
                        val _tmpKey_7: String
                        _tmpKey_7 = _stmt.getText(0)
                        _tmpCarouselWithRelated = _relationCollectionCarousel.get(_tmpKey_7)
                        val _tmpRichLink: DatabaseRichLink?
                        val _tmpKey_8: String
                        _tmpKey_8 = _stmt.getText(0)
                        _tmpRichLink = _relationCollectionRichLink.get(_tmpKey_8)
                        val _tmpWebView: DatabaseWebView?
                        val _tmpKey_9: String
                        _tmpKey_9 = _stmt.getText(0)
                        _tmpWebView = _relationCollectionWebView.get(_tmpKey_9)
                        val _tmpFormInputsWithRelated: DatabaseFormInputsWithRelated?
                        val _tmpKey_10: String
                        _tmpKey_10 = _stmt.getText(0)
                        _tmpFormInputsWithRelated = _relationCollectionFormInputs.get(_tmpKey_10)
                        val _tmpFormResponseWithRelated: DatabaseFormResponseWithRelated?
                        val _tmpKey_11: String
                        _tmpKey_11 = _stmt.getText(0)
                        _tmpFormResponseWithRelated = _relationCollectionFormResponse.get(_tmpKey_11)
                        val _tmpCitation: MutableList<DatabaseCitationWithRelated>
                        val _tmpKey_12: String
                        _tmpKey_12 = _stmt.getText(0)
                        _tmpCitation = _relationCollectionCitation.getValue(_tmpKey_12)
                        _tmpMessageWithRelated =
                            DatabaseMessageWithRelated(_tmpMessage, _tmpAttachment,
                                _tmpOptionItem, _tmpNestedOptionItem, _tmpCarouselWithRelated,
                                _tmpRichLink, _tmpWebView, _tmpFormInputsWithRelated,
                                _tmpFormResponseWithRelated, _tmpCitation)
                        // Stored under the replied-to id, not under the reply's own entryId.
                        _map.put(_tmpKey_3, _tmpMessageWithRelated)
                    }
                }
            }
        } finally {
            _stmt.close()
        }
    }

    /**
     * Appends to each list in _map the option items whose parentId equals the key. Rows come back
     * in SQLite's order and are not sorted by sortId here. Keys with no rows keep their list
     * unchanged.
     */
    private fun __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseOptionItem(
        connection: SQLiteConnection,
        _map: ArrayMap<String, MutableList<DatabaseOptionItem>>,
    ) {
        val _keySet: Set<String> = _map.keys
        if (_keySet.isEmpty()) {
            return
        }
        // Large key sets are fetched in chunks to stay within SQLite's bind variable limit
        if (_map.size > 999) {
            recursiveFetchArrayMap(_map, true) {
                __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseOptionItem(connection,
                    it)
            }
            return
        }
        val _stringBuilder: StringBuilder = StringBuilder()
        _stringBuilder.append("SELECT `optionId`,`title`,`type`,`sortId`,`optionValue`,`parentId` FROM `DatabaseOptionItem` WHERE `parentId` IN (")
        appendPlaceholders(_stringBuilder, _keySet.size)
        val _sql: String = _stringBuilder.append(")").toString()
        val _stmt: SQLiteStatement = connection.prepare(_sql)
        var _argIndex: Int = 1
        for (_item in _keySet) {
            _stmt.bindText(_argIndex, _item)
            _argIndex++
        }
        try {
            // If parentId is absent the method returns without touching any list.
            val _itemKeyIndex: Int = getColumnIndex(_stmt, "parentId")
            if (_itemKeyIndex == -1) {
                return
            }
            while (_stmt.step()) {
                val _tmpKey: String = _stmt.getText(_itemKeyIndex)
                val _tmpRelation: MutableList<DatabaseOptionItem>? = _map.get(_tmpKey)
                if (_tmpRelation != null) {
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
                    _tmpType = FormatTypeConverter.stringToType(_stmt.getText(2))
                    val _tmpSortId: Int
                    // sortId is read as a Long and narrowed to Int.
                    _tmpSortId = _stmt.getLong(3).toInt()
                    val _tmpOptionValue: String?
                    if (_stmt.isNull(4)) {
                        _tmpOptionValue = null
                    } else {
                        _tmpOptionValue = _stmt.getText(4)
                    }
                    val _tmpParentId: String
                    _tmpParentId = _stmt.getText(5)
                    _item_1 =
                        DatabaseOptionItem(_tmpOptionId, _tmpTitle, _tmpType, _tmpSortId,
                            _tmpOptionValue, _tmpParentId)
                    _tmpRelation.add(_item_1)
                }
            }
        } finally {
            _stmt.close()
        }
    }

}
