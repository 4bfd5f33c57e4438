package com.salesforce.android.smi.database.room.dao

import androidx.collection.ArrayMap
import androidx.collection.C_2
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.j_2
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
import com.salesforce.android.smi.network.`data`.domain.conversationEntry.entryPayload.Message
import com.salesforce.android.smi.network.`data`.domain.conversationEntry.entryPayload.MessageReason
import com.salesforce.android.smi.network.`data`.domain.conversationEntry.entryPayload.message.format.MessageFormat.FormatType

/**
 * Room-style implementation of ConversationDao. Each relationship fetch fills a caller-supplied
 * map in place, keyed by the parent's id, and opens and closes its own statement on the given
 * connection.
 */
@Suppress(names = arrayOf("CAST_NEVER_SUCCEEDS", "LocalVariableName", "MayBeConstant", "RedundantVisibilityModifier", "RemoveEmptyClassBody", "SENSELESS_COMPARISON", "SimplifyBooleanWithConstants", "USELESS_CAST"))
public class ConversationDao_Impl : ConversationDao() {

  /**
   * Loads DatabaseItemWithInteractions rows whose parentEntryId is a key of _map, plus each item's
   * option items, and appends them to that key's list. An empty map returns at once, so an empty
   * IN () is never prepared.
   */
  private fun __fetchRelationshipDatabaseItemWithInteractionsAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseItemWithInteractionsWithRelated(_connection: SQLiteConnection, _map: ArrayMap<String, MutableList<DatabaseItemWithInteractionsWithRelated>>) {
    if (_map.isEmpty()) {
      return
    }
    // Too many keys for a single query: fetch in batches.
    if (_map.size > 999) {
      // Each batch re-enters this method, so a batch still above 999 keys is split again by the
      // same check. 999 is SQLite's long-standing default cap on bound parameters per statement.
      j_2.a(_map, true) {
        __fetchRelationshipDatabaseItemWithInteractionsAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseItemWithInteractionsWithRelated(_connection, it)
      }
      return
    }
    val _stringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `parentEntryId`,`title`,`subTitle`,`imageId`,`itemId` FROM `DatabaseItemWithInteractions` WHERE `parentEntryId` IN (")
    // The number of placeholders must equal the number of keys bound below, or prepare/step fails
    // on unbound or out-of-range parameters.
    appendPlaceholders(_stringBuilder, _map.keys.size)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    // SQLite parameter indexes start at 1, not 0.
    var _argIndex: Int = 1
    for (_item: String in _map.keys) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "parentEntryId")
      // Without the key column no row can be matched, so _map is left as the caller passed it. The
      // finally block still closes the statement.
      if (_itemKeyIndex == -1) {
        return
      }
      val _tmpMap: C_2<MutableList<DatabaseOptionItem>> = C_2<MutableList<DatabaseOptionItem>>()
      // The first pass only gathers item ids. The option-item lookup needs all of them before any
      // item is built.
      while (_stmt.step()) {
        // Option items hang off itemId (column 4), not off parentEntryId, so the child map is
        // keyed by Long.
        val _tmpKey: Long = _stmt.getLong(4)
        if (!_tmpMap.c(_tmpKey)) {
          _tmpMap.h(_tmpKey, ArrayList())
        }
      }
      // reset rewinds the statement but keeps its bindings, so the second loop re-runs the same
      // query. Without it the second loop would see no rows.
      _stmt.reset()
      // This must finish before the second pass so each item's option list is already filled when
      // it is attached.
      __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseOptionItem_2(_connection,
          _tmpMap)
      while (_stmt.step()) {
        val _tmpKey_1: String = _stmt.E3(_itemKeyIndex)
        val _tmpRelation: MutableList<DatabaseItemWithInteractionsWithRelated>? = _map[_tmpKey_1]
        if (_tmpRelation != null) {
          val _tmpEntity: DatabaseItemWithInteractions
          val _tmpParentEntryId: String
          _tmpParentEntryId = _stmt.E3(0)
          val _tmpTitle: String
          _tmpTitle = _stmt.E3(1)
          val _tmpSubTitle: String?
          if (_stmt.isNull(2)) {
            _tmpSubTitle = null
          } else {
            _tmpSubTitle = _stmt.E3(2)
          }
          val _tmpImageId: String
          _tmpImageId = _stmt.E3(3)
          val _tmpItemId: Long
          _tmpItemId = _stmt.getLong(4)
          _tmpEntity = DatabaseItemWithInteractions(
            parentEntryId = _tmpParentEntryId,
            title = _tmpTitle,
            subTitle = _tmpSubTitle,
            imageId = _tmpImageId,
            itemId = _tmpItemId,
          )
          // A missing entry reaches error(), which throws IllegalStateException and aborts the
          // whole load. The statement is still closed by finally.
          val _tmpOptionItemsCollection: MutableList<DatabaseOptionItem>? =
              _tmpMap.d(_stmt.getLong(4))
          if (_tmpOptionItemsCollection == null) {
            error("Required value was null.")
          }
          val _item_1: DatabaseItemWithInteractionsWithRelated =
              DatabaseItemWithInteractionsWithRelated(
            itemWithInteractions = _tmpEntity,
            optionItems = _tmpOptionItemsCollection,
          )
          // Appends, so several items with the same parentEntryId collect in one list in the order
          // SQLite returns them.
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Loads the DatabaseMessage whose entryId is each key of _map, plus all its child components,
   * and replaces that key's value with the assembled DatabaseMessageWithRelated. Keys with no
   * matching row keep their old value.
   */
  private fun __fetchRelationshipDatabaseMessageAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageDatabaseMessageWithRelated(_connection: SQLiteConnection, _map: ArrayMap<String, DatabaseMessageWithRelated>) {
    if (_map.isEmpty()) {
      return
    }
    // Too many keys for a single query: fetch in batches.
    if (_map.size > 999) {
      j_2.a(_map, false) {
        __fetchRelationshipDatabaseMessageAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageDatabaseMessageWithRelated(_connection, it)
      }
      return
    }
    val _stringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `entryId`,`messageType`,`formatType`,`text`,`inReplyToMessageId`,`messageReason`,`identifier`,`wasRevised` FROM `DatabaseMessage` WHERE `entryId` IN (")
    appendPlaceholders(_stringBuilder, _map.keys.size)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in _map.keys) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "entryId")
      if (_itemKeyIndex == -1) {
        return
      }
      // All child maps are keyed by the message's own entryId. Each is seeded in the first pass
      // below and filled by its fetch before the second pass.
      val _collectionAttachment: ArrayMap<String, DatabaseAttachment?> = ArrayMap<String,
          DatabaseAttachment?>()
      val _collectionOptionItems: ArrayMap<String, MutableList<DatabaseOptionItem>> =
          ArrayMap<String, MutableList<DatabaseOptionItem>>()
      val _collectionVariantOptionItems:
          ArrayMap<String, MutableList<DatabaseOptionItem>> =
          ArrayMap<String, MutableList<DatabaseOptionItem>>()
      val _collectionCarousel: ArrayMap<String, DatabaseCarouselWithRelated?> =
          ArrayMap<String, DatabaseCarouselWithRelated?>()
      val _collectionRichLink: ArrayMap<String, DatabaseRichLink?> =
          ArrayMap<String, DatabaseRichLink?>()
      val _collectionWebView: ArrayMap<String, DatabaseWebView?> =
          ArrayMap<String, DatabaseWebView?>()
      val _collectionFormInputs: ArrayMap<String, DatabaseFormInputsWithRelated?> =
          ArrayMap<String, DatabaseFormInputsWithRelated?>()
      val _collectionFormResponse: ArrayMap<String, DatabaseFormResponseWithRelated?> =
          ArrayMap<String, DatabaseFormResponseWithRelated?>()
      val _collectionCitations: ArrayMap<String, MutableList<DatabaseCitationWithRelated>> =
          ArrayMap<String, MutableList<DatabaseCitationWithRelated>>()
      while (_stmt.step()) {
        // Single-valued children are seeded with null so a message without one keeps null. List
        // children are seeded with an empty list so a message without any gets an empty list
        // rather than a missing key.
        _collectionAttachment.put(_stmt.E3(0), null)
        val _tmpKey_1: String
        _tmpKey_1 = _stmt.E3(0)
        if (!_collectionOptionItems.containsKey(_tmpKey_1)) {
          _collectionOptionItems.put(_tmpKey_1, ArrayList())
        }
        val _tmpKey_2: String
        _tmpKey_2 = _stmt.E3(0)
        if (!_collectionVariantOptionItems.containsKey(_tmpKey_2)) {
          _collectionVariantOptionItems.put(_tmpKey_2, ArrayList())
        }
        _collectionCarousel.put(_stmt.E3(0), null)
        _collectionRichLink.put(_stmt.E3(0), null)
        _collectionWebView.put(_stmt.E3(0), null)
        _collectionFormInputs.put(_stmt.E3(0), null)
        _collectionFormResponse.put(_stmt.E3(0), null)
        val _tmpKey_3: String
        _tmpKey_3 = _stmt.E3(0)
        if (!_collectionCitations.containsKey(_tmpKey_3)) {
          _collectionCitations.put(_tmpKey_3, ArrayList())
        }
      }
      // Rewinds with bindings kept, so the second loop walks the same message rows again.
      _stmt.reset()
      // All child fetches run before the second pass because the assembled objects take references
      // to these maps' values.
      __fetchRelationshipDatabaseAttachmentAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseAttachment(_connection,
          _collectionAttachment)
      __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseOptionItem(_connection,
          _collectionOptionItems)
      __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseOptionItem_1(_connection,
          _collectionVariantOptionItems)
      __fetchRelationshipDatabaseCarouselAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseCarouselWithRelated(_connection,
          _collectionCarousel)
      __fetchRelationshipDatabaseRichLinkAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseRichLink(_connection,
          _collectionRichLink)
      __fetchRelationshipDatabaseWebViewAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseWebView(_connection,
          _collectionWebView)
      __fetchRelationshipDatabaseFormInputsAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentFormInputDatabaseFormInputsWithRelated(_connection,
          _collectionFormInputs)
      __fetchRelationshipDatabaseFormResponseAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentFormResponseDatabaseFormResponseWithRelated(_connection,
          _collectionFormResponse)
      __fetchRelationshipDatabaseCitationAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentCitationDatabaseCitationWithRelated(_connection,
          _collectionCitations)
      while (_stmt.step()) {
        val _tmpKey_4: String
        _tmpKey_4 = _stmt.E3(_itemKeyIndex)
        // The key is entryId, so at most one row matches each key, and this assignment replaces
        // whatever the caller had there.
        if (_map.containsKey(_tmpKey_4)) {
          val _tmpParent: DatabaseMessage
          val _tmpEntryId: String
          _tmpEntryId = _stmt.E3(0)
          val _tmpMessageType: Message.ConversationEntryMessageType
          // messageType, formatType, identifier and entryId are read without a null check, so
          // those columns are expected to be non-null. Only text, inReplyToMessageId,
          // messageReason and wasRevised may be NULL.
          _tmpMessageType = __ConversationEntryMessageType_stringToEnum(_stmt.E3(1))
          val _tmpFormatType: FormatType
          _tmpFormatType = FormatTypeConverter.stringToType(_stmt.E3(2))
          val _tmpText: String?
          if (_stmt.isNull(3)) {
            _tmpText = null
          } else {
            _tmpText = _stmt.E3(3)
          }
          val _tmpInReplyToMessageId: String?
          if (_stmt.isNull(4)) {
            _tmpInReplyToMessageId = null
          } else {
            _tmpInReplyToMessageId = _stmt.E3(4)
          }
          val _tmpMessageReason: MessageReason?
          if (_stmt.isNull(5)) {
            _tmpMessageReason = null
          } else {
            _tmpMessageReason = __MessageReason_stringToEnum(_stmt.E3(5))
          }
          val _tmpIdentifier: String
          _tmpIdentifier = _stmt.E3(6)
          val _tmp: Int?
          if (_stmt.isNull(7)) {
            _tmp = null
          } else {
            // wasRevised is stored as an integer. NULL stays null, 0 becomes false, and any other
            // value becomes true (1 -> true).
            _tmp = _stmt.getLong(7).toInt()
          }
          val _tmpWasRevised: Boolean?
          _tmpWasRevised = _tmp?.let { it != 0 }
          _tmpParent = DatabaseMessage(
            entryId = _tmpEntryId,
            messageType = _tmpMessageType,
            formatType = _tmpFormatType,
            text = _tmpText,
            inReplyToMessageId = _tmpInReplyToMessageId,
            messageReason = _tmpMessageReason,
            identifier = _tmpIdentifier,
            wasRevised = _tmpWasRevised,
          )
          val _tmpChild: DatabaseAttachment?
          _tmpChild = _collectionAttachment.get(_stmt.E3(0))
          val _tmpChildCollection: MutableList<DatabaseOptionItem>
          val _tmpKey_5: String
          _tmpKey_5 = _stmt.E3(0)
          // getValue throws NoSuchElementException on a missing key. The first pass inserted every
          // entryId this loop can read, so each lookup finds a list.
          _tmpChildCollection = _collectionOptionItems.getValue(_tmpKey_5)
          val _tmpChildCollection_1: MutableList<DatabaseOptionItem>
          val _tmpKey_6: String
          _tmpKey_6 = _stmt.E3(0)
          _tmpChildCollection_1 = _collectionVariantOptionItems.getValue(_tmpKey_6)
          val _tmpChild_4: DatabaseCarouselWithRelated?
          _tmpChild_4 = _collectionCarousel.get(_stmt.E3(0))
          val _tmpChild_5: DatabaseRichLink?
          _tmpChild_5 = _collectionRichLink.get(_stmt.E3(0))
          val _tmpChild_6: DatabaseWebView?
          _tmpChild_6 = _collectionWebView.get(_stmt.E3(0))
          val _tmpChild_7: DatabaseFormInputsWithRelated?
          _tmpChild_7 = _collectionFormInputs.get(_stmt.E3(0))
          val _tmpChild_8: DatabaseFormResponseWithRelated?
          _tmpChild_8 = _collectionFormResponse.get(_stmt.E3(0))
          val _tmpCollectionCitation: MutableList<DatabaseCitationWithRelated>
          val _tmpKey_7: String
          _tmpKey_7 = _stmt.E3(0)
          _tmpCollectionCitation = _collectionCitations.getValue(_tmpKey_7)
          _map[_tmpKey_4] = DatabaseMessageWithRelated(
            message = _tmpParent,
            attachment = _tmpChild,
            optionItems = _tmpChildCollection,
            formVariantOptionItems = _tmpChildCollection_1,
            carousel = _tmpChild_4,
            richLink = _tmpChild_5,
            webView = _tmpChild_6,
            formInputs = _tmpChild_7,
            formResponse = _tmpChild_8,
            citations = _tmpCollectionCitation,
          )
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Same assembly as the entryId variant, but matches messages by inReplyToMessageId, filling each
   * key with a message that replies to it.
   */
  private fun __fetchRelationshipDatabaseMessageAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageDatabaseMessageWithRelated_1(_connection: SQLiteConnection, _map: ArrayMap<String, DatabaseMessageWithRelated>) {
    if (_map.isEmpty()) {
      return
    }
    // Too many keys for a single query: fetch in batches.
    if (_map.size > 999) {
      j_2.a(_map, false) {
        __fetchRelationshipDatabaseMessageAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageDatabaseMessageWithRelated_1(_connection, it)
      }
      return
    }
    val _stringBuilder = StringBuilder()
    // In SQL, NULL IN (...) is never true, so messages without inReplyToMessageId never appear in
    // this result.
    _stringBuilder.append("SELECT `entryId`,`messageType`,`formatType`,`text`,`inReplyToMessageId`,`messageReason`,`identifier`,`wasRevised` FROM `DatabaseMessage` WHERE `inReplyToMessageId` IN (")
    appendPlaceholders(_stringBuilder, _map.keys.size)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in _map.keys) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      // The match key is inReplyToMessageId, while children are still keyed by the reply's own
      // entryId in column 0.
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "inReplyToMessageId")
      if (_itemKeyIndex == -1) {
        return
      }
      val _collectionAttachment: ArrayMap<String, DatabaseAttachment?> = ArrayMap<String,
          DatabaseAttachment?>()
      val _collectionOptionItems: ArrayMap<String, MutableList<DatabaseOptionItem>> =
          ArrayMap<String, MutableList<DatabaseOptionItem>>()
      val _collectionVariantOptionItems:
          ArrayMap<String, MutableList<DatabaseOptionItem>> =
          ArrayMap<String, MutableList<DatabaseOptionItem>>()
      val _collectionCarousel: ArrayMap<String, DatabaseCarouselWithRelated?> =
          ArrayMap<String, DatabaseCarouselWithRelated?>()
      val _collectionRichLink: ArrayMap<String, DatabaseRichLink?> =
          ArrayMap<String, DatabaseRichLink?>()
      val _collectionWebView: ArrayMap<String, DatabaseWebView?> =
          ArrayMap<String, DatabaseWebView?>()
      val _collectionFormInputs: ArrayMap<String, DatabaseFormInputsWithRelated?> =
          ArrayMap<String, DatabaseFormInputsWithRelated?>()
      val _collectionFormResponse: ArrayMap<String, DatabaseFormResponseWithRelated?> =
          ArrayMap<String, DatabaseFormResponseWithRelated?>()
      val _collectionCitations: ArrayMap<String, MutableList<DatabaseCitationWithRelated>> =
          ArrayMap<String, MutableList<DatabaseCitationWithRelated>>()
      while (_stmt.step()) {
        _collectionAttachment.put(_stmt.E3(0), null)
        val _tmpKey_1: String
        _tmpKey_1 = _stmt.E3(0)
        if (!_collectionOptionItems.containsKey(_tmpKey_1)) {
          _collectionOptionItems.put(_tmpKey_1, ArrayList())
        }
        val _tmpKey_2: String
        _tmpKey_2 = _stmt.E3(0)
        if (!_collectionVariantOptionItems.containsKey(_tmpKey_2)) {
          _collectionVariantOptionItems.put(_tmpKey_2, ArrayList())
        }
        _collectionCarousel.put(_stmt.E3(0), null)
        _collectionRichLink.put(_stmt.E3(0), null)
        _collectionWebView.put(_stmt.E3(0), null)
        _collectionFormInputs.put(_stmt.E3(0), null)
        _collectionFormResponse.put(_stmt.E3(0), null)
        val _tmpKey_3: String
        _tmpKey_3 = _stmt.E3(0)
        if (!_collectionCitations.containsKey(_tmpKey_3)) {
          _collectionCitations.put(_tmpKey_3, ArrayList())
        }
      }
      _stmt.reset()
      __fetchRelationshipDatabaseAttachmentAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseAttachment(_connection,
          _collectionAttachment)
      __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseOptionItem(_connection,
          _collectionOptionItems)
      __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseOptionItem_1(_connection,
          _collectionVariantOptionItems)
      __fetchRelationshipDatabaseCarouselAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseCarouselWithRelated(_connection,
          _collectionCarousel)
      __fetchRelationshipDatabaseRichLinkAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseRichLink(_connection,
          _collectionRichLink)
      __fetchRelationshipDatabaseWebViewAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseWebView(_connection,
          _collectionWebView)
      __fetchRelationshipDatabaseFormInputsAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentFormInputDatabaseFormInputsWithRelated(_connection,
          _collectionFormInputs)
      __fetchRelationshipDatabaseFormResponseAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentFormResponseDatabaseFormResponseWithRelated(_connection,
          _collectionFormResponse)
      __fetchRelationshipDatabaseCitationAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentCitationDatabaseCitationWithRelated(_connection,
          _collectionCitations)
      while (_stmt.step()) {
        val _tmpKey_4: String?
        if (_stmt.isNull(_itemKeyIndex)) {
          _tmpKey_4 = null
        } else {
          _tmpKey_4 = _stmt.E3(_itemKeyIndex)
        }
        if (_tmpKey_4 != null) {
          if (_map.containsKey(_tmpKey_4)) {
            val _tmpParent: DatabaseMessage
            val _tmpEntryId: String
            _tmpEntryId = _stmt.E3(0)
            val _tmpMessageType: Message.ConversationEntryMessageType
            _tmpMessageType = __ConversationEntryMessageType_stringToEnum(_stmt.E3(1))
            val _tmpFormatType: FormatType
            _tmpFormatType = FormatTypeConverter.stringToType(_stmt.E3(2))
            val _tmpText: String?
            if (_stmt.isNull(3)) {
              _tmpText = null
            } else {
              _tmpText = _stmt.E3(3)
            }
            val _tmpInReplyToMessageId: String?
            if (_stmt.isNull(4)) {
              _tmpInReplyToMessageId = null
            } else {
              _tmpInReplyToMessageId = _stmt.E3(4)
            }
            val _tmpMessageReason: MessageReason?
            if (_stmt.isNull(5)) {
              _tmpMessageReason = null
            } else {
              _tmpMessageReason = __MessageReason_stringToEnum(_stmt.E3(5))
            }
            val _tmpIdentifier: String
            _tmpIdentifier = _stmt.E3(6)
            val _tmp: Int?
            if (_stmt.isNull(7)) {
              _tmp = null
            } else {
              _tmp = _stmt.getLong(7).toInt()
            }
            val _tmpWasRevised: Boolean?
            _tmpWasRevised = _tmp?.let { it != 0 }
            _tmpParent = DatabaseMessage(
              entryId = _tmpEntryId,
              messageType = _tmpMessageType,
              formatType = _tmpFormatType,
              text = _tmpText,
              inReplyToMessageId = _tmpInReplyToMessageId,
              messageReason = _tmpMessageReason,
              identifier = _tmpIdentifier,
              wasRevised = _tmpWasRevised,
            )
            val _tmpChild: DatabaseAttachment?
            _tmpChild = _collectionAttachment.get(_stmt.E3(0))
            val _tmpChildCollection: MutableList<DatabaseOptionItem>
            val _tmpKey_5: String
            _tmpKey_5 = _stmt.E3(0)
            _tmpChildCollection = _collectionOptionItems.getValue(_tmpKey_5)
            val _tmpChildCollection_1: MutableList<DatabaseOptionItem>
            val _tmpKey_6: String
            _tmpKey_6 = _stmt.E3(0)
            _tmpChildCollection_1 = _collectionVariantOptionItems.getValue(
                _tmpKey_6)
            val _tmpChild_4: DatabaseCarouselWithRelated?
            _tmpChild_4 = _collectionCarousel.get(_stmt.E3(0))
            val _tmpChild_5: DatabaseRichLink?
            _tmpChild_5 = _collectionRichLink.get(_stmt.E3(0))
            val _tmpChild_6: DatabaseWebView?
            _tmpChild_6 = _collectionWebView.get(_stmt.E3(0))
            val _tmpChild_7: DatabaseFormInputsWithRelated?
            _tmpChild_7 = _collectionFormInputs.get(_stmt.E3(0))
            val _tmpChild_8: DatabaseFormResponseWithRelated?
            _tmpChild_8 = _collectionFormResponse.get(_stmt.E3(0))
            val _tmpCollectionCitation: MutableList<DatabaseCitationWithRelated>
            val _tmpKey_7: String
            _tmpKey_7 = _stmt.E3(0)
            _tmpCollectionCitation = _collectionCitations.getValue(_tmpKey_7)
            // Several replies can share one inReplyToMessageId. Each overwrites the last, so the
            // key ends up holding whichever matching row SQLite returned last.
            _map[_tmpKey_4] = DatabaseMessageWithRelated(
              message = _tmpParent,
              attachment = _tmpChild,
              optionItems = _tmpChildCollection,
              formVariantOptionItems = _tmpChildCollection_1,
              carousel = _tmpChild_4,
              richLink = _tmpChild_5,
              webView = _tmpChild_6,
              formInputs = _tmpChild_7,
              formResponse = _tmpChild_8,
              citations = _tmpCollectionCitation,
            )
          }
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Loads DatabaseOptionItem rows whose parentId is a key of _map and appends each one to that
   * key's list. Lists for keys with no options are left unchanged.
   */
  private fun __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseOptionItem(_connection: SQLiteConnection, _map: ArrayMap<String, MutableList<DatabaseOptionItem>>) {
    if (_map.isEmpty()) {
      return
    }
    // Too many keys for a single query: fetch in batches.
    if (_map.size > 999) {
      j_2.a(_map, true) {
        __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseOptionItem(_connection, it)
      }
      return
    }
    val _stringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `optionId`,`title`,`type`,`sortId`,`optionValue`,`parentId` FROM `DatabaseOptionItem` WHERE `parentId` IN (")
    appendPlaceholders(_stringBuilder, _map.keys.size)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in _map.keys) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "parentId")
      if (_itemKeyIndex == -1) {
        return
      }
      // There is no ORDER BY, so rows arrive in SQLite's order. sortId is only copied into each
      // item here and does not affect list order.
      while (_stmt.step()) {
        val _tmpKey: String
        _tmpKey = _stmt.E3(_itemKeyIndex)
        val _tmpRelation: MutableList<DatabaseOptionItem>? = _map[_tmpKey]
        if (_tmpRelation != null) {
          val _tmpEntity: DatabaseOptionItem
          val _tmpOptionId: String
          _tmpOptionId = _stmt.E3(0)
          val _tmpTitle: String?
          if (_stmt.isNull(1)) {
            _tmpTitle = null
          } else {
            _tmpTitle = _stmt.E3(1)
          }
          val _tmpType: FormatType
          _tmpType = FormatTypeConverter.stringToType(_stmt.E3(2))
          val _tmpSortId: Int
          // sortId is read as a Long and narrowed to Int.
          _tmpSortId = _stmt.getLong(3).toInt()
          val _tmpOptionValue: String?
          if (_stmt.isNull(4)) {
            _tmpOptionValue = null
          } else {
            _tmpOptionValue = _stmt.E3(4)
          }
          // parentId is read without a null check, so every matched option row must carry one; it
          // also equals the key it was matched on.
          val _tmpParentId: String
          _tmpParentId = _stmt.E3(5)
          _tmpEntity = DatabaseOptionItem(
            optionId = _tmpOptionId,
            title = _tmpTitle,
            type = _tmpType,
            sortId = _tmpSortId,
            optionValue = _tmpOptionValue,
            parentId = _tmpParentId,
          )
          _tmpRelation.add(_tmpEntity)
        }
      }
    } finally {
      _stmt.close()
    }
  }
}
