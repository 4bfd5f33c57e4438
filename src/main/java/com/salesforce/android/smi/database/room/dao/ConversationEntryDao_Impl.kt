/*
 * Stores conversation entries in SQLite through Room and reads them back as
 * DatabaseConversationEntryWithRelated trees of sender, message components, form data, citations,
 * routing results and streaming tokens. Writes go through four statement adapters built once in
 * the init block. Every entry read runs its query twice on one prepared statement: the first pass
 * gathers parent keys into maps, the __fetchRelationship helpers fill those maps with child rows
 * (recursing into their own children the same two-pass way), and the second pass builds one result
 * per row from the filled maps. Enums are stored as their names and mapped back by string-to-enum
 * helpers that throw on names they do not list. The flow and paging reads register one table list,
 * so a write to any listed table re-runs the query.
 */
package com.salesforce.android.smi.database.room.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.convertUUIDToByte
import androidx.sqlite.SQLiteStatement
import com.salesforce.android.smi.database.room.converters.ConversationEntryStatusConverter
import com.salesforce.android.smi.database.room.model.DatabaseConversationEntry
import com.salesforce.android.smi.database.room.model.DatabaseNetworkError
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.ConversationEntryType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.MessageReason
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.RoutingType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.event.ParticipantChangedOperation
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.citations.CitedDetailsType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.citations.CitedReferenceType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputSection
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputValue
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result.FormError
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result.FormResult
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.streamingToken.StreamingTokenType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingFailureType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingWorkType
import kotlin.reflect.KClass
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
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.value.Value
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
import com.salesforce.android.smi.database.room.converters.FormatTypeConverter
import com.salesforce.android.smi.database.room.model.entryPayload.message.DatabaseMessage
import com.salesforce.android.smi.database.room.model.entryPayload.message.DatabaseMessageWithRelated
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.DatabaseItemWithInteractions
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.DatabaseRichLink
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.DatabaseWebView
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.MessageFormat
import com.salesforce.android.smi.database.room.model.entryPayload.event.DatabaseParticipantMenu
import com.salesforce.android.smi.database.room.model.entryPayload.event.DatabaseRoutingResult
import com.salesforce.android.smi.database.room.model.entryPayload.event.DatabaseRoutingWorkResult
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.input.DatabaseSingleInputSection
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.EstimatedWaitTime
import android.net.Uri
import androidx.room.util.convertByteToUUID
import androidx.room.util.getColumnIndexOrThrow
import com.salesforce.android.smi.database.room.converters.MapConverter
import com.salesforce.android.smi.database.room.converters.UrlConverter
import com.salesforce.android.smi.database.room.model.DatabaseConversationEntryWithRelated
import com.salesforce.android.smi.database.room.model.entryPayload.event.DatabaseUnknownEntry
import com.salesforce.android.smi.database.room.model.entryPayload.streamingToken.DatabaseStreamingToken
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.streamingToken.StreamingTokenValidationResult
import java.util.UUID
import androidx.paging.PagingSource
import androidx.room.RoomRawQuery
import androidx.room.coroutines.createFlow
import androidx.room.paging.LimitOffsetPagingSource
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import kotlinx.coroutines.flow.Flow

/**
 * Room implementation of ConversationEntryDao. All four statement adapters are built once in the
 * constructor and reused for every call on this instance.
 *
 * Private helpers that convert stored strings to enums and load relationship entities (attachments,
 * carousels, citations, cited details, inline metadata and cited references) for a set of parent keys.
 * Relationship loaders that fill child rows for entries, form inputs, form responses and
 * input values. Key sets larger than 999 are split and fetched recursively.
 * Loads relations for conversation entries. Each helper fills the values of a caller-supplied map
 * keyed by parent id, so callers must create every entry they want filled before calling.
 * Loads the related rows of conversation entries (records, rich links, routing results,
 * routing work results, and select, date picker, text and section inputs) into the
 * maps that the entries are built from, querying at most 999 keys at a time.
 * Relation fetchers take a map keyed by the parent's column and fill its values in place. Callers
 * prepare the keys with null or empty-list values first.
 */
@Suppress("ktlint", "detekt")
public class ConversationEntryDao_Impl(
  __db: RoomDatabase,
) : ConversationEntryDao() {
  /**
   * Database that every public method borrows a connection from, through performSuspending,
   * performBlocking, createFlow or the paging source. No connection or statement outlives the call
   * that opened it, so the adapters below are handed a fresh connection each time and keep no
   * state between calls.
   */
  internal val __db: RoomDatabase

  /**
   * OR IGNORE insert used by the suspending insert methods. A row that hits a uniqueness conflict
   * is skipped and the stored row stays exactly as it was, so insert cannot be used to refresh an
   * existing entry; save, which uses the OR REPLACE adapter, is the method that overwrites.
   */
  private val __insertAdapterOfDatabaseConversationEntry: EntityInsertAdapter<DatabaseConversationEntry>

  /**
   * OR REPLACE insert used only by the two blocking save methods. On a conflict SQLite deletes the
   * conflicting row and inserts the new one, so every column takes the value from the entity
   * passed in, including isDirty and the two error columns.
   */
  private val __insertAdapterOfDatabaseConversationEntry_1: EntityInsertAdapter<DatabaseConversationEntry>

  /**
   * Delete adapter that matches on entryId alone; none of the entity's other fields are bound, so
   * an entity with a stale status or error still deletes the stored row as long as its entryId
   * matches.
   */
  private val __deleteAdapterOfDatabaseConversationEntry: EntityDeleteOrUpdateAdapter<DatabaseConversationEntry>

  /**
   * Update adapter that rewrites all eleven columns of the row whose entryId matches. OR ABORT
   * means a constraint failure throws and undoes this one statement, and the transaction opened by
   * performSuspending then fails with it.
   */
  private val __updateAdapterOfDatabaseConversationEntry: EntityDeleteOrUpdateAdapter<DatabaseConversationEntry>

  /**
   * Builds the four adapters once per DAO instance. Each adapter returns its SQL from createQuery
   * and binds an entity into a statement prepared on whatever connection the current call holds,
   * so the same adapter object serves every call.
   */
  init {
    this.__db = __db
    // The column list in createQuery fixes the bind positions used below: senderDisplayName is 1,
    // conversationId 2 and so on up to errorCode 11. Adding or moving a column means renumbering
    // every bind in this adapter and in the two adapters that repeat this body.
    this.__insertAdapterOfDatabaseConversationEntry = object : EntityInsertAdapter<DatabaseConversationEntry>() {
      public override fun createQuery(): String =
          "INSERT OR IGNORE INTO `DatabaseConversationEntry` (`senderDisplayName`,`conversationId`,`identifier`,`entryType`,`transcriptedTimestamp`,`timestamp`,`status`,`entryId`,`isDirty`,`errorMessage`,`errorCode`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"

      public override fun bind(statement: SQLiteStatement, entity: DatabaseConversationEntry) {
        statement.bindText(1, entity.senderDisplayName)
        // conversationId is stored as a BLOB made by convertUUIDToByte. Readers rebuild the UUID
        // with convertByteToUUID, and readList, readListAsFlow and readPagedList bind their
        // conversationId argument with the same converter, so the two encodings must stay
        // identical for WHERE conversationId = ? to match any row.
        statement.bindBlob(2, convertUUIDToByte(entity.conversationId))
        statement.bindText(3, entity.identifier)
        // The name written here is what __ConversationEntryType_stringToEnum has to read back; a
        // name that helper does not list makes every later read that meets this row throw
        // IllegalArgumentException.
        statement.bindText(4, __ConversationEntryType_enumToString(entity.entryType))
        val _tmpTranscriptedTimestamp: Long? = entity.transcriptedTimestamp
        if (_tmpTranscriptedTimestamp == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, _tmpTranscriptedTimestamp)
        }
        statement.bindLong(6, entity.timestamp)
        // status is stored as the Int chosen by ConversationEntryStatusConverter. updateStatus
        // compares these stored integers with = and <=, so the numbering the converter assigns
        // also decides which later status changes are accepted.
        statement.bindLong(7, ConversationEntryStatusConverter.statusToInt(entity.status).toLong())
        statement.bindText(8, entity.entryId)
        // Booleans are stored as 1 or 0; every reader in this class turns any non-zero integer
        // into true, so a stored 2 would read as true as well.
        val _tmp: Int = if (entity.isDirty) 1 else 0
        statement.bindLong(9, _tmp.toLong())
        // A null error and an error whose message and code are both null are written the same way,
        // as two NULLs, and the readers turn two NULLs back into a null error. For example
        // DatabaseNetworkError(null, null) is read back as null, while DatabaseNetworkError(null,
        // 500) keeps its object with a null message.
        val _tmpError: DatabaseNetworkError? = entity.error
        if (_tmpError != null) {
          val _tmpErrorMessage: String? = _tmpError.errorMessage
          if (_tmpErrorMessage == null) {
            statement.bindNull(10)
          } else {
            statement.bindText(10, _tmpErrorMessage)
          }
          val _tmpErrorCode: Int? = _tmpError.errorCode
          if (_tmpErrorCode == null) {
            statement.bindNull(11)
          } else {
            statement.bindLong(11, _tmpErrorCode.toLong())
          }
        } else {
          statement.bindNull(10)
          statement.bindNull(11)
        }
      }
    }
    // Same bindings as the OR IGNORE adapter; only the conflict clause in the SQL differs. Any
    // change to the column list or to how a field is encoded has to be made in all three bind
    // methods so that save, insert and update keep writing identical column values.
    this.__insertAdapterOfDatabaseConversationEntry_1 = object : EntityInsertAdapter<DatabaseConversationEntry>() {
      public override fun createQuery(): String =
          "INSERT OR REPLACE INTO `DatabaseConversationEntry` (`senderDisplayName`,`conversationId`,`identifier`,`entryType`,`transcriptedTimestamp`,`timestamp`,`status`,`entryId`,`isDirty`,`errorMessage`,`errorCode`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"

      public override fun bind(statement: SQLiteStatement, entity: DatabaseConversationEntry) {
        statement.bindText(1, entity.senderDisplayName)
        statement.bindBlob(2, convertUUIDToByte(entity.conversationId))
        statement.bindText(3, entity.identifier)
        statement.bindText(4, __ConversationEntryType_enumToString(entity.entryType))
        val _tmpTranscriptedTimestamp: Long? = entity.transcriptedTimestamp
        if (_tmpTranscriptedTimestamp == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, _tmpTranscriptedTimestamp)
        }
        statement.bindLong(6, entity.timestamp)
        statement.bindLong(7, ConversationEntryStatusConverter.statusToInt(entity.status).toLong())
        statement.bindText(8, entity.entryId)
        val _tmp: Int = if (entity.isDirty) 1 else 0
        statement.bindLong(9, _tmp.toLong())
        val _tmpError: DatabaseNetworkError? = entity.error
        if (_tmpError != null) {
          val _tmpErrorMessage: String? = _tmpError.errorMessage
          if (_tmpErrorMessage == null) {
            statement.bindNull(10)
          } else {
            statement.bindText(10, _tmpErrorMessage)
          }
          val _tmpErrorCode: Int? = _tmpError.errorCode
          if (_tmpErrorCode == null) {
            statement.bindNull(11)
          } else {
            statement.bindLong(11, _tmpErrorCode.toLong())
          }
        } else {
          statement.bindNull(10)
          statement.bindNull(11)
        }
      }
    }
    // handle returns the number of rows removed, 0 when no stored row has this entryId.
    this.__deleteAdapterOfDatabaseConversationEntry = object : EntityDeleteOrUpdateAdapter<DatabaseConversationEntry>() {
      public override fun createQuery(): String =
          "DELETE FROM `DatabaseConversationEntry` WHERE `entryId` = ?"

      public override fun bind(statement: SQLiteStatement, entity: DatabaseConversationEntry) {
        statement.bindText(1, entity.entryId)
      }
    }
    // Binds twelve arguments: the eleven SET values in the order of createQuery, then the entryId
    // again for the WHERE clause at position 12.
    this.__updateAdapterOfDatabaseConversationEntry = object : EntityDeleteOrUpdateAdapter<DatabaseConversationEntry>() {
      public override fun createQuery(): String =
          "UPDATE OR ABORT `DatabaseConversationEntry` SET `senderDisplayName` = ?,`conversationId` = ?,`identifier` = ?,`entryType` = ?,`transcriptedTimestamp` = ?,`timestamp` = ?,`status` = ?,`entryId` = ?,`isDirty` = ?,`errorMessage` = ?,`errorCode` = ? WHERE `entryId` = ?"

      public override fun bind(statement: SQLiteStatement, entity: DatabaseConversationEntry) {
        statement.bindText(1, entity.senderDisplayName)
        statement.bindBlob(2, convertUUIDToByte(entity.conversationId))
        statement.bindText(3, entity.identifier)
        statement.bindText(4, __ConversationEntryType_enumToString(entity.entryType))
        val _tmpTranscriptedTimestamp: Long? = entity.transcriptedTimestamp
        if (_tmpTranscriptedTimestamp == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, _tmpTranscriptedTimestamp)
        }
        statement.bindLong(6, entity.timestamp)
        statement.bindLong(7, ConversationEntryStatusConverter.statusToInt(entity.status).toLong())
        statement.bindText(8, entity.entryId)
        val _tmp: Int = if (entity.isDirty) 1 else 0
        statement.bindLong(9, _tmp.toLong())
        val _tmpError: DatabaseNetworkError? = entity.error
        if (_tmpError != null) {
          val _tmpErrorMessage: String? = _tmpError.errorMessage
          if (_tmpErrorMessage == null) {
            statement.bindNull(10)
          } else {
            statement.bindText(10, _tmpErrorMessage)
          }
          val _tmpErrorCode: Int? = _tmpError.errorCode
          if (_tmpErrorCode == null) {
            statement.bindNull(11)
          } else {
            statement.bindLong(11, _tmpErrorCode.toLong())
          }
        } else {
          statement.bindNull(10)
          statement.bindNull(11)
        }
        // The WHERE value is the entity's own entryId and position 8 sets entryId to that same
        // value, so this adapter can change every other column of an entry but cannot move a row
        // to a different entryId.
        statement.bindText(12, entity.entryId)
      }
    }
  }

  /**
   * Exhaustive when over ConversationEntryType with no else branch, so adding a constant to the
   * enum stops compilation here until it gets a stored name, and that name also needs a matching
   * case in __ConversationEntryType_stringToEnum or rows written with it cannot be read.
   */
  private fun __ConversationEntryType_enumToString(_value: ConversationEntryType): String {
    val _result: String
    when (_value) {
      ConversationEntryType.Message -> _result = "Message"
      ConversationEntryType.ParticipantChanged -> _result = "ParticipantChanged"
      ConversationEntryType.TypingIndicator -> _result = "TypingIndicator"
      ConversationEntryType.TypingStartedIndicator -> _result = "TypingStartedIndicator"
      ConversationEntryType.TypingStoppedIndicator -> _result = "TypingStoppedIndicator"
      ConversationEntryType.ProgressIndicator -> _result = "ProgressIndicator"
      ConversationEntryType.DeliveryAcknowledgement -> _result = "DeliveryAcknowledgement"
      ConversationEntryType.ReadAcknowledgement -> _result = "ReadAcknowledgement"
      ConversationEntryType.RoutingResult -> _result = "RoutingResult"
      ConversationEntryType.RoutingWorkResult -> _result = "RoutingWorkResult"
      ConversationEntryType.StreamingToken -> _result = "StreamingToken"
      ConversationEntryType.UnknownEntry -> _result = "UnknownEntry"
    }
    return _result
  }

  /**
   * Reads back the names written by __ConversationEntryType_enumToString. Matching is exact and
   * case-sensitive, so "message" or a trailing space throws IllegalArgumentException, and because
   * the call sits inside the row loops the whole list read fails, not just the one row.
   */
  internal fun __ConversationEntryType_stringToEnum(_value: String): ConversationEntryType {
    when (_value) {
      "Message" -> return ConversationEntryType.Message
      "ParticipantChanged" -> return ConversationEntryType.ParticipantChanged
      "TypingIndicator" -> return ConversationEntryType.TypingIndicator
      "TypingStartedIndicator" -> return ConversationEntryType.TypingStartedIndicator
      "TypingStoppedIndicator" -> return ConversationEntryType.TypingStoppedIndicator
      "ProgressIndicator" -> return ConversationEntryType.ProgressIndicator
      "DeliveryAcknowledgement" -> return ConversationEntryType.DeliveryAcknowledgement
      "ReadAcknowledgement" -> return ConversationEntryType.ReadAcknowledgement
      "RoutingResult" -> return ConversationEntryType.RoutingResult
      "RoutingWorkResult" -> return ConversationEntryType.RoutingWorkResult
      "StreamingToken" -> return ConversationEntryType.StreamingToken
      "UnknownEntry" -> return ConversationEntryType.UnknownEntry
      else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
    }
  }

  /**
   * Maps the messageType column of DatabaseMessage, read by both message fetchers. Six names are
   * accepted; any other stored text makes the message fetch throw for every entry in the query,
   * since the conversion happens inside the row loop.
   */
  private fun __ConversationEntryMessageType_stringToEnum(_value: String): Message.ConversationEntryMessageType {
    when (_value) {
      "FormResponseMessage" -> return Message.ConversationEntryMessageType.FormResponseMessage
      "ChoicesMessage" -> return Message.ConversationEntryMessageType.ChoicesMessage
      "StaticContentMessage" -> return Message.ConversationEntryMessageType.StaticContentMessage
      "StreamingToken" -> return Message.ConversationEntryMessageType.StreamingToken
      "ChoicesResponseMessage" -> return Message.ConversationEntryMessageType.ChoicesResponseMessage
      "FormMessage" -> return Message.ConversationEntryMessageType.FormMessage
      else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
    }
  }

  /**
   * Only reached when the messageReason column is non-NULL; a NULL column gives a null reason
   * without calling this helper, while unlisted text still throws.
   */
  private fun __MessageReason_stringToEnum(_value: String): MessageReason {
    when (_value) {
      "AutomatedResponse" -> return MessageReason.AutomatedResponse
      "Consent" -> return MessageReason.Consent
      else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
    }
  }

  /**
   * Only the exact stored text "Unknown" maps to RoutingType.Unknown; any other unlisted text
   * throws rather than falling back to that constant. The routing result fetcher calls this on
   * every row with no NULL branch.
   */
  private fun __RoutingType_stringToEnum(_value: String): RoutingType {
    when (_value) {
      "Conference" -> return RoutingType.Conference
      "Initial" -> return RoutingType.Initial
      "Transfer" -> return RoutingType.Transfer
      "Unknown" -> return RoutingType.Unknown
      else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
    }
  }

  /**
   * Maps the tokenType column of each DatabaseStreamingToken row; only the two names listed are
   * accepted.
   */
  private fun __StreamingTokenType_stringToEnum(_value: String): StreamingTokenType {
    when (_value) {
      "StreamingTokenValidation" -> return StreamingTokenType.StreamingTokenValidation
      "MessageStreamingToken" -> return StreamingTokenType.MessageStreamingToken
      else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
    }
  }

  /**
   * A single accepted name, so any other citedDetailsType value makes the cited-details fetch
   * throw, and with it the citation fetch, the message fetch and the entry read that sit above it.
   */
  private fun __CitedDetailsType_stringToEnum(_value: String): CitedDetailsType {
    when (_value) {
      "InlineMetadata" -> return CitedDetailsType.InlineMetadata
      else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
    }
  }

  /**
   * One accepted name, "Link". An unlisted citedReferenceType throws from inside the cited
   * reference fetch, which runs for every citation of every message loaded.
   */
  private fun __CitedReferenceType_stringToEnum(_value: String): CitedReferenceType {
    when (_value) {
      "Link" -> return CitedReferenceType.Link
      else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
    }
  }

  /**
   * Maps the resultType column of DatabaseFormResponse, which is read for every form response row
   * without a NULL branch.
   */
  private fun __FormResultType_stringToEnum(_value: String): FormResult.FormResultType {
    when (_value) {
      "FormRecordsResult" -> return FormResult.FormResultType.FormRecordsResult
      "FormInputsResponse" -> return FormResult.FormResultType.FormInputsResponse
      "FormErrorResult" -> return FormResult.FormResultType.FormErrorResult
      else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
    }
  }

  /**
   * Maps errorType of DatabaseFormError rows; the four names are matched exactly.
   */
  private fun __ErrorType_stringToEnum(_value: String): FormError.ErrorType {
    when (_value) {
      "InternalServerError" -> return FormError.ErrorType.InternalServerError
      "InvalidFormResponse" -> return FormError.ErrorType.InvalidFormResponse
      "ApiResultErrorCode" -> return FormError.ErrorType.ApiResultErrorCode
      "FormRequestExpired" -> return FormError.ErrorType.FormRequestExpired
      else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
    }
  }

  /**
   * Shared by the select, date picker and text input fetchers, each of which reads it from its own
   * inputType column. The row's table already tells which input kind it is, yet an unlisted
   * inputType name still throws here.
   */
  private fun __InputType_stringToEnum(_value: String): Input.InputType {
    when (_value) {
      "DatePickerInput" -> return Input.InputType.DatePickerInput
      "OptionPickerInput" -> return Input.InputType.OptionPickerInput
      "TextInput" -> return Input.InputType.TextInput
      "SelectInput" -> return Input.InputType.SelectInput
      else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
    }
  }

  /**
   * Only reached when textInputType is non-NULL; NULL gives a null type.
   */
  private fun __TextInputType_stringToEnum(_value: String): Input.TextInput.TextInputType {
    when (_value) {
      "Singleline" -> return Input.TextInput.TextInputType.Singleline
      "Multiline" -> return Input.TextInput.TextInputType.Multiline
      else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
    }
  }

  /**
   * Both this helper and __TextContentType_stringToEnum accept "URL" and "EmailAddress" but return
   * constants of different enums, so the column being read decides which helper the text input
   * fetcher calls; swapping them would compile and map to the wrong type.
   */
  private fun __TextKeyboardType_stringToEnum(_value: String): Input.TextInput.TextKeyboardType {
    when (_value) {
      "PhonePad" -> return Input.TextInput.TextKeyboardType.PhonePad
      "Default" -> return Input.TextInput.TextKeyboardType.Default
      "EmailAddress" -> return Input.TextInput.TextKeyboardType.EmailAddress
      "NumbersAndPunctuation" -> return Input.TextInput.TextKeyboardType.NumbersAndPunctuation
      "NumberPad" -> return Input.TextInput.TextKeyboardType.NumberPad
      "NamePhonePad" -> return Input.TextInput.TextKeyboardType.NamePhonePad
      "URL" -> return Input.TextInput.TextKeyboardType.URL
      "DecimalPad" -> return Input.TextInput.TextKeyboardType.DecimalPad
      "Twitter" -> return Input.TextInput.TextKeyboardType.Twitter
      "WebSearch" -> return Input.TextInput.TextKeyboardType.WebSearch
      "AsciiCapable" -> return Input.TextInput.TextKeyboardType.AsciiCapable
      else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
    }
  }

  /**
   * Twenty-seven accepted names. Matching is exact, so "Url" or "url" throws even though "URL" is
   * accepted; reached only when the textContentType column is non-NULL.
   */
  private fun __TextContentType_stringToEnum(_value: String): Input.TextInput.TextContentType {
    when (_value) {
      "FullStreetAddress" -> return Input.TextInput.TextContentType.FullStreetAddress
      "CreditCardNumber" -> return Input.TextInput.TextContentType.CreditCardNumber
      "JobTitle" -> return Input.TextInput.TextContentType.JobTitle
      "FamilyName" -> return Input.TextInput.TextContentType.FamilyName
      "AddressCityAndState" -> return Input.TextInput.TextContentType.AddressCityAndState
      "EmailAddress" -> return Input.TextInput.TextContentType.EmailAddress
      "GivenName" -> return Input.TextInput.TextContentType.GivenName
      "PostalCode" -> return Input.TextInput.TextContentType.PostalCode
      "OneTimeCode" -> return Input.TextInput.TextContentType.OneTimeCode
      "Username" -> return Input.TextInput.TextContentType.Username
      "NewPassword" -> return Input.TextInput.TextContentType.NewPassword
      "TelephoneNumber" -> return Input.TextInput.TextContentType.TelephoneNumber
      "URL" -> return Input.TextInput.TextContentType.URL
      "Name" -> return Input.TextInput.TextContentType.Name
      "Nickname" -> return Input.TextInput.TextContentType.Nickname
      "CountryName" -> return Input.TextInput.TextContentType.CountryName
      "AddressCity" -> return Input.TextInput.TextContentType.AddressCity
      "AddressState" -> return Input.TextInput.TextContentType.AddressState
      "Sublocality" -> return Input.TextInput.TextContentType.Sublocality
      "NamePrefix" -> return Input.TextInput.TextContentType.NamePrefix
      "MiddleName" -> return Input.TextInput.TextContentType.MiddleName
      "NameSuffix" -> return Input.TextInput.TextContentType.NameSuffix
      "Password" -> return Input.TextInput.TextContentType.Password
      "OrganizationName" -> return Input.TextInput.TextContentType.OrganizationName
      "Location" -> return Input.TextInput.TextContentType.Location
      "StreetAddressLine1" -> return Input.TextInput.TextContentType.StreetAddressLine1
      "StreetAddressLine2" -> return Input.TextInput.TextContentType.StreetAddressLine2
      else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
    }
  }

  /**
   * One accepted name; every DatabaseSingleInputSection row goes through this, so any other
   * sectionType text fails the section fetch and the form input and message reads above it.
   */
  private fun __SectionType_stringToEnum(_value: String): InputSection.SectionType {
    when (_value) {
      "SingleInputSection" -> return InputSection.SectionType.SingleInputSection
      else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
    }
  }

  /**
   * Maps inputValueType of DatabaseInputValue rows; two names accepted.
   */
  private fun __InputValueType_stringToEnum(_value: String): InputValue.InputValueType {
    when (_value) {
      "SingleInputValue" -> return InputValue.InputValueType.SingleInputValue
      "SelectedOptionsInputValue" -> return InputValue.InputValueType.SelectedOptionsInputValue
      else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
    }
  }

  /**
   * "Unknown" is one of the three accepted names and maps only from that exact text; any other
   * unlisted operation still throws instead of mapping to Unknown.
   */
  private fun __ParticipantChangedOperation_stringToEnum(_value: String): ParticipantChangedOperation {
    when (_value) {
      "Remove" -> return ParticipantChangedOperation.Remove
      "Add" -> return ParticipantChangedOperation.Add
      "Unknown" -> return ParticipantChangedOperation.Unknown
      else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
    }
  }

  /**
   * "None" and "Unknown" are separate accepted names mapping to separate constants. Matching is
   * exact, so text outside these five throws.
   */
  private fun __RoutingFailureType_stringToEnum(_value: String): RoutingFailureType {
    when (_value) {
      "Cancelled" -> return RoutingFailureType.Cancelled
      "SubmissionError" -> return RoutingFailureType.SubmissionError
      "RoutingError" -> return RoutingFailureType.RoutingError
      "None" -> return RoutingFailureType.None
      "Unknown" -> return RoutingFailureType.Unknown
      else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
    }
  }

  /**
   * Eight accepted names for the workType column; "Unknown" is a stored value in its own right,
   * not a fallback for unrecognised text.
   */
  private fun __RoutingWorkType_stringToEnum(_value: String): RoutingWorkType {
    when (_value) {
      "Accepted" -> return RoutingWorkType.Accepted
      "Cancelled" -> return RoutingWorkType.Cancelled
      "TransferError" -> return RoutingWorkType.TransferError
      "Transferred" -> return RoutingWorkType.Transferred
      "Assigned" -> return RoutingWorkType.Assigned
      "Declined" -> return RoutingWorkType.Declined
      "Unknown" -> return RoutingWorkType.Unknown
      "Closed" -> return RoutingWorkType.Closed
      else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
    }
  }

  /**
   * Expression-bodied form of the same exact-match mapping. The input value fetcher calls it
   * through ?.let, so a NULL valueType column gives a null type and never reaches the else branch.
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
   * Fills a map from parentEntryId to one DatabaseAttachment, used for a message's single
   * attachment. Keys with no attachment row keep the null the caller put there. When several rows
   * share a parentEntryId each is put in turn and the row SQLite returns last stays, since the
   * query has no ORDER BY.
   */
  private fun __fetchRelationshipDatabaseAttachmentAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseAttachment(connection: SQLiteConnection, map: ArrayMap<String, DatabaseAttachment?>) {
    val __mapKeySet = map.keys
    // An empty key set returns before any SQL is built, so a statement with IN () and no
    // placeholders is never prepared.
    if (__mapKeySet.isEmpty()) {
      return
    }
    // With more than 999 keys the map is split into chunks of at most 999 and this method runs
    // once per chunk, so 2,500 keys become calls of 999, 999 and 502 keys. false marks a
    // single-value relation, whose chunk results recursiveFetchArrayMap copies back into map.
    if (map.size > 999) {
      recursiveFetchArrayMap(map, false) { __tmpMap ->
        __fetchRelationshipDatabaseAttachmentAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseAttachment(connection, __tmpMap)
      }
      return
    }
    // The statement text depends on the key count, so a new statement is prepared for each call
    // instead of being cached on the DAO.
    val _stringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `id`,`name`,`mimeType`,`url`,`parentEntryId` FROM `DatabaseAttachment` WHERE `parentEntryId` IN (")
    val _inputSize = __mapKeySet.size
    // appendPlaceholders writes one ? per key separated by commas, so three keys give IN (?,?,?);
    // the loop below must bind exactly that many values, starting at index 1.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql = _stringBuilder.toString()
    val _stmt = connection.prepare(_sql)
    var _argIndex = 1
    // Keys are bound in the key set's iteration order. The order does not affect the result,
    // because each returned row is matched back to map by the parentEntryId it carries, not by its
    // position.
    for (_item in __mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      // If the result has no parentEntryId column the method returns at once, leaving every value
      // as the caller set it; the return sits inside try, so the finally block still closes the
      // statement.
      val _cursorIndexOfParentEntryId: Int = getColumnIndex(_stmt, "parentEntryId")
      if (_cursorIndexOfParentEntryId == -1) {
        return
      }
      while (_stmt.step()) {
        val _tmpKey: String = _stmt.getText(_cursorIndexOfParentEntryId)
        // Rows whose parentEntryId is not a key of map are ignored, so only keys the caller
        // prepared are ever filled.
        if (map.containsKey(_tmpKey)) {
          val _tmpValue: DatabaseAttachment?
          val _tmpId: String
          _tmpId = _stmt.getText(0)
          val _tmpName: String
          _tmpName = _stmt.getText(1)
          val _tmpMimeType: String
          _tmpMimeType = _stmt.getText(2)
          // url is the only column read with a NULL check; id, name, mimeType and parentEntryId
          // are read with getText directly.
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
      // Closing in finally releases the statement on normal exit, on the early return above and on
      // exceptions thrown while building a row.
      _stmt.close()
    }
  }

  /**
   * List form of the attachment fetch, used for carousel attachments. Map values are lists the
   * caller created, and each matching row is appended, so a parent with three attachment rows gets
   * three items and one with none keeps its empty list.
   */
  private fun __fetchRelationshipDatabaseAttachmentAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseAttachment_1(connection: SQLiteConnection, map: ArrayMap<String, MutableList<DatabaseAttachment>>) {
    val __mapKeySet = map.keys
    if (__mapKeySet.isEmpty()) {
      return
    }
    if (map.size > 999) {
      // true tells recursiveFetchArrayMap that values are collections; each chunk shares the
      // caller's lists, so rows appended during a chunk land directly in the lists of map.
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
        // A null here means the row's parentEntryId has no list in map; the row is skipped rather
        // than creating a new list.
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
          // Rows are appended in the order SQLite returns them; the query has no ORDER BY, so the
          // list order is not tied to id or name.
          _collection.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Fills each message entryId with its carousel, or leaves null when DatabaseCarousel has no row
   * for it. A carousel row holds only parentEntryId; its items and attachments are both loaded by
   * that same key, so the attachments here are every DatabaseAttachment row whose parentEntryId is
   * the message entryId.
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
    // Only parentEntryId is selected, so column 0 and _cursorIndexOfParentEntryId name the same
    // column and the code below uses either one.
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
      // Both child maps get an empty list for each carousel key before anything is fetched, which
      // is what the list fetchers expect: they append only to keys already present.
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
      // reset rewinds the statement while keeping its bound keys, so the second loop re-runs the
      // same query and sees the same rows. The child fetches run in between because every key has
      // to be known before any carousel can be built.
      _stmt.reset()
      // The item fetch runs its own two-pass query for each item's option items on the same
      // connection while this statement is reset but still open.
      __fetchRelationshipDatabaseItemWithInteractionsAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseItemWithInteractionsWithRelated(connection, _collectionItem)
      __fetchRelationshipDatabaseAttachmentAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseAttachment_1(connection, _collectionAttachment)
      while (_stmt.step()) {
        val _tmpKey_2: String = _stmt.getText(_cursorIndexOfParentEntryId)
        if (map.containsKey(_tmpKey_2)) {
          val _tmpValue: DatabaseCarouselWithRelated?
          val _tmpCarousel: DatabaseCarousel
          val _tmpParentEntryId: String
          _tmpParentEntryId = _stmt.getText(0)
          _tmpCarousel = DatabaseCarousel(_tmpParentEntryId)
          val _tmpItemsCollection: MutableList<DatabaseItemWithInteractionsWithRelated>
          // getValue cannot miss here, because the first pass created a list for every
          // parentEntryId this query returns; a carousel without items gets an empty list.
          _tmpItemsCollection = _collectionItem.getValue(_stmt.getText(0))
          val _tmpAttachmentsCollection: MutableList<DatabaseAttachment>
          _tmpAttachmentsCollection = _collectionAttachment.getValue(_stmt.getText(0))
          _tmpValue = DatabaseCarouselWithRelated(_tmpCarousel,_tmpItemsCollection,_tmpAttachmentsCollection)
          // put replaces the null placeholder; a second DatabaseCarousel row with the same
          // parentEntryId would replace the first.
          map.put(_tmpKey_2, _tmpValue)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Appends to each message's list one DatabaseCitationWithRelated per DatabaseCitation row. Each
   * citation's numeric id is the key for both its cited reference and its cited details, which are
   * fetched between the two passes.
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
    // Column 0 is parentEntryId and column 1 the citation id; the loops below read both by these
    // positions.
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
      // Both child maps are keyed by the long citation id and start with null, the form the
      // single-value fetchers expect.
      val _collectionCitedReference = LongSparseArray<DatabaseCitedReference?>()
      val _collectionCitedDetails = LongSparseArray<DatabaseCitedDetailsWithRelated?>()
      while (_stmt.step()) {
        val _tmpKey: Long
        // A citation id seen twice is put twice with null, which leaves one key, so duplicate rows
        // do not grow the child queries.
        _tmpKey = _stmt.getLong(1)
        _collectionCitedReference.put(_tmpKey, null)
        val _tmpKey_1: Long
        _tmpKey_1 = _stmt.getLong(1)
        _collectionCitedDetails.put(_tmpKey_1, null)
      }
      // reset keeps the bound entry ids, so the second loop returns the same citation rows after
      // both child maps are filled.
      _stmt.reset()
      // The reference and details fetches are independent; both only need the citation ids
      // gathered above, so their order does not change the result.
      __fetchRelationshipDatabaseCitedReferenceAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentCitationDatabaseCitedReference(connection, _collectionCitedReference)
      __fetchRelationshipDatabaseCitedDetailsAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentCitationDatabaseCitedDetailsWithRelated(connection, _collectionCitedDetails)
      while (_stmt.step()) {
        val _tmpKey_2: String = _stmt.getText(_cursorIndexOfParentEntryId)
        val _collection: MutableList<DatabaseCitationWithRelated>? = map.get(_tmpKey_2)
        if (_collection != null) {
          val _item_1: DatabaseCitationWithRelated
          val _tmpCitation: DatabaseCitation
          // DatabaseCitation is built from parentEntryId and id, read by positions 0 and 1 of this
          // SELECT.
          _tmpCitation = DatabaseCitation(_stmt.getText(0),_stmt.getLong(1))
          val _tmpCitedReference: DatabaseCitedReference
          val _tmpKey_3: Long
          _tmpKey_3 = _stmt.getLong(1)
          val _tmpValue: DatabaseCitedReference? = _collectionCitedReference.get(_tmpKey_3)
          // A citation without a DatabaseCitedReference row whose parentId is its id stops the
          // whole read with IllegalStateException; cited details, by contrast, may be missing and
          // stay null.
          if (_tmpValue == null) {
            error("Relationship item 'citedReference' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'id' and entityColumn named 'parentId'.")
          } else {
            _tmpCitedReference = _tmpValue
          }
          val _tmpCitedDetails: DatabaseCitedDetailsWithRelated?
          val _tmpKey_4: Long
          _tmpKey_4 = _stmt.getLong(1)
          // Cited details are nullable: get returns null for a citation id that
          // DatabaseCitedDetails has no row for.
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
   * Fills each citation id with its DatabaseCitedDetails and the inline metadata list for that
   * same id. Keys are longs held in a LongSparseArray, so they are bound with bindLong from keyAt
   * by index instead of by iterating a key set.
   */
  private fun __fetchRelationshipDatabaseCitedDetailsAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentCitationDatabaseCitedDetailsWithRelated(connection: SQLiteConnection, map: LongSparseArray<DatabaseCitedDetailsWithRelated?>) {
    if (map.isEmpty()) {
      return
    }
    // Same 999-key chunking as the string-keyed fetchers, done by recursiveFetchLongSparseArray.
    if (map.size() > 999) {
      recursiveFetchLongSparseArray(map, false) { __tmpMap ->
        __fetchRelationshipDatabaseCitedDetailsAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentCitationDatabaseCitedDetailsWithRelated(connection, __tmpMap)
      }
      return
    }
    val _stringBuilder = StringBuilder()
    // parentId is column 0 and citedDetailsType column 1; both passes read them by these
    // positions.
    _stringBuilder.append("SELECT `parentId`,`citedDetailsType` FROM `DatabaseCitedDetails` WHERE `parentId` IN (")
    val _inputSize = map.size()
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql = _stringBuilder.toString()
    val _stmt = connection.prepare(_sql)
    var _argIndex = 1
    val _mapIndexSize = map.size()
    // keyAt walks the keys in ascending order; with IN the order only affects which placeholder
    // gets which value, not the rows returned.
    for (_i in 0 until _mapIndexSize) {
      _stmt.bindLong(_argIndex, map.keyAt(_i))
      _argIndex++
    }
    try {
      val _cursorIndexOfParentId: Int = getColumnIndex(_stmt, "parentId")
      if (_cursorIndexOfParentId == -1) {
        return
      }
      // The inline metadata lists are keyed by the details' parentId, which is the citation id, so
      // metadata rows attach to a citation and not to a separate details id.
      val _collectionCitedInlineMetadata = LongSparseArray<MutableList<DatabaseCitedInlineMetadata>?>()
      while (_stmt.step()) {
        val _tmpKey: Long
        _tmpKey = _stmt.getLong(0)
        if (!_collectionCitedInlineMetadata.containsKey(_tmpKey)) {
          _collectionCitedInlineMetadata.put(_tmpKey, ArrayList<DatabaseCitedInlineMetadata>())
        }
      }
      // The inline metadata fetch runs while this statement is reset and still open; it prepares
      // its own statement on the same connection.
      _stmt.reset()
      __fetchRelationshipDatabaseCitedInlineMetadataAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentCitationDatabaseCitedInlineMetadata(connection, _collectionCitedInlineMetadata)
      while (_stmt.step()) {
        val _tmpKey_1: Long = _stmt.getLong(_cursorIndexOfParentId)
        if (map.containsKey(_tmpKey_1)) {
          val _tmpValue: DatabaseCitedDetailsWithRelated?
          val _tmpCitedDetails: DatabaseCitedDetails
          val _tmpParentId: Long
          _tmpParentId = _stmt.getLong(0)
          // citedDetailsType goes through __CitedDetailsType_stringToEnum, which accepts only
          // InlineMetadata.
          _tmpCitedDetails = DatabaseCitedDetails(_tmpParentId,__CitedDetailsType_stringToEnum(_stmt.getText(1)))
          val _tmpCitedReferenceIntroductionMetadataCollection: MutableList<DatabaseCitedInlineMetadata>?
          _tmpCitedReferenceIntroductionMetadataCollection = _collectionCitedInlineMetadata.get(_stmt.getLong(0))
          // The first pass put a list for every parentId this query returns, so the lookup finds
          // one for each row read again in the second pass.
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
   * Appends DatabaseCitedInlineMetadata rows to the list of their parentId, the citation id. The
   * citation claim is built from two nullable offset columns.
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
    // Positions used below: parentId 0, citedLocationOffset 1, id 2, claimStartOffset 3,
    // claimEndOffset 4.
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
          // Offsets are stored as 64-bit integers and narrowed with toInt, which keeps only the
          // low 32 bits for values beyond the Int range.
          _tmpCitedLocationOffset = _stmt.getLong(1).toInt()
          val _tmpId: Long
          _tmpId = _stmt.getLong(2)
          // The claim is null only when both offsets are NULL. If just one is NULL, getLong reads
          // it as 0, as SQLite does for NULL integers, so a start of 12 with a NULL end gives
          // CitationClaim(12, 0).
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
          _item_1 = DatabaseCitedInlineMetadata(_tmpParentId,_tmpClaim,_tmpCitedLocationOffset,_tmpId)
          _collection.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Fills each citation id with one DatabaseCitedReference matched by parentId. A key with no row
   * keeps null, which the citation fetcher then treats as an error.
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
    // Positions used below: parentId 0, citedReferenceType 1, url 2, recordId 3, label 4.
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
          // url is read without a NULL check; recordId and label are the nullable columns.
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
          // put replaces the null placeholder; with two reference rows for one citation id, the
          // one returned last stays.
          _tmpValue = DatabaseCitedReference(_tmpParentId,_tmpCitedReferenceType,_tmpUrl,_tmpRecordId,_tmpLabel)
          map.put(_tmpKey, _tmpValue)
        }
      }
    } finally {
      _stmt.close()
    }
  }
  /**
   * Fills each section id with its date picker input, or leaves null when DatabaseDatePickerInput
   * has no row for it. Keys and parentSectionId are longs; when two rows share a section id the
   * one returned last stays.
   */
  private fun __fetchRelationshipDatabaseDatePickerInputAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentFormInputDatabaseInputDatabaseDatePickerInput(_connection: SQLiteConnection, _map: LongSparseArray<DatabaseInput.DatabaseDatePickerInput?>) {
    if (_map.isEmpty()) {
      return
    }
    if (_map.size() > 999) {
      recursiveFetchLongSparseArray(_map, false) { _tmpMap ->
        __fetchRelationshipDatabaseDatePickerInputAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentFormInputDatabaseInputDatabaseDatePickerInput(_connection, _tmpMap)
      }
      return
    }
    // buildString assembles the same IN list as the StringBuilder fetchers above; the placeholder
    // count is the number of keys in _map.
    val _sql: String = buildString {
      append("SELECT `parentSectionId`,`id`,`label`,`hintText`,`required`,`dateFormat`,`startDate`,`minimumDate`,`maximumDate`,`inputType` FROM `DatabaseDatePickerInput` WHERE `parentSectionId` IN (")
      val _inputSize: Int = _map.size()
      appendPlaceholders(this, _inputSize)
      append(")")
    }
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    val _mapKeySize: Int = _map.size()
    // Keys are bound in ascending key order from keyAt, one bindLong per key, starting at index 1.
    for (i in 0 until _mapKeySize) {
      val _item: Long = _map.keyAt(i)
      _stmt.bindLong(_argIndex, _item)
      _argIndex++
    }
    try {
      // Without a parentSectionId column the method returns with every value left null, and the
      // finally block still closes the statement.
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "parentSectionId")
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
          // required is a nullable boolean: NULL stays null, 0 is false and any other stored
          // integer is true.
          val _tmpRequired: Boolean?
          val _tmp: Int?
          if (_stmt.isNull(4)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(4).toInt()
          }
          // let runs only for a non-null integer, so a NULL column never becomes false.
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
          // inputType is converted for each row as well; an unlisted name throws here even though
          // the row's table already marks it as a date picker.
          _tmpInputType = __InputType_stringToEnum(_stmt.getText(9))
          val _tmpMiddle: DatabaseInput.DatabaseDatePickerInput
          _tmpMiddle =
              DatabaseInput.DatabaseDatePickerInput(_tmpParentSectionId,_tmpId,_tmpLabel,_tmpHintText,_tmpRequired,_tmpDateFormat,_tmpStartDate,_tmpMinimumDate,_tmpMaximumDate,_tmpInputType)
          // The key put is the matched parentSectionId, which equals _tmpParentSectionId read from
          // column 0.
          _map.put(_item_1, _tmpMiddle)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Appends to each conversation entry's list the participant-changed rows of DatabaseEntries with
   * that entryId. Each row requires its participant, found through
   * DatabaseEntriesParticipantCrossRef by unitId, and may carry a participant menu keyed by the
   * same entryId.
   */
  internal fun __fetchRelationshipDatabaseEntriesAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseEntriesWithRelated(_connection: SQLiteConnection, _map: ArrayMap<String, MutableList<DatabaseEntriesWithRelated>>) {
    val __mapKeySet: Set<String> = _map.keys
    if (__mapKeySet.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, true) { _tmpMap ->
        __fetchRelationshipDatabaseEntriesAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseEntriesWithRelated(_connection, _tmpMap)
      }
      return
    }
    val _sql: String = buildString {
      // Positions used below: entryId 0, operation 1, displayName 2, unitId 3.
      append("SELECT `entryId`,`operation`,`displayName`,`unitId` FROM `DatabaseEntries` WHERE `entryId` IN (")
      val _inputSize: Int = __mapKeySet.size
      appendPlaceholders(this, _inputSize)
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
      // Fixed positions in the SELECT: entryId at 0 and unitId at 3; changing the column list
      // means changing these two constants too.
      val _parentKeyIndex: Int = 0
      val _childKeyIndex: Int = 3
      // Participants are keyed by the long unitId and menus by the string entryId, so two rows
      // with the same unitId share one participant lookup.
      val _map_participant: LongSparseArray<DatabaseParticipant?> = LongSparseArray()
      val _map_participantCnvnce: ArrayMap<String, DatabaseParticipantMenuWithRelated?> =
          ArrayMap()
      while (_stmt.step()) {
        val _tmpKey: Long
        _tmpKey = _stmt.getLong(_childKeyIndex)
        // Both maps start with null placeholders, the form the single-value participant and menu
        // fetchers expect.
        _map_participant.put(_tmpKey, null)
        val _tmpRelatedKey: String
        _tmpRelatedKey = _stmt.getText(_parentKeyIndex)
        _map_participantCnvnce.put(_tmpRelatedKey, null)
      }
      // reset keeps the bound entry ids, so the second loop returns the same DatabaseEntries rows
      // once both lookups have run.
      _stmt.reset()
      // Both lookups run before the second pass because each DatabaseEntriesWithRelated needs its
      // participant when it is built.
      __fetchRelationshipDatabaseParticipantAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseParticipant_1(_connection, _map_participant)
      __fetchRelationshipDatabaseParticipantMenuAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseParticipantMenuWithRelated(_connection, _map_participantCnvnce)
      while (_stmt.step()) {
        val _tmpKey_1: String
        _tmpKey_1 = _stmt.getText(_itemKeyIndex)
        val _item_1: MutableList<DatabaseEntriesWithRelated>? = _map[_tmpKey_1]
        if (_item_1 != null) {
          val _tmpRelation: DatabaseEntriesWithRelated
          // if (true) only scopes the temporaries of one row; the body runs for every matched row.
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
            val _tmpRelation_1: DatabaseParticipant? = _map_participant.get(_tmpKey_2)
            // A unitId with no participant through the cross-reference table throws
            // IllegalStateException and fails the read of every entry in the query, not just this
            // one.
            if (_tmpRelation_1 == null) {
              error("Relationship item 'participant' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'unitId' and entityColumn named 'subject'.")
            }
            _tmpParticipant = _tmpRelation_1
            val _tmpParticipantCnvnce: DatabaseParticipantMenuWithRelated?
            val _tmpKey_3: String
            _tmpKey_3 = _stmt.getText(_parentKeyIndex)
            // The menu is nullable and keyed by entryId, so every DatabaseEntries row of one entry
            // gets the same menu, or null when DatabaseParticipantMenu has no row for that entry.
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
   * Appends DatabaseFormError rows to the list of their parentEntryId. errorMessage is read
   * without a NULL check; errorCode is the nullable column and is kept as text.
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
      // Positions used below: parentEntryId 0, errorType 1, errorMessage 2, errorCode 3.
      append("SELECT `parentEntryId`,`errorType`,`errorMessage`,`errorCode` FROM `DatabaseFormError` WHERE `parentEntryId` IN (")
      val _inputSize: Int = __mapKeySet.size
      appendPlaceholders(this, _inputSize)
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
        val _item_1: MutableList<DatabaseFormError>? = _map[_tmpKey]
        if (_item_1 != null) {
          val _tmpMiddle: DatabaseFormError
          if (true) {
            val _tmpParentEntryId: String
            _tmpParentEntryId = _stmt.getText(0)
            val _tmpErrorType: FormError.ErrorType
            _tmpErrorType = __ErrorType_stringToEnum(_stmt.getText(1))
            // errorMessage is a non-null String in the model, read with getText and no NULL
            // branch.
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
            // Rows are appended in the order SQLite returns them; the query sets no order.
            _item_1.add(_tmpMiddle)
          }
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Fills each message entryId with its form inputs and their section list, or leaves null when
   * DatabaseFormInputs has no row. formTitle and message are read without NULL checks.
   */
  private fun __fetchRelationshipDatabaseFormInputsAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentFormInputDatabaseFormInputsWithRelated(_connection: SQLiteConnection, _map: ArrayMap<String, DatabaseFormInputsWithRelated?>) {
    val __mapKeySet: Set<String> = _map.keys
    if (__mapKeySet.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, false) { _tmpMap ->
        __fetchRelationshipDatabaseFormInputsAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentFormInputDatabaseFormInputsWithRelated(_connection, _tmpMap)
      }
      return
    }
    val _sql: String = buildString {
      // Positions used below: parentEntryId 0, formTitle 1, message 2.
      append("SELECT `parentEntryId`,`formTitle`,`message` FROM `DatabaseFormInputs` WHERE `parentEntryId` IN (")
      val _inputSize: Int = __mapKeySet.size
      appendPlaceholders(this, _inputSize)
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
      // _parentKeyIndex 0 and _itemKeyIndex both point at parentEntryId: the first keys the child
      // sections, the second matches rows back to _map.
      val _parentKeyIndex: Int = 0
      val _map_sections: ArrayMap<String, MutableList<DatabaseSingleInputSectionWithRelated>> =
          ArrayMap()
      while (_stmt.step()) {
        val _tmpKey: String
        _tmpKey = _stmt.getText(_parentKeyIndex)
        if (!_map_sections.containsKey(_tmpKey)) {
          _map_sections.put(_tmpKey, ArrayList())
        }
      }
      _stmt.reset()
      // Sections are appended into the lists created above, so a form with no section rows gets an
      // empty list rather than null.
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
            _tmpSections = _map_sections.getValue(_tmpKey_2)
            _tmpRelation = DatabaseFormInputsWithRelated(_tmpMiddle,_tmpSections)
            // put replaces the null placeholder; a second DatabaseFormInputs row for the same
            // entry would replace the first.
            _map.put(_tmpKey_1, _tmpRelation)
          }
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Fills each message entryId with its form response and three child lists (input values, record
   * results, form errors), all keyed by that same parentEntryId. Keys with no response row keep
   * null.
   */
  private fun __fetchRelationshipDatabaseFormResponseAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentFormResponseDatabaseFormResponseWithRelated(_connection: SQLiteConnection, _map: ArrayMap<String, DatabaseFormResponseWithRelated?>) {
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
      appendPlaceholders(this, _inputSize)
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
      // Column 0 is parentEntryId; it keys all three child maps and also names the response
      // itself.
      val _parentKeyIndex: Int = 0
      val _map_inputValues: ArrayMap<String, MutableList<DatabaseInputValueWithRelated>> =
          ArrayMap()
      val _map_recordResults: ArrayMap<String, MutableList<DatabaseRecordResult>> =
          ArrayMap()
      val _map_formErrors: ArrayMap<String, MutableList<DatabaseFormError>> = ArrayMap()
      // One empty list per child relation is added for each response key, so the three getValue
      // calls in the second pass find a list even when a relation has no rows.
      while (_stmt.step()) {
        val _tmpKey: String
        _tmpKey = _stmt.getText(_parentKeyIndex)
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
      // reset keeps the bound entry ids so the second pass reads the same response rows after the
      // child lists are filled.
      _stmt.reset()
      // The three child fetches are independent and each fills only its own map; all of them must
      // finish before the second pass.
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
            // resultType has no NULL branch and goes through __FormResultType_stringToEnum;
            // formTitle is the nullable column.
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
            // put replaces the null placeholder with the built response; the key is the matched
            // parentEntryId.
            _map.put(_tmpKey_3, _tmpRelation)
          }
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Appends DatabaseInputValue rows to the list of their parentEntryId, each with the option items
   * selected for that value. The options are found through DatabaseFormOptionItemSelectionCrossRef
   * by the input value's own numeric id in column 6.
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
      // Positions used below: parentEntryId 0, inputValueType 1, inputValueId 2, inputValueLabel
      // 3, valueType 4, value 5, id 6.
      append("SELECT `parentEntryId`,`inputValueType`,`inputValueId`,`inputValueLabel`,`valueType`,`value`,`id` FROM `DatabaseInputValue` WHERE `parentEntryId` IN (")
      val _inputSize: Int = __mapKeySet.size
      appendPlaceholders(this, _inputSize)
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
      // Column 6 is id; the options map is keyed by it and not by parentEntryId, so two input
      // values of one response keep separate option lists.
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
      // The option fetch joins the selection cross-reference to DatabaseOptionItem on optionId and
      // appends into the empty lists created above.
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
            // valueType and value are both nullable; value stays the stored text whatever
            // valueType says.
            val _tmpValueType: Value.ValueType?
            val _tmp: String?
            if (_stmt.isNull(4)) {
              _tmp = null
            } else {
              _tmp = _stmt.getText(4)
            }
            // The enum helper runs only for a non-null string, so a NULL valueType gives null
            // instead of an exception.
            _tmpValueType = _tmp?.let { __ValueType_stringToEnum(it) }
            val _tmpValue: String?
            if (_stmt.isNull(5)) {
              _tmpValue = null
            } else {
              _tmpValue = _stmt.getText(5)
            }
            // id is the long that also keys the option lookup below.
            val _tmpId: Long
            _tmpId = _stmt.getLong(6)
            _tmpMiddle =
                DatabaseInputValue(_tmpParentEntryId,_tmpInputValueType,_tmpInputValueId,_tmpInputValueLabel,_tmpValueType,_tmpValue,_tmpId)
            val _tmpOptionsCollection: MutableList<DatabaseOptionItem>
            val _tmpKey_2: Long
            _tmpKey_2 = _stmt.getLong(_childKeyIndex)
            // Every id got a list in the first pass, so the elvis branch is not taken for rows
            // returned by this same query.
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
    /**
     * Appends carousel items to the list of their parentEntryId, each with its option items.
     * Options are found through DatabaseItemWithInteractionsCrossRef by the item's numeric itemId,
     * joined to DatabaseOptionItem on parentId.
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
            recursiveFetchArrayMap(_map, true) {
                __fetchRelationshipDatabaseItemWithInteractionsAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseItemWithInteractionsWithRelated(connection,
                    it)
            }
            return
        }
        val _stringBuilder: StringBuilder = StringBuilder()
        // Positions used below: parentEntryId 0, title 1, subTitle 2, imageId 3, itemId 4.
        _stringBuilder.append("SELECT `parentEntryId`,`title`,`subTitle`,`imageId`,`itemId` FROM `DatabaseItemWithInteractions` WHERE `parentEntryId` IN (")
        appendPlaceholders(_stringBuilder, _keySet.size)
        val _sql: String = _stringBuilder.append(")").toString()
        val _stmt: SQLiteStatement = connection.prepare(_sql)
        var _argIndex: Int = 1
        for (_item in _keySet) {
            _stmt.bindText(_argIndex, _item)
            _argIndex++
        }
        try {
            val _itemKeyIndex: Int = getColumnIndex(_stmt, "parentEntryId")
            if (_itemKeyIndex == -1) {
                return
            }
            // Keyed by itemId in column 4; every item gets an empty list first, so an item without
            // options ends with an empty list.
            val _relationCollectionItemId: LongSparseArray<MutableList<DatabaseOptionItem>> = LongSparseArray<MutableList<DatabaseOptionItem>>()
            while (_stmt.step()) {
                val _tmpKey: Long = _stmt.getLong(4)
                if (!_relationCollectionItemId.containsKey(_tmpKey)) {
                    _relationCollectionItemId.put(_tmpKey, ArrayList<DatabaseOptionItem>())
                }
            }
            _stmt.reset()
            // Runs while this statement is reset and still open; the option fetch prepares its own
            // statement on the same connection.
            __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseOptionItem_2(connection,
                _relationCollectionItemId)
            while (_stmt.step()) {
                val _tmpKey_1: String = _stmt.getText(_itemKeyIndex)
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
                    // imageId and title are read without NULL checks; subTitle is the only
                    // nullable column of an item.
                    val _tmpImageId: String
                    _tmpImageId = _stmt.getText(3)
                    val _tmpItemId: Long
                    _tmpItemId = _stmt.getLong(4)
                    _tmpItemWithInteractions =
                        DatabaseItemWithInteractions(_tmpParentEntryId, _tmpTitle, _tmpSubTitle,
                            _tmpImageId, _tmpItemId)
                    val _tmpOptionItem: MutableList<DatabaseOptionItem>
                    val _tmpKey_2: Long = _stmt.getLong(4)
                    // checkNotNull throws IllegalStateException if the list is missing; the first
                    // pass created one for each itemId this query returns.
                    _tmpOptionItem = checkNotNull(_relationCollectionItemId.get(_tmpKey_2))
                    val _item_1: DatabaseItemWithInteractionsWithRelated =
                        DatabaseItemWithInteractionsWithRelated(_tmpItemWithInteractions,
                            _tmpOptionItem)
                    // Items are appended in row order; the query has no ORDER BY, so the list
                    // order is SQLite's.
                    _tmpRelation.add(_item_1)
                }
            }
        } finally {
            _stmt.close()
        }
    }

    /**
     * Fills each conversation entryId with its DatabaseMessage and every component of it. Nine
     * child maps keyed by the message entryId are filled between the two passes; single-value
     * components stay null when absent and list components stay empty.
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
        // The second pass reads positions 0 to 7 of this column list, so the SELECT and the
        // indexes used there have to change together.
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
            val _itemKeyIndex: Int = getColumnIndex(_stmt, "entryId")
            if (_itemKeyIndex == -1) {
                return
            }
            // Attachment, carousel, rich link, web view, form inputs and form response are
            // single-value maps; option items, nested option items and citations are list maps.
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
                // Single-value maps get a null placeholder and list maps an empty list; the
                // fetchers fill only keys already present.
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
            // reset keeps the bound keys, so the second loop returns the same message rows after
            // all child maps are filled.
            _stmt.reset()
            // Each fetch fills only its own map, so their order does not affect the result; the
            // carousel, form and citation fetches each run their own nested two-pass queries on
            // this connection.
            __fetchRelationshipDatabaseAttachmentAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseAttachment(connection,
                _relationCollectionAttachment)
            // Plain option items: DatabaseOptionItem rows whose parentId equals the message
            // entryId.
            __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseOptionItem(connection,
                _relationCollectionOptionItem)
            // Nested option items: the options linked to the entry through
            // DatabaseChoicesResponse, matched on optionId.
            __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseOptionItem_1(connection,
                _relationCollectionNestedOptionItem)
            // The carousel fetch also loads carousel items with their options and the entry's
            // attachments as a list.
            __fetchRelationshipDatabaseCarouselAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseCarouselWithRelated(connection,
                _relationCollectionCarousel)
            __fetchRelationshipDatabaseRichLinkAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseRichLink(connection,
                _relationCollectionRichLink)
            __fetchRelationshipDatabaseWebViewAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseWebView(connection,
                _relationCollectionWebView)
            // Form inputs bring their sections, and each section brings its select, date picker
            // and text inputs.
            __fetchRelationshipDatabaseFormInputsAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentFormInputDatabaseFormInputsWithRelated(connection,
                _relationCollectionFormInputs)
            __fetchRelationshipDatabaseFormResponseAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentFormResponseDatabaseFormResponseWithRelated(connection,
                _relationCollectionFormResponse)
            // Citations bring their required cited reference and optional cited details with
            // inline metadata.
            __fetchRelationshipDatabaseCitationAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentCitationDatabaseCitationWithRelated(connection,
                _relationCollectionCitation)
            while (_stmt.step()) {
                val _tmpKey_3: String
                _tmpKey_3 = _stmt.getText(_itemKeyIndex)
                if (_map.containsKey(_tmpKey_3)) {
                    val _tmpMessageWithRelated: DatabaseMessageWithRelated
                    val _tmpMessage: DatabaseMessage
                    val _tmpEntryId: String
                    _tmpEntryId = _stmt.getText(0)
                    val _tmpMessageType: Message.ConversationEntryMessageType
                    _tmpMessageType = __ConversationEntryMessageType_stringToEnum(_stmt.getText(1))
                    val _tmpFormatType: MessageFormat.FormatType
                    // formatType goes through FormatTypeConverter rather than a helper in this
                    // class; text, inReplyToMessageId and messageReason are the nullable columns.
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
                    // wasRevised is a nullable boolean: NULL stays null, 0 is false, any other
                    // integer is true.
                    _tmpWasRevised = _tmp?.let { it != 0 }
                    _tmpMessage =
                        DatabaseMessage(_tmpEntryId, _tmpMessageType, _tmpFormatType, _tmpText,
                            _tmpInReplyToMessageId, _tmpMessageReason, _tmpIdentifier,
                            _tmpWasRevised)
                    val _tmpAttachment: DatabaseAttachment?
                    val _tmpKey_4: String
                    _tmpKey_4 = _stmt.getText(0)
                    // Attachment, carousel, rich link, web view, form inputs and form response use
                    // get and may be null; the option lists and citations use getValue, which
                    // throws NoSuchElementException for a key the first pass did not add.
                    _tmpAttachment = _relationCollectionAttachment.get(_tmpKey_4)
                    val _tmpOptionItem: MutableList<DatabaseOptionItem>
                    val _tmpKey_5: String
                    _tmpKey_5 = _stmt.getText(0)
                    // The list is the one the option fetcher appended to, so it is shared, not
                    // copied, into the built message.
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
                    // put replaces the null placeholder; the key is the matched entryId.
                    _map.put(_tmpKey_3, _tmpMessageWithRelated)
                }
            }
        } finally {
            _stmt.close()
        }
    }

    /**
     * Same message loading, but map keys are matched against inReplyToMessageId: for each key it
     * finds a message replying to it. The child maps are still keyed by the reply's own entryId in
     * column 0.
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
        // Selects replies, that is messages whose inReplyToMessageId is one of the keys; a key
        // with no reply keeps its null value.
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
            // _itemKeyIndex points at inReplyToMessageId, the column matched against _map; column
            // 0 keeps keying the components.
            val _itemKeyIndex: Int = getColumnIndex(_stmt, "inReplyToMessageId")
            if (_itemKeyIndex == -1) {
                return
            }
            // Components are gathered for each reply's own entryId, exactly as in the
            // entryId-based fetcher.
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
                // inReplyToMessageId is read as nullable, and a NULL key is skipped; IN never
                // matches NULL, so rows with it are not returned by this query.
                val _tmpKey_3: String?
                if (_stmt.isNull(_itemKeyIndex)) {
                    _tmpKey_3 = null
                } else {
                    _tmpKey_3 = _stmt.getText(_itemKeyIndex)
                }
                if (_tmpKey_3 != null) {
                    // Replies whose inReplyToMessageId is not a key of _map are not added.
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
                        // If several messages reply to the same key, put runs once per reply and
                        // the one returned last is kept, since the query has no ORDER BY.
                        _map.put(_tmpKey_3, _tmpMessageWithRelated)
                    }
                }
            }
        } finally {
            _stmt.close()
        }
    }

    /**
     * Appends DatabaseOptionItem rows to the list of the string parentId they carry. Used for
     * message option items and for participant menu options, both keyed by an entryId.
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
        // Positions used below: optionId 0, title 1, type 2, sortId 3, optionValue 4, parentId 5.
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
            val _itemKeyIndex: Int = getColumnIndex(_stmt, "parentId")
            if (_itemKeyIndex == -1) {
                return
            }
            // Each row is matched by its parentId; a parentId with no prepared list is skipped.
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
                    // type is a MessageFormat.FormatType converted by FormatTypeConverter, the
                    // same converter used for a message's formatType.
                    _tmpType = FormatTypeConverter.stringToType(_stmt.getText(2))
                    val _tmpSortId: Int
                    // sortId is read and stored, but the list keeps the order rows come back in,
                    // as the query has no ORDER BY.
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
                    // Appending into the caller's list makes the result visible in the map without
                    // a put.
                    _tmpRelation.add(_item_1)
                }
            }
        } finally {
            _stmt.close()
        }
    }

  /**
   * Reads option items through the DatabaseChoicesResponse junction: each junction row whose
   * entryId is in the key set adds the DatabaseOptionItem with the same optionId to that entry's
   * list.
   */
  private fun __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseOptionItem_1(_connection: SQLiteConnection, _map: ArrayMap<String, MutableList<DatabaseOptionItem>>) {
    // Checks _map directly instead of its key set; the result is the same.
    if (_map.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, true, {
        __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseOptionItem_1(_connection, it)
      })
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    // Six option columns are aliased to their plain names and the junction's entryId is appended
    // as column 6.
    _stringBuilder.append("SELECT `DatabaseOptionItem`.`optionId` AS `optionId`,`DatabaseOptionItem`.`title` AS `title`,`DatabaseOptionItem`.`type` AS `type`,`DatabaseOptionItem`.`sortId` AS `sortId`,`DatabaseOptionItem`.`optionValue` AS `optionValue`,`DatabaseOptionItem`.`parentId` AS `parentId`,_junction.`entryId` FROM `DatabaseChoicesResponse` AS _junction INNER JOIN `DatabaseOptionItem` ON (_junction.`optionId` = `DatabaseOptionItem`.`optionId`) WHERE _junction.`entryId` IN (")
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
      // No getColumnIndex check here: the key is read straight from position 6, the
      // _junction.entryId column.
      while (_stmt.step()) {
        val _key: String
        // The junction's entryId, not the option's parentId, decides which list a row joins.
        _key = _stmt.getText(6)
        val _item_1: MutableList<DatabaseOptionItem>? = _map.get(_key)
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
          // The join has no DISTINCT, so one list gets as many items as there are matching
          // junction rows.
          _item_1.add(_item_2)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Loads the options of carousel items: DatabaseItemWithInteractionsCrossRef rows with an itemId
   * in the key set are joined to DatabaseOptionItem on parentId, so an item gets every option
   * whose parentId appears in its junction rows.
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
    // Unlike the DatabaseChoicesResponse join, this one matches on parentId, not optionId.
    _stringBuilder.append("SELECT `DatabaseOptionItem`.`optionId` AS `optionId`,`DatabaseOptionItem`.`title` AS `title`,`DatabaseOptionItem`.`type` AS `type`,`DatabaseOptionItem`.`sortId` AS `sortId`,`DatabaseOptionItem`.`optionValue` AS `optionValue`,`DatabaseOptionItem`.`parentId` AS `parentId`,_junction.`itemId` FROM `DatabaseItemWithInteractionsCrossRef` AS _junction INNER JOIN `DatabaseOptionItem` ON (_junction.`parentId` = `DatabaseOptionItem`.`parentId`) WHERE _junction.`itemId` IN (")
    val _inputSize: Int = _map.size()
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    // Long keys are bound by index from keyAt in ascending order.
    for (index in 0 until _map.size()) {
       _stmt.bindLong(_argIndex, _map.keyAt(index))
       _argIndex++
    }
    try {
      while (_stmt.step()) {
        val _key: Long
        // Position 6 is _junction.itemId, the long matched against the map.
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
   * Loads the options of select inputs: DatabaseFormOptionItemCrossRef rows with a parentSectionId
   * in the key set are joined on parentId, so each section collects the options of every parentId
   * linked to it.
   */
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
    // Column 6 is _junction.parentSectionId, the key the select input fetcher uses.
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
        // The section id, not the option's parentId, picks the list the option joins.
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
   * Loads the options chosen for an input value: DatabaseFormOptionItemSelectionCrossRef rows
   * whose id is in the key set are joined to DatabaseOptionItem on optionId.
   */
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
    // The junction id appended as column 6 is the input value's own id.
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
        // Position 6 is _junction.id, matched against the input value ids in the map.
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
   * Fills each conversation entryId with its sender through
   * DatabaseConversationEntryParticipantCrossRef, joined to DatabaseParticipant on subject. An
   * entry without a cross-reference row keeps null, which makes every entry read throw; with
   * several rows, the one returned last wins.
   */
  internal fun __fetchRelationshipDatabaseParticipantAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseParticipant(_connection: SQLiteConnection, _map: ArrayMap<String, DatabaseParticipant?>) {
    if (_map.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, false, {
        __fetchRelationshipDatabaseParticipantAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseParticipant(_connection, it)
      })
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    // Columns 0 to 5 are the participant fields and column 6 is the junction's entryId.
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
      // No getColumnIndex check: the key is read from fixed position 6.
      while (_stmt.step()) {
        val _key: String
        _key = _stmt.getText(6)
        if (_map.containsKey(_key)) {
          val _tmpsubject: String
          _tmpsubject = _stmt.getText(0)
          val _tmpisLocal: Boolean
          // isLocal has no NULL branch; 0 is false and any other integer is true.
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
          // put replaces the null placeholder for that entryId.
          _map.put(_key, _item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  private
      /**
       * Same participant read keyed by the long unitId of DatabaseEntries rows, through
       * DatabaseEntriesParticipantCrossRef.
       */
      fun __fetchRelationshipDatabaseParticipantAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseParticipant_1(_connection: SQLiteConnection, _map: LongSparseArray<DatabaseParticipant?>) {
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
    // Column 6 is the junction's unitId, matched against the long keys.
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
        // Rows whose unitId is not a key of _map are skipped.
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
       * Fills each entryId with its DatabaseParticipantMenu and that menu's options, which are
       * DatabaseOptionItem rows whose parentId equals the entryId. Keys with no menu row keep
       * null.
       */
      fun __fetchRelationshipDatabaseParticipantMenuAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseParticipantMenuWithRelated(_connection: SQLiteConnection, _map: ArrayMap<String, DatabaseParticipantMenuWithRelated?>) {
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
    // Only entryId is selected; the menu has no other stored column.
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
      if (_columnIndexOfEntryId == -1) {
        return
      }
      // One empty list per menu row, so getValue below always finds a list.
      val _relationTuples: ArrayMap<String, MutableList<DatabaseOptionItem>> =
          ArrayMap<String, MutableList<DatabaseOptionItem>>()
      while (_stmt.step()) {
        val _tmpKey: String
        _tmpKey = _stmt.getText(0)
        if (!_relationTuples.containsKey(_tmpKey)) {
          _relationTuples.put(_tmpKey, ArrayList<DatabaseOptionItem>())
        }
      }
      _stmt.reset()
      // Uses the same option fetcher as message option items, so a menu's options are read by the
      // same parentId rule as the message's options for that entry.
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
          // getValue is keyed by column 0, the same entryId the first pass used.
          val _tmpOptionsRelation: MutableList<DatabaseOptionItem> =
              _relationTuples.getValue(_stmt.getText(0))
          val _item_1: DatabaseParticipantMenuWithRelated
          _item_1 = DatabaseParticipantMenuWithRelated(_tmpMenu,_tmpOptionsRelation)
          _map.put(_key, _item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }
  /**
   * Appends DatabaseRecordResult rows to the list of their parentEntryId. isCreated is a required
   * boolean and resultMessage the only nullable column.
   */
  private fun __fetchRelationshipDatabaseRecordResultAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentFormResponseDatabaseRecordResult(_connection: SQLiteConnection, _map: ArrayMap<String, MutableList<DatabaseRecordResult>>) {
    val _mapKeySet = _map.keys
    if (_mapKeySet.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, true) { _tmpMap ->
        __fetchRelationshipDatabaseRecordResultAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentFormResponseDatabaseRecordResult(_connection, _tmpMap)
      }
      return
    }
    val _sql: String = buildString {
      // Positions used below: parentEntryId 0, recordReferenceId 1, isCreated 2, resultMessage 3.
      append("SELECT `parentEntryId`,`recordReferenceId`,`isCreated`,`resultMessage` FROM `DatabaseRecordResult` WHERE `parentEntryId` IN (")
      val _inputSize: Int = _mapKeySet.size
      appendPlaceholders(this, _inputSize)
      append(")")
    }
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in _mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _columnIndexOfParentEntryId: Int = getColumnIndex(_stmt, "parentEntryId")
      if (_columnIndexOfParentEntryId == -1) {
        return
      }
      while (_stmt.step()) {
        val _key: String = _stmt.getText(_columnIndexOfParentEntryId)
        val _tmpRelation: MutableList<DatabaseRecordResult>? = _map[_key]
        if (_tmpRelation != null) {
          val _item_1: DatabaseRecordResult
          val _tmpParentEntryId: String
          _tmpParentEntryId = _stmt.getText(0)
          val _tmpRecordReferenceId: String
          _tmpRecordReferenceId = _stmt.getText(1)
          val _tmpIsCreated: Boolean
          // Any non-zero stored integer reads as created.
          _tmpIsCreated = _stmt.getLong(2).toInt() != 0
          val _tmpResultMessage: String?
          if (_stmt.isNull(3)) {
            _tmpResultMessage = null
          } else {
            _tmpResultMessage = _stmt.getText(3)
          }
          _item_1 = DatabaseRecordResult(_tmpParentEntryId,_tmpRecordReferenceId,_tmpIsCreated,_tmpResultMessage)
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Fills each message entryId with one DatabaseRichLink, or leaves null. Every column except
   * description is read without a NULL check.
   */
  private fun __fetchRelationshipDatabaseRichLinkAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseRichLink(_connection: SQLiteConnection, _map: ArrayMap<String, DatabaseRichLink?>) {
    val _mapKeySet = _map.keys
    if (_mapKeySet.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, false) { _tmpMap ->
        __fetchRelationshipDatabaseRichLinkAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseRichLink(_connection, _tmpMap)
      }
      return
    }
    val _sql: String = buildString {
      // Positions used below: imageId 0, title 1, url 2, assetUrl 3, mimeType 4, description 5,
      // name 6, parentEntryId 7.
      append("SELECT `imageId`,`title`,`url`,`assetUrl`,`mimeType`,`description`,`name`,`parentEntryId` FROM `DatabaseRichLink` WHERE `parentEntryId` IN (")
      val _inputSize: Int = _mapKeySet.size
      appendPlaceholders(this, _inputSize)
      append(")")
    }
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in _mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _columnIndexOfParentEntryId: Int = getColumnIndex(_stmt, "parentEntryId")
      if (_columnIndexOfParentEntryId == -1) {
        return
      }
      while (_stmt.step()) {
        val _key: String = _stmt.getText(_columnIndexOfParentEntryId)
        if (_map.containsKey(_key)) {
          val _tmpRelation: DatabaseRichLink?
          val _tmpImageId: String
          _tmpImageId = _stmt.getText(0)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(1)
          val _tmpUrl: String
          _tmpUrl = _stmt.getText(2)
          val _tmpAssetUrl: String
          _tmpAssetUrl = _stmt.getText(3)
          val _tmpMimeType: String
          _tmpMimeType = _stmt.getText(4)
          val _tmpDescription: String?
          if (_stmt.isNull(5)) {
            _tmpDescription = null
          } else {
            _tmpDescription = _stmt.getText(5)
          }
          val _tmpName: String
          _tmpName = _stmt.getText(6)
          val _tmpParentEntryId: String
          _tmpParentEntryId = _stmt.getText(7)
          _tmpRelation = DatabaseRichLink(_tmpImageId,_tmpTitle,_tmpUrl,_tmpAssetUrl,_tmpMimeType,_tmpDescription,_tmpName,_tmpParentEntryId)
          // Indexed assignment is the same put used by the other fetchers; a later row for the
          // same parent replaces an earlier one.
          _map[_key] = _tmpRelation
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Fills each conversation entryId with one DatabaseRoutingResult, or leaves null. failureType
   * and routingType are converted by exact name and throw on unlisted text.
   */
  internal fun __fetchRelationshipDatabaseRoutingResultAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseRoutingResult(_connection: SQLiteConnection, _map: ArrayMap<String, DatabaseRoutingResult?>) {
    val _mapKeySet = _map.keys
    if (_mapKeySet.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, false) { _tmpMap ->
        __fetchRelationshipDatabaseRoutingResultAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseRoutingResult(_connection, _tmpMap)
      }
      return
    }
    val _sql: String = buildString {
      // Positions used below: id 0, recordId 1, failureType 2, routingType 3, failureReason 4,
      // parentEntryId 5, isEWTRequested 6, estimatedWaitTimeInSeconds 7.
      append("SELECT `id`,`recordId`,`failureType`,`routingType`,`failureReason`,`parentEntryId`,`isEWTRequested`,`estimatedWaitTimeInSeconds` FROM `DatabaseRoutingResult` WHERE `parentEntryId` IN (")
      val _inputSize: Int = _mapKeySet.size
      appendPlaceholders(this, _inputSize)
      append(")")
    }
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in _mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _columnIndexOfParentEntryId: Int = getColumnIndex(_stmt, "parentEntryId")
      if (_columnIndexOfParentEntryId == -1) {
        return
      }
      while (_stmt.step()) {
        val _key: String = _stmt.getText(_columnIndexOfParentEntryId)
        if (_map.containsKey(_key)) {
          val _tmpRelation: DatabaseRoutingResult?
          val _tmpId: String
          _tmpId = _stmt.getText(0)
          val _tmpRecordId: String
          _tmpRecordId = _stmt.getText(1)
          val _tmpFailureType: RoutingFailureType
          // failureType has no NULL branch; "None" and "Unknown" are both stored values.
          _tmpFailureType = __RoutingFailureType_stringToEnum(_stmt.getText(2))
          val _tmpRoutingType: RoutingType?
          _tmpRoutingType = __RoutingType_stringToEnum(_stmt.getText(3))
          val _tmpFailureReason: String
          _tmpFailureReason = _stmt.getText(4)
          val _tmpParentEntryId: String
          _tmpParentEntryId = _stmt.getText(5)
          // EstimatedWaitTime is null only when isEWTRequested and estimatedWaitTimeInSeconds are
          // both NULL; otherwise each part keeps its own NULL.
          val _tmpEstimatedWaitTime: EstimatedWaitTime?
          if (!(_stmt.isNull(6) && _stmt.isNull(7))) {
            val _tmp: Int?
            if (_stmt.isNull(6)) {
              _tmp = null
            } else {
              _tmp = _stmt.getLong(6).toInt()
            }
            // For example isEWTRequested 1 with NULL seconds gives EstimatedWaitTime(true, null),
            // and NULL with 90 seconds gives EstimatedWaitTime(null, 90).
            val _tmp_1: Boolean?
            _tmp_1 = _tmp?.let { it != 0 }
            val _tmpEstimatedWaitTimeInSeconds: Int?
            if (_stmt.isNull(7)) {
              _tmpEstimatedWaitTimeInSeconds = null
            } else {
              _tmpEstimatedWaitTimeInSeconds = _stmt.getLong(7).toInt()
            }
            _tmpEstimatedWaitTime = EstimatedWaitTime(_tmp_1,_tmpEstimatedWaitTimeInSeconds)
          } else {
            _tmpEstimatedWaitTime = null
          }
          // The constructor takes the wait time before parentEntryId, unlike the SELECT order, so
          // arguments here follow the parameters, not the columns.
          _tmpRelation = DatabaseRoutingResult(_tmpId,_tmpRecordId,_tmpFailureType,_tmpRoutingType,_tmpFailureReason,_tmpEstimatedWaitTime,_tmpParentEntryId)
          _map[_key] = _tmpRelation
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Fills each conversation entryId with one DatabaseRoutingWorkResult, or leaves null; workType
   * is converted by exact name.
   */
  internal fun __fetchRelationshipDatabaseRoutingWorkResultAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseRoutingWorkResult(_connection: SQLiteConnection, _map: ArrayMap<String, DatabaseRoutingWorkResult?>) {
    val _mapKeySet = _map.keys
    if (_mapKeySet.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, false) { _tmpMap ->
        __fetchRelationshipDatabaseRoutingWorkResultAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseRoutingWorkResult(_connection, _tmpMap)
      }
      return
    }
    val _sql: String = buildString {
      // Positions used below: id 0, workType 1, parentEntryId 2.
      append("SELECT `id`,`workType`,`parentEntryId` FROM `DatabaseRoutingWorkResult` WHERE `parentEntryId` IN (")
      val _inputSize: Int = _mapKeySet.size
      appendPlaceholders(this, _inputSize)
      append(")")
    }
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in _mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _columnIndexOfParentEntryId: Int = getColumnIndex(_stmt, "parentEntryId")
      if (_columnIndexOfParentEntryId == -1) {
        return
      }
      while (_stmt.step()) {
        val _key: String = _stmt.getText(_columnIndexOfParentEntryId)
        if (_map.containsKey(_key)) {
          val _tmpRelation: DatabaseRoutingWorkResult?
          val _tmpId: String
          _tmpId = _stmt.getText(0)
          val _tmpWorkType: RoutingWorkType
          // Unlisted workType text throws and fails the entry read.
          _tmpWorkType = __RoutingWorkType_stringToEnum(_stmt.getText(1))
          val _tmpParentEntryId: String
          _tmpParentEntryId = _stmt.getText(2)
          _tmpRelation = DatabaseRoutingWorkResult(_tmpId,_tmpWorkType,_tmpParentEntryId)
          _map[_key] = _tmpRelation
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Fills each section id with its select input and that section's options, or leaves null.
   * Options come from the DatabaseFormOptionItemCrossRef fetcher, keyed by the same
   * parentSectionId.
   */
  private fun __fetchRelationshipDatabaseSelectInputAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentFormInputDatabaseInputDatabaseSelectInputDatabaseSelectInputWithRelated(_connection: SQLiteConnection, _map: LongSparseArray<DatabaseInput.DatabaseSelectInput.DatabaseSelectInputWithRelated?>) {
    if (_map.isEmpty()) {
      return
    }
    if (_map.size() > 999) {
      recursiveFetchLongSparseArray(_map, false) { _tmpMap ->
        __fetchRelationshipDatabaseSelectInputAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentFormInputDatabaseInputDatabaseSelectInputDatabaseSelectInputWithRelated(_connection, _tmpMap)
      }
      return
    }
    val _sql: String = buildString {
      // Positions used below: parentSectionId 0, id 1, label 2, hintText 3, required 4,
      // multipleSelection 5, selectedOptionIndex 6, inputType 7.
      append("SELECT `parentSectionId`,`id`,`label`,`hintText`,`required`,`multipleSelection`,`selectedOptionIndex`,`inputType` FROM `DatabaseSelectInput` WHERE `parentSectionId` IN (")
      val _inputSize: Int = _map.size()
      appendPlaceholders(this, _inputSize)
      append(")")
    }
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    val _mapKeyCount: Int = _map.size()
    for (_index in 0 until _mapKeyCount) {
      _stmt.bindLong(_argIndex, _map.keyAt(_index))
      _argIndex++
    }
    try {
      val _columnIndexOfParentSectionId: Int = getColumnIndex(_stmt, "parentSectionId")
      if (_columnIndexOfParentSectionId == -1) {
        return
      }
      // One empty option list per section id, so a select input without options carries an empty
      // list.
      val _collectionoptions: LongSparseArray<MutableList<DatabaseOptionItem>> = LongSparseArray<MutableList<DatabaseOptionItem>>()
      while (_stmt.step()) {
        val _tmpKey: Long = _stmt.getLong(0)
        if (!_collectionoptions.containsKey(_tmpKey)) {
          _collectionoptions.put(_tmpKey, arrayListOf<DatabaseOptionItem>())
        }
      }
      _stmt.reset()
      // Runs while this statement is reset; the option fetch prepares its own statement on the
      // same connection.
      __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseOptionItem_3(_connection, _collectionoptions)
      while (_stmt.step()) {
        val _key: Long = _stmt.getLong(_columnIndexOfParentSectionId)
        if (_map.containsKey(_key)) {
          val _tmpValue: DatabaseInput.DatabaseSelectInput.DatabaseSelectInputWithRelated?
          val _tmpRelation: DatabaseInput.DatabaseSelectInput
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
          _tmpRequired = _tmp?.let { it != 0 }
          val _tmpMultipleSelection: Boolean
          // multipleSelection is a required boolean with no NULL branch; selectedOptionIndex is a
          // nullable Int.
          _tmpMultipleSelection = _stmt.getLong(5).toInt() != 0
          val _tmpSelectedOptionIndex: Int?
          if (_stmt.isNull(6)) {
            _tmpSelectedOptionIndex = null
          } else {
            _tmpSelectedOptionIndex = _stmt.getLong(6).toInt()
          }
          val _tmpInputType: Input.InputType
          _tmpInputType = __InputType_stringToEnum(_stmt.getText(7))
          _tmpRelation = DatabaseInput.DatabaseSelectInput(_tmpParentSectionId,_tmpId,_tmpLabel,_tmpHintText,_tmpRequired,_tmpMultipleSelection,_tmpSelectedOptionIndex,_tmpInputType)
          // checkNotNull throws IllegalStateException with the given message if no list exists for
          // the section; the first pass created one for every parentSectionId returned.
          val _tmpCollection: MutableList<DatabaseOptionItem> =
              checkNotNull(_collectionoptions[_stmt.getLong(0)]) {
                  "Required value was null."
              }
          _tmpValue = DatabaseInput.DatabaseSelectInput.DatabaseSelectInputWithRelated(_tmpRelation,_tmpCollection)
          // put replaces the null placeholder for the section id.
          _map.put(_key, _tmpValue)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Appends sections to the list of their parentEntryId. Each section's numeric id keys three
   * lookups, one per input table, and each result is nullable: a section gets every input kind
   * that has a row for its id, all three or none.
   */
  private fun __fetchRelationshipDatabaseSingleInputSectionAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentFormInputDatabaseSingleInputSectionWithRelated(_connection: SQLiteConnection, _map: ArrayMap<String, MutableList<DatabaseSingleInputSectionWithRelated>>) {
    val _mapKeySet = _map.keys
    if (_mapKeySet.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, true) { _tmpMap ->
        __fetchRelationshipDatabaseSingleInputSectionAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentFormInputDatabaseSingleInputSectionWithRelated(_connection, _tmpMap)
      }
      return
    }
    val _sql: String = buildString {
      // Positions used below: parentEntryId 0, nextSectionInputId 1, submitForm 2, sectionType 3,
      // id 4.
      append("SELECT `parentEntryId`,`nextSectionInputId`,`submitForm`,`sectionType`,`id` FROM `DatabaseSingleInputSection` WHERE `parentEntryId` IN (")
      val _inputSize: Int = _mapKeySet.size
      appendPlaceholders(this, _inputSize)
      append(")")
    }
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in _mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _columnIndexOfParentEntryId: Int = getColumnIndex(_stmt, "parentEntryId")
      if (_columnIndexOfParentEntryId == -1) {
        return
      }
      // The three maps are keyed by the section id in column 4, one per input table.
      val _collectionrelatedInputList: LongSparseArray<DatabaseInput.DatabaseSelectInput.DatabaseSelectInputWithRelated?> = LongSparseArray<DatabaseInput.DatabaseSelectInput.DatabaseSelectInputWithRelated?>()
      val _collectiondatePickerList: LongSparseArray<DatabaseInput.DatabaseDatePickerInput?> = LongSparseArray<DatabaseInput.DatabaseDatePickerInput?>()
      val _collectiontextList: LongSparseArray<DatabaseInput.DatabaseTextInput?> = LongSparseArray<DatabaseInput.DatabaseTextInput?>()
      while (_stmt.step()) {
        // The same id is put into all three maps with null, so each input fetcher sees every
        // section id.
        val _tmpKey: Long = _stmt.getLong(4)
        _collectionrelatedInputList.put(_tmpKey, null)
        val _tmpKey_1: Long = _stmt.getLong(4)
        _collectiondatePickerList.put(_tmpKey_1, null)
        val _tmpKey_2: Long = _stmt.getLong(4)
        _collectiontextList.put(_tmpKey_2, null)
      }
      _stmt.reset()
      // Select, date picker and text fetches are independent; each fills only its own map.
      __fetchRelationshipDatabaseSelectInputAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentFormInputDatabaseInputDatabaseSelectInputDatabaseSelectInputWithRelated(_connection, _collectionrelatedInputList)
      __fetchRelationshipDatabaseDatePickerInputAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentFormInputDatabaseInputDatabaseDatePickerInput(_connection, _collectiondatePickerList)
      __fetchRelationshipDatabaseTextInputAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentFormInputDatabaseInputDatabaseTextInput(_connection, _collectiontextList)
      while (_stmt.step()) {
        val _key: String = _stmt.getText(_columnIndexOfParentEntryId)
        val _tmpRelation: MutableList<DatabaseSingleInputSectionWithRelated>? = _map[_key]
        if (_tmpRelation != null) {
          val _item_1: DatabaseSingleInputSectionWithRelated
          val _tmpSection: DatabaseSingleInputSection
          val _tmpParentEntryId: String
          _tmpParentEntryId = _stmt.getText(0)
          val _tmpNextSectionInputId: String?
          if (_stmt.isNull(1)) {
            _tmpNextSectionInputId = null
          } else {
            _tmpNextSectionInputId = _stmt.getText(1)
          }
          val _tmpSubmitForm: Boolean?
          val _tmp: Int?
          if (_stmt.isNull(2)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(2).toInt()
          }
          _tmpSubmitForm = _tmp?.let { it != 0 }
          val _tmpSectionType: InputSection.SectionType
          _tmpSectionType = __SectionType_stringToEnum(_stmt.getText(3))
          val _tmpId: Long
          _tmpId = _stmt.getLong(4)
          _tmpSection = DatabaseSingleInputSection(_tmpParentEntryId,_tmpNextSectionInputId,_tmpSubmitForm,_tmpSectionType,_tmpId)
          // Each of the three lookups may be null when its table has no row for the section.
          val _tmpRelatedInputList: DatabaseInput.DatabaseSelectInput.DatabaseSelectInputWithRelated?
          val _tmpKey_1: Long = _stmt.getLong(4)
          _tmpRelatedInputList = _collectionrelatedInputList[_tmpKey_1]
          val _tmpDatePickerList: DatabaseInput.DatabaseDatePickerInput?
          val _tmpKey_2: Long = _stmt.getLong(4)
          _tmpDatePickerList = _collectiondatePickerList[_tmpKey_2]
          val _tmpTextList: DatabaseInput.DatabaseTextInput?
          val _tmpKey_3: Long = _stmt.getLong(4)
          _tmpTextList = _collectiontextList[_tmpKey_3]
          // Sections are appended in row order; the query has no ORDER BY.
          _item_1 =
              DatabaseSingleInputSectionWithRelated(_tmpSection,_tmpRelatedInputList,_tmpDatePickerList,_tmpTextList)
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }
  internal fun
      /**
       * Appends DatabaseStreamingToken rows to the list of their targetMessageIdentifier. The list
       * keeps row order, as the query has no ORDER BY, so sequenceNumber and batchNumber are
       * carried as data and not used to sort.
       */
      __fetchRelationshipDatabaseStreamingTokenAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadStreamingTokenDatabaseStreamingToken(_connection:
      SQLiteConnection, _map: ArrayMap<String, MutableList<DatabaseStreamingToken>>) {
    val _mapKeySet: Set<String> = _map.keys
    if (_mapKeySet.isEmpty()) {
      return
    }
    // Too many keys for one statement: fetch in batches
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, true) { _tmpMap ->
        __fetchRelationshipDatabaseStreamingTokenAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadStreamingTokenDatabaseStreamingToken(_connection, _tmpMap)
      }
      return
    }
    val _stmtSql: String = buildString {
      // The column order here must match the fixed index constants below.
      append("SELECT `tokenType`,`sequenceNumber`,`timestamp`,`targetMessageIdentifier`,`batchNumber`,`turnId`,`text`,`valid`,`reason` FROM `DatabaseStreamingToken` WHERE `targetMessageIdentifier` IN (")
      val _inputSize: Int = _mapKeySet.size
      appendPlaceholders(this, _inputSize)
      append(")")
    }
    val _stmt: SQLiteStatement = _connection.prepare(_stmtSql)
    var _argIndex: Int = 1
    for (_item: String in _mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "targetMessageIdentifier")
      if (_itemKeyIndex == -1) {
        return
      }
      // Fixed positions rather than lookups; they hold only while the SELECT keeps this order.
      val _columnIndexOfTokenType: Int = 0
      val _columnIndexOfSequenceNumber: Int = 1
      val _columnIndexOfTimestamp: Int = 2
      val _columnIndexOfTargetMessageIdentifier: Int = 3
      val _columnIndexOfBatchNumber: Int = 4
      val _columnIndexOfTurnId: Int = 5
      val _columnIndexOfText: Int = 6
      val _columnIndexOfValid: Int = 7
      val _columnIndexOfReason: Int = 8
      // A token whose targetMessageIdentifier is not a key of _map is skipped.
      while (_stmt.step()) {
        val _tmpKey: String = _stmt.getText(_itemKeyIndex)
        val _tmpRelation: MutableList<DatabaseStreamingToken>? = _map.get(_tmpKey)
        if (_tmpRelation != null) {
          val _tmpTokenType: StreamingTokenType =
              __StreamingTokenType_stringToEnum(_stmt.getText(_columnIndexOfTokenType))
          // sequenceNumber and batchNumber are narrowed from Long with toInt.
          val _tmpSequenceNumber: Int = _stmt.getLong(_columnIndexOfSequenceNumber).toInt()
          val _tmpTimestamp: Long = _stmt.getLong(_columnIndexOfTimestamp)
          val _tmpTargetMessageIdentifier: String = _stmt.getText(_columnIndexOfTargetMessageIdentifier)
          val _tmpBatchNumber: Int = _stmt.getLong(_columnIndexOfBatchNumber).toInt()
          val _tmpTurnId: String = _stmt.getText(_columnIndexOfTurnId)
          val _tmpText: String?
          if (_stmt.isNull(_columnIndexOfText)) {
            _tmpText = null
          } else {
            _tmpText = _stmt.getText(_columnIndexOfText)
          }
          // The validation result is null only when valid and reason are both NULL. With reason
          // set and valid NULL, valid is read as 0 and becomes false.
          val _tmpValidationResult: StreamingTokenValidationResult?
          if (_stmt.isNull(_columnIndexOfValid) && _stmt.isNull(_columnIndexOfReason)) {
            _tmpValidationResult = null
          } else {
            val _tmpValid: Boolean
            _tmpValid = _stmt.getLong(_columnIndexOfValid).toInt() != 0
            val _tmpReason: String?
            if (_stmt.isNull(_columnIndexOfReason)) {
              _tmpReason = null
            } else {
              _tmpReason = _stmt.getText(_columnIndexOfReason)
            }
            _tmpValidationResult =
                StreamingTokenValidationResult(_tmpValid,
                _tmpReason)
          }
          // Named arguments, so the constructor's parameter order does not have to follow the
          // SELECT.
          _tmpRelation.add(DatabaseStreamingToken(
              tokenType = _tmpTokenType,
              sequenceNumber = _tmpSequenceNumber,
              timestamp = _tmpTimestamp,
              targetMessageIdentifier = _tmpTargetMessageIdentifier,
              batchNumber = _tmpBatchNumber,
              turnId = _tmpTurnId,
              text = _tmpText,
              streamingTokenValidationResult = _tmpValidationResult,
          ))
        }
      }
    } finally {
      _stmt.close()
    }
  }

  private fun
      /**
       * Fills each section id with its text input, or leaves null. Three optional columns go
       * through enum helpers only when non-NULL: textInputType, textContentType and keyboardType;
       * inputType is required.
       */
      __fetchRelationshipDatabaseTextInputAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentFormInputDatabaseInputDatabaseTextInput(_connection:
      SQLiteConnection, _map: LongSparseArray<DatabaseInput.DatabaseTextInput?>) {
    if (_map.isEmpty()) {
      return
    }
    // Too many keys for one statement: fetch in batches
    if (_map.size() > 999) {
      recursiveFetchLongSparseArray(_map, false) { _tmpMap ->
        __fetchRelationshipDatabaseTextInputAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentFormInputDatabaseInputDatabaseTextInput(_connection, _tmpMap)
      }
      return
    }
    val _stmtSql: String = buildString {
      // Twelve columns; the index constants below follow this order.
      append("SELECT `parentSectionId`,`id`,`label`,`hintText`,`required`,`textInputType`,`placeholder`,`prefixText`,`maximumCharacterCount`,`textContentType`,`keyboardType`,`inputType` FROM `DatabaseTextInput` WHERE `parentSectionId` IN (")
      val _inputSize: Int = _map.size()
      appendPlaceholders(this, _inputSize)
      append(")")
    }
    val _stmt: SQLiteStatement = _connection.prepare(_stmtSql)
    var _argIndex: Int = 1
    val _mapKeyCount: Int = _map.size()
    for (_i: Int in 0 until _mapKeyCount) {
      _stmt.bindLong(_argIndex, _map.keyAt(_i))
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "parentSectionId")
      if (_itemKeyIndex == -1) {
        return
      }
      // Fixed positions that match the SELECT above.
      val _columnIndexOfParentSectionId: Int = 0
      val _columnIndexOfId: Int = 1
      val _columnIndexOfLabel: Int = 2
      val _columnIndexOfHintText: Int = 3
      val _columnIndexOfRequired: Int = 4
      val _columnIndexOfTextInputType: Int = 5
      val _columnIndexOfPlaceholder: Int = 6
      val _columnIndexOfPrefixText: Int = 7
      val _columnIndexOfMaximumCharacterCount: Int = 8
      val _columnIndexOfTextContentType: Int = 9
      val _columnIndexOfKeyboardType: Int = 10
      val _columnIndexOfInputType: Int = 11
      while (_stmt.step()) {
        val _tmpKey: Long = _stmt.getLong(_itemKeyIndex)
        if (_map.containsKey(_tmpKey)) {
          val _tmpParentSectionId: Long = _stmt.getLong(_columnIndexOfParentSectionId)
          val _tmpId: String = _stmt.getText(_columnIndexOfId)
          val _tmpLabel: String = _stmt.getText(_columnIndexOfLabel)
          val _tmpHintText: String?
          if (_stmt.isNull(_columnIndexOfHintText)) {
            _tmpHintText = null
          } else {
            _tmpHintText = _stmt.getText(_columnIndexOfHintText)
          }
          // required is a nullable boolean: NULL stays null, 0 is false, other integers true.
          val _tmp: Int?
          if (_stmt.isNull(_columnIndexOfRequired)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfRequired).toInt()
          }
          val _tmpRequired: Boolean? = _tmp?.let { it != 0 }
          // Each optional enum is converted only when its column is non-NULL; unlisted text still
          // throws.
          val _tmpTextInputType: Input.TextInput.TextInputType?
          if (_stmt.isNull(_columnIndexOfTextInputType)) {
            _tmpTextInputType = null
          } else {
            _tmpTextInputType =
                __TextInputType_stringToEnum(_stmt.getText(_columnIndexOfTextInputType))
          }
          val _tmpPlaceholder: String?
          if (_stmt.isNull(_columnIndexOfPlaceholder)) {
            _tmpPlaceholder = null
          } else {
            _tmpPlaceholder = _stmt.getText(_columnIndexOfPlaceholder)
          }
          val _tmpPrefixText: String?
          if (_stmt.isNull(_columnIndexOfPrefixText)) {
            _tmpPrefixText = null
          } else {
            _tmpPrefixText = _stmt.getText(_columnIndexOfPrefixText)
          }
          // maximumCharacterCount is a nullable Int narrowed from Long.
          val _tmpMaximumCharacterCount: Int?
          if (_stmt.isNull(_columnIndexOfMaximumCharacterCount)) {
            _tmpMaximumCharacterCount = null
          } else {
            _tmpMaximumCharacterCount = _stmt.getLong(_columnIndexOfMaximumCharacterCount).toInt()
          }
          val _tmpTextContentType: Input.TextInput.TextContentType?
          if (_stmt.isNull(_columnIndexOfTextContentType)) {
            _tmpTextContentType = null
          } else {
            _tmpTextContentType =
                __TextContentType_stringToEnum(_stmt.getText(_columnIndexOfTextContentType))
          }
          val _tmpKeyboardType: Input.TextInput.TextKeyboardType?
          if (_stmt.isNull(_columnIndexOfKeyboardType)) {
            _tmpKeyboardType = null
          } else {
            _tmpKeyboardType =
                __TextKeyboardType_stringToEnum(_stmt.getText(_columnIndexOfKeyboardType))
          }
          // inputType has no NULL branch and is converted for every row.
          val _tmpInputType1: Input.InputType =
              __InputType_stringToEnum(_stmt.getText(_columnIndexOfInputType))
          // Named arguments keep the constructor independent of the SELECT order.
          _map.put(_tmpKey,
              DatabaseInput.DatabaseTextInput(
              parentSectionId = _tmpParentSectionId,
              id = _tmpId,
              label = _tmpLabel,
              hintText = _tmpHintText,
              required = _tmpRequired,
              textInputType = _tmpTextInputType,
              placeholder = _tmpPlaceholder,
              prefixText = _tmpPrefixText,
              maximumCharacterCount = _tmpMaximumCharacterCount,
              textContentType = _tmpTextContentType,
              keyboardType = _tmpKeyboardType,
              inputType = _tmpInputType1,
          ))
        }
      }
    } finally {
      _stmt.close()
    }
  }

  internal fun
      /**
       * Fills each conversation entryId with its DatabaseUnknownEntry, or leaves null. Only id and
       * parentEntryId are stored.
       */
      __fetchRelationshipDatabaseUnknownEntryAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseUnknownEntry(_connection:
      SQLiteConnection, _map: ArrayMap<String, DatabaseUnknownEntry?>) {
    val _mapKeySet: Set<String> = _map.keys
    if (_mapKeySet.isEmpty()) {
      return
    }
    // Too many keys for one statement: fetch in batches
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, false) { _tmpMap ->
        __fetchRelationshipDatabaseUnknownEntryAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseUnknownEntry(_connection, _tmpMap)
      }
      return
    }
    val _stmtSql: String = buildString {
      // Positions used below: id 0, parentEntryId 1.
      append("SELECT `id`,`parentEntryId` FROM `DatabaseUnknownEntry` WHERE `parentEntryId` IN (")
      val _inputSize: Int = _mapKeySet.size
      appendPlaceholders(this, _inputSize)
      append(")")
    }
    val _stmt: SQLiteStatement = _connection.prepare(_stmtSql)
    var _argIndex: Int = 1
    for (_item: String in _mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "parentEntryId")
      if (_itemKeyIndex == -1) {
        return
      }
      val _columnIndexOfId: Int = 0
      val _columnIndexOfParentEntryId: Int = 1
      while (_stmt.step()) {
        val _tmpKey: String = _stmt.getText(_itemKeyIndex)
        if (_map.containsKey(_tmpKey)) {
          val _tmpId: String = _stmt.getText(_columnIndexOfId)
          val _tmpParentEntryId: String = _stmt.getText(_columnIndexOfParentEntryId)
          // A later row for the same parent replaces an earlier one.
          _map.put(_tmpKey, DatabaseUnknownEntry(_tmpId, _tmpParentEntryId))
        }
      }
    } finally {
      _stmt.close()
    }
  }

  private fun
      /**
       * Fills each message entryId with one DatabaseWebView, or leaves null. URL columns go to
       * UrlConverter.stringToAndroidUri whether NULL or not; the two param columns are read as
       * text without NULL checks and turned into maps by MapConverter.
       */
      __fetchRelationshipDatabaseWebViewAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseWebView(_connection:
      SQLiteConnection, _map: ArrayMap<String, DatabaseWebView?>) {
    val _mapKeySet: Set<String> = _map.keys
    if (_mapKeySet.isEmpty()) {
      return
    }
    // Too many keys for one statement: fetch in batches
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, false) { _tmpMap ->
        __fetchRelationshipDatabaseWebViewAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseWebView(_connection, _tmpMap)
      }
      return
    }
    val _stmtSql: String = buildString {
      // Positions used below: id 0, title 1, url 2, queryParams 3, pathParams 4, parentEntryId 5,
      // formattedUrl 6.
      append("SELECT `id`,`title`,`url`,`queryParams`,`pathParams`,`parentEntryId`,`formattedUrl` FROM `DatabaseWebView` WHERE `parentEntryId` IN (")
      val _inputSize: Int = _mapKeySet.size
      appendPlaceholders(this, _inputSize)
      append(")")
    }
    val _stmt: SQLiteStatement = _connection.prepare(_stmtSql)
    var _argIndex: Int = 1
    for (_item: String in _mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "parentEntryId")
      if (_itemKeyIndex == -1) {
        return
      }
      val _columnIndexOfId: Int = 0
      val _columnIndexOfTitle: Int = 1
      val _columnIndexOfUrl: Int = 2
      val _columnIndexOfQueryParams: Int = 3
      val _columnIndexOfPathParams: Int = 4
      val _columnIndexOfParentEntryId: Int = 5
      val _columnIndexOfFormattedUrl: Int = 6
      while (_stmt.step()) {
        val _tmpKey: String = _stmt.getText(_itemKeyIndex)
        if (_map.containsKey(_tmpKey)) {
          val _tmpId: String = _stmt.getText(_columnIndexOfId)
          val _tmpTitle: String = _stmt.getText(_columnIndexOfTitle)
          // The nullable string is passed to the converter as it is, so how NULL becomes a Uri is
          // the converter's rule.
          val _tmpUrl: Uri?
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfUrl)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfUrl)
          }
          _tmpUrl = UrlConverter.stringToAndroidUri(_tmp)
          // Parameters are stored as one text column each and decoded by MapConverter.
          val _tmpQueryParams: Map<String, String> =
              MapConverter.stringToMap(_stmt.getText(_columnIndexOfQueryParams))
          val _tmpPathParams: Map<String, String> =
              MapConverter.stringToMap(_stmt.getText(_columnIndexOfPathParams))
          val _tmpParentEntryId: String = _stmt.getText(_columnIndexOfParentEntryId)
          val _tmpFormattedUrl: Uri?
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfFormattedUrl)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfFormattedUrl)
          }
          _tmpFormattedUrl = UrlConverter.stringToAndroidUri(_tmp_1)
          // The column url maps to the field uri and formattedUrl to formattedUri.
          _map.put(_tmpKey, DatabaseWebView(
              id = _tmpId,
              title = _tmpTitle,
              uri = _tmpUrl,
              queryParams = _tmpQueryParams,
              pathParams = _tmpPathParams,
              parentEntryId = _tmpParentEntryId,
              formattedUri = _tmpFormattedUrl,
          ))
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Returns the number of rows removed by the entryId-based delete adapter.
   */
  private fun deleteEntry(entry: DatabaseConversationEntry, _connection: SQLiteConnection): Int =
      __deleteAdapterOfDatabaseConversationEntry.handle(_connection, entry)

  /**
   * Returns the new rowid, or -1 when OR IGNORE skipped the row because of a conflict.
   */
  private fun insertEntry(entry: DatabaseConversationEntry, _connection: SQLiteConnection): Long =
      __insertAdapterOfDatabaseConversationEntry.insertAndReturnId(_connection, entry)

  /**
   * One id per entity in list order; an entity skipped by OR IGNORE contributes -1 at its
   * position.
   */
  private fun insertEntries(list: List<DatabaseConversationEntry>,
      _connection: SQLiteConnection): List<Long> =
      __insertAdapterOfDatabaseConversationEntry.insertAndReturnIdsList(_connection, list)

  /**
   * Prepares the given SQL, which takes no arguments, reads it through readConversationEntryRows
   * and closes the statement in finally.
   */
  private fun readAllConversationEntriesWithRelated(_sql: String,
      _connection: SQLiteConnection): List<DatabaseConversationEntryWithRelated> {
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      return readConversationEntryRows(_stmt, _connection)
    } finally {
      _stmt.close()
    }
  }

  /**
   * Reads every row of a prepared, bound DatabaseConversationEntry query with its relations.
   */
  private fun readConversationEntryRows(_stmt: SQLiteStatement,
      _connection: SQLiteConnection): List<DatabaseConversationEntryWithRelated> {
    // Indexes are looked up by name, so SELECT * works whatever the table's column order, and a
    // missing column throws before any row is read.
    val _columnIndexOfSenderDisplayName: Int = getColumnIndexOrThrow(_stmt, "senderDisplayName")
    val _columnIndexOfConversationId: Int = getColumnIndexOrThrow(_stmt, "conversationId")
    val _columnIndexOfIdentifier: Int = getColumnIndexOrThrow(_stmt, "identifier")
    val _columnIndexOfEntryType: Int = getColumnIndexOrThrow(_stmt, "entryType")
    val _columnIndexOfTranscriptedTimestamp: Int = getColumnIndexOrThrow(_stmt, "transcriptedTimestamp")
    val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
    val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
    val _columnIndexOfEntryId: Int = getColumnIndexOrThrow(_stmt, "entryId")
    val _columnIndexOfIsDirty: Int = getColumnIndexOrThrow(_stmt, "isDirty")
    val _columnIndexOfErrorMessage: Int = getColumnIndexOrThrow(_stmt, "errorMessage")
    val _columnIndexOfErrorCode: Int = getColumnIndexOrThrow(_stmt, "errorCode")
    // Nine relation maps: seven keyed by entryId, while _collectionMessage_2 and
    // _collectionStreamingTokens are keyed by identifier.
    val _collectionSender: ArrayMap<String, DatabaseParticipant?> = ArrayMap()
    val _collectionMessage: ArrayMap<String, DatabaseMessageWithRelated?> = ArrayMap<String, DatabaseMessageWithRelated?>()
    val _collectionEntries: ArrayMap<String, MutableList<DatabaseEntriesWithRelated>> = ArrayMap<String, MutableList<DatabaseEntriesWithRelated>>()
    // _collectionMessage_1 gets the message replying to the entry's entryId, _collectionMessage_2
    // the message replying to its identifier; both go through the inReplyToMessageId fetcher.
    val _collectionMessage_1: ArrayMap<String, DatabaseMessageWithRelated?> = ArrayMap()
    val _collectionMessage_2: ArrayMap<String, DatabaseMessageWithRelated?> = ArrayMap()
    val _collectionRoutingResult: ArrayMap<String, DatabaseRoutingResult?> = ArrayMap<String, DatabaseRoutingResult?>()
    val _collectionRoutingWorkResult: ArrayMap<String, DatabaseRoutingWorkResult?> = ArrayMap<String, DatabaseRoutingWorkResult?>()
    // Streaming tokens are matched by targetMessageIdentifier against the entry's identifier.
    val _collectionStreamingTokens: ArrayMap<String, MutableList<DatabaseStreamingToken>> = ArrayMap()
    val _collectionUnknownEntry: ArrayMap<String, DatabaseUnknownEntry?> = ArrayMap<String, DatabaseUnknownEntry?>()
    // First pass collects the keys of all related rows
    while (_stmt.step()) {
      // Single-value maps get null placeholders and list maps an empty list; a repeated key is
      // stored once.
      _collectionSender.put(_stmt.getText(_columnIndexOfEntryId), null)
      _collectionMessage.put(_stmt.getText(_columnIndexOfEntryId), null)
      val _tmpEntriesKey: String = _stmt.getText(_columnIndexOfEntryId)
      if (!_collectionEntries.containsKey(_tmpEntriesKey)) {
        _collectionEntries.put(_tmpEntriesKey, ArrayList())
      }
      _collectionMessage_1.put(_stmt.getText(_columnIndexOfEntryId), null)
      // This key is the identifier column, not entryId.
      _collectionMessage_2.put(_stmt.getText(_columnIndexOfIdentifier), null)
      _collectionRoutingResult.put(_stmt.getText(_columnIndexOfEntryId), null)
      _collectionRoutingWorkResult.put(_stmt.getText(_columnIndexOfEntryId), null)
      val _tmpStreamingTokensKey: String = _stmt.getText(_columnIndexOfIdentifier)
      if (!_collectionStreamingTokens.containsKey(_tmpStreamingTokensKey)) {
        _collectionStreamingTokens.put(_tmpStreamingTokensKey, ArrayList())
      }
      _collectionUnknownEntry.put(_stmt.getText(_columnIndexOfEntryId), null)
    }
    // reset rewinds to the first row and keeps the bound arguments, so the second loop sees the
    // same rows; the relation fetchers prepare their own statements on the same connection
    // meanwhile.
    _stmt.reset()
    // Sender first; all nine fetches are independent and each writes only its own map.
    __fetchRelationshipDatabaseParticipantAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseParticipant(_connection,
        _collectionSender)
    __fetchRelationshipDatabaseMessageAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageDatabaseMessageWithRelated(_connection,
        _collectionMessage)
    __fetchRelationshipDatabaseEntriesAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseEntriesWithRelated(_connection,
        _collectionEntries)
    // Replies to the entryId.
    __fetchRelationshipDatabaseMessageAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageDatabaseMessageWithRelated_1(_connection,
        _collectionMessage_1)
    // Replies to the identifier, using the same fetcher with identifier keys.
    __fetchRelationshipDatabaseMessageAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageDatabaseMessageWithRelated_1(_connection,
        _collectionMessage_2)
    __fetchRelationshipDatabaseRoutingResultAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseRoutingResult(_connection,
        _collectionRoutingResult)
    __fetchRelationshipDatabaseRoutingWorkResultAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseRoutingWorkResult(_connection,
        _collectionRoutingWorkResult)
    // Token lists keyed by identifier.
    __fetchRelationshipDatabaseStreamingTokenAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadStreamingTokenDatabaseStreamingToken(_connection,
        _collectionStreamingTokens)
    __fetchRelationshipDatabaseUnknownEntryAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseUnknownEntry(_connection,
        _collectionUnknownEntry)
    // Second pass over the same rows builds the results
    val _result: MutableList<DatabaseConversationEntryWithRelated> = ArrayList()
    while (_stmt.step()) {
      val _tmpSenderDisplayName: String = _stmt.getText(_columnIndexOfSenderDisplayName)
      // Reverses the BLOB encoding written by the insert and update adapters.
      val _tmpConversationId: UUID = convertByteToUUID(_stmt.getBlob(_columnIndexOfConversationId))
      val _tmpIdentifier: String = _stmt.getText(_columnIndexOfIdentifier)
      val _tmpEntryType: ConversationEntryType =
          __ConversationEntryType_stringToEnum(_stmt.getText(_columnIndexOfEntryType))
      val _tmpTranscriptedTimestamp: Long?
      if (_stmt.isNull(_columnIndexOfTranscriptedTimestamp)) {
        _tmpTranscriptedTimestamp = null
      } else {
        _tmpTranscriptedTimestamp = _stmt.getLong(_columnIndexOfTranscriptedTimestamp)
      }
      val _tmpTimestamp: Long = _stmt.getLong(_columnIndexOfTimestamp)
      // Stored integer mapped back by ConversationEntryStatusConverter.
      val _tmpStatus: ConversationEntryStatus =
          ConversationEntryStatusConverter.intToStatus(_stmt.getLong(_columnIndexOfStatus).toInt())
      val _tmpEntryId: String = _stmt.getText(_columnIndexOfEntryId)
      val _tmpIsDirty: Boolean = _stmt.getLong(_columnIndexOfIsDirty).toInt() != 0
      // Two NULL error columns give a null error, mirroring how the adapters write a null error.
      val _tmpError: DatabaseNetworkError?
      if (_stmt.isNull(_columnIndexOfErrorMessage) && _stmt.isNull(_columnIndexOfErrorCode)) {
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
      // The constructor takes error before entryId and isDirty, unlike the table's column order.
      val _tmpEntry: DatabaseConversationEntry = DatabaseConversationEntry(_tmpSenderDisplayName,
          _tmpConversationId, _tmpIdentifier, _tmpEntryType, _tmpTranscriptedTimestamp, _tmpTimestamp,
          _tmpStatus, _tmpError, _tmpEntryId, _tmpIsDirty)
      // Every entry must have a sender.
      val _tmpSender: DatabaseParticipant? = _collectionSender.get(_stmt.getText(_columnIndexOfEntryId))
      // One missing sender makes the whole list read throw IllegalStateException rather than
      // skipping that entry.
      if (_tmpSender == null) {
        throw IllegalStateException("Relationship item 'sender' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'entryId' and entityColumn named 'subject'.")
      }
      val _tmpMessage: DatabaseMessageWithRelated? =
          _collectionMessage.get(_stmt.getText(_columnIndexOfEntryId))
      // getValue finds the list the first pass created for this entryId.
      val _tmpEntriesCollection: MutableList<DatabaseEntriesWithRelated> =
          _collectionEntries.getValue(_stmt.getText(_columnIndexOfEntryId))
      val _tmpMessage_1: DatabaseMessageWithRelated? =
          _collectionMessage_1.get(_stmt.getText(_columnIndexOfEntryId))
      val _tmpMessage_2: DatabaseMessageWithRelated? =
          _collectionMessage_2.get(_stmt.getText(_columnIndexOfIdentifier))
      val _tmpRoutingResult: DatabaseRoutingResult? =
          _collectionRoutingResult.get(_stmt.getText(_columnIndexOfEntryId))
      val _tmpRoutingWorkResult: DatabaseRoutingWorkResult? =
          _collectionRoutingWorkResult.get(_stmt.getText(_columnIndexOfEntryId))
      // Keyed by identifier, like the first pass.
      val _tmpStreamingTokensCollection: MutableList<DatabaseStreamingToken> =
          _collectionStreamingTokens.getValue(_stmt.getText(_columnIndexOfIdentifier))
      val _tmpUnknownEntry: DatabaseUnknownEntry? =
          _collectionUnknownEntry.get(_stmt.getText(_columnIndexOfEntryId))
      _result.add(DatabaseConversationEntryWithRelated(_tmpEntry, _tmpSender, _tmpMessage,
          _tmpEntriesCollection, _tmpMessage_1, _tmpMessage_2, _tmpRoutingResult,
          _tmpRoutingWorkResult, _tmpStreamingTokensCollection, _tmpUnknownEntry))
    }
    // Rows come in the order the SQL returns them.
    return _result
  }

  /**
   * Binds entryId as the only argument and returns the first row with relations; with no match
   * error() throws IllegalStateException.
   */
  private fun readConversationEntryLambda9(_sql: String, entryId: String, dao: ConversationEntryDao_Impl,
      _connection: SQLiteConnection): DatabaseConversationEntryWithRelated {
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      // The SQL has LIMIT 1, so at most one row is read.
      _stmt.bindText(1, entryId)
      return readConversationEntryRows(_stmt, _connection).firstOrNull()
          ?: error("The query result was empty, but expected a single row to return a NON-NULL object of type <DatabaseConversationEntryWithRelated>.")
    } finally {
      _stmt.close()
    }
  }

  /**
   * Reads one DatabaseConversationEntry without relations, matched on the bound identifier.
   */
  private fun readConversationEntryWithIdLambda10(_sql: String, id: String, dao: ConversationEntryDao_Impl,
      _connection: SQLiteConnection): DatabaseConversationEntry {
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      _stmt.bindText(1, id)
      // A false step means no row matched, and error() throws.
      if (!_stmt.step()) {
        error("The query result was empty, but expected a single row to return a NON-NULL object of type <DatabaseConversationEntry>.")
      }
      // Nullable columns get their index first so NULL checks and reads use the same index.
      val _tmpTranscriptedTimestampIndex: Int = getColumnIndexOrThrow(_stmt, "transcriptedTimestamp")
      val _tmpErrorMessageIndex: Int = getColumnIndexOrThrow(_stmt, "errorMessage")
      val _tmpErrorCodeIndex: Int = getColumnIndexOrThrow(_stmt, "errorCode")
      val _tmpErrorMessage: String? =
          if (_stmt.isNull(_tmpErrorMessageIndex)) null else _stmt.getText(_tmpErrorMessageIndex)
      val _tmpErrorCode: Int? =
          if (_stmt.isNull(_tmpErrorCodeIndex)) null else _stmt.getLong(_tmpErrorCodeIndex).toInt()
      // As in the relation reads: no error when both error columns are NULL.
      val _tmpError: DatabaseNetworkError? =
          if (_tmpErrorMessage == null && _tmpErrorCode == null) null else DatabaseNetworkError(_tmpErrorMessage, _tmpErrorCode)
      // Remaining indexes are looked up by name inline for each field.
      return DatabaseConversationEntry(
          _stmt.getText(getColumnIndexOrThrow(_stmt, "senderDisplayName")),
          convertByteToUUID(_stmt.getBlob(getColumnIndexOrThrow(_stmt, "conversationId"))),
          _stmt.getText(getColumnIndexOrThrow(_stmt, "identifier")),
          __ConversationEntryType_stringToEnum(_stmt.getText(getColumnIndexOrThrow(_stmt, "entryType"))),
          if (_stmt.isNull(_tmpTranscriptedTimestampIndex)) null else _stmt.getLong(_tmpTranscriptedTimestampIndex),
          _stmt.getLong(getColumnIndexOrThrow(_stmt, "timestamp")),
          ConversationEntryStatusConverter.intToStatus(_stmt.getLong(getColumnIndexOrThrow(_stmt, "status")).toInt()),
          _tmpError,
          _stmt.getText(getColumnIndexOrThrow(_stmt, "entryId")),
          _stmt.getLong(getColumnIndexOrThrow(_stmt, "isDirty")).toInt() != 0,
      )
    } finally {
      _stmt.close()
    }
  }

  /**
   * Binds six arguments for the readList SQL: conversationId as a blob, the direction flag as 1 or
   * 0, the timestamp twice for the two CASE branches, and limit twice for the LIMIT CASE.
   */
  private fun readListLambda6(_sql: String, conversationId: UUID, isOlderThanTimestamp: Boolean, timestamp: Long,
      limit: Int, dao: ConversationEntryDao_Impl, _connection: SQLiteConnection): List<DatabaseConversationEntryWithRelated> {
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      // Bound as readListAsFlow binds the same query.
      _stmt.bindBlob(1, convertUUIDToByte(conversationId))
      _stmt.bindLong(2, if (isOlderThanTimestamp) 1L else 0L)
      _stmt.bindLong(3, timestamp)
      _stmt.bindLong(4, timestamp)
      // The two limit bindings feed ? = 0 and ELSE ? in the LIMIT clause.
      _stmt.bindLong(5, limit.toLong())
      _stmt.bindLong(6, limit.toLong())
      return readConversationEntryRows(_stmt, _connection)
    } finally {
      _stmt.close()
    }
  }
  /**
   * Reads every entry of every conversation in one read-only transaction; the SQL has no ORDER BY,
   * so row order is SQLite's.
   */
  public override suspend fun readAllConversationEntries(): List<DatabaseConversationEntryWithRelated> =
      performSuspending(__db, true, true) { _connection ->
    readAllConversationEntriesWithRelated("SELECT * FROM DatabaseConversationEntry", _connection)
  }

  /**
   * Matches on entryId; the entry query and all relation queries run inside one read-only
   * transaction.
   */
  public override suspend fun readConversationEntry(entryId: String): DatabaseConversationEntryWithRelated =
      performSuspending(__db, true, true) { _connection ->
    readConversationEntryLambda9("SELECT * FROM DatabaseConversationEntry WHERE entryId = ? LIMIT 1",
        entryId, this, _connection)
  }

  /**
   * Matches on identifier rather than entryId and loads no relations.
   */
  public override suspend fun readConversationEntryWithId(id: String): DatabaseConversationEntry =
      performSuspending(__db, true, true) { _connection ->
    readConversationEntryWithIdLambda10("SELECT * FROM DatabaseConversationEntry WHERE identifier = ? LIMIT 1",
        id, this, _connection)
  }

  /**
   * With isOlderThanTimestamp true returns entries strictly before timestamp, otherwise strictly
   * after it, newest first. An entry exactly at timestamp is excluded both ways. limit 0 becomes
   * LIMIT -1, which SQLite treats as no limit; limit 20 gives LIMIT 20.
   */
  public override suspend fun readList(
    limit: Int,
    conversationId: UUID,
    timestamp: Long,
    isOlderThanTimestamp: Boolean,
  ): List<DatabaseConversationEntryWithRelated> = performSuspending(__db, true, true) { _connection ->
    readListLambda6("\n            \n            SELECT * FROM DatabaseConversationEntry\n            WHERE conversationId = ?\n                AND CASE WHEN ? THEN timestamp < ?\n                    ELSE timestamp > ? END\n            ORDER BY timestamp DESC\n        \n            LIMIT CASE WHEN ? = 0 THEN -1\n                ELSE ? END\n        ",
        conversationId, isOlderThanTimestamp, timestamp, limit, this, _connection)
  }

  /**
   * Same SQL and bindings as readList, returned as a Flow that re-runs the block when any listed
   * table changes; the block repeats readConversationEntryRows inline with renamed maps.
   */
  public override fun readListAsFlow(
    limit: Int,
    conversationId: UUID,
    timestamp: Long,
    isOlderThanTimestamp: Boolean,
  ): Flow<List<DatabaseConversationEntryWithRelated>> {
    // Must stay identical to the readList SQL for both reads to return the same rows.
    val _sql: String =
        "\n            \n            SELECT * FROM DatabaseConversationEntry\n            WHERE conversationId = ?\n                AND CASE WHEN ? THEN timestamp < ?\n                    ELSE timestamp > ? END\n            ORDER BY timestamp DESC\n        \n            LIMIT CASE WHEN ? = 0 THEN -1\n                ELSE ? END\n        "
    // The list covers the entry table and every table the relation fetchers read; a table left out
    // would not trigger a new emission when only it changes.
    return createFlow(__db, true, arrayOf(
        "DatabaseConversationEntryParticipantCrossRef", "DatabaseParticipant",
        "DatabaseAttachment", "DatabaseOptionItem", "DatabaseChoicesResponse",
        "DatabaseItemWithInteractionsCrossRef", "DatabaseItemWithInteractions",
        "DatabaseCarousel", "DatabaseRichLink", "DatabaseWebView",
        "DatabaseFormOptionItemCrossRef", "DatabaseSelectInput",
        "DatabaseDatePickerInput", "DatabaseTextInput", "DatabaseSingleInputSection",
        "DatabaseFormInputs", "DatabaseFormOptionItemSelectionCrossRef",
        "DatabaseInputValue", "DatabaseRecordResult", "DatabaseFormError",
        "DatabaseFormResponse", "DatabaseCitedReference", "DatabaseCitedInlineMetadata",
        "DatabaseCitedDetails", "DatabaseCitation", "DatabaseMessage",
        "DatabaseEntriesParticipantCrossRef", "DatabaseParticipantMenu",
        "DatabaseEntries", "DatabaseRoutingResult", "DatabaseRoutingWorkResult",
        "DatabaseStreamingToken", "DatabaseUnknownEntry", "DatabaseConversationEntry"))
        { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      // Bindings match readListLambda6 position for position.
      try {
        var _argIndex: Int = 1
        _stmt.bindBlob(_argIndex, convertUUIDToByte(conversationId))
        _argIndex = 2
        val _tmp: Int = if (isOlderThanTimestamp) 1 else 0
        _stmt.bindLong(_argIndex, _tmp.toLong())
        _argIndex = 3
        _stmt.bindLong(_argIndex, timestamp)
        _argIndex = 4
        _stmt.bindLong(_argIndex, timestamp)
        _argIndex = 5
        _stmt.bindLong(_argIndex, limit.toLong())
        _argIndex = 6
        _stmt.bindLong(_argIndex, limit.toLong())
        // Indexes by name, as in readConversationEntryRows.
        val _columnIndexOfSenderDisplayName: Int =
            getColumnIndexOrThrow(_stmt, "senderDisplayName")
        val _columnIndexOfConversationId: Int = getColumnIndexOrThrow(_stmt, "conversationId")
        val _columnIndexOfIdentifier: Int = getColumnIndexOrThrow(_stmt, "identifier")
        val _columnIndexOfEntryType: Int = getColumnIndexOrThrow(_stmt, "entryType")
        val _columnIndexOfTranscriptedTimestamp: Int =
            getColumnIndexOrThrow(_stmt, "transcriptedTimestamp")
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfEntryId: Int = getColumnIndexOrThrow(_stmt, "entryId")
        val _columnIndexOfIsDirty: Int = getColumnIndexOrThrow(_stmt, "isDirty")
        val _columnIndexOfErrorMessage: Int = getColumnIndexOrThrow(_stmt, "errorMessage")
        val _columnIndexOfErrorCode: Int = getColumnIndexOrThrow(_stmt, "errorCode")
        // Same nine maps as readConversationEntryRows under other names.
        val _collectionSender: ArrayMap<String, DatabaseParticipant?> = ArrayMap<String, DatabaseParticipant?>()
        val _collectionMessage: ArrayMap<String, DatabaseMessageWithRelated?> = ArrayMap<String, DatabaseMessageWithRelated?>()
        val _collectionEntries: ArrayMap<String, MutableList<DatabaseEntriesWithRelated>> = ArrayMap<String, MutableList<DatabaseEntriesWithRelated>>()
        // _collectionReplyTo matches _collectionMessage_1: the message replying to the entryId.
        val _collectionReplyTo: ArrayMap<String, DatabaseMessageWithRelated?> = ArrayMap<String, DatabaseMessageWithRelated?>()
        // _collectionRef matches _collectionMessage_2: the message replying to the identifier.
        val _collectionRef: ArrayMap<String, DatabaseMessageWithRelated?> = ArrayMap<String, DatabaseMessageWithRelated?>()
        val _collectionRoutingResult: ArrayMap<String, DatabaseRoutingResult?> = ArrayMap<String, DatabaseRoutingResult?>()
        val _collectionRoutingWorkResult: ArrayMap<String, DatabaseRoutingWorkResult?> = ArrayMap<String, DatabaseRoutingWorkResult?>()
        val _collectionTokens: ArrayMap<String, MutableList<DatabaseStreamingToken>> = ArrayMap<String, MutableList<DatabaseStreamingToken>>()
        val _collectionUnknownEntry: ArrayMap<String, DatabaseUnknownEntry?> = ArrayMap<String, DatabaseUnknownEntry?>()
        // First pass gathers keys; placeholders and empty lists as in readConversationEntryRows.
        while (_stmt.step()) {
          val _tmpKey: String
          val _tmpEntryId_1: String
          val _tmpKey_1: String
          val _tmpEntryId_2: String
          val _tmpKey_2: String
          val _tmpEntryId_3: String
          val _tmpKey_3: String
          val _tmpEntryId_4: String
          val _tmpEntryId_6: String
          _tmpKey = _stmt.getText(_columnIndexOfEntryId)
          _collectionSender.put(_tmpKey, null)
          _tmpEntryId_1 = _stmt.getText(_columnIndexOfEntryId)
          _collectionMessage.put(_tmpEntryId_1, null)
          _tmpKey_1 = _stmt.getText(_columnIndexOfEntryId)
          if (!_collectionEntries.containsKey(_tmpKey_1)) {
            _collectionEntries.put(_tmpKey_1, ArrayList())
          }
          _tmpEntryId_2 = _stmt.getText(_columnIndexOfEntryId)
          _collectionReplyTo.put(_tmpEntryId_2, null)
          _tmpKey_2 = _stmt.getText(_columnIndexOfIdentifier)
          _collectionRef.put(_tmpKey_2, null)
          _tmpEntryId_3 = _stmt.getText(_columnIndexOfEntryId)
          _collectionRoutingResult.put(_tmpEntryId_3, null)
          _tmpEntryId_4 = _stmt.getText(_columnIndexOfEntryId)
          _collectionRoutingWorkResult.put(_tmpEntryId_4, null)
          _tmpKey_3 = _stmt.getText(_columnIndexOfIdentifier)
          if (!_collectionTokens.containsKey(_tmpKey_3)) {
            _collectionTokens.put(_tmpKey_3, ArrayList())
          }
          _tmpEntryId_6 = _stmt.getText(_columnIndexOfEntryId)
          _collectionUnknownEntry.put(_tmpEntryId_6, null)
        }
        // reset keeps bindings so the second pass reads the same rows.
        _stmt.reset()
        // The nine fetches fill their maps before any result is built.
        __fetchRelationshipDatabaseParticipantAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseParticipant(_connection,
            _collectionSender)
        __fetchRelationshipDatabaseMessageAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageDatabaseMessageWithRelated(_connection,
            _collectionMessage)
        __fetchRelationshipDatabaseEntriesAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseEntriesWithRelated(_connection,
            _collectionEntries)
        __fetchRelationshipDatabaseMessageAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageDatabaseMessageWithRelated_1(_connection,
            _collectionReplyTo)
        __fetchRelationshipDatabaseMessageAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageDatabaseMessageWithRelated_1(_connection,
            _collectionRef)
        __fetchRelationshipDatabaseRoutingResultAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseRoutingResult(_connection,
            _collectionRoutingResult)
        __fetchRelationshipDatabaseRoutingWorkResultAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseRoutingWorkResult(_connection,
            _collectionRoutingWorkResult)
        __fetchRelationshipDatabaseStreamingTokenAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadStreamingTokenDatabaseStreamingToken(_connection,
            _collectionTokens)
        __fetchRelationshipDatabaseUnknownEntryAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseUnknownEntry(_connection,
            _collectionUnknownEntry)
        val _result: MutableList<DatabaseConversationEntryWithRelated> =
            ArrayList<DatabaseConversationEntryWithRelated>()
        // Second pass builds one result per row from the filled maps.
        while (_stmt.step()) {
          lateinit var _tmpEntry: DatabaseConversationEntry
          val _tmpSenderDisplayName: String
          _tmpSenderDisplayName = _stmt.getText(_columnIndexOfSenderDisplayName)
          val _tmpConversationId: UUID
          _tmpConversationId = convertByteToUUID(_stmt.getBlob(_columnIndexOfConversationId))
          val _tmpIdentifier: String
          _tmpIdentifier = _stmt.getText(_columnIndexOfIdentifier)
          val _tmpEntryType: ConversationEntryType
          _tmpEntryType =
              __ConversationEntryType_stringToEnum(_stmt.getText(_columnIndexOfEntryType))
          val _tmpTranscriptedTimestamp: Long?
          if (_stmt.isNull(_columnIndexOfTranscriptedTimestamp)) {
            _tmpTranscriptedTimestamp = null
          } else {
            _tmpTranscriptedTimestamp = _stmt.getLong(_columnIndexOfTranscriptedTimestamp)
          }
          val _tmpTimestamp: Long
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
          val _tmpStatus: ConversationEntryStatus
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfStatus).toInt()
          _tmpStatus = ConversationEntryStatusConverter.intToStatus(_tmp_1)
          val _tmpEntryId: String
          _tmpEntryId = _stmt.getText(_columnIndexOfEntryId)
          val _tmpIsDirty: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfIsDirty).toInt()
          _tmpIsDirty = _tmp_2 != 0
          // Two NULL error columns give a null error.
          val _tmpError: DatabaseNetworkError?
          if (_stmt.isNull(_columnIndexOfErrorMessage) &&
              _stmt.isNull(_columnIndexOfErrorCode)) {
            _tmpError = null
          } else {
            val _tmpMessage: String?
            if (_stmt.isNull(_columnIndexOfErrorMessage)) {
              _tmpMessage = null
            } else {
              _tmpMessage = _stmt.getText(_columnIndexOfErrorMessage)
            }
            val _tmpCode: Int?
            if (_stmt.isNull(_columnIndexOfErrorCode)) {
              _tmpCode = null
            } else {
              _tmpCode = _stmt.getLong(_columnIndexOfErrorCode).toInt()
            }
            _tmpError = DatabaseNetworkError(_tmpMessage, _tmpCode)
          }
          _tmpEntry =
              DatabaseConversationEntry(
              _tmpSenderDisplayName,
              _tmpConversationId,
              _tmpIdentifier,
              _tmpEntryType,
              _tmpTranscriptedTimestamp,
              _tmpTimestamp,
              _tmpStatus,
              _tmpError,
              _tmpEntryId,
              _tmpIsDirty,
            )
          val _tmpSenderKey: String
          _tmpSenderKey = _stmt.getText(_columnIndexOfEntryId)
          val _tmpSenderRelation: DatabaseParticipant? =
              _collectionSender.get(_tmpSenderKey)
          // A missing sender fails the whole emission with IllegalStateException.
          if (_tmpSenderRelation == null) {
            error("Relationship item 'sender' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'entryId' and entityColumn named 'subject'.")
          }
          val _tmpMessageKey: String
          _tmpMessageKey = _stmt.getText(_columnIndexOfEntryId)
          val _tmpMessageRelation: DatabaseMessageWithRelated? =
              _collectionMessage.get(_tmpMessageKey)
          val _tmpEntriesKey: String
          _tmpEntriesKey = _stmt.getText(_columnIndexOfEntryId)
          // getValue finds the list made in the first pass.
          val _tmpEntriesCollection: List<DatabaseEntriesWithRelated> =
              _collectionEntries.getValue(_tmpEntriesKey)
          val _tmpReplyToKey: String
          _tmpReplyToKey = _stmt.getText(_columnIndexOfEntryId)
          val _tmpReplyToRelation: DatabaseMessageWithRelated? =
              _collectionReplyTo.get(_tmpReplyToKey)
          val _tmpRefKey: String
          _tmpRefKey = _stmt.getText(_columnIndexOfIdentifier)
          val _tmpRefRelation: DatabaseMessageWithRelated? =
              _collectionRef.get(_tmpRefKey)
          val _tmpRoutingResultKey: String
          _tmpRoutingResultKey = _stmt.getText(_columnIndexOfEntryId)
          val _tmpRoutingResultRelation: DatabaseRoutingResult? =
              _collectionRoutingResult.get(_tmpRoutingResultKey)
          val _tmpRoutingWorkResultKey: String
          _tmpRoutingWorkResultKey = _stmt.getText(_columnIndexOfEntryId)
          val _tmpRoutingWorkResultRelation: DatabaseRoutingWorkResult? =
              _collectionRoutingWorkResult.get(_tmpRoutingWorkResultKey)
          val _tmpTokensKey: String
          _tmpTokensKey = _stmt.getText(_columnIndexOfIdentifier)
          val _tmpTokensCollection: List<DatabaseStreamingToken> =
              _collectionTokens.getValue(_tmpTokensKey)
          val _tmpUnknownEntryKey: String
          _tmpUnknownEntryKey = _stmt.getText(_columnIndexOfEntryId)
          val _tmpUnknownEntryRelation: DatabaseUnknownEntry? =
              _collectionUnknownEntry.get(_tmpUnknownEntryKey)
          // Argument order follows the DatabaseConversationEntryWithRelated constructor.
          _result.add(DatabaseConversationEntryWithRelated(
              _tmpEntry,
              _tmpSenderRelation,
              _tmpMessageRelation,
              _tmpEntriesCollection,
              _tmpReplyToRelation,
              _tmpRefRelation,
              _tmpRoutingResultRelation,
              _tmpRoutingWorkResultRelation,
              _tmpTokensCollection,
              _tmpUnknownEntryRelation,
          ))
        }
        // Last expression is the block's result; finally still closes the statement.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Same filter and order as readList with no LIMIT clause; LimitOffsetPagingSource adds paging
   * and invalidates when any listed table changes.
   */
  public override fun readPagedList(
    conversationId: UUID,
    timestamp: Long,
    isOlderThanTimestamp: Boolean,
  ): PagingSource<Int, DatabaseConversationEntryWithRelated> {
    // Four arguments only; no LIMIT here.
    val _sql: String =
        "\n            SELECT * FROM DatabaseConversationEntry\n            WHERE conversationId = ?\n                AND CASE WHEN ? THEN timestamp < ?\n                    ELSE timestamp > ? END\n            ORDER BY timestamp DESC\n        "
    // Binds the four WHERE arguments; the paging source reapplies this lambda for each page query.
    val _rawQuery: RoomRawQuery = RoomRawQuery(_sql) { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindBlob(_argIndex, convertUUIDToByte(conversationId))
      _argIndex = 2
      val _tmp: Int = if (isOlderThanTimestamp) 1 else 0
      _stmt.bindLong(_argIndex, _tmp.toLong())
      _argIndex = 3
      _stmt.bindLong(_argIndex, timestamp)
      _argIndex = 4
      _stmt.bindLong(_argIndex, timestamp)
    }
    // Same table list as readListAsFlow.
    return object : LimitOffsetPagingSource<DatabaseConversationEntryWithRelated>(_rawQuery, __db,
        "DatabaseConversationEntryParticipantCrossRef", "DatabaseParticipant", "DatabaseAttachment",
        "DatabaseOptionItem", "DatabaseChoicesResponse", "DatabaseItemWithInteractionsCrossRef",
        "DatabaseItemWithInteractions", "DatabaseCarousel", "DatabaseRichLink", "DatabaseWebView",
        "DatabaseFormOptionItemCrossRef", "DatabaseSelectInput", "DatabaseDatePickerInput", "DatabaseTextInput",
        "DatabaseSingleInputSection", "DatabaseFormInputs", "DatabaseFormOptionItemSelectionCrossRef",
        "DatabaseInputValue", "DatabaseRecordResult", "DatabaseFormError", "DatabaseFormResponse",
        "DatabaseCitedReference", "DatabaseCitedInlineMetadata", "DatabaseCitedDetails", "DatabaseCitation",
        "DatabaseMessage", "DatabaseEntriesParticipantCrossRef", "DatabaseParticipantMenu", "DatabaseEntries",
        "DatabaseRoutingResult", "DatabaseRoutingWorkResult", "DatabaseStreamingToken", "DatabaseUnknownEntry",
        "DatabaseConversationEntry") {
      // Maps one page of rows, loading every relation the same way as readListAsFlow.
      protected override suspend fun convertRows(limitOffsetQuery: RoomRawQuery, itemCount: Int):
          List<DatabaseConversationEntryWithRelated> = performSuspending(__db, true, true) { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare(limitOffsetQuery.sql)
        // getBindingFunction returns the lambda given to RoomRawQuery, so each page gets the same
        // four arguments.
        limitOffsetQuery.getBindingFunction().invoke(_stmt)
        try {
          // Indexes by name, as in the other entry reads.
          val _columnIndexOfSenderDisplayName: Int =
              getColumnIndexOrThrow(_stmt, "senderDisplayName")
          val _columnIndexOfConversationId: Int = getColumnIndexOrThrow(_stmt, "conversationId")
          val _columnIndexOfIdentifier: Int = getColumnIndexOrThrow(_stmt, "identifier")
          val _columnIndexOfEntryType: Int = getColumnIndexOrThrow(_stmt, "entryType")
          val _columnIndexOfTranscriptedTimestamp: Int =
              getColumnIndexOrThrow(_stmt, "transcriptedTimestamp")
          val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
          val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
          val _columnIndexOfEntryId: Int = getColumnIndexOrThrow(_stmt, "entryId")
          val _columnIndexOfIsDirty: Int = getColumnIndexOrThrow(_stmt, "isDirty")
          val _columnIndexOfErrorMessage: Int = getColumnIndexOrThrow(_stmt, "errorMessage")
          val _columnIndexOfErrorCode: Int = getColumnIndexOrThrow(_stmt, "errorCode")
          val _collectionSender: ArrayMap<String, DatabaseParticipant?> = ArrayMap<String, DatabaseParticipant?>()
          val _collectionMessage: ArrayMap<String, DatabaseMessageWithRelated?> = ArrayMap<String, DatabaseMessageWithRelated?>()
          val _collectionEntries: ArrayMap<String, MutableList<DatabaseEntriesWithRelated>> = ArrayMap<String, MutableList<DatabaseEntriesWithRelated>>()
          val _collectionReplyTo: ArrayMap<String, DatabaseMessageWithRelated?> = ArrayMap<String, DatabaseMessageWithRelated?>()
          val _collectionRef: ArrayMap<String, DatabaseMessageWithRelated?> = ArrayMap<String, DatabaseMessageWithRelated?>()
          val _collectionRoutingResult: ArrayMap<String, DatabaseRoutingResult?> = ArrayMap<String, DatabaseRoutingResult?>()
          val _collectionRoutingWorkResult: ArrayMap<String, DatabaseRoutingWorkResult?> = ArrayMap<String, DatabaseRoutingWorkResult?>()
          val _collectionTokens: ArrayMap<String, MutableList<DatabaseStreamingToken>> = ArrayMap<String, MutableList<DatabaseStreamingToken>>()
          val _collectionUnknownEntry: ArrayMap<String, DatabaseUnknownEntry?> = ArrayMap<String, DatabaseUnknownEntry?>()
          // First pass gathers keys for this page's rows only.
          while (_stmt.step()) {
            _collectionSender.put(_stmt.getText(_columnIndexOfEntryId), null)
            _collectionMessage.put(_stmt.getText(_columnIndexOfEntryId), null)
            val _tmpKey_1: String = _stmt.getText(_columnIndexOfEntryId)
            if (!_collectionEntries.containsKey(_tmpKey_1)) {
              _collectionEntries.put(_tmpKey_1, ArrayList())
            }
            _collectionReplyTo.put(_stmt.getText(_columnIndexOfEntryId), null)
            _collectionRef.put(_stmt.getText(_columnIndexOfIdentifier), null)
            _collectionRoutingResult.put(_stmt.getText(_columnIndexOfEntryId), null)
            _collectionRoutingWorkResult.put(_stmt.getText(_columnIndexOfEntryId), null)
            val _tmpKey_3: String = _stmt.getText(_columnIndexOfIdentifier)
            if (!_collectionTokens.containsKey(_tmpKey_3)) {
              _collectionTokens.put(_tmpKey_3, ArrayList())
            }
            _collectionUnknownEntry.put(_stmt.getText(_columnIndexOfEntryId), null)
          }
          // reset keeps the page bindings for the second pass.
          _stmt.reset()
          __fetchRelationshipDatabaseParticipantAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseParticipant(_connection,
              _collectionSender)
          __fetchRelationshipDatabaseMessageAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageDatabaseMessageWithRelated(_connection,
              _collectionMessage)
          __fetchRelationshipDatabaseEntriesAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseEntriesWithRelated(_connection,
              _collectionEntries)
          __fetchRelationshipDatabaseMessageAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageDatabaseMessageWithRelated_1(_connection,
              _collectionReplyTo)
          __fetchRelationshipDatabaseMessageAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageDatabaseMessageWithRelated_1(_connection,
              _collectionRef)
          __fetchRelationshipDatabaseRoutingResultAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseRoutingResult(_connection,
              _collectionRoutingResult)
          __fetchRelationshipDatabaseRoutingWorkResultAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseRoutingWorkResult(_connection,
              _collectionRoutingWorkResult)
          __fetchRelationshipDatabaseStreamingTokenAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadStreamingTokenDatabaseStreamingToken(_connection,
              _collectionTokens)
          __fetchRelationshipDatabaseUnknownEntryAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseUnknownEntry(_connection,
              _collectionUnknownEntry)
          val _result: MutableList<DatabaseConversationEntryWithRelated> =
              ArrayList<DatabaseConversationEntryWithRelated>()
          // Builds one result per row of the page.
          while (_stmt.step()) {
            val _tmpTranscriptedTimestamp: Long? =
                if (_stmt.isNull(_columnIndexOfTranscriptedTimestamp)) null
                else _stmt.getLong(_columnIndexOfTranscriptedTimestamp)
            // Two NULL error columns give a null error.
            val _tmpError: DatabaseNetworkError?
            if (_stmt.isNull(_columnIndexOfErrorMessage) &&
                _stmt.isNull(_columnIndexOfErrorCode)) {
              _tmpError = null
            } else {
              val _tmpMessage: String? =
                  if (_stmt.isNull(_columnIndexOfErrorMessage)) null
                  else _stmt.getText(_columnIndexOfErrorMessage)
              val _tmpCode: Int? =
                  if (_stmt.isNull(_columnIndexOfErrorCode)) null
                  else _stmt.getLong(_columnIndexOfErrorCode).toInt()
              _tmpError = DatabaseNetworkError(_tmpMessage, _tmpCode)
            }
            val _tmpEntry: DatabaseConversationEntry =
                DatabaseConversationEntry(
                _stmt.getText(_columnIndexOfSenderDisplayName),
                convertByteToUUID(_stmt.getBlob(_columnIndexOfConversationId)),
                _stmt.getText(_columnIndexOfIdentifier),
                __ConversationEntryType_stringToEnum(_stmt.getText(_columnIndexOfEntryType)),
                _tmpTranscriptedTimestamp,
                _stmt.getLong(_columnIndexOfTimestamp),
                ConversationEntryStatusConverter.intToStatus(_stmt.getLong(_columnIndexOfStatus).toInt()),
                _tmpError,
                _stmt.getText(_columnIndexOfEntryId),
                _stmt.getLong(_columnIndexOfIsDirty).toInt() != 0,
              )
            val _tmpSenderRelation: DatabaseParticipant? =
                _collectionSender.get(_stmt.getText(_columnIndexOfEntryId))
            // A missing sender fails the page load with IllegalStateException.
            if (_tmpSenderRelation == null) {
              error("Relationship item 'sender' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'entryId' and entityColumn named 'subject'.")
            }
            // Relation lookups are inline; list relations use getValue.
            _result.add(DatabaseConversationEntryWithRelated(
                _tmpEntry,
                _tmpSenderRelation,
                _collectionMessage.get(_stmt.getText(_columnIndexOfEntryId)),
                _collectionEntries.getValue(_stmt.getText(_columnIndexOfEntryId)),
                _collectionReplyTo.get(_stmt.getText(_columnIndexOfEntryId)),
                _collectionRef.get(_stmt.getText(_columnIndexOfIdentifier)),
                _collectionRoutingResult.get(_stmt.getText(_columnIndexOfEntryId)),
                _collectionRoutingWorkResult.get(_stmt.getText(_columnIndexOfEntryId)),
                _collectionTokens.getValue(_stmt.getText(_columnIndexOfIdentifier)),
                _collectionUnknownEntry.get(_stmt.getText(_columnIndexOfEntryId)),
            ))
          }
          // The page's rows in SQL order.
          _result
        } finally {
          _stmt.close()
        }
      }
    }
  }

  /**
   * Write transaction (read-only false); returns rows deleted.
   */
  public override suspend fun delete(obj: DatabaseConversationEntry): Int =
      performSuspending(__db, false, true) { _connection ->
    deleteEntry(obj, _connection)
  }

  /**
   * OR IGNORE insert; -1 for a conflicting entry.
   */
  public override suspend fun insert(obj: DatabaseConversationEntry): Long =
      performSuspending(__db, false, true) { _connection ->
    insertEntry(obj, _connection)
  }

  /**
   * One id per entity, -1 for each skipped one.
   */
  public override suspend fun insert(obj: List<DatabaseConversationEntry>): List<Long> =
      performSuspending(__db, false, true) { _connection ->
    insertEntries(obj, _connection)
  }

  /**
   * Blocking OR REPLACE insert that holds the calling thread until the write transaction ends.
   */
  public override fun save(entry: DatabaseConversationEntry): Long =
      performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfDatabaseConversationEntry_1.insertAndReturnId(_connection, entry)
  }

  /**
   * Blocking OR REPLACE insert of a list; returns one rowid per entity.
   */
  public override fun save(entries: List<DatabaseConversationEntry>): List<Long> =
      performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfDatabaseConversationEntry_1.insertAndReturnIdsList(_connection, entries)
  }

  /**
   * Returns the number of rows changed; 0 when no row has the entity's entryId.
   */
  public override suspend fun update(obj: DatabaseConversationEntry): Int =
      performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfDatabaseConversationEntry.handle(_connection, obj)
  }

  /**
   * Sets both error columns on rows whose entryId or identifier equals the argument; null for both
   * clears the error, which readers see as a null error. Returns the changed-row count.
   */
  public override suspend fun updateError(
    entryId: String,
    errorMessage: String?,
    errorCode: Int?,
  ): Int = performSuspending(__db, false, true) { _connection ->
    val _sql: String =
        "\n        UPDATE DatabaseConversationEntry SET errorMessage = ?, errorCode = ? WHERE (entryId = ? OR identifier = ?)\n        "
    // Prepared inside the write transaction and closed in finally.
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      // A null argument binds SQL NULL.
      if (errorMessage == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindText(_argIndex, errorMessage)
      }
      _argIndex = 2
      if (errorCode == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindLong(_argIndex, errorCode.toLong())
      }
      _argIndex = 3
      // The same value is bound for entryId and identifier.
      _stmt.bindText(_argIndex, entryId)
      _argIndex = 4
      _stmt.bindText(_argIndex, entryId)
      // step runs the UPDATE once.
      _stmt.step()
      // Read from the connection right after the UPDATE, before another statement runs.
      getTotalChangedRows(_connection)
    } finally {
      _stmt.close()
    }
  }

  /**
   * Changes status only if the stored integer is 1 or not above the new one. With the new status
   * mapped to 3, rows at 1, 2 or 3 become 3 and a row at 4 stays; 0 is returned then, as when no
   * row matches.
   */
  public override suspend fun updateStatus(entryId: String, status: ConversationEntryStatus): Int =
      performSuspending(__db, false, true) { _connection ->
    val _sql: String =
        "\n        UPDATE DatabaseConversationEntry SET status = ? WHERE (entryId = ? OR identifier = ?)\n        AND (status = 1 OR status <= ?)\n        "
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      // New status as its stored integer.
      _stmt.bindLong(_argIndex, ConversationEntryStatusConverter.statusToInt(status).toLong())
      _argIndex = 2
      _stmt.bindText(_argIndex, entryId)
      _argIndex = 3
      _stmt.bindText(_argIndex, entryId)
      _argIndex = 4
      // The new status again, for the <= comparison.
      _stmt.bindLong(_argIndex, ConversationEntryStatusConverter.statusToInt(status).toLong())
      _stmt.step()
      // Counts the rows the UPDATE changed.
      getTotalChangedRows(_connection)
    } finally {
      _stmt.close()
    }
  }

  @Suppress("UNCHECKED_CAST")
  public companion object {
    /**
     * No type converter instances have to be supplied to Room for this DAO. Status conversion goes
     * through ConversationEntryStatusConverter directly, and every enum is mapped by the private
     * helpers in this class.
     * This DAO needs no type converter instances supplied at runtime.
     * ConversationEntryStatusConverter is called directly.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
