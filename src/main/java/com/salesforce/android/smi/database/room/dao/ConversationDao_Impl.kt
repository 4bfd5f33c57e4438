/*
 * Implements ConversationDao on Room's connection API. Reads of DatabaseConversation come back as
 * a suspend list or single row, as a Flow that re-queries when tables change, or as a
 * PagingSource; writes go through update adapters or SQL run in write transactions. Every read
 * runs inside a read-only transaction, so the main query and all nested relation queries see one
 * consistent database state. Reading works as a tree of fetchers: conversation rows supply keys
 * for participants, pre-chat fields and entries; entries supply keys for messages, routing results
 * and tokens; messages supply keys for attachments, options, carousels, forms and citations. Each
 * level collects its children's keys, fetches them, and then steps its own rows a second time to
 * build objects. Writes return counts of affected rows, or the results of the insert helpers.
 */
package com.salesforce.android.smi.database.room.dao

import androidx.collection.ArrayMap
import androidx.collection.LongSparseArray
import androidx.paging.PagingSource
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomRawQuery
import androidx.room.coroutines.createFlow
import androidx.room.paging.LimitOffsetPagingSource
import androidx.room.util.ByteArrayWrapper
import androidx.room.util.convertByteToUUID
import androidx.room.util.convertUUIDToByte
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.salesforce.android.smi.database.room.converters.PreChatErrorTypeConverter
import com.salesforce.android.smi.database.room.model.DatabaseConversation
import com.salesforce.android.smi.database.room.model.DatabaseConversationEntryWithRelated
import com.salesforce.android.smi.database.room.model.DatabaseConversationWithRelated
import com.salesforce.android.smi.database.room.model.DatabaseParticipantWithRelated
import com.salesforce.android.smi.database.room.model.partialEntities.ConversationInboundHighWatermarkUpdate
import com.salesforce.android.smi.database.room.model.partialEntities.ConversationOutboundHighWatermarkUpdate
import com.salesforce.android.smi.database.room.model.prechat.DatabaseTermsAndConditions
import com.salesforce.android.smi.database.room.model.prechat.choicelist.DatabasePreChatFieldWithChoiceList
import com.salesforce.android.smi.database.room.model.views.DatabaseActiveParticipant
import com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType
import kotlinx.coroutines.flow.Flow
import java.util.UUID
import kotlin.reflect.KClass
import androidx.room.EntityInsertAdapter
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.recursiveFetchMap
import androidx.sqlite.SQLiteConnection
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.ConversationEntryType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message.ConversationEntryMessageType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.MessageReason
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.RoutingType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.event.ParticipantChangedOperation
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.citations.CitedDetailsType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.citations.CitedReferenceType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input.InputType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input.TextInput.TextContentType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input.TextInput.TextInputType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input.TextInput.TextKeyboardType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputSection.SectionType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputValue.InputValueType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result.FormError.ErrorType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result.FormResult.FormResultType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.value.Value.ValueType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.streamingToken.StreamingTokenType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingFailureType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingWorkType
import com.salesforce.android.smi.network.data.domain.prechat.PreChatFieldType
import androidx.room.util.recursiveFetchArrayMap
import androidx.room.util.recursiveFetchLongSparseArray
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
import com.salesforce.android.smi.database.room.converters.ConversationEntryStatusConverter
import com.salesforce.android.smi.database.room.model.DatabaseConversationEntry
import com.salesforce.android.smi.database.room.model.DatabaseNetworkError
import com.salesforce.android.smi.database.room.model.DatabaseParticipant
import com.salesforce.android.smi.database.room.model.entryPayload.event.DatabaseEntriesWithRelated
import com.salesforce.android.smi.database.room.model.entryPayload.event.DatabaseRoutingResult
import com.salesforce.android.smi.database.room.model.entryPayload.event.DatabaseRoutingWorkResult
import com.salesforce.android.smi.database.room.model.entryPayload.event.DatabaseUnknownEntry
import com.salesforce.android.smi.database.room.model.entryPayload.message.DatabaseMessageWithRelated
import com.salesforce.android.smi.database.room.model.entryPayload.streamingToken.DatabaseStreamingToken
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.citations.CitationClaim
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.input.DatabaseInput
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input
import com.salesforce.android.smi.database.room.model.entryPayload.event.DatabaseEntries
import com.salesforce.android.smi.database.room.model.entryPayload.event.DatabaseParticipantMenuWithRelated
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.DatabaseOptionItem
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.input.DatabaseFormInputs
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.input.DatabaseFormInputsWithRelated
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.input.DatabaseInputValue
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.input.DatabaseInputValueWithRelated
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.input.DatabaseSingleInputSectionWithRelated
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.response.DatabaseFormError
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.response.DatabaseFormResponse
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.response.DatabaseFormResponseWithRelated
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.response.DatabaseRecordResult
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputValue
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result.FormError
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result.FormResult
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.value.Value
import com.salesforce.android.smi.database.room.converters.FormatTypeConverter
import com.salesforce.android.smi.database.room.model.entryPayload.message.DatabaseMessage
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.DatabaseItemWithInteractions
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.DatabaseRichLink
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.DatabaseWebView
import com.salesforce.android.smi.network.`data`.domain.conversationEntry.entryPayload.Message
import com.salesforce.android.smi.network.`data`.domain.conversationEntry.entryPayload.message.format.MessageFormat.FormatType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.MessageFormat
import com.salesforce.android.smi.database.room.model.entryPayload.event.DatabaseParticipantMenu
import com.salesforce.android.smi.database.room.model.prechat.DatabasePreChatField
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.EstimatedWaitTime
import com.salesforce.android.smi.network.data.domain.prechat.PreChatLabels
import java.util.ArrayList
import android.net.Uri
import com.salesforce.android.smi.database.room.converters.MapConverter
import com.salesforce.android.smi.database.room.converters.UrlConverter
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.input.DatabaseInput.DatabaseDatePickerInput
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.input.DatabaseInput.DatabaseSelectInput
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.input.DatabaseInput.DatabaseSelectInput.DatabaseSelectInputWithRelated
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.input.DatabaseInput.DatabaseTextInput
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.input.DatabaseSingleInputSection
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.streamingToken.StreamingTokenValidationResult

@Suppress(
    "CAST_NEVER_SUCCEEDS",
    "ArrayInDataClass",
    "EnumEntryName",
    "RemoveRedundantQualifierName",
    "UNCHECKED_CAST",
    "KotlinRedundantDiagnosticSuppress",
)
/**
 * DAO for DatabaseConversation. Each read loads a conversation with its participants, pre-chat
 * fields, inbound and outbound high-watermark entries, active participants, last-activity entry
 * and two entry lists. These are filled by the relation fetch helpers after the main query has
 * run.
 *
 * Relationship loaders that fill cited inline metadata, cited references and conversation entries
 * with their related rows.
 * Every loader fills the map it is given rather than returning results. Keys with no matching row
 * keep whatever value they already held: an empty list, or null.
 * Relationship loaders: each one fills the related rows for a set of keys, splitting the
 * lookup into chunks when there are more than 999 keys.
 * Room-style implementation of ConversationDao. Each relationship fetch fills a caller-supplied
 * map in place, keyed by the parent's id, and opens and closes its own statement on the given
 * connection.
 * Every loader below follows the same steps. It builds an IN query sized to the keys, binds them,
 * steps the rows, and fills the caller's map in place, so nothing is returned.
 * Loads related rows for the conversation queries. Each fetcher fills a map the caller supplies,
 * keyed by parent id, in place; keys with no matching rows are left as they were.
 */
public class ConversationDao_Impl(
    __db: RoomDatabase,
) : ConversationDao() {
  /**
   * Database handle used by every entry point to open transactions, build Flows and back the
   * paging source. It is internal rather than private.
   */
  internal val __db: RoomDatabase

  /**
   * Full-row update adapter. It is created once in init and reused by update().
   */
  private val __updateAdapterOfDatabaseConversation: EntityDeleteOrUpdateAdapter<DatabaseConversation>

  /**
   * Adapters for the two partial updates. Each writes one high-watermark entry id plus
   * lastActivityTimestamp, and the updatePartial overload called picks which one runs.
   */
  private val __updateAdapterOfConversationInboundHighWatermarkUpdateAsDatabaseConversation:
      EntityDeleteOrUpdateAdapter<ConversationInboundHighWatermarkUpdate>

  private val __updateAdapterOfConversationOutboundHighWatermarkUpdateAsDatabaseConversation:
      EntityDeleteOrUpdateAdapter<ConversationOutboundHighWatermarkUpdate>

  /**
   * The fields are assigned here rather than at their declarations. The adapters only hold their
   * SQL and binding code, so creating them opens no connection and runs no statement.
   */
  init {
    this.__db = __db
    this.__updateAdapterOfDatabaseConversation = object :
        EntityDeleteOrUpdateAdapter<DatabaseConversation>() {
      // Twelve SET columns, then the WHERE key. The last five columns, isTermsAndConditionsEnabled
      // through errorType, hold the flattened termsAndConditions value.
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `DatabaseConversation` SET `identifier` = ?,`developerName` = ?,`createdAt` = ?,`inboundHighWatermarkEntryId` = ?,`outboundHighWatermarkEntryId` = ?,`lastActivityTimestamp` = ?,`preChatSubmissionTimestamp` = ?,`isTermsAndConditionsEnabled` = ?,`isTermsAndConditionsRequired` = ?,`label` = ?,`isChecked` = ?,`errorType` = ? WHERE `identifier` = ?"

      // Binds positions 1 to 13. identifier is bound twice, as SET value 1 and as WHERE key 13, so
      // this update cannot change a conversation's identifier.
      protected override fun bind(statement: SQLiteStatement, entity: DatabaseConversation) {
        statement.bindBlob(1, convertUUIDToByte(entity.identifier))
        statement.bindText(2, entity.developerName)
        // Nullable numeric columns follow one pattern: NULL when absent, otherwise bindLong.
        val _tmpCreatedAt: Long? = entity.createdAt
        if (_tmpCreatedAt == null) {
          statement.bindNull(3)
        } else {
          statement.bindLong(3, _tmpCreatedAt)
        }
        val _tmpInboundHighWatermarkEntryId: String? = entity.inboundHighWatermarkEntryId
        if (_tmpInboundHighWatermarkEntryId == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpInboundHighWatermarkEntryId)
        }
        val _tmpOutboundHighWatermarkEntryId: String? = entity.outboundHighWatermarkEntryId
        if (_tmpOutboundHighWatermarkEntryId == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpOutboundHighWatermarkEntryId)
        }
        // lastActivityTimestamp is a plain Long, so it has no null branch.
        statement.bindLong(6, entity.lastActivityTimestamp)
        val _tmpPreChatSubmissionTimestamp: Long? = entity.preChatSubmissionTimestamp
        if (_tmpPreChatSubmissionTimestamp == null) {
          statement.bindNull(7)
        } else {
          statement.bindLong(7, _tmpPreChatSubmissionTimestamp)
        }
        // A present termsAndConditions fills positions 8 to 12, and an absent one writes NULL to
        // all five. readConversationRows depends on this: it returns a null termsAndConditions
        // only when all five columns are NULL.
        val _tmpTermsAndConditions: DatabaseTermsAndConditions? = entity.termsAndConditions
        if (_tmpTermsAndConditions != null) {
          val _tmp: Int = if (_tmpTermsAndConditions.isTermsAndConditionsEnabled) 1 else 0
          statement.bindLong(8, _tmp.toLong())
          // isTermsAndConditionsRequired is a nullable boolean and is stored three ways: null
          // stays NULL, true becomes 1 and false becomes 0.
          val _tmp_1: Int? = if (_tmpTermsAndConditions.isTermsAndConditionsRequired == null) null else if (_tmpTermsAndConditions.isTermsAndConditionsRequired) 1 else 0
          if (_tmp_1 == null) {
            statement.bindNull(9)
          } else {
            statement.bindLong(9, _tmp_1.toLong())
          }
          val _tmpLabel: String? = _tmpTermsAndConditions.label
          if (_tmpLabel == null) {
            statement.bindNull(10)
          } else {
            statement.bindText(10, _tmpLabel)
          }
          val _tmp_2: Int = if (_tmpTermsAndConditions.isChecked) 1 else 0
          statement.bindLong(11, _tmp_2.toLong())
          // errorType is stored as the text from PreChatErrorTypeConverter.statusToString. The
          // read path turns it back with stringToStatus.
          val _tmp_3: String = PreChatErrorTypeConverter.statusToString(_tmpTermsAndConditions.errorType)
          statement.bindText(12, _tmp_3)
        } else {
          statement.bindNull(8)
          statement.bindNull(9)
          statement.bindNull(10)
          statement.bindNull(11)
          statement.bindNull(12)
        }
        statement.bindBlob(13, convertUUIDToByte(entity.identifier))
      }
    }
    // Inbound partial update: sets the inbound entry id and lastActivityTimestamp. Unlike
    // updateLastActivityTimestamp it has no greater-than guard, so it writes a smaller timestamp
    // as readily as a larger one.
    this.__updateAdapterOfConversationInboundHighWatermarkUpdateAsDatabaseConversation = object :
        EntityDeleteOrUpdateAdapter<ConversationInboundHighWatermarkUpdate>() {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `DatabaseConversation` SET `inboundHighWatermarkEntryId` = ?,`lastActivityTimestamp` = ? WHERE `identifier` = ?"

      protected override fun bind(statement: SQLiteStatement,
          entity: ConversationInboundHighWatermarkUpdate) {
        // A null entry id clears the column to NULL.
        val _tmpInboundHighWatermarkEntryId: String? = entity.inboundHighWatermarkEntryId
        if (_tmpInboundHighWatermarkEntryId == null) {
          statement.bindNull(1)
        } else {
          statement.bindText(1, _tmpInboundHighWatermarkEntryId)
        }
        statement.bindLong(2, entity.lastActivityTimestamp)
        statement.bindBlob(3, convertUUIDToByte(entity.identifier))
      }
    }
    // Outbound counterpart of the inbound adapter. It has the same shape, targets
    // outboundHighWatermarkEntryId, and also writes lastActivityTimestamp without a guard.
    this.__updateAdapterOfConversationOutboundHighWatermarkUpdateAsDatabaseConversation = object :
        EntityDeleteOrUpdateAdapter<ConversationOutboundHighWatermarkUpdate>() {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `DatabaseConversation` SET `outboundHighWatermarkEntryId` = ?,`lastActivityTimestamp` = ? WHERE `identifier` = ?"

      protected override fun bind(statement: SQLiteStatement,
          entity: ConversationOutboundHighWatermarkUpdate) {
        val _tmpOutboundHighWatermarkEntryId: String? = entity.outboundHighWatermarkEntryId
        if (_tmpOutboundHighWatermarkEntryId == null) {
          statement.bindNull(1)
        } else {
          statement.bindText(1, _tmpOutboundHighWatermarkEntryId)
        }
        statement.bindLong(2, entity.lastActivityTimestamp)
        statement.bindBlob(3, convertUUIDToByte(entity.identifier))
      }
    }
  }

  /**
   * Loads one conversation with all its relations, or null when no row has the identifier. The
   * true, true arguments run the work as a read-only transaction.
   */
  public override suspend fun read(conversationId: UUID): DatabaseConversationWithRelated? {
    return performSuspending(__db, true, true) { _connection ->
      val _stmtSql: String = "SELECT * FROM DatabaseConversation WHERE identifier = ? LIMIT 1"
      // Delegates to readConversation, which binds the id to the single placeholder and keeps at
      // most the first built row.
      return@performSuspending readConversation(_stmtSql, conversationId, this@ConversationDao_Impl, _connection)
    }
  }

  /**
   * Returns conversations filtered by creation time and, optionally, by one identifier, sorted and
   * limited as the SQL below describes. It runs in a read-only transaction.
   */
  public override suspend fun readList(
    limit: Int,
    conversationId: UUID?,
    timestamp: Long,
    orderByActivityDescending: Boolean,
    isOlderThanTimestamp: Boolean,
  ): List<DatabaseConversationWithRelated> {
    // The SQL has eight placeholders: 1 picks the direction, 2 and 3 carry the timestamp for each
    // branch, 4 and 5 the optional id, 6 the ordering switch, and 7 and 8 the limit. IFNULL treats
    // a missing createdAt as 0. With timestamp 1000 and isOlderThanTimestamp true, a row with NULL
    // createdAt passes (0 < 1000) and a row created at 1500 does not; with it false, the NULL row
    // fails (0 > 1000 is false).
    return performSuspending(__db, true, true) { _connection ->
      val _stmtSql: String = "\n            \n            SELECT * FROM DatabaseConversation\n            WHERE\n                CASE WHEN ? THEN IFNULL(createdAt, 0) < ?\n                    ELSE IFNULL(createdAt, 0) > ? END\n                AND CASE WHEN ? IS NOT NULL THEN identifier = ?\n                    ELSE identifier = identifier END\n            ORDER BY\n                CASE WHEN ? THEN lastActivityTimestamp END DESC,\n                createdAt DESC\n        \n            LIMIT CASE WHEN ? = 0 THEN -1\n                ELSE ? END\n        "
      // When conversationId is null, identifier = identifier holds for every row with a non-null
      // identifier, so no id filter applies. When orderByActivityDescending is false, the first
      // ORDER BY term is NULL for every row and the order falls to createdAt DESC. A limit of 0
      // becomes LIMIT -1, which SQLite treats as no limit.
      return@performSuspending readConversationList(_stmtSql, isOlderThanTimestamp, timestamp, conversationId, orderByActivityDescending, limit, this@ConversationDao_Impl, _connection)
    }
  }

  /**
   * Flow version of readList, with the same filter, order and limit. createFlow runs the query
   * when the Flow is collected and again whenever a listed table changes, each run inside its own
   * transaction.
   */
  public override fun readListAsFlow(
    limit: Int,
    conversationId: UUID?,
    timestamp: Long,
    orderByActivityDescending: Boolean,
    isOlderThanTimestamp: Boolean,
  ): Flow<List<DatabaseConversationWithRelated>> {
    // The list names every table read by the nested fetchers as well as DatabaseConversation. A
    // table left out here would change without triggering a new emission, and the Flow would keep
    // showing stale relations.
    return createFlow(__db, true, arrayOf(
        "DatabaseConversationParticipantCrossRef",
        "DatabaseParticipant",
        "DatabaseChoiceListCrossRef",
        "DatabaseChoiceListValue",
        "DatabasePreChatField",
        "DatabaseConversationEntryParticipantCrossRef",
        "DatabaseAttachment",
        "DatabaseOptionItem",
        "DatabaseChoicesResponse",
        "DatabaseItemWithInteractionsCrossRef",
        "DatabaseItemWithInteractions",
        "DatabaseCarousel",
        "DatabaseRichLink",
        "DatabaseWebView",
        "DatabaseFormOptionItemCrossRef",
        "DatabaseSelectInput",
        "DatabaseDatePickerInput",
        "DatabaseTextInput",
        "DatabaseSingleInputSection",
        "DatabaseFormInputs",
        "DatabaseFormOptionItemSelectionCrossRef",
        "DatabaseInputValue",
        "DatabaseRecordResult",
        "DatabaseFormError",
        "DatabaseFormResponse",
        "DatabaseCitedReference",
        "DatabaseCitedInlineMetadata",
        "DatabaseCitedDetails",
        "DatabaseCitation",
        "DatabaseMessage",
        "DatabaseEntriesParticipantCrossRef",
        "DatabaseParticipantMenu",
        "DatabaseEntries",
        "DatabaseRoutingResult",
        "DatabaseRoutingWorkResult",
        "DatabaseStreamingToken",
        "DatabaseUnknownEntry",
        "DatabaseConversationEntry",
        "DatabaseActiveParticipant",
        "DatabaseUnreadMessageConversationEntries",
        "DatabaseConversation"), {
        // The statement is prepared, bound and read inside each run, and closed in finally before
        // the result is emitted.
        _connection ->
      val _stmt: SQLiteStatement = _connection.prepare("\n            \n            SELECT * FROM DatabaseConversation\n            WHERE\n                CASE WHEN ? THEN IFNULL(createdAt, 0) < ?\n                    ELSE IFNULL(createdAt, 0) > ? END\n                AND CASE WHEN ? IS NOT NULL THEN identifier = ?\n                    ELSE identifier = identifier END\n            ORDER BY\n                CASE WHEN ? THEN lastActivityTimestamp END DESC,\n                createdAt DESC\n        \n            LIMIT CASE WHEN ? = 0 THEN -1\n                ELSE ? END\n        ")
      try {
        var _argIndex: Int = 1
        // Booleans are bound as 1 or 0, which the CASE WHEN tests read as true or false.
        val _tmp: Int = if (isOlderThanTimestamp) 1 else 0
        _stmt.bindLong(_argIndex, _tmp.toLong())
        _argIndex = 2
        _stmt.bindLong(_argIndex, timestamp)
        _argIndex = 3
        _stmt.bindLong(_argIndex, timestamp)
        _argIndex = 4
        // The id is bound twice: at 4 for the IS NOT NULL test and at 5 for the comparison. Both
        // get NULL when no id is given.
        if (conversationId == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindBlob(_argIndex, convertUUIDToByte(conversationId))
        }
        _argIndex = 5
        if (conversationId == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindBlob(_argIndex, convertUUIDToByte(conversationId))
        }
        _argIndex = 6
        val _tmp_1: Int = if (orderByActivityDescending) 1 else 0
        _stmt.bindLong(_argIndex, _tmp_1.toLong())
        // limit is bound to both 7 and 8: one for the = 0 test and one for the actual LIMIT value.
        _argIndex = 7
        _stmt.bindLong(_argIndex, limit.toLong())
        _argIndex = 8
        _stmt.bindLong(_argIndex, limit.toLong())
        // Uses the same row reader as readList, so the Flow and the suspend call build identical
        // results.
        readConversationRows(_stmt, _connection)
      } finally {
        _stmt.close()
      }
    })
  }

  /**
   * Reads every row of a prepared, bound DatabaseConversation query with its relations.
   */
  private fun readConversationRows(_stmt: SQLiteStatement, _connection: SQLiteConnection): MutableList<DatabaseConversationWithRelated> {
    // Column positions are looked up by name because the query is SELECT *. getColumnIndexOrThrow
    // fails at once if a column is missing, rather than reading the wrong one.
    val _columnIndexOfIdentifier: Int = getColumnIndexOrThrow(_stmt, "identifier")
    val _columnIndexOfDeveloperName: Int = getColumnIndexOrThrow(_stmt, "developerName")
    val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
    val _columnIndexOfInboundHighWatermarkEntryId: Int = getColumnIndexOrThrow(_stmt, "inboundHighWatermarkEntryId")
    val _columnIndexOfOutboundHighWatermarkEntryId: Int = getColumnIndexOrThrow(_stmt, "outboundHighWatermarkEntryId")
    val _columnIndexOfLastActivityTimestamp: Int = getColumnIndexOrThrow(_stmt, "lastActivityTimestamp")
    val _columnIndexOfPreChatSubmissionTimestamp: Int = getColumnIndexOrThrow(_stmt, "preChatSubmissionTimestamp")
    // These five columns make up the embedded termsAndConditions value.
    val _columnIndexOfIsEnabled: Int = getColumnIndexOrThrow(_stmt, "isTermsAndConditionsEnabled")
    val _columnIndexOfIsRequired: Int = getColumnIndexOrThrow(_stmt, "isTermsAndConditionsRequired")
    val _columnIndexOfLabel: Int = getColumnIndexOrThrow(_stmt, "label")
    val _columnIndexOfIsChecked: Int = getColumnIndexOrThrow(_stmt, "isChecked")
    val _columnIndexOfErrorType: Int = getColumnIndexOrThrow(_stmt, "errorType")
    // One map per relation of DatabaseConversationWithRelated, in constructor order. List
    // relations get an empty list per key in the first pass, so a conversation with no related
    // rows still ends up with an empty list. Single relations are seeded with null and stay null
    // when nothing matches.
    val _collectionParticipant: ArrayMap<ByteArrayWrapper, MutableList<DatabaseParticipantWithRelated>?> = ArrayMap<ByteArrayWrapper, MutableList<DatabaseParticipantWithRelated>?>()
    val _collectionPrechatList: ArrayMap<ByteArrayWrapper, MutableList<DatabasePreChatFieldWithChoiceList>> = ArrayMap<ByteArrayWrapper, MutableList<DatabasePreChatFieldWithChoiceList>>()
    val _collectionInboundHighWatermarkEntry: ArrayMap<String, DatabaseConversationEntryWithRelated?> = ArrayMap()
    val _collectionOutboundHighWatermarkEntry: ArrayMap<String, DatabaseConversationEntryWithRelated?> = ArrayMap()
    val _collectionParticipants: ArrayMap<ByteArrayWrapper, MutableList<DatabaseActiveParticipant>> = ArrayMap<ByteArrayWrapper, MutableList<DatabaseActiveParticipant>>()
    val _collectionLastActivityEntry: LongSparseArray<DatabaseConversationEntryWithRelated?> = LongSparseArray()
    val _collectionEntries: ArrayMap<ByteArrayWrapper, MutableList<DatabaseConversationEntryWithRelated>> = ArrayMap<ByteArrayWrapper, MutableList<DatabaseConversationEntryWithRelated>>()
    val _collectionEntries_1: ArrayMap<ByteArrayWrapper, MutableList<DatabaseConversationEntryWithRelated>> = ArrayMap<ByteArrayWrapper, MutableList<DatabaseConversationEntryWithRelated>>()
    // First pass: walks every result row only to gather keys. A repeated identifier adds nothing
    // new, because each list is created only when its key is absent.
    while (_stmt.step()) {
      val _tmpKey: ByteArrayWrapper = ByteArrayWrapper(_stmt.getBlob(_columnIndexOfIdentifier))
      if (!_collectionParticipant.containsKey(_tmpKey)) {
        _collectionParticipant.put(_tmpKey, ArrayList())
      }
      val _tmpKey_1: ByteArrayWrapper = ByteArrayWrapper(_stmt.getBlob(_columnIndexOfIdentifier))
      if (!_collectionPrechatList.containsKey(_tmpKey_1)) {
        _collectionPrechatList.put(_tmpKey_1, ArrayList())
      }
      // Watermark keys come from nullable text columns and are added only when present, so a
      // conversation without an inbound entry id requests no entry.
      val _tmpKey_2: String?
      if (_stmt.isNull(_columnIndexOfInboundHighWatermarkEntryId)) {
        _tmpKey_2 = null
      } else {
        _tmpKey_2 = _stmt.getText(_columnIndexOfInboundHighWatermarkEntryId)
      }
      if (_tmpKey_2 != null) {
        _collectionInboundHighWatermarkEntry.put(_tmpKey_2, null)
      }
      val _tmpKey_3: String?
      if (_stmt.isNull(_columnIndexOfOutboundHighWatermarkEntryId)) {
        _tmpKey_3 = null
      } else {
        _tmpKey_3 = _stmt.getText(_columnIndexOfOutboundHighWatermarkEntryId)
      }
      if (_tmpKey_3 != null) {
        _collectionOutboundHighWatermarkEntry.put(_tmpKey_3, null)
      }
      val _tmpKey_4: ByteArrayWrapper = ByteArrayWrapper(_stmt.getBlob(_columnIndexOfIdentifier))
      if (!_collectionParticipants.containsKey(_tmpKey_4)) {
        _collectionParticipants.put(_tmpKey_4, ArrayList())
      }
      // The last-activity relation is keyed by the timestamp value itself, and its fetcher matches
      // that value against DatabaseConversationEntry.transcriptedTimestamp. A conversation with
      // lastActivityTimestamp 1700 gets the entry whose transcriptedTimestamp is 1700; two
      // conversations with the same timestamp share that one key and get the same entry.
      val _tmpKey_5: Long = _stmt.getLong(_columnIndexOfLastActivityTimestamp)
      _collectionLastActivityEntry.put(_tmpKey_5, null)
      // Two separate entry-list maps with the same keys. The first is filled through the
      // DatabaseActiveParticipant junction, the second through
      // DatabaseUnreadMessageConversationEntries.
      val _tmpKey_6: ByteArrayWrapper = ByteArrayWrapper(_stmt.getBlob(_columnIndexOfIdentifier))
      if (!_collectionEntries.containsKey(_tmpKey_6)) {
        _collectionEntries.put(_tmpKey_6, ArrayList())
      }
      val _tmpKey_7: ByteArrayWrapper = ByteArrayWrapper(_stmt.getBlob(_columnIndexOfIdentifier))
      if (!_collectionEntries_1.containsKey(_tmpKey_7)) {
        _collectionEntries_1.put(_tmpKey_7, ArrayList())
      }
    }
    // Rewinds the statement so the second pass reads the same rows again. Bound parameter values
    // are kept, so nothing has to be rebound.
    _stmt.reset()
    // Each fetcher runs its own queries on the same connection and fills one map. All of them must
    // finish before the second pass, because rows are built by reading from these maps.
    __fetchRelationshipDatabaseParticipantAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseParticipantWithRelated(_connection,
        _collectionParticipant)
    __fetchRelationshipDatabasePreChatFieldAscomSalesforceAndroidSmiDatabaseRoomModelPrechatChoicelistDatabasePreChatFieldWithChoiceList(_connection,
        _collectionPrechatList)
    // The inbound and outbound entries use the same fetcher, which matches
    // DatabaseConversationEntry.identifier against the stored entry ids.
    __fetchRelationshipDatabaseConversationEntryAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseConversationEntryWithRelated(_connection,
        _collectionInboundHighWatermarkEntry)
    __fetchRelationshipDatabaseConversationEntryAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseConversationEntryWithRelated(_connection,
        _collectionOutboundHighWatermarkEntry)
    __fetchRelationshipDatabaseActiveParticipantAscomSalesforceAndroidSmiDatabaseRoomModelViewsDatabaseActiveParticipant(_connection,
        _collectionParticipants)
    // Matches entries by transcriptedTimestamp, using the keys gathered from
    // lastActivityTimestamp.
    __fetchRelationshipDatabaseConversationEntryAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseConversationEntryWithRelated_1(_connection,
        _collectionLastActivityEntry)
    __fetchRelationshipDatabaseConversationEntryAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseConversationEntryWithRelated_2(_connection,
        _collectionEntries)
    __fetchRelationshipDatabaseConversationEntryAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseConversationEntryWithRelated_3(_connection,
        _collectionEntries_1)
    // Second pass: builds one DatabaseConversationWithRelated per row, in the order the query
    // returned them.
    val _result: MutableList<DatabaseConversationWithRelated> = mutableListOf()
    while (_stmt.step()) {
      val _item: DatabaseConversationWithRelated
      val _tmpConversation: DatabaseConversation
      val _tmpIdentifier: UUID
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
      // termsAndConditions is null only when all five embedded columns are NULL, which mirrors the
      // update bind that writes NULL to all five.
      val _tmpTermsAndConditions: DatabaseTermsAndConditions?
      if (_stmt.isNull(_columnIndexOfIsEnabled) && _stmt.isNull(_columnIndexOfIsRequired) && _stmt.isNull(_columnIndexOfLabel) && _stmt.isNull(_columnIndexOfIsChecked) && _stmt.isNull(_columnIndexOfErrorType)) {
        _tmpTermsAndConditions = null
      } else {
        val _tmpIsEnabled: Boolean
        // Stored integers become booleans through != 0.
        _tmpIsEnabled = _stmt.getLong(_columnIndexOfIsEnabled).toInt() != 0
        val _tmpIsRequired: Boolean?
        val _tmp_2: Int?
        if (_stmt.isNull(_columnIndexOfIsRequired)) {
          _tmp_2 = null
        } else {
          _tmp_2 = _stmt.getLong(_columnIndexOfIsRequired).toInt()
        }
        // A NULL isTermsAndConditionsRequired stays null; 0 and 1 become false and true.
        _tmpIsRequired = _tmp_2?.let { _tmp_3 -> _tmp_3 != 0 }
        val _tmpLabel: String?
        if (_stmt.isNull(_columnIndexOfLabel)) {
          _tmpLabel = null
        } else {
          _tmpLabel = _stmt.getText(_columnIndexOfLabel)
        }
        val _tmpIsChecked: Boolean
        _tmpIsChecked = _stmt.getLong(_columnIndexOfIsChecked).toInt() != 0
        val _tmpErrorType: PreChatErrorType
        val _tmp_3: String
        _tmp_3 = _stmt.getText(_columnIndexOfErrorType)
        // Decodes the stored error type through PreChatErrorTypeConverter, the inverse of
        // statusToString in the update bind.
        _tmpErrorType = PreChatErrorTypeConverter.stringToStatus(_tmp_3)
        _tmpTermsAndConditions = DatabaseTermsAndConditions(_tmpIsEnabled, _tmpIsRequired,
            _tmpLabel, _tmpIsChecked, _tmpErrorType)
      }
      _tmpConversation = DatabaseConversation(_tmpIdentifier, _tmpDeveloperName, _tmpCreatedAt,
          _tmpInboundHighWatermarkEntryId, _tmpOutboundHighWatermarkEntryId,
          _tmpLastActivityTimestamp, _tmpPreChatSubmissionTimestamp, _tmpTermsAndConditions)
      val _tmpParticipant: List<DatabaseParticipantWithRelated>
      val _key: ByteArrayWrapper = ByteArrayWrapper(_stmt.getBlob(_columnIndexOfIdentifier))
      // The !! cannot fail for a row seen in the first pass, because that pass put an empty list
      // under this key.
      _tmpParticipant = _collectionParticipant.getValue(_key)!!
      val _tmpPrechatList: List<DatabasePreChatFieldWithChoiceList>
      val _key_1: ByteArrayWrapper = ByteArrayWrapper(_stmt.getBlob(_columnIndexOfIdentifier))
      // getValue throws when a key is absent. Every identifier was seeded in the first pass, so
      // the key is present.
      _tmpPrechatList = _collectionPrechatList.getValue(_key_1)
      val _tmpInboundHighWatermarkEntry: DatabaseConversationEntryWithRelated?
      val _tmpKey_2: String?
      if (_stmt.isNull(_columnIndexOfInboundHighWatermarkEntryId)) {
        _tmpKey_2 = null
      } else {
        _tmpKey_2 = _stmt.getText(_columnIndexOfInboundHighWatermarkEntryId)
      }
      // ArrayMap.get gives null when the entry fetcher found no row for this id, so the watermark
      // entry stays null.
      _tmpInboundHighWatermarkEntry = if (_tmpKey_2 != null) _collectionInboundHighWatermarkEntry.get(_tmpKey_2) else null
      val _tmpOutboundHighWatermarkEntry: DatabaseConversationEntryWithRelated?
      val _tmpKey_3: String?
      if (_stmt.isNull(_columnIndexOfOutboundHighWatermarkEntryId)) {
        _tmpKey_3 = null
      } else {
        _tmpKey_3 = _stmt.getText(_columnIndexOfOutboundHighWatermarkEntryId)
      }
      _tmpOutboundHighWatermarkEntry = if (_tmpKey_3 != null) _collectionOutboundHighWatermarkEntry.get(_tmpKey_3) else null
      val _tmpParticipants: List<DatabaseActiveParticipant>
      val _key_4: ByteArrayWrapper = ByteArrayWrapper(_stmt.getBlob(_columnIndexOfIdentifier))
      _tmpParticipants = _collectionParticipants.getValue(_key_4)
      val _tmpLastActivityEntry: DatabaseConversationEntryWithRelated?
      val _tmpKey_5: Long
      _tmpKey_5 = _stmt.getLong(_columnIndexOfLastActivityTimestamp)
      // LongSparseArray.get returns null when no entry had a matching transcriptedTimestamp.
      _tmpLastActivityEntry = _collectionLastActivityEntry.get(_tmpKey_5)
      val _tmpEntries: List<DatabaseConversationEntryWithRelated>
      val _key_6: ByteArrayWrapper = ByteArrayWrapper(_stmt.getBlob(_columnIndexOfIdentifier))
      _tmpEntries = _collectionEntries.getValue(_key_6)
      val _tmpEntries_1: List<DatabaseConversationEntryWithRelated>
      val _key_7: ByteArrayWrapper = ByteArrayWrapper(_stmt.getBlob(_columnIndexOfIdentifier))
      _tmpEntries_1 = _collectionEntries_1.getValue(_key_7)
      // The arguments follow the map order declared above: the active-participant entries
      // (_collectionEntries) come before the unread entries (_collectionEntries_1).
      _item = DatabaseConversationWithRelated(_tmpConversation, _tmpParticipant, _tmpPrechatList,
          _tmpInboundHighWatermarkEntry, _tmpOutboundHighWatermarkEntry, _tmpParticipants,
          _tmpLastActivityEntry, _tmpEntries, _tmpEntries_1)
      _result.add(_item)
    }
    // The list is empty when the query matched no rows. No fetcher issues SQL in that case, since
    // each one returns early on an empty map.
    return _result
  }

  /**
   * Prepares and binds the eight-placeholder list query, then reads it with readConversationRows.
   * The finally block closes the statement even if binding or reading throws.
   */
  private fun readConversationList(_sql: String, isOlderThanTimestamp: Boolean, timestamp: Long,
      conversationId: UUID?, orderByActivityDescending: Boolean, limit: Int, dao: ConversationDao_Impl,
      _connection: SQLiteConnection): List<DatabaseConversationWithRelated> {
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      // The binding order here mirrors readListAsFlow exactly; if the SQL changes, both places
      // must change together.
      var _argIndex: Int = 1
      val _tmp: Int = if (isOlderThanTimestamp) 1 else 0
      _stmt.bindLong(_argIndex, _tmp.toLong())
      _argIndex = 2
      _stmt.bindLong(_argIndex, timestamp)
      _argIndex = 3
      _stmt.bindLong(_argIndex, timestamp)
      _argIndex = 4
      if (conversationId == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindBlob(_argIndex, convertUUIDToByte(conversationId))
      }
      _argIndex = 5
      if (conversationId == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindBlob(_argIndex, convertUUIDToByte(conversationId))
      }
      _argIndex = 6
      val _tmp_1: Int = if (orderByActivityDescending) 1 else 0
      _stmt.bindLong(_argIndex, _tmp_1.toLong())
      _argIndex = 7
      _stmt.bindLong(_argIndex, limit.toLong())
      _argIndex = 8
      _stmt.bindLong(_argIndex, limit.toLong())
      return readConversationRows(_stmt, _connection)
    } finally {
      _stmt.close()
    }
  }

  /**
   * Single-row lookup: binds the identifier as a blob to the only placeholder.
   */
  private fun readConversation(_sql: String, conversationId: UUID, dao: ConversationDao_Impl,
      _connection: SQLiteConnection): DatabaseConversationWithRelated? {
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      _stmt.bindBlob(1, convertUUIDToByte(conversationId))
      // The SQL has LIMIT 1, so at most one row exists, and firstOrNull gives null for an unknown
      // id.
      return readConversationRows(_stmt, _connection).firstOrNull()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Paged form of the list query. It has no LIMIT clause and none of its two placeholders, because
   * LimitOffsetPagingSource adds its own limit and offset for each page.
   */
  public override fun readPagedList(
    conversationId: UUID?,
    timestamp: Long,
    orderByActivityDescending: Boolean,
    isOlderThanTimestamp: Boolean,
  ): PagingSource<Int, DatabaseConversationWithRelated> {
    // The raw query carries the SQL together with a binding lambda, so the paging source can bind
    // the six placeholders each time it runs this query.
    val _statement: RoomRawQuery =
        RoomRawQuery("\n            SELECT * FROM DatabaseConversation\n            WHERE\n                CASE WHEN ? THEN IFNULL(createdAt, 0) < ?\n                    ELSE IFNULL(createdAt, 0) > ? END\n                AND CASE WHEN ? IS NOT NULL THEN identifier = ?\n                    ELSE identifier = identifier END\n            ORDER BY\n                CASE WHEN ? THEN lastActivityTimestamp END DESC,\n                createdAt DESC\n        ") { statement ->
          val _argIndex: Int = 1
          // Same six bindings as positions 1 to 6 of readList; timestamp and conversationId are
          // each bound twice.
          val _tmp: Int = if (isOlderThanTimestamp) 1 else 0
          statement.bindLong(_argIndex, _tmp.toLong())
          var _argIndex_1: Int = 2
          statement.bindLong(_argIndex_1, timestamp)
          _argIndex_1 = 3
          statement.bindLong(_argIndex_1, timestamp)
          _argIndex_1 = 4
          if (conversationId == null) {
            statement.bindNull(_argIndex_1)
          } else {
            statement.bindBlob(_argIndex_1, convertUUIDToByte(conversationId))
          }
          _argIndex_1 = 5
          if (conversationId == null) {
            statement.bindNull(_argIndex_1)
          } else {
            statement.bindBlob(_argIndex_1, convertUUIDToByte(conversationId))
          }
          _argIndex_1 = 6
          val _tmp_1: Int = if (orderByActivityDescending) 1 else 0
          statement.bindLong(_argIndex_1, _tmp_1.toLong())
        }
    // The table list matches readListAsFlow. A change to any listed table invalidates this source,
    // so the pager reloads.
    return object : LimitOffsetPagingSource<DatabaseConversationWithRelated>(_statement, __db,
        "DatabaseConversationParticipantCrossRef", "DatabaseParticipant",
        "DatabaseChoiceListCrossRef", "DatabaseChoiceListValue", "DatabasePreChatField",
        "DatabaseConversationEntryParticipantCrossRef", "DatabaseAttachment", "DatabaseOptionItem",
        "DatabaseChoicesResponse", "DatabaseItemWithInteractionsCrossRef",
        "DatabaseItemWithInteractions", "DatabaseCarousel", "DatabaseRichLink", "DatabaseWebView",
        "DatabaseFormOptionItemCrossRef", "DatabaseSelectInput", "DatabaseDatePickerInput",
        "DatabaseTextInput", "DatabaseSingleInputSection", "DatabaseFormInputs",
        "DatabaseFormOptionItemSelectionCrossRef", "DatabaseInputValue", "DatabaseRecordResult",
        "DatabaseFormError", "DatabaseFormResponse", "DatabaseCitedReference",
        "DatabaseCitedInlineMetadata", "DatabaseCitedDetails", "DatabaseCitation",
        "DatabaseMessage", "DatabaseEntriesParticipantCrossRef", "DatabaseParticipantMenu",
        "DatabaseEntries", "DatabaseRoutingResult", "DatabaseRoutingWorkResult",
        "DatabaseStreamingToken", "DatabaseUnknownEntry", "DatabaseConversationEntry",
        "DatabaseActiveParticipant", "DatabaseUnreadMessageConversationEntries",
        "DatabaseConversation") {
      /**
       * Runs inside a read transaction. The rows for a page are built with the same two-pass
       * scheme as readListAsFlow.
       */
      protected override suspend fun convertRows(limitOffsetQuery: RoomRawQuery, itemCount: Int):
          List<DatabaseConversationWithRelated> = performSuspending(__db, true, true) { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare(limitOffsetQuery.sql)
        // The binding function attached to limitOffsetQuery binds every placeholder of the paged
        // SQL before the statement is stepped.
        limitOffsetQuery.getBindingFunction().invoke(_stmt)
        try {
          // From here the body follows the same steps as readConversationRows on the page's
          // statement: column lookup by name, a key-gathering pass, the relation fetchers, then a
          // building pass.
          val _columnIndexOfIdentifier: Int = getColumnIndexOrThrow(_stmt, "identifier")
          val _columnIndexOfDeveloperName: Int = getColumnIndexOrThrow(_stmt, "developerName")
          val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
          val _columnIndexOfInboundHighWatermarkEntryId: Int = getColumnIndexOrThrow(_stmt, "inboundHighWatermarkEntryId")
          val _columnIndexOfOutboundHighWatermarkEntryId: Int = getColumnIndexOrThrow(_stmt, "outboundHighWatermarkEntryId")
          val _columnIndexOfLastActivityTimestamp: Int = getColumnIndexOrThrow(_stmt, "lastActivityTimestamp")
          val _columnIndexOfPreChatSubmissionTimestamp: Int = getColumnIndexOrThrow(_stmt, "preChatSubmissionTimestamp")
          val _columnIndexOfIsEnabled: Int = getColumnIndexOrThrow(_stmt, "isTermsAndConditionsEnabled")
          val _columnIndexOfIsRequired: Int = getColumnIndexOrThrow(_stmt, "isTermsAndConditionsRequired")
          val _columnIndexOfLabel: Int = getColumnIndexOrThrow(_stmt, "label")
          val _columnIndexOfIsChecked: Int = getColumnIndexOrThrow(_stmt, "isChecked")
          val _columnIndexOfErrorType: Int = getColumnIndexOrThrow(_stmt, "errorType")
          val _collectionParticipant: ArrayMap<ByteArrayWrapper, MutableList<DatabaseParticipantWithRelated>?> = ArrayMap<ByteArrayWrapper, MutableList<DatabaseParticipantWithRelated>?>()
          val _collectionPrechatList: ArrayMap<ByteArrayWrapper, MutableList<DatabasePreChatFieldWithChoiceList>> = ArrayMap<ByteArrayWrapper, MutableList<DatabasePreChatFieldWithChoiceList>>()
          val _collectionInboundHighWatermarkEntry: ArrayMap<String, DatabaseConversationEntryWithRelated?> = ArrayMap()
          val _collectionOutboundHighWatermarkEntry: ArrayMap<String, DatabaseConversationEntryWithRelated?> = ArrayMap()
          val _collectionParticipants: ArrayMap<ByteArrayWrapper, MutableList<DatabaseActiveParticipant>> = ArrayMap<ByteArrayWrapper, MutableList<DatabaseActiveParticipant>>()
          val _collectionLastActivityEntry: LongSparseArray<DatabaseConversationEntryWithRelated?> = LongSparseArray()
          val _collectionEntries: ArrayMap<ByteArrayWrapper, MutableList<DatabaseConversationEntryWithRelated>> = ArrayMap<ByteArrayWrapper, MutableList<DatabaseConversationEntryWithRelated>>()
          val _collectionEntries_1: ArrayMap<ByteArrayWrapper, MutableList<DatabaseConversationEntryWithRelated>> = ArrayMap<ByteArrayWrapper, MutableList<DatabaseConversationEntryWithRelated>>()
          // The key-gathering pass covers only this page's rows, so the fetchers load relations
          // for at most one page of conversations.
          while (_stmt.step()) {
            val _tmpKey: ByteArrayWrapper = ByteArrayWrapper(_stmt.getBlob(_columnIndexOfIdentifier))
            if (!_collectionParticipant.containsKey(_tmpKey)) {
              _collectionParticipant.put(_tmpKey, ArrayList())
            }
            val _tmpKey_1: ByteArrayWrapper = ByteArrayWrapper(_stmt.getBlob(_columnIndexOfIdentifier))
            if (!_collectionPrechatList.containsKey(_tmpKey_1)) {
              _collectionPrechatList.put(_tmpKey_1, ArrayList())
            }
            val _tmpKey_2: String?
            if (_stmt.isNull(_columnIndexOfInboundHighWatermarkEntryId)) {
              _tmpKey_2 = null
            } else {
              _tmpKey_2 = _stmt.getText(_columnIndexOfInboundHighWatermarkEntryId)
            }
            if (_tmpKey_2 != null) {
              _collectionInboundHighWatermarkEntry.put(_tmpKey_2, null)
            }
            val _tmpKey_3: String?
            if (_stmt.isNull(_columnIndexOfOutboundHighWatermarkEntryId)) {
              _tmpKey_3 = null
            } else {
              _tmpKey_3 = _stmt.getText(_columnIndexOfOutboundHighWatermarkEntryId)
            }
            if (_tmpKey_3 != null) {
              _collectionOutboundHighWatermarkEntry.put(_tmpKey_3, null)
            }
            val _tmpKey_4: ByteArrayWrapper = ByteArrayWrapper(_stmt.getBlob(_columnIndexOfIdentifier))
            if (!_collectionParticipants.containsKey(_tmpKey_4)) {
              _collectionParticipants.put(_tmpKey_4, ArrayList())
            }
            val _tmpKey_5: Long = _stmt.getLong(_columnIndexOfLastActivityTimestamp)
            _collectionLastActivityEntry.put(_tmpKey_5, null)
            val _tmpKey_6: ByteArrayWrapper = ByteArrayWrapper(_stmt.getBlob(_columnIndexOfIdentifier))
            if (!_collectionEntries.containsKey(_tmpKey_6)) {
              _collectionEntries.put(_tmpKey_6, ArrayList())
            }
            val _tmpKey_7: ByteArrayWrapper = ByteArrayWrapper(_stmt.getBlob(_columnIndexOfIdentifier))
            if (!_collectionEntries_1.containsKey(_tmpKey_7)) {
              _collectionEntries_1.put(_tmpKey_7, ArrayList())
            }
          }
          // Rewinds the statement, keeping its bound values, before the fetchers run and the rows
          // are read a second time.
          _stmt.reset()
          __fetchRelationshipDatabaseParticipantAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseParticipantWithRelated(_connection,
              _collectionParticipant)
          __fetchRelationshipDatabasePreChatFieldAscomSalesforceAndroidSmiDatabaseRoomModelPrechatChoicelistDatabasePreChatFieldWithChoiceList(_connection,
              _collectionPrechatList)
          __fetchRelationshipDatabaseConversationEntryAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseConversationEntryWithRelated(_connection,
              _collectionInboundHighWatermarkEntry)
          __fetchRelationshipDatabaseConversationEntryAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseConversationEntryWithRelated(_connection,
              _collectionOutboundHighWatermarkEntry)
          __fetchRelationshipDatabaseActiveParticipantAscomSalesforceAndroidSmiDatabaseRoomModelViewsDatabaseActiveParticipant(_connection,
              _collectionParticipants)
          __fetchRelationshipDatabaseConversationEntryAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseConversationEntryWithRelated_1(_connection,
              _collectionLastActivityEntry)
          __fetchRelationshipDatabaseConversationEntryAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseConversationEntryWithRelated_2(_connection,
              _collectionEntries)
          __fetchRelationshipDatabaseConversationEntryAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseConversationEntryWithRelated_3(_connection,
              _collectionEntries_1)
          val _result: MutableList<DatabaseConversationWithRelated> = mutableListOf()
          // Building pass; rows come out in the page's order.
          while (_stmt.step()) {
            val _item: DatabaseConversationWithRelated
            val _tmpConversation: DatabaseConversation
            val _tmpIdentifier: UUID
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
            // All five columns NULL gives a null termsAndConditions, as in readConversationRows.
            val _tmpTermsAndConditions: DatabaseTermsAndConditions?
            if (_stmt.isNull(_columnIndexOfIsEnabled) && _stmt.isNull(_columnIndexOfIsRequired) && _stmt.isNull(_columnIndexOfLabel) && _stmt.isNull(_columnIndexOfIsChecked) && _stmt.isNull(_columnIndexOfErrorType)) {
              _tmpTermsAndConditions = null
            } else {
              val _tmpIsEnabled: Boolean
              _tmpIsEnabled = _stmt.getLong(_columnIndexOfIsEnabled).toInt() != 0
              val _tmpIsRequired: Boolean?
              val _tmp: Int?
              if (_stmt.isNull(_columnIndexOfIsRequired)) {
                _tmp = null
              } else {
                _tmp = _stmt.getLong(_columnIndexOfIsRequired).toInt()
              }
              _tmpIsRequired = _tmp?.let { _tmp_1 -> _tmp_1 != 0 }
              val _tmpLabel: String?
              if (_stmt.isNull(_columnIndexOfLabel)) {
                _tmpLabel = null
              } else {
                _tmpLabel = _stmt.getText(_columnIndexOfLabel)
              }
              val _tmpIsChecked: Boolean
              _tmpIsChecked = _stmt.getLong(_columnIndexOfIsChecked).toInt() != 0
              val _tmpErrorType: PreChatErrorType
              val _tmp_1: String
              _tmp_1 = _stmt.getText(_columnIndexOfErrorType)
              _tmpErrorType = PreChatErrorTypeConverter.stringToStatus(_tmp_1)
              _tmpTermsAndConditions = DatabaseTermsAndConditions(_tmpIsEnabled, _tmpIsRequired,
                  _tmpLabel, _tmpIsChecked, _tmpErrorType)
            }
            _tmpConversation = DatabaseConversation(_tmpIdentifier, _tmpDeveloperName, _tmpCreatedAt,
                _tmpInboundHighWatermarkEntryId, _tmpOutboundHighWatermarkEntryId,
                _tmpLastActivityTimestamp, _tmpPreChatSubmissionTimestamp, _tmpTermsAndConditions)
            val _tmpParticipant: List<DatabaseParticipantWithRelated>
            val _key: ByteArrayWrapper = ByteArrayWrapper(_stmt.getBlob(_columnIndexOfIdentifier))
            // Cannot fail, because the first pass put an empty list under this key.
            _tmpParticipant = _collectionParticipant.getValue(_key)!!
            val _tmpPrechatList: List<DatabasePreChatFieldWithChoiceList>
            val _key_1: ByteArrayWrapper = ByteArrayWrapper(_stmt.getBlob(_columnIndexOfIdentifier))
            _tmpPrechatList = _collectionPrechatList.getValue(_key_1)
            val _tmpInboundHighWatermarkEntry: DatabaseConversationEntryWithRelated?
            val _tmpKey_2: String?
            if (_stmt.isNull(_columnIndexOfInboundHighWatermarkEntryId)) {
              _tmpKey_2 = null
            } else {
              _tmpKey_2 = _stmt.getText(_columnIndexOfInboundHighWatermarkEntryId)
            }
            _tmpInboundHighWatermarkEntry = if (_tmpKey_2 != null) _collectionInboundHighWatermarkEntry.get(_tmpKey_2) else null
            val _tmpOutboundHighWatermarkEntry: DatabaseConversationEntryWithRelated?
            val _tmpKey_3: String?
            if (_stmt.isNull(_columnIndexOfOutboundHighWatermarkEntryId)) {
              _tmpKey_3 = null
            } else {
              _tmpKey_3 = _stmt.getText(_columnIndexOfOutboundHighWatermarkEntryId)
            }
            _tmpOutboundHighWatermarkEntry = if (_tmpKey_3 != null) _collectionOutboundHighWatermarkEntry.get(_tmpKey_3) else null
            val _tmpParticipants: List<DatabaseActiveParticipant>
            val _key_4: ByteArrayWrapper = ByteArrayWrapper(_stmt.getBlob(_columnIndexOfIdentifier))
            _tmpParticipants = _collectionParticipants.getValue(_key_4)
            val _tmpLastActivityEntry: DatabaseConversationEntryWithRelated?
            val _tmpKey_5: Long
            _tmpKey_5 = _stmt.getLong(_columnIndexOfLastActivityTimestamp)
            _tmpLastActivityEntry = _collectionLastActivityEntry.get(_tmpKey_5)
            val _tmpEntries: List<DatabaseConversationEntryWithRelated>
            val _key_6: ByteArrayWrapper = ByteArrayWrapper(_stmt.getBlob(_columnIndexOfIdentifier))
            _tmpEntries = _collectionEntries.getValue(_key_6)
            val _tmpEntries_1: List<DatabaseConversationEntryWithRelated>
            val _key_7: ByteArrayWrapper = ByteArrayWrapper(_stmt.getBlob(_columnIndexOfIdentifier))
            _tmpEntries_1 = _collectionEntries_1.getValue(_key_7)
            _item = DatabaseConversationWithRelated(_tmpConversation, _tmpParticipant, _tmpPrechatList,
                _tmpInboundHighWatermarkEntry, _tmpOutboundHighWatermarkEntry, _tmpParticipants,
                _tmpLastActivityEntry, _tmpEntries, _tmpEntries_1)
            _result.add(_item)
          }
          // This list is the lambda's result, which performSuspending returns to the paging
          // source.
          _result
        } finally {
          _stmt.close()
        }
      }
    }
  }

  /**
   * Raises lastActivityTimestamp only when the new value is larger, and returns how many rows
   * changed: 0 or 1.
   */
  public override suspend fun updateLastActivityTimestamp(conversationId: UUID,
      lastActivityTimestamp: Long): Int {
    // false, true: a write transaction.
    return performSuspending(__db, false, true) { _connection ->
      val _stmtSql: String = "\n        UPDATE DatabaseConversation SET lastActivityTimestamp = ?\n        WHERE identifier = ? AND lastActivityTimestamp < ?\n    "
      // The < guard means the value only ever grows. With 500 stored, a call with 400 or 500
      // changes nothing and returns 0; a call with 600 stores 600 and returns 1.
      val _stmt: SQLiteStatement = _connection.prepare(_stmtSql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, lastActivityTimestamp)
        _argIndex = 2
        _stmt.bindBlob(_argIndex, convertUUIDToByte(conversationId))
        _argIndex = 3
        // The new value is bound twice: as the SET value and as the bound in the guard.
        _stmt.bindLong(_argIndex, lastActivityTimestamp)
        _stmt.step()
        // getTotalChangedRows reads the connection's change count after the step, and that count
        // becomes the lambda's result.
        getTotalChangedRows(_connection)
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Writes only the inbound entry id and lastActivityTimestamp. handle returns the number of rows
   * updated, 0 when no conversation has the identifier.
   */
  public override suspend fun updatePartial(conversationInboundHighWatermarkUpdate: ConversationInboundHighWatermarkUpdate): Int {
    return performSuspending(__db, false, true) { __connection ->
      __updateAdapterOfConversationInboundHighWatermarkUpdateAsDatabaseConversation.handle(__connection, conversationInboundHighWatermarkUpdate)
    }
  }

  /**
   * Runs deleteConversation inside a write transaction and returns its Int result.
   */
  public override suspend fun delete(obj: DatabaseConversation): Int {
    return performSuspending(__db, false, true) { _connection ->
      return@performSuspending deleteConversation(this@ConversationDao_Impl, obj, _connection)
    }
  }

  /**
   * Runs insertConversation inside a write transaction and returns the Long it produces.
   */
  public override suspend fun insert(obj: DatabaseConversation): Long {
    return performSuspending(__db, false, true) { _connection ->
      return@performSuspending insertConversation(this@ConversationDao_Impl, obj, _connection)
    }
  }

  /**
   * Full-row update through the update adapter. It returns the number of rows updated, 0 when the
   * identifier is unknown.
   */
  public override suspend fun update(obj: DatabaseConversation): Int {
    return performSuspending(__db, false, true) { __connection ->
      __updateAdapterOfDatabaseConversation.handle(__connection, obj)
    }
  }

  /**
   * Outbound counterpart of the inbound updatePartial overload, with the same return rule.
   */
  public override suspend fun updatePartial(conversationOutboundHighWatermarkUpdate: ConversationOutboundHighWatermarkUpdate): Int {
    return performSuspending(__db, false, true) { __connection ->
      __updateAdapterOfConversationOutboundHighWatermarkUpdateAsDatabaseConversation.handle(__connection, conversationOutboundHighWatermarkUpdate)
    }
  }

  /**
   * Deletes by identifier by passing this SQL and the id to deleteByIdentifier, inside a write
   * transaction.
   */
  public override suspend fun delete(conversationId: UUID): Int {
    return performSuspending(__db, false, true) { __connection ->
      val _sql: String = "DELETE FROM DatabaseConversation WHERE identifier = ?"
      return@performSuspending deleteByIdentifier(_sql, conversationId, __connection)
    }
  }

  /**
   * Inserts the whole list inside one write transaction. If an exception escapes the block, the
   * transaction is rolled back and none of the rows stay written.
   */
  public override suspend fun insert(obj: List<DatabaseConversation>): List<Long> {
    return performSuspending(__db, false, true) { _connection ->
      return@performSuspending insertConversations(this@ConversationDao_Impl, obj, _connection)
    }
  }

  /**
   * Deletes every conversation with the given developerName; the SQL does not stop after one row.
   */
  public override suspend fun delete(developerName: String): Int {
    return performSuspending(__db, false, true) { __connection ->
      val _sql: String = "DELETE FROM DatabaseConversation WHERE developerName = ?"
      return@performSuspending deleteByDeveloperName(_sql, developerName, __connection)
    }
  }

  /**
   * Decoders from stored enum names to constants, used by the fetchers below. Each throws
   * IllegalArgumentException on a name it does not list. This one serves
   * DatabaseCitedDetails.citedDetailsType, where InlineMetadata is the only value.
   */
  private fun __CitedDetailsType_stringToEnum(_value: String): CitedDetailsType = when (_value) {
    "InlineMetadata" -> CitedDetailsType.InlineMetadata
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  /**
   * Serves DatabaseCitedReference.citedReferenceType; only Link decodes.
   */
  private fun __CitedReferenceType_stringToEnum(_value: String): CitedReferenceType = when (_value) {
    "Link" -> CitedReferenceType.Link
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  /**
   * Serves DatabaseMessage.messageType in both message fetchers.
   */
  private fun __ConversationEntryMessageType_stringToEnum(_value: String):
      ConversationEntryMessageType = when (_value) {
    "FormResponseMessage" -> ConversationEntryMessageType.FormResponseMessage
    "ChoicesMessage" -> ConversationEntryMessageType.ChoicesMessage
    "StaticContentMessage" -> ConversationEntryMessageType.StaticContentMessage
    "StreamingToken" -> ConversationEntryMessageType.StreamingToken
    "ChoicesResponseMessage" -> ConversationEntryMessageType.ChoicesResponseMessage
    "FormMessage" -> ConversationEntryMessageType.FormMessage
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  /**
   * Internal rather than private. It decodes entryType in every conversation-entry fetcher, so one
   * unknown stored type makes the whole read that reaches it throw.
   */
  internal fun __ConversationEntryType_stringToEnum(_value: String): ConversationEntryType = when (_value) {
    "Message" -> ConversationEntryType.Message
    "ProgressIndicator" -> ConversationEntryType.ProgressIndicator
    "TypingStoppedIndicator" -> ConversationEntryType.TypingStoppedIndicator
    "UnknownEntry" -> ConversationEntryType.UnknownEntry
    "RoutingResult" -> ConversationEntryType.RoutingResult
    "DeliveryAcknowledgement" -> ConversationEntryType.DeliveryAcknowledgement
    "StreamingToken" -> ConversationEntryType.StreamingToken
    "ParticipantChanged" -> ConversationEntryType.ParticipantChanged
    "ReadAcknowledgement" -> ConversationEntryType.ReadAcknowledgement
    "TypingStartedIndicator" -> ConversationEntryType.TypingStartedIndicator
    "TypingIndicator" -> ConversationEntryType.TypingIndicator
    "RoutingWorkResult" -> ConversationEntryType.RoutingWorkResult
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  /**
   * Serves DatabaseFormError.errorType.
   */
  private fun __ErrorType_stringToEnum(_value: String): ErrorType = when (_value) {
    "InternalServerError" -> ErrorType.InternalServerError
    "InvalidFormResponse" -> ErrorType.InvalidFormResponse
    "ApiResultErrorCode" -> ErrorType.ApiResultErrorCode
    "FormRequestExpired" -> ErrorType.FormRequestExpired
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  /**
   * Serves DatabaseFormResponse.resultType.
   */
  private fun __FormResultType_stringToEnum(_value: String): FormResultType = when (_value) {
    "FormErrorResult" -> FormResultType.FormErrorResult
    "FormRecordsResult" -> FormResultType.FormRecordsResult
    "FormInputsResponse" -> FormResultType.FormInputsResponse
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  /**
   * Shared by the select, date-picker and text input fetchers for their inputType column.
   */
  private fun __InputType_stringToEnum(_value: String): InputType = when (_value) {
    "DatePickerInput" -> InputType.DatePickerInput
    "OptionPickerInput" -> InputType.OptionPickerInput
    "TextInput" -> InputType.TextInput
    "SelectInput" -> InputType.SelectInput
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  /**
   * Serves DatabaseInputValue.inputValueType.
   */
  private fun __InputValueType_stringToEnum(_value: String): InputValueType = when (_value) {
    "SingleInputValue" -> InputValueType.SingleInputValue
    "SelectedOptionsInputValue" -> InputValueType.SelectedOptionsInputValue
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  /**
   * Serves the nullable messageReason column. It is called only when that column is not NULL.
   */
  private fun __MessageReason_stringToEnum(_value: String): MessageReason = when (_value) {
    "AutomatedResponse" -> MessageReason.AutomatedResponse
    "Consent" -> MessageReason.Consent
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  /**
   * Serves DatabaseEntries.operation.
   */
  private fun __ParticipantChangedOperation_stringToEnum(_value: String):
      ParticipantChangedOperation = when (_value) {
    "Unknown" -> ParticipantChangedOperation.Unknown
    "Add" -> ParticipantChangedOperation.Add
    "Remove" -> ParticipantChangedOperation.Remove
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  /**
   * Used for pre-chat fields. The conversation's own terms errorType goes through
   * PreChatErrorTypeConverter instead.
   */
  private fun __PreChatErrorType_stringToEnum(_value: String): PreChatErrorType = when (_value) {
    "EmailFormat" -> PreChatErrorType.EmailFormat
    "None" -> PreChatErrorType.None
    "PhoneFormat" -> PreChatErrorType.PhoneFormat
    "NumberFormat" -> PreChatErrorType.NumberFormat
    "RequiresTermsAccepted" -> PreChatErrorType.RequiresTermsAccepted
    "MaxLength" -> PreChatErrorType.MaxLength
    "RequiredField" -> PreChatErrorType.RequiredField
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  /**
   * Serves DatabasePreChatField.type.
   */
  private fun __PreChatFieldType_stringToEnum(_value: String): PreChatFieldType = when (_value) {
    "Number" -> PreChatFieldType.Number
    "ChoiceList" -> PreChatFieldType.ChoiceList
    "Text" -> PreChatFieldType.Text
    "Email" -> PreChatFieldType.Email
    "Phone" -> PreChatFieldType.Phone
    "Checkbox" -> PreChatFieldType.Checkbox
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  /**
   * Serves DatabaseRoutingResult.failureType.
   */
  private fun __RoutingFailureType_stringToEnum(_value: String): RoutingFailureType = when (_value) {
    "Cancelled" -> RoutingFailureType.Cancelled
    "SubmissionError" -> RoutingFailureType.SubmissionError
    "RoutingError" -> RoutingFailureType.RoutingError
    "None" -> RoutingFailureType.None
    "Unknown" -> RoutingFailureType.Unknown
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  /**
   * Serves DatabaseRoutingResult.routingType.
   */
  private fun __RoutingType_stringToEnum(_value: String): RoutingType = when (_value) {
    "Conference" -> RoutingType.Conference
    "Initial" -> RoutingType.Initial
    "Transfer" -> RoutingType.Transfer
    "Unknown" -> RoutingType.Unknown
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  /**
   * Serves DatabaseRoutingWorkResult.workType.
   */
  private fun __RoutingWorkType_stringToEnum(_value: String): RoutingWorkType = when (_value) {
    "Accepted" -> RoutingWorkType.Accepted
    "Cancelled" -> RoutingWorkType.Cancelled
    "TransferError" -> RoutingWorkType.TransferError
    "Transferred" -> RoutingWorkType.Transferred
    "Assigned" -> RoutingWorkType.Assigned
    "Declined" -> RoutingWorkType.Declined
    "Unknown" -> RoutingWorkType.Unknown
    "Closed" -> RoutingWorkType.Closed
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  /**
   * Serves DatabaseSingleInputSection.sectionType; only SingleInputSection decodes.
   */
  private fun __SectionType_stringToEnum(_value: String): SectionType = when (_value) {
    "SingleInputSection" -> SectionType.SingleInputSection
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  /**
   * Serves DatabaseStreamingToken.tokenType.
   */
  private fun __StreamingTokenType_stringToEnum(_value: String): StreamingTokenType = when (_value) {
    "StreamingTokenValidation" -> StreamingTokenType.StreamingTokenValidation
    "MessageStreamingToken" -> StreamingTokenType.MessageStreamingToken
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  /**
   * Serves the nullable textContentType column of text inputs, and is called only for non-NULL
   * values.
   */
  private fun __TextContentType_stringToEnum(_value: String): TextContentType = when (_value) {
    "FullStreetAddress" -> TextContentType.FullStreetAddress
    "CreditCardNumber" -> TextContentType.CreditCardNumber
    "JobTitle" -> TextContentType.JobTitle
    "FamilyName" -> TextContentType.FamilyName
    "AddressCityAndState" -> TextContentType.AddressCityAndState
    "EmailAddress" -> TextContentType.EmailAddress
    "GivenName" -> TextContentType.GivenName
    "PostalCode" -> TextContentType.PostalCode
    "OneTimeCode" -> TextContentType.OneTimeCode
    "Username" -> TextContentType.Username
    "NewPassword" -> TextContentType.NewPassword
    "TelephoneNumber" -> TextContentType.TelephoneNumber
    "URL" -> TextContentType.URL
    "Name" -> TextContentType.Name
    "Nickname" -> TextContentType.Nickname
    "CountryName" -> TextContentType.CountryName
    "AddressCity" -> TextContentType.AddressCity
    "AddressState" -> TextContentType.AddressState
    "Sublocality" -> TextContentType.Sublocality
    "NamePrefix" -> TextContentType.NamePrefix
    "MiddleName" -> TextContentType.MiddleName
    "NameSuffix" -> TextContentType.NameSuffix
    "Password" -> TextContentType.Password
    "OrganizationName" -> TextContentType.OrganizationName
    "Location" -> TextContentType.Location
    "StreetAddressLine1" -> TextContentType.StreetAddressLine1
    "StreetAddressLine2" -> TextContentType.StreetAddressLine2
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  /**
   * Serves textInputType. The stored names must be Singleline and Multiline with exactly that
   * casing.
   */
  private fun __TextInputType_stringToEnum(_value: String): TextInputType = when (_value) {
    "Singleline" -> TextInputType.Singleline
    "Multiline" -> TextInputType.Multiline
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  /**
   * Serves keyboardType of text inputs, and is called only for non-NULL values.
   */
  private fun __TextKeyboardType_stringToEnum(_value: String): TextKeyboardType = when (_value) {
    "PhonePad" -> TextKeyboardType.PhonePad
    "Default" -> TextKeyboardType.Default
    "EmailAddress" -> TextKeyboardType.EmailAddress
    "NumbersAndPunctuation" -> TextKeyboardType.NumbersAndPunctuation
    "NumberPad" -> TextKeyboardType.NumberPad
    "NamePhonePad" -> TextKeyboardType.NamePhonePad
    "URL" -> TextKeyboardType.URL
    "DecimalPad" -> TextKeyboardType.DecimalPad
    "Twitter" -> TextKeyboardType.Twitter
    "WebSearch" -> TextKeyboardType.WebSearch
    "AsciiCapable" -> TextKeyboardType.AsciiCapable
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  /**
   * Serves the nullable valueType of input values, and is called only for non-NULL values.
   */
  private fun __ValueType_stringToEnum(_value: String): ValueType = when (_value) {
    "DateTimeValue" -> ValueType.DateTimeValue
    "UrlValue" -> ValueType.UrlValue
    "IntegerValue" -> ValueType.IntegerValue
    "DoubleValue" -> ValueType.DoubleValue
    "TextValue" -> ValueType.TextValue
    "DateValue" -> ValueType.DateValue
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  /**
   * Fills each conversation key's list with its DatabaseActiveParticipant rows. The conversation
   * readers call it with every key already seeded to an empty list.
   */
  internal fun __fetchRelationshipDatabaseActiveParticipantAscomSalesforceAndroidSmiDatabaseRoomModelViewsDatabaseActiveParticipant(_connection: SQLiteConnection,
      _map: ArrayMap<ByteArrayWrapper, MutableList<DatabaseActiveParticipant>>): Unit {
    val _keyIterator: Set<ByteArrayWrapper> = _map.keys
    if (_keyIterator.isEmpty()) return
    // Large key sets are fetched in batches to stay below SQLite's bind-variable limit
    if (_map.size > 999) {
      // The true flag marks list values: each batch shares the caller's lists and appends into
      // them, so no results have to be copied back.
      recursiveFetchArrayMap(_map, true) { _tmpMap ->
        __fetchRelationshipDatabaseActiveParticipantAscomSalesforceAndroidSmiDatabaseRoomModelViewsDatabaseActiveParticipant(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder = StringBuilder()
    // One placeholder per key. The key column is selected as well, so each row can be routed to
    // its list.
    _stringBuilder.append("SELECT `conversationId`,`subject`,`entryId` FROM `DatabaseActiveParticipant` WHERE `conversationId` IN (")
    val _inputSize: Int = _keyIterator.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: ByteArrayWrapper in _keyIterator) {
      _stmt.bindBlob(_argIndex, _item.array)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "conversationId")
      if (_itemKeyIndex == -1) {
        return
      }
      while (_stmt.step()) {
        val _tmpRelation: MutableList<DatabaseActiveParticipant>? = _map.get(ByteArrayWrapper(_stmt.getBlob(_itemKeyIndex)))
        if (_tmpRelation != null) {
          val _tmpSubjectId: UUID
          val _tmp: ByteArray
          // Column 0 is conversationId, decoded from its blob into the first constructor argument.
          _tmp = _stmt.getBlob(0)
          _tmpSubjectId = convertByteToUUID(_tmp)
          val _tmpSubject: String
          _tmpSubject = _stmt.getText(1)
          val _tmpEntryId: String
          _tmpEntryId = _stmt.getText(2)
          _tmpRelation.add(DatabaseActiveParticipant(_tmpSubjectId,_tmpSubject,_tmpEntryId))
        }
      }
    } finally {
      _stmt.close()
    }
  }

    /**
     * One attachment per message entry id, used by the message fetchers. When several attachments
     * share a parentEntryId, each matching row overwrites the previous one, so the last row
     * stepped wins.
     */
    private fun __fetchRelationshipDatabaseAttachmentAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseAttachment(_connection: SQLiteConnection, _map: ArrayMap<String, DatabaseAttachment?>): Unit {
        val _tmpMapKeySet: Set<String> = _map.keys
        if (_tmpMapKeySet.isEmpty()) {
            return
        }
        if (_map.size > 999) {
            // false because the values are single objects replaced with put. The batching helper
            // gives each batch null slots and afterwards copies the batch's results back into
            // _map.
            recursiveFetchArrayMap(_map, false) { _tmpMap -> __fetchRelationshipDatabaseAttachmentAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseAttachment(_connection, _tmpMap) }
            return
        }
        val _stringBuilder: java.lang.StringBuilder = java.lang.StringBuilder()
        // Selects all five attachment columns; parentEntryId is both the filter and the routing
        // key.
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
            // getColumnIndex returns -1 for a missing column. The early return leaves _map as it
            // was, and finally still closes the statement.
            val _itemKeyIndex: Int = getColumnIndex(_stmt, "parentEntryId")
            if (_itemKeyIndex == -1) {
                return
            }
            while (_stmt.step()) {
                val _tmpKey: String = _stmt.getText(_itemKeyIndex)
                // Uses containsKey rather than get, because the seeded value is null and so cannot
                // show whether a key was requested.
                if (_map.containsKey(_tmpKey)) {
                    val _tmpId: String
                    _tmpId = _stmt.getText(0)
                    val _tmpName: String
                    _tmpName = _stmt.getText(1)
                    val _tmpMimeType: String
                    _tmpMimeType = _stmt.getText(2)
                    // url is the only nullable attachment column.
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
            _stmt.close()
        }
    }

    /**
     * List version of the attachment fetcher, used by the carousel fetcher, where one entry can
     * own several attachments. Rows are appended in the order the query returns them.
     */
    private fun __fetchRelationshipDatabaseAttachmentAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseAttachment_1(_connection: SQLiteConnection, _map: ArrayMap<String, MutableList<DatabaseAttachment>>): Unit {
        val _tmpMapKeySet: Set<String> = _map.keys
        if (_tmpMapKeySet.isEmpty()) {
            return
        }
        if (_map.size > 999) {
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
                    // Appended rather than put, so every attachment of the entry is kept.
                    _tmpRelation.add(_item_1)
                }
            }
        } finally {
            _stmt.close()
        }
    }

    /**
     * Builds a DatabaseCarouselWithRelated per entry id. The carousel row holds only
     * parentEntryId, so both of its child relations are keyed by that same value.
     */
    private fun __fetchRelationshipDatabaseCarouselAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseCarouselWithRelated(_connection: SQLiteConnection, _map: ArrayMap<String, DatabaseCarouselWithRelated?>): Unit {
        val _tmpMapKeySet: Set<String> = _map.keys
        if (_tmpMapKeySet.isEmpty()) {
            return
        }
        if (_map.size > 999) {
            recursiveFetchArrayMap(_map, false) { _tmpMap -> __fetchRelationshipDatabaseCarouselAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseCarouselWithRelated(_connection, _tmpMap) }
            return
        }
        val _stringBuilder: java.lang.StringBuilder = java.lang.StringBuilder()
        // Only parentEntryId is selected, so _itemKeyIndex and column 0 refer to the same value.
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
            // Key-gathering pass: each carousel seeds an empty list for its interaction items and
            // another for its attachments.
            while (_stmt.step()) {
                val _key: String
                _key = _stmt.getText(0)
                if (!_collectionInteractionsWithRelated.containsKey(_key)) {
                    _collectionInteractionsWithRelated.put(_key, ArrayList())
                }
                val _key_1: String
                _key_1 = _stmt.getText(0)
                if (!_collectionAttachments.containsKey(_key_1)) {
                    _collectionAttachments.put(_key_1, ArrayList())
                }
            }
            // Rewinds the statement, keeping its bindings, so the carousel rows can be read again
            // after the nested fetches.
            _stmt.reset()
            __fetchRelationshipDatabaseItemWithInteractionsAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseItemWithInteractionsWithRelated(_connection, _collectionInteractionsWithRelated)
            __fetchRelationshipDatabaseAttachmentAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseAttachment_1(_connection, _collectionAttachments)
            while (_stmt.step()) {
                val _tmpKey: String = _stmt.getText(_itemKeyIndex)
                if (_map.containsKey(_tmpKey)) {
                    val _item_1: DatabaseCarouselWithRelated
                    val _tmpRelationParentEntryId: String
                    _tmpRelationParentEntryId = _stmt.getText(0)
                    val _tmpCarousel: DatabaseCarousel = DatabaseCarousel(_tmpRelationParentEntryId)
                    // getValue succeeds because the first pass seeded both keys.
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
     * Loads choice-list values per conversation through the DatabaseChoiceListCrossRef junction,
     * joined on choiceListId. Each junction row for a conversation contributes the values of one
     * choice list.
     */
    private fun __fetchRelationshipDatabaseChoiceListValueAscomSalesforceAndroidSmiDatabaseRoomModelPrechatChoicelistDatabaseChoiceListValue(_connection: SQLiteConnection, _map: ArrayMap<ByteArrayWrapper, MutableList<DatabaseChoiceListValue>>): Unit {
        val _tmpMapKeySet: Set<ByteArrayWrapper> = _map.keys
        if (_tmpMapKeySet.isEmpty()) {
            return
        }
        if (_map.size > 999) {
            recursiveFetchArrayMap(_map, true) { _tmpMap -> __fetchRelationshipDatabaseChoiceListValueAscomSalesforceAndroidSmiDatabaseRoomModelPrechatChoicelistDatabaseChoiceListValue(_connection, _tmpMap) }
            return
        }
        val _stringBuilder: java.lang.StringBuilder = java.lang.StringBuilder()
        // The aliased entity columns come first, at positions 0 to 6, and the junction's
        // conversationId is appended at position 7 for routing.
        _stringBuilder.append("SELECT `DatabaseChoiceListValue`.`order` AS `order`,`DatabaseChoiceListValue`.`choiceListValueName` AS `choiceListValueName`,`DatabaseChoiceListValue`.`choiceListValueId` AS `choiceListValueId`,`DatabaseChoiceListValue`.`isDefaultValue` AS `isDefaultValue`,`DatabaseChoiceListValue`.`label` AS `label`,`DatabaseChoiceListValue`.`choiceListId` AS `choiceListId`,`DatabaseChoiceListValue`.`conversationId` AS `conversationId`,_junction.`conversationId` FROM `DatabaseChoiceListCrossRef` AS _junction INNER JOIN `DatabaseChoiceListValue` ON (_junction.`choiceListId` = `DatabaseChoiceListValue`.`choiceListId`) WHERE _junction.`conversationId` IN (")
        val _inputSize: Int = _tmpMapKeySet.size
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        var _argIndex: Int = 1
        for (_item: ByteArrayWrapper in _tmpMapKeySet) {
            _stmt.bindBlob(_argIndex, _item.array)
            _argIndex++
        }
        try {
            // _junction.conversationId;
            val _itemKeyIndex: Int = 7
            // The routing key is read at fixed position 7, the junction's conversationId, which
            // keeps it apart from the entity's own conversationId at position 6.
            while (_stmt.step()) {
                val _tmpKey: ByteArrayWrapper = ByteArrayWrapper(_stmt.getBlob(_itemKeyIndex))
                val _tmpRelation: MutableList<DatabaseChoiceListValue>? = _map.get(_tmpKey)
                if (_tmpRelation != null) {
                    val _item_1: DatabaseChoiceListValue
                    val _tmpOrder: Int
                    // order is read as an Int, and isDefaultValue as != 0.
                    _tmpOrder = (_stmt.getLong(0)).toInt()
                    val _tmpChoiceListValueName: String
                    _tmpChoiceListValueName = _stmt.getText(1)
                    val _tmpChoiceListValueId: String
                    _tmpChoiceListValueId = _stmt.getText(2)
                    val _tmpIsDefaultValue: Boolean
                    _tmpIsDefaultValue = (_stmt.getLong(3)).toInt() != 0
                    val _tmpLabel: String
                    _tmpLabel = _stmt.getText(4)
                    val _tmpChoiceListId: String
                    _tmpChoiceListId = _stmt.getText(5)
                    val _tmpConversationId: UUID
                    // The entity's own conversationId, column 6, is decoded to a UUID.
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
     * Loads the citations of each message entry id. Each citation has a required cited reference
     * and optional cited details, both keyed by the citation's Long id.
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
        // Column 1 is the citation id that keys both nested relations.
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
            val _collectionCitedDetailsWithRelated: LongSparseArray<DatabaseCitedDetailsWithRelated?> = LongSparseArray<DatabaseCitedDetailsWithRelated?>()
            // Key-gathering pass: the same citation id is put into both LongSparseArrays with a
            // null value.
            while (_stmt.step()) {
                val _key: Long
                _key = _stmt.getLong(1)
                _collectionCitedReference.put(_key, null)
                val _key_1: Long
                _key_1 = _stmt.getLong(1)
                _collectionCitedDetailsWithRelated.put(_key_1, null)
            }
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
                    // A citation with no DatabaseCitedReference row makes error() throw
                    // IllegalStateException, which fails the whole read.
                    val _tmpRelation_1: DatabaseCitedReference? = _collectionCitedReference.get(_tmpKey_1)
                    if (_tmpRelation_1 != null) {
                        _tmpCitedReference = _tmpRelation_1
                    } else {
                        error("Relationship item 'citedReference' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'id' and entityColumn named 'parentId'.")
                    }
                    val _tmpCitedDetailsWithRelated: DatabaseCitedDetailsWithRelated?
                    val _tmpKey_2: Long
                    _tmpKey_2 = _stmt.getLong(1)
                    // Cited details are optional; a missing row leaves null.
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
     * Fills cited details per citation id. Each details row carries a list of inline metadata
     * keyed by its parentId.
     */
    private fun __fetchRelationshipDatabaseCitedDetailsAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentCitationDatabaseCitedDetailsWithRelated(_connection: SQLiteConnection, _map: LongSparseArray<DatabaseCitedDetailsWithRelated?>): Unit {
        if (_map.isEmpty()) {
            return
        }
        if (_map.size() > 999) {
            // false: single values, which the helper copies back from each batch.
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
        // LongSparseArray keys are read by position with keyAt, so they are bound in ascending key
        // order.
        val _tmpMapSize: Int = _map.size()
        var _index: Int = 0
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
            // Key-gathering pass: seeds an empty metadata list per parentId, so the later lookup
            // finds a list even when there are no metadata rows.
            while (_stmt.step()) {
                val _key: Long
                _key = _stmt.getLong(0)
                if (!_collectionCitedInlineMetadata.containsKey(_key)) {
                    _collectionCitedInlineMetadata.put(_key, ArrayList())
                }
            }
            _stmt.reset()
            __fetchRelationshipDatabaseCitedInlineMetadataAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentCitationDatabaseCitedInlineMetadata(_connection, _collectionCitedInlineMetadata)
            while (_stmt.step()) {
                val _tmpKey: Long = _stmt.getLong(_itemKeyIndex)
                if (_map.containsKey(_tmpKey)) {
                    val _item_1: DatabaseCitedDetailsWithRelated
                    val _tmpCitedDetails: DatabaseCitedDetails
                    val _tmpParentId: Long
                    _tmpParentId = _stmt.getLong(0)
                    val _tmpCitedDetailsType: CitedDetailsType
                    // citedDetailsType text is decoded, and an unknown value throws.
                    _tmpCitedDetailsType = __CitedDetailsType_stringToEnum(_stmt.getText(1))
                    _tmpCitedDetails = DatabaseCitedDetails(_tmpParentId,_tmpCitedDetailsType)
                    val _tmpCollectionCitedInlineMetadata: MutableList<DatabaseCitedInlineMetadata>
                    val _tmp: MutableList<DatabaseCitedInlineMetadata>? = _collectionCitedInlineMetadata.get(_stmt.getLong(0))
                    if (_tmp != null) {
                        _tmpCollectionCitedInlineMetadata = _tmp
                    } else {
                        // Not reached for rows seen in the first pass, since each of their
                        // parentIds was seeded with an empty list.
                        error("Required value was null.")
                    }
                    _item_1 = DatabaseCitedDetailsWithRelated(_tmpCitedDetails,_tmpCollectionCitedInlineMetadata)
                    _map.put(_tmpKey, _item_1)
                }
            }
        } finally {
            _stmt.close()
        }
    }
  /**
   * Appends inline metadata rows to the list seeded for each details parentId. The keys arrive as
   * Long parentIds.
   */
  private fun __fetchRelationshipDatabaseCitedInlineMetadataAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentCitationDatabaseCitedInlineMetadata(_connection: SQLiteConnection,
      _map: LongSparseArray<MutableList<DatabaseCitedInlineMetadata>>) {
    if (_map.isEmpty()) {
      return
    }
    if (_map.size() > 999) {
      recursiveFetchLongSparseArray<MutableList<DatabaseCitedInlineMetadata>>(_map,
          true) { map ->
          __fetchRelationshipDatabaseCitedInlineMetadataAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentCitationDatabaseCitedInlineMetadata(_connection, map)
        }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    // Five columns, read below by fixed position 0 to 4.
    _stringBuilder.append("SELECT `parentId`,`citedLocationOffset`,`id`,`claimStartOffset`,`claimEndOffset` FROM `DatabaseCitedInlineMetadata` WHERE `parentId` IN (")
    val _inputSize: Int = _map.size()
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    val _mapIndices_1: Int = _map.size()
    for (_mapIndex_1 in 0 until _mapIndices_1) {
      val _item_1: Long = _map.keyAt(_mapIndex_1)
      _stmt.bindLong(_argIndex, _item_1)
      _argIndex++
    }
    try {
      // _itemKeyIndex
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "parentId")
      if (_itemKeyIndex == -1) {
        return
      }
      // _cursorIndices
      val _cursorIndexOfParentId: Int = 0
      val _cursorIndexOfCitedLocationOffset: Int = 1
      val _cursorIndexOfId: Int = 2
      val _cursorIndexOfClaimStartOffset: Int = 3
      val _cursorIndexOfClaimEndOffset: Int = 4
      // Rows whose parentId has no list in _map are skipped.
      while (_stmt.step()) {
        val _key: Long = _stmt.getLong(_itemKeyIndex)
        val _tmpRelation: MutableList<DatabaseCitedInlineMetadata>? = _map.get(_key)
        if (_tmpRelation != null) {
          val _item_2: DatabaseCitedInlineMetadata
          val _tmpParentId: Long
          _tmpParentId = _stmt.getLong(_cursorIndexOfParentId)
          val _tmpCitedLocationOffset: Int
          _tmpCitedLocationOffset = _stmt.getLong(_cursorIndexOfCitedLocationOffset).toInt()
          val _tmpId: Long
          _tmpId = _stmt.getLong(_cursorIndexOfId)
          // The claim is null only when both offsets are NULL. If either offset is present, both
          // are read and a CitationClaim is built.
          val _tmpClaim: CitationClaim?
          if (_stmt.isNull(_cursorIndexOfClaimStartOffset) &&
              _stmt.isNull(_cursorIndexOfClaimEndOffset)) {
            _tmpClaim = null
          } else {
            val _tmpClaimStartOffset: Int
            _tmpClaimStartOffset = _stmt.getLong(_cursorIndexOfClaimStartOffset).toInt()
            val _tmpClaimEndOffset: Int
            _tmpClaimEndOffset = _stmt.getLong(_cursorIndexOfClaimEndOffset).toInt()
            _tmpClaim = CitationClaim(_tmpClaimStartOffset, _tmpClaimEndOffset)
          }
          _item_2 =
              DatabaseCitedInlineMetadata(_tmpParentId, _tmpClaim, _tmpCitedLocationOffset, _tmpId)
          _tmpRelation.add(_item_2)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Fills one DatabaseCitedReference per citation id. If several rows share a parentId, the last
   * one stepped wins.
   */
  private fun __fetchRelationshipDatabaseCitedReferenceAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentCitationDatabaseCitedReference(_connection: SQLiteConnection,
      _map: LongSparseArray<DatabaseCitedReference?>) {
    if (_map.isEmpty()) {
      return
    }
    if (_map.size() > 999) {
      recursiveFetchLongSparseArray<DatabaseCitedReference?>(_map, false) { map ->
          __fetchRelationshipDatabaseCitedReferenceAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentCitationDatabaseCitedReference(_connection, map)
        }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `parentId`,`citedReferenceType`,`url`,`recordId`,`label` FROM `DatabaseCitedReference` WHERE `parentId` IN (")
    val _inputSize: Int = _map.size()
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    val _mapIndices_1: Int = _map.size()
    for (_mapIndex_1 in 0 until _mapIndices_1) {
      val _item_1: Long = _map.keyAt(_mapIndex_1)
      _stmt.bindLong(_argIndex, _item_1)
      _argIndex++
    }
    try {
      // _itemKeyIndex
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "parentId")
      if (_itemKeyIndex == -1) {
        return
      }
      // _cursorIndices
      val _cursorIndexOfParentId: Int = 0
      val _cursorIndexOfCitedReferenceType: Int = 1
      val _cursorIndexOfUrl: Int = 2
      val _cursorIndexOfRecordId: Int = 3
      val _cursorIndexOfLabel: Int = 4
      while (_stmt.step()) {
        val _key: Long = _stmt.getLong(_itemKeyIndex)
        if (_map.containsKey(_key)) {
          val _item_2: DatabaseCitedReference
          val _tmpParentId: Long
          _tmpParentId = _stmt.getLong(_cursorIndexOfParentId)
          val _tmpCitedReferenceType: CitedReferenceType
          val _tmp: String
          _tmp = _stmt.getText(_cursorIndexOfCitedReferenceType)
          _tmpCitedReferenceType = __CitedReferenceType_stringToEnum(_tmp)
          val _tmpUrl: String
          _tmpUrl = _stmt.getText(_cursorIndexOfUrl)
          // recordId and label are optional; url is read as non-null text.
          val _tmpRecordId: String?
          if (_stmt.isNull(_cursorIndexOfRecordId)) {
            _tmpRecordId = null
          } else {
            _tmpRecordId = _stmt.getText(_cursorIndexOfRecordId)
          }
          val _tmpLabel: String?
          if (_stmt.isNull(_cursorIndexOfLabel)) {
            _tmpLabel = null
          } else {
            _tmpLabel = _stmt.getText(_cursorIndexOfLabel)
          }
          _item_2 =
              DatabaseCitedReference(_tmpParentId, _tmpCitedReferenceType, _tmpUrl, _tmpRecordId, _tmpLabel)
          _map.put(_key, _item_2)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Fills a DatabaseConversationEntryWithRelated for each entry identifier in _map; the readers
   * use it for the inbound and outbound watermark entries. It gathers keys for nine nested
   * relations, fetches them, then builds each entry from its row and those maps.
   */
  internal fun __fetchRelationshipDatabaseConversationEntryAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseConversationEntryWithRelated(_connection: SQLiteConnection,
      _map: ArrayMap<String, DatabaseConversationEntryWithRelated?>) {
    val __mapKeySet: Set<String> = _map.keys
    if (__mapKeySet.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      recursiveFetchArrayMap<String, DatabaseConversationEntryWithRelated?>(_map,
          false) { map ->
          __fetchRelationshipDatabaseConversationEntryAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseConversationEntryWithRelated(_connection, map)
        }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    // Eleven entry columns in a fixed order. The cursor indices below are positions in this list,
    // so reordering the SELECT means renumbering them.
    _stringBuilder.append("SELECT `senderDisplayName`,`conversationId`,`identifier`,`entryType`,`transcriptedTimestamp`,`timestamp`,`status`,`entryId`,`isDirty`,`errorMessage`,`errorCode` FROM `DatabaseConversationEntry` WHERE `identifier` IN (")
    val _inputSize: Int = __mapKeySet.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in __mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      // _itemKeyIndex
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "identifier")
      if (_itemKeyIndex == -1) {
        return
      }
      // _cursorIndices
      val _cursorIndexOfSenderDisplayName: Int = 0
      val _cursorIndexOfConversationId: Int = 1
      val _cursorIndexOfIdentifier: Int = 2
      val _cursorIndexOfEntryType: Int = 3
      val _cursorIndexOfTranscriptedTimestamp: Int = 4
      val _cursorIndexOfTimestamp: Int = 5
      val _cursorIndexOfStatus: Int = 6
      val _cursorIndexOfEntryId: Int = 7
      val _cursorIndexOfIsDirty: Int = 8
      val _cursorIndexOfErrorMessage: Int = 9
      val _cursorIndexOfErrorCode: Int = 10
      // Each nested relation gets its own map even where the keys repeat, because each one is
      // filled by a different fetcher or by matching a different column.
      val _collectionSender: ArrayMap<String, DatabaseParticipant?> =
          ArrayMap<String, DatabaseParticipant?>()
      val _collectionRelatedMessage: ArrayMap<String, DatabaseMessageWithRelated?> =
          ArrayMap<String, DatabaseMessageWithRelated?>()
      val _collectionEntriesWithRelated: ArrayMap<String, MutableList<DatabaseEntriesWithRelated>> = ArrayMap<String, MutableList<DatabaseEntriesWithRelated>>()
      val _collectionRelatedMessage_1: ArrayMap<String, DatabaseMessageWithRelated?> =
          ArrayMap<String, DatabaseMessageWithRelated?>()
      val _collectionRelatedMessage_2: ArrayMap<String, DatabaseMessageWithRelated?> =
          ArrayMap<String, DatabaseMessageWithRelated?>()
      val _collectionRoutingResult: ArrayMap<String, DatabaseRoutingResult?> =
          ArrayMap<String, DatabaseRoutingResult?>()
      val _collectionRoutingWorkResult: ArrayMap<String, DatabaseRoutingWorkResult?> =
          ArrayMap<String, DatabaseRoutingWorkResult?>()
      val _collectionStreamingToken: ArrayMap<String, MutableList<DatabaseStreamingToken>> = ArrayMap<String, MutableList<DatabaseStreamingToken>>()
      val _collectionUnknownEntry: ArrayMap<String, DatabaseUnknownEntry?> =
          ArrayMap<String, DatabaseUnknownEntry?>()
      // Key-gathering pass. Most relations are keyed by entryId; the reply target and the
      // streaming tokens are keyed by identifier.
      while (_stmt.step()) {
        val _tmpKey: String
        _tmpKey = _stmt.getText(_cursorIndexOfEntryId)
        _collectionSender.put(_tmpKey, null)
        val _tmpKey_1: String
        _tmpKey_1 = _stmt.getText(_cursorIndexOfEntryId)
        _collectionRelatedMessage.put(_tmpKey_1, null)
        val _tmpKey_2: String
        _tmpKey_2 = _stmt.getText(_cursorIndexOfEntryId)
        if (!_collectionEntriesWithRelated.containsKey(_tmpKey_2)) {
          _collectionEntriesWithRelated.put(_tmpKey_2, ArrayList<DatabaseEntriesWithRelated>())
        }
        val _tmpKey_3: String
        _tmpKey_3 = _stmt.getText(_cursorIndexOfEntryId)
        // Both _1 and _2 are filled by the reply-matching message fetcher, which compares
        // DatabaseMessage.inReplyToMessageId with the key. _1 is keyed by entryId and _2 by
        // identifier.
        _collectionRelatedMessage_1.put(_tmpKey_3, null)
        val _tmpKey_4: String
        _tmpKey_4 = _stmt.getText(_cursorIndexOfIdentifier)
        _collectionRelatedMessage_2.put(_tmpKey_4, null)
        val _tmpKey_5: String
        _tmpKey_5 = _stmt.getText(_cursorIndexOfEntryId)
        _collectionRoutingResult.put(_tmpKey_5, null)
        val _tmpKey_6: String
        _tmpKey_6 = _stmt.getText(_cursorIndexOfEntryId)
        _collectionRoutingWorkResult.put(_tmpKey_6, null)
        val _tmpKey_7: String
        _tmpKey_7 = _stmt.getText(_cursorIndexOfIdentifier)
        if (!_collectionStreamingToken.containsKey(_tmpKey_7)) {
          _collectionStreamingToken.put(_tmpKey_7, ArrayList<DatabaseStreamingToken>())
        }
        val _tmpKey_8: String
        _tmpKey_8 = _stmt.getText(_cursorIndexOfEntryId)
        _collectionUnknownEntry.put(_tmpKey_8, null)
      }
      // Rewinds the statement, keeping its bindings, then runs the nine nested fetchers before the
      // rows are read again.
      _stmt.reset()
      __fetchRelationshipDatabaseParticipantAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseParticipant(_connection,
          _collectionSender)
      __fetchRelationshipDatabaseMessageAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageDatabaseMessageWithRelated(_connection,
          _collectionRelatedMessage)
      __fetchRelationshipDatabaseEntriesAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseEntriesWithRelated(_connection,
          _collectionEntriesWithRelated)
      __fetchRelationshipDatabaseMessageAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageDatabaseMessageWithRelated_1(_connection,
          _collectionRelatedMessage_1)
      __fetchRelationshipDatabaseMessageAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageDatabaseMessageWithRelated_1(_connection,
          _collectionRelatedMessage_2)
      __fetchRelationshipDatabaseRoutingResultAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseRoutingResult(_connection,
          _collectionRoutingResult)
      __fetchRelationshipDatabaseRoutingWorkResultAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseRoutingWorkResult(_connection,
          _collectionRoutingWorkResult)
      __fetchRelationshipDatabaseStreamingTokenAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadStreamingTokenDatabaseStreamingToken(_connection,
          _collectionStreamingToken)
      __fetchRelationshipDatabaseUnknownEntryAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseUnknownEntry(_connection,
          _collectionUnknownEntry)
      while (_stmt.step()) {
        val _key: String
        _key = _stmt.getText(_itemKeyIndex)
        // containsKey is needed because the seeded values are null; get alone could not tell a
        // requested key from a missing one.
        if (_map.containsKey(_key)) {
          val _item_1: DatabaseConversationEntryWithRelated
          val _entity: DatabaseConversationEntry
          val _tmpConversationId: String
          // The first constructor argument is read from the senderDisplayName column, position 0.
          _tmpConversationId = _stmt.getText(_cursorIndexOfSenderDisplayName)
          val _tmpConversation_idBlob: ByteArray
          _tmpConversation_idBlob = _stmt.getBlob(_cursorIndexOfConversationId)
          val _tmpConversationId_1: UUID
          _tmpConversationId_1 = convertByteToUUID(_tmpConversation_idBlob)
          val _tmpIdentifier: String
          _tmpIdentifier = _stmt.getText(_cursorIndexOfIdentifier)
          val _tmpEntryType: ConversationEntryType
          val _tmp: String
          _tmp = _stmt.getText(_cursorIndexOfEntryType)
          _tmpEntryType = __ConversationEntryType_stringToEnum(_tmp)
          val _tmpTranscriptedTimestamp: Long?
          if (_stmt.isNull(_cursorIndexOfTranscriptedTimestamp)) {
            _tmpTranscriptedTimestamp = null
          } else {
            _tmpTranscriptedTimestamp = _stmt.getLong(_cursorIndexOfTranscriptedTimestamp)
          }
          val _tmpTimestamp: Long
          _tmpTimestamp = _stmt.getLong(_cursorIndexOfTimestamp)
          val _tmpStatus: ConversationEntryStatus
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_cursorIndexOfStatus).toInt()
          // status is stored as an integer and turned into ConversationEntryStatus by the
          // converter.
          _tmpStatus = ConversationEntryStatusConverter.intToStatus(_tmp_1)
          val _tmpEntryId: String
          _tmpEntryId = _stmt.getText(_cursorIndexOfEntryId)
          val _tmpIsDirty: Boolean
          _tmpIsDirty = _stmt.getLong(_cursorIndexOfIsDirty).toInt() != 0
          // The error is null only when both message and code are NULL. If either is present, a
          // DatabaseNetworkError carries the present value and null for the other.
          val _tmpError: DatabaseNetworkError?
          if (_stmt.isNull(_cursorIndexOfErrorMessage) && _stmt.isNull(_cursorIndexOfErrorCode)) {
            _tmpError = null
          } else {
            val _tmpMessage: String?
            if (_stmt.isNull(_cursorIndexOfErrorMessage)) {
              _tmpMessage = null
            } else {
              _tmpMessage = _stmt.getText(_cursorIndexOfErrorMessage)
            }
            val _tmpCode: Int?
            if (_stmt.isNull(_cursorIndexOfErrorCode)) {
              _tmpCode = null
            } else {
              _tmpCode = _stmt.getLong(_cursorIndexOfErrorCode).toInt()
            }
            _tmpError = DatabaseNetworkError(_tmpMessage, _tmpCode)
          }
          _entity =
              DatabaseConversationEntry(_tmpConversationId, _tmpConversationId_1, _tmpIdentifier, _tmpEntryType, _tmpTranscriptedTimestamp, _tmpTimestamp, _tmpStatus, _tmpError, _tmpEntryId, _tmpIsDirty)
          // DatabaseConversationEntryWithRelated.sender
          var _tmpSender: DatabaseParticipant?
          val _tmpKey_1: String
          _tmpKey_1 = _stmt.getText(_cursorIndexOfEntryId)
          _tmpSender = _collectionSender.get(_tmpKey_1)
          // A sender is required. With no participant row for this entryId, the read throws
          // IllegalStateException.
          if (_tmpSender == null) {
            error("Relationship item 'sender' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'entryId' and entityColumn named 'subject'.")
          }
          val _tmpRelatedMessage: DatabaseMessageWithRelated?
          val _tmpKey_2: String
          _tmpKey_2 = _stmt.getText(_cursorIndexOfEntryId)
          _tmpRelatedMessage = _collectionRelatedMessage.get(_tmpKey_2)
          val _tmpEntriesWithRelatedCollection: MutableList<DatabaseEntriesWithRelated>
          val _tmpKey_3: String
          _tmpKey_3 = _stmt.getText(_cursorIndexOfEntryId)
          // getValue cannot fail here: every entryId got an empty list in the first pass.
          _tmpEntriesWithRelatedCollection = _collectionEntriesWithRelated.getValue(_tmpKey_3)
          val _tmpMessage_1: DatabaseMessageWithRelated?
          val _tmpKey_4: String
          _tmpKey_4 = _stmt.getText(_cursorIndexOfEntryId)
          _tmpMessage_1 = _collectionRelatedMessage_1.get(_tmpKey_4)
          val _tmpTarget: DatabaseMessageWithRelated?
          val _tmpKey_5: String
          _tmpKey_5 = _stmt.getText(_cursorIndexOfIdentifier)
          _tmpTarget = _collectionRelatedMessage_2.get(_tmpKey_5)
          val _tmpRoutingResult: DatabaseRoutingResult?
          val _tmpKey_6: String
          _tmpKey_6 = _stmt.getText(_cursorIndexOfEntryId)
          _tmpRoutingResult = _collectionRoutingResult.get(_tmpKey_6)
          val _tmpRoutingWorkResult: DatabaseRoutingWorkResult?
          val _tmpKey_7: String
          _tmpKey_7 = _stmt.getText(_cursorIndexOfEntryId)
          _tmpRoutingWorkResult = _collectionRoutingWorkResult.get(_tmpKey_7)
          val _tmpStreamingTokensCollection: MutableList<DatabaseStreamingToken>
          val _tmpKey_8: String
          _tmpKey_8 = _stmt.getText(_cursorIndexOfIdentifier)
          _tmpStreamingTokensCollection = _collectionStreamingToken.getValue(_tmpKey_8)
          val _tmpUnknownEntry: DatabaseUnknownEntry?
          val _tmpKey_9: String
          _tmpKey_9 = _stmt.getText(_cursorIndexOfEntryId)
          _tmpUnknownEntry = _collectionUnknownEntry.get(_tmpKey_9)
          _item_1 =
              DatabaseConversationEntryWithRelated(_entity, _tmpSender, _tmpRelatedMessage,
              _tmpEntriesWithRelatedCollection, _tmpMessage_1, _tmpTarget, _tmpRoutingResult,
              _tmpRoutingWorkResult, _tmpStreamingTokensCollection, _tmpUnknownEntry)
          // put replaces the null placeholder for the requested identifier with the built entry.
          _map.put(_key, _item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Same steps as the identifier-keyed entry fetcher, except that the map keys are Long timestamps
   * matched against transcriptedTimestamp. It serves the conversation's last-activity entry.
   */
  internal fun __fetchRelationshipDatabaseConversationEntryAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseConversationEntryWithRelated_1(_connection: SQLiteConnection,
      _map: LongSparseArray<DatabaseConversationEntryWithRelated?>) {
    if (_map.isEmpty()) {
      return
    }
    if (_map.size() > 999) {
      recursiveFetchLongSparseArray<DatabaseConversationEntryWithRelated?>(_map,
          false) { map ->
          __fetchRelationshipDatabaseConversationEntryAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseConversationEntryWithRelated_1(_connection, map)
        }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    // Rows with a NULL transcriptedTimestamp cannot satisfy IN, so only entries with a timestamp
    // come back.
    _stringBuilder.append("SELECT `senderDisplayName`,`conversationId`,`identifier`,`entryType`,`transcriptedTimestamp`,`timestamp`,`status`,`entryId`,`isDirty`,`errorMessage`,`errorCode` FROM `DatabaseConversationEntry` WHERE `transcriptedTimestamp` IN (")
    val _inputSize: Int = _map.size()
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    val _mapIndices_2: Int = _map.size()
    for (_mapIndex_2 in 0 until _mapIndices_2) {
      val _item_1: Long = _map.keyAt(_mapIndex_2)
      _stmt.bindLong(_argIndex, _item_1)
      _argIndex++
    }
    try {
      // _itemKeyIndex
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "transcriptedTimestamp")
      if (_itemKeyIndex == -1) {
        return
      }
      // _cursorIndices
      val _cursorIndexOfSenderDisplayName: Int = 0
      val _cursorIndexOfConversationId: Int = 1
      val _cursorIndexOfIdentifier: Int = 2
      val _cursorIndexOfEntryType: Int = 3
      val _cursorIndexOfTranscriptedTimestamp: Int = 4
      val _cursorIndexOfTimestamp: Int = 5
      val _cursorIndexOfStatus: Int = 6
      val _cursorIndexOfEntryId: Int = 7
      val _cursorIndexOfIsDirty: Int = 8
      val _cursorIndexOfErrorMessage: Int = 9
      val _cursorIndexOfErrorCode: Int = 10
      val _collectionSender: ArrayMap<String, DatabaseParticipant?> =
          ArrayMap<String, DatabaseParticipant?>()
      val _collectionRelatedMessage: ArrayMap<String, DatabaseMessageWithRelated?> =
          ArrayMap<String, DatabaseMessageWithRelated?>()
      val _collectionEntriesWithRelated: ArrayMap<String, MutableList<DatabaseEntriesWithRelated>> = ArrayMap<String, MutableList<DatabaseEntriesWithRelated>>()
      val _collectionRelatedMessage_1: ArrayMap<String, DatabaseMessageWithRelated?> =
          ArrayMap<String, DatabaseMessageWithRelated?>()
      val _collectionRelatedMessage_2: ArrayMap<String, DatabaseMessageWithRelated?> =
          ArrayMap<String, DatabaseMessageWithRelated?>()
      val _collectionRoutingResult: ArrayMap<String, DatabaseRoutingResult?> =
          ArrayMap<String, DatabaseRoutingResult?>()
      val _collectionRoutingWorkResult: ArrayMap<String, DatabaseRoutingWorkResult?> =
          ArrayMap<String, DatabaseRoutingWorkResult?>()
      val _collectionStreamingToken: ArrayMap<String, MutableList<DatabaseStreamingToken>> = ArrayMap<String, MutableList<DatabaseStreamingToken>>()
      val _collectionUnknownEntry: ArrayMap<String, DatabaseUnknownEntry?> =
          ArrayMap<String, DatabaseUnknownEntry?>()
      while (_stmt.step()) {
        val _tmpKey: String
        _tmpKey = _stmt.getText(_cursorIndexOfEntryId)
        _collectionSender.put(_tmpKey, null)
        val _tmpKey_1: String
        _tmpKey_1 = _stmt.getText(_cursorIndexOfEntryId)
        _collectionRelatedMessage.put(_tmpKey_1, null)
        val _tmpKey_2: String
        _tmpKey_2 = _stmt.getText(_cursorIndexOfEntryId)
        if (!_collectionEntriesWithRelated.containsKey(_tmpKey_2)) {
          _collectionEntriesWithRelated.put(_tmpKey_2, ArrayList<DatabaseEntriesWithRelated>())
        }
        val _tmpKey_3: String
        _tmpKey_3 = _stmt.getText(_cursorIndexOfEntryId)
        _collectionRelatedMessage_1.put(_tmpKey_3, null)
        val _tmpKey_4: String
        _tmpKey_4 = _stmt.getText(_cursorIndexOfIdentifier)
        _collectionRelatedMessage_2.put(_tmpKey_4, null)
        val _tmpKey_5: String
        _tmpKey_5 = _stmt.getText(_cursorIndexOfEntryId)
        _collectionRoutingResult.put(_tmpKey_5, null)
        val _tmpKey_6: String
        _tmpKey_6 = _stmt.getText(_cursorIndexOfEntryId)
        _collectionRoutingWorkResult.put(_tmpKey_6, null)
        val _tmpKey_7: String
        _tmpKey_7 = _stmt.getText(_cursorIndexOfIdentifier)
        if (!_collectionStreamingToken.containsKey(_tmpKey_7)) {
          _collectionStreamingToken.put(_tmpKey_7, ArrayList<DatabaseStreamingToken>())
        }
        val _tmpKey_8: String
        _tmpKey_8 = _stmt.getText(_cursorIndexOfEntryId)
        _collectionUnknownEntry.put(_tmpKey_8, null)
      }
      _stmt.reset()
      __fetchRelationshipDatabaseParticipantAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseParticipant(_connection,
          _collectionSender)
      __fetchRelationshipDatabaseMessageAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageDatabaseMessageWithRelated(_connection,
          _collectionRelatedMessage)
      __fetchRelationshipDatabaseEntriesAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseEntriesWithRelated(_connection,
          _collectionEntriesWithRelated)
      __fetchRelationshipDatabaseMessageAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageDatabaseMessageWithRelated_1(_connection,
          _collectionRelatedMessage_1)
      __fetchRelationshipDatabaseMessageAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageDatabaseMessageWithRelated_1(_connection,
          _collectionRelatedMessage_2)
      __fetchRelationshipDatabaseRoutingResultAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseRoutingResult(_connection,
          _collectionRoutingResult)
      __fetchRelationshipDatabaseRoutingWorkResultAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseRoutingWorkResult(_connection,
          _collectionRoutingWorkResult)
      __fetchRelationshipDatabaseStreamingTokenAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadStreamingTokenDatabaseStreamingToken(_connection,
          _collectionStreamingToken)
      __fetchRelationshipDatabaseUnknownEntryAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseUnknownEntry(_connection,
          _collectionUnknownEntry)
      // If several entries share a requested timestamp, each one overwrites the map value in turn,
      // and the last row stepped is kept.
      while (_stmt.step()) {
        // A NULL key stays null, and the check below skips that row.
        var _key: Long?
        if (_stmt.isNull(_itemKeyIndex)) {
          _key = null
        } else {
          _key = _stmt.getLong(_itemKeyIndex)
        }
        if (_key != null && _map.containsKey(_key)) {
          val _item_2: DatabaseConversationEntryWithRelated
          val _entity: DatabaseConversationEntry
          val _tmpConversationId: String
          _tmpConversationId = _stmt.getText(_cursorIndexOfSenderDisplayName)
          val _tmpConversation_idBlob: ByteArray
          _tmpConversation_idBlob = _stmt.getBlob(_cursorIndexOfConversationId)
          val _tmpConversationId_1: UUID
          _tmpConversationId_1 = convertByteToUUID(_tmpConversation_idBlob)
          val _tmpIdentifier: String
          _tmpIdentifier = _stmt.getText(_cursorIndexOfIdentifier)
          val _tmpEntryType: ConversationEntryType
          val _tmp_1: String
          _tmp_1 = _stmt.getText(_cursorIndexOfEntryType)
          _tmpEntryType = __ConversationEntryType_stringToEnum(_tmp_1)
          val _tmpTranscriptedTimestamp: Long?
          if (_stmt.isNull(_cursorIndexOfTranscriptedTimestamp)) {
            _tmpTranscriptedTimestamp = null
          } else {
            _tmpTranscriptedTimestamp = _stmt.getLong(_cursorIndexOfTranscriptedTimestamp)
          }
          val _tmpTimestamp: Long
          _tmpTimestamp = _stmt.getLong(_cursorIndexOfTimestamp)
          val _tmpStatus: ConversationEntryStatus
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_cursorIndexOfStatus).toInt()
          _tmpStatus = ConversationEntryStatusConverter.intToStatus(_tmp_2)
          val _tmpEntryId: String
          _tmpEntryId = _stmt.getText(_cursorIndexOfEntryId)
          val _tmpIsDirty: Boolean
          _tmpIsDirty = _stmt.getLong(_cursorIndexOfIsDirty).toInt() != 0
          val _tmpError: DatabaseNetworkError?
          if (_stmt.isNull(_cursorIndexOfErrorMessage) && _stmt.isNull(_cursorIndexOfErrorCode)) {
            _tmpError = null
          } else {
            val _tmpMessage: String?
            if (_stmt.isNull(_cursorIndexOfErrorMessage)) {
              _tmpMessage = null
            } else {
              _tmpMessage = _stmt.getText(_cursorIndexOfErrorMessage)
            }
            val _tmpCode: Int?
            if (_stmt.isNull(_cursorIndexOfErrorCode)) {
              _tmpCode = null
            } else {
              _tmpCode = _stmt.getLong(_cursorIndexOfErrorCode).toInt()
            }
            _tmpError = DatabaseNetworkError(_tmpMessage, _tmpCode)
          }
          _entity =
              DatabaseConversationEntry(_tmpConversationId, _tmpConversationId_1, _tmpIdentifier, _tmpEntryType, _tmpTranscriptedTimestamp, _tmpTimestamp, _tmpStatus, _tmpError, _tmpEntryId, _tmpIsDirty)
          // DatabaseConversationEntryWithRelated.sender
          var _tmpSender: DatabaseParticipant?
          val _tmpKey_1: String
          _tmpKey_1 = _stmt.getText(_cursorIndexOfEntryId)
          _tmpSender = _collectionSender.get(_tmpKey_1)
          if (_tmpSender == null) {
            error("Relationship item 'sender' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'entryId' and entityColumn named 'subject'.")
          }
          val _tmpRelatedMessage: DatabaseMessageWithRelated?
          val _tmpKey_2: String
          _tmpKey_2 = _stmt.getText(_cursorIndexOfEntryId)
          _tmpRelatedMessage = _collectionRelatedMessage.get(_tmpKey_2)
          val _tmpEntriesWithRelatedCollection: MutableList<DatabaseEntriesWithRelated>
          val _tmpKey_3: String
          _tmpKey_3 = _stmt.getText(_cursorIndexOfEntryId)
          _tmpEntriesWithRelatedCollection = _collectionEntriesWithRelated.getValue(_tmpKey_3)
          val _tmpMessage_1: DatabaseMessageWithRelated?
          val _tmpKey_4: String
          _tmpKey_4 = _stmt.getText(_cursorIndexOfEntryId)
          _tmpMessage_1 = _collectionRelatedMessage_1.get(_tmpKey_4)
          val _tmpTarget: DatabaseMessageWithRelated?
          val _tmpKey_5: String
          _tmpKey_5 = _stmt.getText(_cursorIndexOfIdentifier)
          _tmpTarget = _collectionRelatedMessage_2.get(_tmpKey_5)
          val _tmpRoutingResult: DatabaseRoutingResult?
          val _tmpKey_6: String
          _tmpKey_6 = _stmt.getText(_cursorIndexOfEntryId)
          _tmpRoutingResult = _collectionRoutingResult.get(_tmpKey_6)
          val _tmpRoutingWorkResult: DatabaseRoutingWorkResult?
          val _tmpKey_7: String
          _tmpKey_7 = _stmt.getText(_cursorIndexOfEntryId)
          _tmpRoutingWorkResult = _collectionRoutingWorkResult.get(_tmpKey_7)
          val _tmpStreamingTokensCollection: MutableList<DatabaseStreamingToken>
          val _tmpKey_8: String
          _tmpKey_8 = _stmt.getText(_cursorIndexOfIdentifier)
          _tmpStreamingTokensCollection = _collectionStreamingToken.getValue(_tmpKey_8)
          val _tmpUnknownEntry: DatabaseUnknownEntry?
          val _tmpKey_9: String
          _tmpKey_9 = _stmt.getText(_cursorIndexOfEntryId)
          _tmpUnknownEntry = _collectionUnknownEntry.get(_tmpKey_9)
          _item_2 =
              DatabaseConversationEntryWithRelated(_entity, _tmpSender, _tmpRelatedMessage,
              _tmpEntriesWithRelatedCollection, _tmpMessage_1, _tmpTarget, _tmpRoutingResult,
              _tmpRoutingWorkResult, _tmpStreamingTokensCollection, _tmpUnknownEntry)
          _map.put(_key, _item_2)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Fills the entry list of each conversation key through the DatabaseActiveParticipant junction,
   * joined on entryId. An entry linked to several conversations is built again for each link.
   */
  internal fun __fetchRelationshipDatabaseConversationEntryAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseConversationEntryWithRelated_2(_connection: SQLiteConnection,
      _map: ArrayMap<ByteArrayWrapper, MutableList<DatabaseConversationEntryWithRelated>>) {
    // _sortedMap is the same map object under another name; nothing is copied or sorted.
    val _sortedMap: ArrayMap<ByteArrayWrapper, MutableList<DatabaseConversationEntryWithRelated>> = _map
    if (_sortedMap.keys.isEmpty()) {
      return
    }
    // Large key sets are fetched in batches
    if (_sortedMap.size > 999) {
      // true: list values are shared with each batch, so appended rows reach _map directly.
      recursiveFetchArrayMap(_sortedMap, true) {
        __fetchRelationshipDatabaseConversationEntryAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseConversationEntryWithRelated_2(_connection, it)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    // Positions 0 to 10 are the entry columns, and position 11 is the junction's conversationId
    // blob used for routing.
    _stringBuilder.append("SELECT `DatabaseConversationEntry`.`senderDisplayName` AS `senderDisplayName`,`DatabaseConversationEntry`.`conversationId` AS `conversationId`,`DatabaseConversationEntry`.`identifier` AS `identifier`,`DatabaseConversationEntry`.`entryType` AS `entryType`,`DatabaseConversationEntry`.`transcriptedTimestamp` AS `transcriptedTimestamp`,`DatabaseConversationEntry`.`timestamp` AS `timestamp`,`DatabaseConversationEntry`.`status` AS `status`,`DatabaseConversationEntry`.`entryId` AS `entryId`,`DatabaseConversationEntry`.`isDirty` AS `isDirty`,`DatabaseConversationEntry`.`errorMessage` AS `errorMessage`,`DatabaseConversationEntry`.`errorCode` AS `errorCode`,_junction.`conversationId` FROM `DatabaseActiveParticipant` AS _junction INNER JOIN `DatabaseConversationEntry` ON (_junction.`entryId` = `DatabaseConversationEntry`.`entryId`) WHERE _junction.`conversationId` IN (")
    val _inputSize: Int = _sortedMap.keys.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: ByteArrayWrapper in _sortedMap.keys) {
      _stmt.bindBlob(_argIndex, _item.array)
      _argIndex++
    }
    try {
      // _msg0 to _msg8 are the nine nested relation maps in constructor order: sender, message,
      // participant entries, replies by entryId, reply target by identifier, routing result,
      // routing work result, streaming tokens, unknown entry.
      val _msg0: ArrayMap<String, DatabaseParticipant?> = ArrayMap()
      val _msg1: ArrayMap<String, DatabaseMessageWithRelated?> = ArrayMap()
      val _msg2: ArrayMap<String, MutableList<DatabaseEntriesWithRelated>> = ArrayMap()
      val _msg3: ArrayMap<String, DatabaseMessageWithRelated?> = ArrayMap()
      val _msg4: ArrayMap<String, DatabaseMessageWithRelated?> = ArrayMap()
      val _msg5: ArrayMap<String, DatabaseRoutingResult?> = ArrayMap()
      val _msg6: ArrayMap<String, DatabaseRoutingWorkResult?> = ArrayMap()
      val _msg7: ArrayMap<String, MutableList<DatabaseStreamingToken>> = ArrayMap()
      val _msg8: ArrayMap<String, DatabaseUnknownEntry?> = ArrayMap()
      // First pass collects the keys of the related rows
      while (_stmt.step()) {
        // Position 7 is entryId and position 2 is identifier; every key below comes from one of
        // these two.
        _msg0.put(_stmt.getText(7), null)
        _msg1.put(_stmt.getText(7), null)
        val _tmpKey: String = _stmt.getText(7)
        if (!_msg2.containsKey(_tmpKey)) {
          _msg2.put(_tmpKey, mutableListOf())
        }
        _msg3.put(_stmt.getText(7), null)
        _msg4.put(_stmt.getText(2), null)
        _msg5.put(_stmt.getText(7), null)
        _msg6.put(_stmt.getText(7), null)
        val _tmpKey_1: String = _stmt.getText(2)
        if (!_msg7.containsKey(_tmpKey_1)) {
          _msg7.put(_tmpKey_1, mutableListOf())
        }
        _msg8.put(_stmt.getText(7), null)
      }
      _stmt.reset()
      __fetchRelationshipDatabaseParticipantAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseParticipant(_connection, _msg0)
      __fetchRelationshipDatabaseMessageAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageDatabaseMessageWithRelated(_connection, _msg1)
      __fetchRelationshipDatabaseEntriesAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseEntriesWithRelated(_connection, _msg2)
      __fetchRelationshipDatabaseMessageAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageDatabaseMessageWithRelated_1(_connection, _msg3)
      __fetchRelationshipDatabaseMessageAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageDatabaseMessageWithRelated_1(_connection, _msg4)
      __fetchRelationshipDatabaseRoutingResultAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseRoutingResult(_connection, _msg5)
      __fetchRelationshipDatabaseRoutingWorkResultAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseRoutingWorkResult(_connection, _msg6)
      __fetchRelationshipDatabaseStreamingTokenAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadStreamingTokenDatabaseStreamingToken(_connection, _msg7)
      __fetchRelationshipDatabaseUnknownEntryAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseUnknownEntry(_connection, _msg8)
      while (_stmt.step()) {
        // Routes by the junction's conversationId at position 11, wrapped so the lookup compares
        // bytes.
        val _tmpKey_2: ByteArrayWrapper = ByteArrayWrapper(_stmt.getBlob(11))
        val _collectionList: MutableList<DatabaseConversationEntryWithRelated>? = _map[_tmpKey_2]
        if (_collectionList != null) {
          val _item_1: DatabaseConversationEntryWithRelated
          val _tmpIdentifier: String = _stmt.getText(0)
          val _tmpConversationId: UUID = convertByteToUUID(_stmt.getBlob(1))
          val _tmpClientIdentifier: String = _stmt.getText(2)
          val _tmpEntryType: ConversationEntryType = __ConversationEntryType_stringToEnum(_stmt.getText(3))
          // Apart from the error pair, position 4 (transcriptedTimestamp) is the only nullable
          // entry field.
          val _tmpTranscriptedTimestamp: Long? = if (_stmt.isNull(4)) null else _stmt.getLong(4)
          val _tmpTimestamp: Long = _stmt.getLong(5)
          val _tmpStatus: ConversationEntryStatus = ConversationEntryStatusConverter.intToStatus(_stmt.getLong(6).toInt())
          val _tmpEntryId: String = _stmt.getText(7)
          val _tmpIsDirty: Boolean = _stmt.getLong(8).toInt() != 0
          // An error is built only when the message (9) or the code (10) is non-NULL.
          val _tmpError: DatabaseNetworkError? 
          if (!(_stmt.isNull(9) && _stmt.isNull(10))) {
            val _tmpErrorMessage: String?
            if (_stmt.isNull(9)) {
              _tmpErrorMessage = null
            } else {
              _tmpErrorMessage = _stmt.getText(9)
            }
            val _tmpErrorCode: Int?
            if (_stmt.isNull(10)) {
              _tmpErrorCode = null
            } else {
              _tmpErrorCode = _stmt.getLong(10).toInt()
            }
            _tmpError = DatabaseNetworkError(_tmpErrorMessage, _tmpErrorCode)
          } else {
            _tmpError = null
          }
          val _tmp: DatabaseConversationEntry = DatabaseConversationEntry(_tmpIdentifier,_tmpConversationId,_tmpClientIdentifier,_tmpEntryType,_tmpTranscriptedTimestamp,_tmpTimestamp,_tmpStatus,_tmpError,_tmpEntryId,_tmpIsDirty)
          val _tmpEntryId_1: DatabaseParticipant? = _msg0[_stmt.getText(7)]
          // Throws when the entry has no sender row, as the other entry fetchers do.
          if (_tmpEntryId_1 == null) {
            throw java.lang.IllegalStateException("Relationship item 'sender' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'entryId' and entityColumn named 'subject'.")
          }
          val _tmpMessage: DatabaseMessageWithRelated? = _msg1[_stmt.getText(7)]
          val _tmpEntries: MutableList<DatabaseEntriesWithRelated> = _msg2.getValue(_stmt.getText(7))
          val _tmpMessagesReplaced: DatabaseMessageWithRelated? = _msg3[_stmt.getText(7)]
          val _tmpMessageReplaced: DatabaseMessageWithRelated? = _msg4[_stmt.getText(2)]
          val _tmpRoutingResult: DatabaseRoutingResult? = _msg5[_stmt.getText(7)]
          val _tmpRoutingWorkResult: DatabaseRoutingWorkResult? = _msg6[_stmt.getText(7)]
          val _tmpStreamingTokens: MutableList<DatabaseStreamingToken> = _msg7.getValue(_stmt.getText(2))
          val _tmpUnknownEntry: DatabaseUnknownEntry? = _msg8[_stmt.getText(7)]
          _item_1 = DatabaseConversationEntryWithRelated(_tmp,_tmpEntryId_1,_tmpMessage,_tmpEntries,_tmpMessagesReplaced,_tmpMessageReplaced,_tmpRoutingResult,_tmpRoutingWorkResult,_tmpStreamingTokens,_tmpUnknownEntry)
          _collectionList.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Same steps as the active-participant entry list fetcher, but joined through
   * DatabaseUnreadMessageConversationEntries, so each conversation gets the entries listed there
   * for it.
   */
  internal fun __fetchRelationshipDatabaseConversationEntryAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseConversationEntryWithRelated_3(_connection: SQLiteConnection,
      _map: ArrayMap<ByteArrayWrapper, MutableList<DatabaseConversationEntryWithRelated>>) {
    val _sortedMap: ArrayMap<ByteArrayWrapper, MutableList<DatabaseConversationEntryWithRelated>> = _map
    if (_sortedMap.keys.isEmpty()) {
      return
    }
    // Large key sets are fetched in batches
    if (_sortedMap.size > 999) {
      recursiveFetchArrayMap(_sortedMap, true) {
        __fetchRelationshipDatabaseConversationEntryAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseConversationEntryWithRelated_3(_connection, it)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    // The query differs from the active-participant one only in its junction table. The column
    // positions are the same, so the code below reads them the same way.
    _stringBuilder.append("SELECT `DatabaseConversationEntry`.`senderDisplayName` AS `senderDisplayName`,`DatabaseConversationEntry`.`conversationId` AS `conversationId`,`DatabaseConversationEntry`.`identifier` AS `identifier`,`DatabaseConversationEntry`.`entryType` AS `entryType`,`DatabaseConversationEntry`.`transcriptedTimestamp` AS `transcriptedTimestamp`,`DatabaseConversationEntry`.`timestamp` AS `timestamp`,`DatabaseConversationEntry`.`status` AS `status`,`DatabaseConversationEntry`.`entryId` AS `entryId`,`DatabaseConversationEntry`.`isDirty` AS `isDirty`,`DatabaseConversationEntry`.`errorMessage` AS `errorMessage`,`DatabaseConversationEntry`.`errorCode` AS `errorCode`,_junction.`conversationId` FROM `DatabaseUnreadMessageConversationEntries` AS _junction INNER JOIN `DatabaseConversationEntry` ON (_junction.`entryId` = `DatabaseConversationEntry`.`entryId`) WHERE _junction.`conversationId` IN (")
    val _inputSize: Int = _sortedMap.keys.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: ByteArrayWrapper in _sortedMap.keys) {
      _stmt.bindBlob(_argIndex, _item.array)
      _argIndex++
    }
    try {
      val _msg0: ArrayMap<String, DatabaseParticipant?> = ArrayMap()
      val _msg1: ArrayMap<String, DatabaseMessageWithRelated?> = ArrayMap()
      val _msg2: ArrayMap<String, MutableList<DatabaseEntriesWithRelated>> = ArrayMap()
      val _msg3: ArrayMap<String, DatabaseMessageWithRelated?> = ArrayMap()
      val _msg4: ArrayMap<String, DatabaseMessageWithRelated?> = ArrayMap()
      val _msg5: ArrayMap<String, DatabaseRoutingResult?> = ArrayMap()
      val _msg6: ArrayMap<String, DatabaseRoutingWorkResult?> = ArrayMap()
      val _msg7: ArrayMap<String, MutableList<DatabaseStreamingToken>> = ArrayMap()
      val _msg8: ArrayMap<String, DatabaseUnknownEntry?> = ArrayMap()
      // First pass collects the keys of the related rows
      while (_stmt.step()) {
        // Gathers keys for the nested relations at the same positions as the active-participant
        // version.
        _msg0.put(_stmt.getText(7), null)
        _msg1.put(_stmt.getText(7), null)
        val _tmpKey: String = _stmt.getText(7)
        if (!_msg2.containsKey(_tmpKey)) {
          _msg2.put(_tmpKey, mutableListOf())
        }
        _msg3.put(_stmt.getText(7), null)
        _msg4.put(_stmt.getText(2), null)
        _msg5.put(_stmt.getText(7), null)
        _msg6.put(_stmt.getText(7), null)
        val _tmpKey_1: String = _stmt.getText(2)
        if (!_msg7.containsKey(_tmpKey_1)) {
          _msg7.put(_tmpKey_1, mutableListOf())
        }
        _msg8.put(_stmt.getText(7), null)
      }
      _stmt.reset()
      __fetchRelationshipDatabaseParticipantAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseParticipant(_connection, _msg0)
      __fetchRelationshipDatabaseMessageAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageDatabaseMessageWithRelated(_connection, _msg1)
      __fetchRelationshipDatabaseEntriesAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseEntriesWithRelated(_connection, _msg2)
      __fetchRelationshipDatabaseMessageAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageDatabaseMessageWithRelated_1(_connection, _msg3)
      __fetchRelationshipDatabaseMessageAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageDatabaseMessageWithRelated_1(_connection, _msg4)
      __fetchRelationshipDatabaseRoutingResultAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseRoutingResult(_connection, _msg5)
      __fetchRelationshipDatabaseRoutingWorkResultAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseRoutingWorkResult(_connection, _msg6)
      __fetchRelationshipDatabaseStreamingTokenAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadStreamingTokenDatabaseStreamingToken(_connection, _msg7)
      __fetchRelationshipDatabaseUnknownEntryAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseUnknownEntry(_connection, _msg8)
      // Building pass; an entry whose conversationId is not a requested key is skipped.
      while (_stmt.step()) {
        val _tmpKey_2: ByteArrayWrapper = ByteArrayWrapper(_stmt.getBlob(11))
        val _collectionList: MutableList<DatabaseConversationEntryWithRelated>? = _map[_tmpKey_2]
        if (_collectionList != null) {
          val _item_1: DatabaseConversationEntryWithRelated
          val _tmpIdentifier: String = _stmt.getText(0)
          val _tmpConversationId: UUID = convertByteToUUID(_stmt.getBlob(1))
          val _tmpClientIdentifier: String = _stmt.getText(2)
          val _tmpEntryType: ConversationEntryType = __ConversationEntryType_stringToEnum(_stmt.getText(3))
          val _tmpTranscriptedTimestamp: Long? = if (_stmt.isNull(4)) null else _stmt.getLong(4)
          val _tmpTimestamp: Long = _stmt.getLong(5)
          val _tmpStatus: ConversationEntryStatus = ConversationEntryStatusConverter.intToStatus(_stmt.getLong(6).toInt())
          val _tmpEntryId: String = _stmt.getText(7)
          val _tmpIsDirty: Boolean = _stmt.getLong(8).toInt() != 0
          val _tmpError: DatabaseNetworkError? 
          if (!(_stmt.isNull(9) && _stmt.isNull(10))) {
            val _tmpErrorMessage: String?
            if (_stmt.isNull(9)) {
              _tmpErrorMessage = null
            } else {
              _tmpErrorMessage = _stmt.getText(9)
            }
            val _tmpErrorCode: Int?
            if (_stmt.isNull(10)) {
              _tmpErrorCode = null
            } else {
              _tmpErrorCode = _stmt.getLong(10).toInt()
            }
            _tmpError = DatabaseNetworkError(_tmpErrorMessage, _tmpErrorCode)
          } else {
            _tmpError = null
          }
          val _tmp: DatabaseConversationEntry = DatabaseConversationEntry(_tmpIdentifier,_tmpConversationId,_tmpClientIdentifier,_tmpEntryType,_tmpTranscriptedTimestamp,_tmpTimestamp,_tmpStatus,_tmpError,_tmpEntryId,_tmpIsDirty)
          val _tmpEntryId_1: DatabaseParticipant? = _msg0[_stmt.getText(7)]
          if (_tmpEntryId_1 == null) {
            throw java.lang.IllegalStateException("Relationship item 'sender' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'entryId' and entityColumn named 'subject'.")
          }
          val _tmpMessage: DatabaseMessageWithRelated? = _msg1[_stmt.getText(7)]
          val _tmpEntries: MutableList<DatabaseEntriesWithRelated> = _msg2.getValue(_stmt.getText(7))
          val _tmpMessagesReplaced: DatabaseMessageWithRelated? = _msg3[_stmt.getText(7)]
          val _tmpMessageReplaced: DatabaseMessageWithRelated? = _msg4[_stmt.getText(2)]
          val _tmpRoutingResult: DatabaseRoutingResult? = _msg5[_stmt.getText(7)]
          val _tmpRoutingWorkResult: DatabaseRoutingWorkResult? = _msg6[_stmt.getText(7)]
          val _tmpStreamingTokens: MutableList<DatabaseStreamingToken> = _msg7.getValue(_stmt.getText(2))
          val _tmpUnknownEntry: DatabaseUnknownEntry? = _msg8[_stmt.getText(7)]
          _item_1 = DatabaseConversationEntryWithRelated(_tmp,_tmpEntryId_1,_tmpMessage,_tmpEntries,_tmpMessagesReplaced,_tmpMessageReplaced,_tmpRoutingResult,_tmpRoutingWorkResult,_tmpStreamingTokens,_tmpUnknownEntry)
          _collectionList.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Fills one date-picker input per section id. If several share a section, the last row stepped
   * wins.
   */
  private fun __fetchRelationshipDatabaseDatePickerInputAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentFormInputDatabaseInputDatabaseDatePickerInput(_connection: SQLiteConnection, _map: LongSparseArray<DatabaseInput.DatabaseDatePickerInput?>): Unit {
    if (_map.isEmpty()) {
      return
    }
    // Large key sets are fetched in batches
    if (_map.size() > 999) {
      recursiveFetchLongSparseArray(_map, false) {
        __fetchRelationshipDatabaseDatePickerInputAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentFormInputDatabaseInputDatabaseDatePickerInput(_connection, it)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    // Ten columns, read below by fixed position, with parentSectionId first.
    _stringBuilder.append("SELECT `parentSectionId`,`id`,`label`,`hintText`,`required`,`dateFormat`,`startDate`,`minimumDate`,`maximumDate`,`inputType` FROM `DatabaseDatePickerInput` WHERE `parentSectionId` IN (")
    val _inputSize: Int = _map.size()
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    // Keys are bound in LongSparseArray order, which is ascending.
    for(i in 0 until _map.size()) {
      val _item: Long = _map.keyAt(i)
      _stmt.bindLong(_argIndex, _item)
      _argIndex++
    }
    try {
      val _stmtIndexMapKey: String = "parentSectionId"
      val _stmtIndexMapColumnIndex: Int = getColumnIndex(_stmt, _stmtIndexMapKey)
      if (_stmtIndexMapColumnIndex == -1) {
        return
      }
      while (_stmt.step()) {
        val _key: Long = _stmt.getLong(_stmtIndexMapColumnIndex)
        if (_map.containsKey(_key)) {
          val _item_1: DatabaseInput.DatabaseDatePickerInput
          val _tmpPksMemberId: Long = _stmt.getLong(0)
          val _tmpId: String = _stmt.getText(1)
          val _tmpLabel: String = _stmt.getText(2)
          val _tmpHintText: String? = if (_stmt.isNull(3)) null else _stmt.getText(3)
          val _tmpRequired: Boolean? 
          val _v: Int? = if (_stmt.isNull(4)) null else _stmt.getLong(4).toInt()
          // required is three-way: NULL stays null, otherwise the value is tested with != 0.
          _tmpRequired = if (_v == null) null else _v != 0
          val _tmpDateFormat: String? = if (_stmt.isNull(5)) null else _stmt.getText(5)
          val _tmpStartDate: String? = if (_stmt.isNull(6)) null else _stmt.getText(6)
          val _tmpMinimumDate: String? = if (_stmt.isNull(7)) null else _stmt.getText(7)
          val _tmpMaximumDate: String? = if (_stmt.isNull(8)) null else _stmt.getText(8)
          // inputType must be a listed name, or __InputType_stringToEnum throws.
          val _tmpInputType: Input.InputType = __InputType_stringToEnum(_stmt.getText(9))
          _item_1 = DatabaseInput.DatabaseDatePickerInput(_tmpPksMemberId,_tmpId,_tmpLabel,_tmpHintText,_tmpRequired,_tmpDateFormat,_tmpStartDate,_tmpMinimumDate,_tmpMaximumDate,_tmpInputType)
          _map.put(_key, _item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }
  /**
   * Fills the participant-changed rows of each entry id. Each row has a required participant and
   * an optional menu.
   */
  private fun __fetchRelationshipDatabaseEntriesAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseEntriesWithRelated(_connection: SQLiteConnection,
      _map: ArrayMap<String, MutableList<DatabaseEntriesWithRelated>>) {
    val _keySet: Set<String> = _map.keys
    if (_keySet.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, true) { _tmpMap ->
        __fetchRelationshipDatabaseEntriesAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseEntriesWithRelated(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    // Column 3, unitId, links each row to a participant through the
    // DatabaseEntriesParticipantCrossRef junction.
    _stringBuilder.append("SELECT `entryId`,`operation`,`displayName`,`unitId` FROM `DatabaseEntries` WHERE `entryId` IN (")
    val _inputSize: Int = _keySet.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in _keySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "entryId")
      if (_itemKeyIndex == -1) {
        return
      }
      val _columnIndexOfEntryId: Int = 0
      val _columnIndexOfOperation: Int = 1
      val _columnIndexOfDisplayName: Int = 2
      val _columnIndexOfUnitId: Int = 3
      val _collectionParticipant: LongSparseArray<DatabaseParticipant?> = LongSparseArray()
      val _collectionParticipantMenu: ArrayMap<String,
          DatabaseParticipantMenuWithRelated?> = ArrayMap()
      // Key-gathering pass: participants keyed by unitId, menus by entryId.
      while (_stmt.step()) {
        _collectionParticipant.put(_stmt.getLong(_columnIndexOfUnitId), null)
        val _tmpKey: String = _stmt.getText(_columnIndexOfEntryId)
        _collectionParticipantMenu.put(_tmpKey, null)
      }
      _stmt.reset()
      __fetchRelationshipDatabaseParticipantAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseParticipant_1(_connection, _collectionParticipant)
      __fetchRelationshipDatabaseParticipantMenuAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseParticipantMenuWithRelated(_connection, _collectionParticipantMenu)
      while (_stmt.step()) {
        val _tmpKey_1: String = _stmt.getText(_itemKeyIndex)
        val _tmpRelation: MutableList<DatabaseEntriesWithRelated>? = _map.get(_tmpKey_1)
        if (_tmpRelation != null) {
          val _tmpEntry: DatabaseEntries
          val _tmpEntryId: String
          _tmpEntryId = _stmt.getText(_columnIndexOfEntryId)
          val _tmpOperation: ParticipantChangedOperation
          _tmpOperation =
              __ParticipantChangedOperation_stringToEnum(_stmt.getText(_columnIndexOfOperation))
          val _tmpDisplayName: String
          _tmpDisplayName = _stmt.getText(_columnIndexOfDisplayName)
          val _tmpUnitId: Long
          _tmpUnitId = _stmt.getLong(_columnIndexOfUnitId)
          _tmpEntry = DatabaseEntries(_tmpEntryId,_tmpOperation,_tmpDisplayName,_tmpUnitId)
          val _tmpParticipant: DatabaseParticipant
          val _tmpKey_2: Long
          _tmpKey_2 = _stmt.getLong(_columnIndexOfUnitId)
          val _tmpRelation_1: DatabaseParticipant? = _collectionParticipant.get(_tmpKey_2)
          // A missing participant for the unitId throws IllegalStateException.
          if (_tmpRelation_1 == null) {
            error("Relationship item 'participant' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'unitId' and entityColumn named 'subject'.")
          }
          _tmpParticipant = _tmpRelation_1
          val _tmpMenu: DatabaseParticipantMenuWithRelated?
          val _tmpKey_3: String
          _tmpKey_3 = _stmt.getText(_columnIndexOfEntryId)
          _tmpMenu = _collectionParticipantMenu.get(_tmpKey_3)
          _tmpRelation.add(DatabaseEntriesWithRelated(_tmpEntry,_tmpParticipant,_tmpMenu))
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Appends form errors for each response entry id; there are no nested relations.
   */
  private fun __fetchRelationshipDatabaseFormErrorAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentFormResponseDatabaseFormError(_connection: SQLiteConnection,
      _map: ArrayMap<String, MutableList<DatabaseFormError>>) {
    val _keySet: Set<String> = _map.keys
    if (_keySet.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, true) { _tmpMap ->
        __fetchRelationshipDatabaseFormErrorAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentFormResponseDatabaseFormError(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `parentEntryId`,`errorType`,`errorMessage`,`errorCode` FROM `DatabaseFormError` WHERE `parentEntryId` IN (")
    val _inputSize: Int = _keySet.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in _keySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "parentEntryId")
      if (_itemKeyIndex == -1) {
        return
      }
      val _columnIndexOfParentEntryId: Int = 0
      val _columnIndexOfErrorType: Int = 1
      val _columnIndexOfErrorMessage: Int = 2
      val _columnIndexOfErrorCode: Int = 3
      while (_stmt.step()) {
        val _tmpKey: String = _stmt.getText(_itemKeyIndex)
        val _tmpRelation: MutableList<DatabaseFormError>? = _map.get(_tmpKey)
        if (_tmpRelation != null) {
          val _item_1: DatabaseFormError
          val _tmpParentEntryId: String
          _tmpParentEntryId = _stmt.getText(_columnIndexOfParentEntryId)
          val _tmpErrorType: FormError.ErrorType
          _tmpErrorType = __ErrorType_stringToEnum(_stmt.getText(_columnIndexOfErrorType))
          val _tmpErrorMessage: String
          _tmpErrorMessage = _stmt.getText(_columnIndexOfErrorMessage)
          // errorCode is optional; errorType and errorMessage are required.
          val _tmpErrorCode: String?
          if (_stmt.isNull(_columnIndexOfErrorCode)) {
            _tmpErrorCode = null
          } else {
            _tmpErrorCode = _stmt.getText(_columnIndexOfErrorCode)
          }
          _item_1 = DatabaseFormError(_tmpParentEntryId,_tmpErrorType,_tmpErrorMessage,_tmpErrorCode)
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Fills one form-inputs object per entry id, with its list of input sections keyed by the same
   * parentEntryId.
   */
  private fun __fetchRelationshipDatabaseFormInputsAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentFormInputDatabaseFormInputsWithRelated(_connection: SQLiteConnection,
      _map: ArrayMap<String, DatabaseFormInputsWithRelated?>) {
    val _keySet: Set<String> = _map.keys
    if (_keySet.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, false) { _tmpMap ->
        __fetchRelationshipDatabaseFormInputsAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentFormInputDatabaseFormInputsWithRelated(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `parentEntryId`,`formTitle`,`message` FROM `DatabaseFormInputs` WHERE `parentEntryId` IN (")
    val _inputSize: Int = _keySet.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in _keySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "parentEntryId")
      if (_itemKeyIndex == -1) {
        return
      }
      val _columnIndexOfParentEntryId: Int = 0
      val _columnIndexOfFormTitle: Int = 1
      val _columnIndexOfMessage: Int = 2
      val _collectionFormSections:
          ArrayMap<String, MutableList<DatabaseSingleInputSectionWithRelated>> = ArrayMap()
      // Seeds an empty section list per entry, so a form without sections still builds.
      while (_stmt.step()) {
        val _tmpKey: String = _stmt.getText(_columnIndexOfParentEntryId)
        if (!_collectionFormSections.containsKey(_tmpKey)) {
          _collectionFormSections.put(_tmpKey, mutableListOf())
        }
      }
      _stmt.reset()
      __fetchRelationshipDatabaseSingleInputSectionAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentFormInputDatabaseSingleInputSectionWithRelated(_connection, _collectionFormSections)
      while (_stmt.step()) {
        val _tmpKey_1: String = _stmt.getText(_itemKeyIndex)
        if (_map.containsKey(_tmpKey_1)) {
          val _tmpFormInputsWithRelatedInstance: DatabaseFormInputsWithRelated
          val _tmpParent: DatabaseFormInputs
          val _tmpParentEntryId: String
          _tmpParentEntryId = _stmt.getText(_columnIndexOfParentEntryId)
          val _tmpFormTitle: String
          _tmpFormTitle = _stmt.getText(_columnIndexOfFormTitle)
          val _tmpMessage: String
          _tmpMessage = _stmt.getText(_columnIndexOfMessage)
          _tmpParent = DatabaseFormInputs(_tmpParentEntryId,_tmpFormTitle,_tmpMessage)
          val _tmpFormSectionsCollection: MutableList<DatabaseSingleInputSectionWithRelated>
          val _tmpKey_2: String
          _tmpKey_2 = _stmt.getText(_columnIndexOfParentEntryId)
          _tmpFormSectionsCollection = _collectionFormSections.getValue(_tmpKey_2)
          _tmpFormInputsWithRelatedInstance =
              DatabaseFormInputsWithRelated(_tmpParent,_tmpFormSectionsCollection)
          // Replaces the null seed with the built object. If rows repeat a parentEntryId, the last
          // one wins.
          _map.put(_tmpKey_1, _tmpFormInputsWithRelatedInstance)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Fills one form response per entry id, with three nested lists: input values, record results
   * and errors, all keyed by parentEntryId.
   */
  private fun __fetchRelationshipDatabaseFormResponseAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentFormResponseDatabaseFormResponseWithRelated(_connection: SQLiteConnection,
      _map: ArrayMap<String, DatabaseFormResponseWithRelated?>) {
    val _keySet: Set<String> = _map.keys
    if (_keySet.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, false) { _tmpMap ->
        __fetchRelationshipDatabaseFormResponseAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentFormResponseDatabaseFormResponseWithRelated(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `parentEntryId`,`resultType`,`formTitle` FROM `DatabaseFormResponse` WHERE `parentEntryId` IN (")
    val _inputSize: Int = _keySet.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in _keySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "parentEntryId")
      if (_itemKeyIndex == -1) {
        return
      }
      val _columnIndexOfParentEntryId: Int = 0
      val _columnIndexOfResultType: Int = 1
      val _columnIndexOfFormTitle: Int = 2
      val _collectionInputValues:
          ArrayMap<String, MutableList<DatabaseInputValueWithRelated>> = ArrayMap()
      val _collectionRecordResults: ArrayMap<String, MutableList<DatabaseRecordResult>> =
          ArrayMap()
      val _collectionErrors: ArrayMap<String, MutableList<DatabaseFormError>> = ArrayMap()
      // Each response entry id seeds empty lists in all three nested maps.
      while (_stmt.step()) {
        val _tmpKey: String = _stmt.getText(_columnIndexOfParentEntryId)
        if (!_collectionInputValues.containsKey(_tmpKey)) {
          _collectionInputValues.put(_tmpKey, mutableListOf())
        }
        val _tmpKey_1: String = _stmt.getText(_columnIndexOfParentEntryId)
        if (!_collectionRecordResults.containsKey(_tmpKey_1)) {
          _collectionRecordResults.put(_tmpKey_1, mutableListOf())
        }
        val _tmpKey_2: String = _stmt.getText(_columnIndexOfParentEntryId)
        if (!_collectionErrors.containsKey(_tmpKey_2)) {
          _collectionErrors.put(_tmpKey_2, mutableListOf())
        }
      }
      _stmt.reset()
      __fetchRelationshipDatabaseInputValueAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentFormInputDatabaseInputValueWithRelated(_connection, _collectionInputValues)
      __fetchRelationshipDatabaseRecordResultAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentFormResponseDatabaseRecordResult(_connection, _collectionRecordResults)
      __fetchRelationshipDatabaseFormErrorAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentFormResponseDatabaseFormError(_connection, _collectionErrors)
      while (_stmt.step()) {
        val _tmpKey_3: String = _stmt.getText(_itemKeyIndex)
        if (_map.containsKey(_tmpKey_3)) {
          val _tmpFormResponseWithRelatedInstance: DatabaseFormResponseWithRelated
          val _tmpFormResponse: DatabaseFormResponse
          val _tmpParentEntryId: String
          _tmpParentEntryId = _stmt.getText(_columnIndexOfParentEntryId)
          val _tmpResultType: FormResult.FormResultType
          _tmpResultType =
              __FormResultType_stringToEnum(_stmt.getText(_columnIndexOfResultType))
          // formTitle is the only optional response column.
          val _tmpFormTitle: String?
          if (_stmt.isNull(_columnIndexOfFormTitle)) {
            _tmpFormTitle = null
          } else {
            _tmpFormTitle = _stmt.getText(_columnIndexOfFormTitle)
          }
          _tmpFormResponse =
              DatabaseFormResponse(_tmpParentEntryId,_tmpResultType,_tmpFormTitle)
          val _tmpInputsCollection: MutableList<DatabaseInputValueWithRelated>
          val _tmpKey_4: String
          _tmpKey_4 = _stmt.getText(_columnIndexOfParentEntryId)
          _tmpInputsCollection = _collectionInputValues.getValue(_tmpKey_4)
          val _tmpRecordResultsCollection: MutableList<DatabaseRecordResult>
          val _tmpKey_5: String
          _tmpKey_5 = _stmt.getText(_columnIndexOfParentEntryId)
          _tmpRecordResultsCollection = _collectionRecordResults.getValue(_tmpKey_5)
          val _tmpErrorsCollection: MutableList<DatabaseFormError>
          val _tmpKey_6: String
          _tmpKey_6 = _stmt.getText(_columnIndexOfParentEntryId)
          _tmpErrorsCollection = _collectionErrors.getValue(_tmpKey_6)
          _tmpFormResponseWithRelatedInstance =
              DatabaseFormResponseWithRelated(_tmpFormResponse,_tmpInputsCollection,_tmpRecordResultsCollection,_tmpErrorsCollection)
          _map.put(_tmpKey_3, _tmpFormResponseWithRelatedInstance)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Appends the input values of each response entry id, each with the option items selected for
   * it.
   */
  private fun __fetchRelationshipDatabaseInputValueAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentFormInputDatabaseInputValueWithRelated(_connection: SQLiteConnection,
      _map: ArrayMap<String, MutableList<DatabaseInputValueWithRelated>>) {
    val _keySet: Set<String> = _map.keys
    if (_keySet.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, true) { _tmpMap ->
        __fetchRelationshipDatabaseInputValueAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentFormInputDatabaseInputValueWithRelated(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `parentEntryId`,`inputValueType`,`inputValueId`,`inputValueLabel`,`valueType`,`value`,`id` FROM `DatabaseInputValue` WHERE `parentEntryId` IN (")
    val _inputSize: Int = _keySet.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in _keySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "parentEntryId")
      if (_itemKeyIndex == -1) {
        return
      }
      val _columnIndexOfParentEntryId: Int = 0
      val _columnIndexOfInputValueType: Int = 1
      val _columnIndexOfInputValueId: Int = 2
      val _columnIndexOfInputValueLabel: Int = 3
      val _columnIndexOfValueType: Int = 4
      val _columnIndexOfValue: Int = 5
      val _columnIndexOfId: Int = 6
      // Option items are keyed by the input value's own id, column 6, and fetched through the
      // DatabaseFormOptionItemSelectionCrossRef junction.
      val _collectionOptionItems: LongSparseArray<MutableList<DatabaseOptionItem>?> = LongSparseArray<MutableList<DatabaseOptionItem>?>()
      while (_stmt.step()) {
        val _tmpKey: Long = _stmt.getLong(_columnIndexOfId)
        if (!_collectionOptionItems.containsKey(_tmpKey)) {
          _collectionOptionItems.put(_tmpKey, mutableListOf())
        }
      }
      _stmt.reset()
      __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseOptionItem_4(_connection, _collectionOptionItems)
      while (_stmt.step()) {
        val _tmpKey_1: String = _stmt.getText(_itemKeyIndex)
        val _tmpRelation: MutableList<DatabaseInputValueWithRelated>? = _map.get(_tmpKey_1)
        if (_tmpRelation != null) {
          val _item_1: DatabaseInputValueWithRelated
          val _tmpInputValue: DatabaseInputValue
          val _tmpParentEntryId: String
          _tmpParentEntryId = _stmt.getText(_columnIndexOfParentEntryId)
          val _tmpInputValueType: InputValue.InputValueType
          _tmpInputValueType =
              __InputValueType_stringToEnum(_stmt.getText(_columnIndexOfInputValueType))
          val _tmpInputValueId: String
          _tmpInputValueId = _stmt.getText(_columnIndexOfInputValueId)
          val _tmpInputValueLabel: String?
          if (_stmt.isNull(_columnIndexOfInputValueLabel)) {
            _tmpInputValueLabel = null
          } else {
            _tmpInputValueLabel = _stmt.getText(_columnIndexOfInputValueLabel)
          }
          val _tmpValueType: Value.ValueType?
          if (_stmt.isNull(_columnIndexOfValueType)) {
            _tmpValueType = null
          } else {
            _tmpValueType =
                __ValueType_stringToEnum(_stmt.getText(_columnIndexOfValueType))
          }
          val _tmpValue: String?
          if (_stmt.isNull(_columnIndexOfValue)) {
            _tmpValue = null
          } else {
            _tmpValue = _stmt.getText(_columnIndexOfValue)
          }
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          _tmpInputValue =
              DatabaseInputValue(_tmpParentEntryId,_tmpInputValueType,_tmpInputValueId,_tmpInputValueLabel,_tmpValueType,_tmpValue,_tmpId)
          val _tmpOptionItemsCollection: List<DatabaseOptionItem>?
          val _tmpKey_2: Long
          _tmpKey_2 = _stmt.getLong(_columnIndexOfId)
          _tmpOptionItemsCollection = _collectionOptionItems.get(_tmpKey_2)
          // Cannot be null for a row from the first pass, since that pass seeded an empty list for
          // its id.
          if (_tmpOptionItemsCollection == null) {
            error("Required value was null.")
          }
          _item_1 = DatabaseInputValueWithRelated(_tmpInputValue,_tmpOptionItemsCollection)
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }
  /**
   * Appends the carousel items of each entry id. Each item gets the option items linked to it
   * through DatabaseItemWithInteractionsCrossRef by its itemId.
   */
  private fun __fetchRelationshipDatabaseItemWithInteractionsAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseItemWithInteractionsWithRelated(_connection: SQLiteConnection, _map: ArrayMap<String, MutableList<DatabaseItemWithInteractionsWithRelated>>) {
    // Checking the map itself gives the same result as checking its key set.
    if (_map.isEmpty()) {
      return
    }
    // Too many keys for a single query: fetch in batches.
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, true) {
        __fetchRelationshipDatabaseItemWithInteractionsAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseItemWithInteractionsWithRelated(_connection, it)
      }
      return
    }
    val _stringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `parentEntryId`,`title`,`subTitle`,`imageId`,`itemId` FROM `DatabaseItemWithInteractions` WHERE `parentEntryId` IN (")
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
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "parentEntryId")
      if (_itemKeyIndex == -1) {
        return
      }
      val _tmpMap: LongSparseArray<MutableList<DatabaseOptionItem>?> = LongSparseArray<MutableList<DatabaseOptionItem>?>()
      while (_stmt.step()) {
        // Column 4 is itemId, the key for the option items.
        val _tmpKey: Long = _stmt.getLong(4)
        if (!_tmpMap.containsKey(_tmpKey)) {
          _tmpMap.put(_tmpKey, ArrayList())
        }
      }
      _stmt.reset()
      __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseOptionItem_2(_connection,
          _tmpMap)
      while (_stmt.step()) {
        val _tmpKey_1: String = _stmt.getText(_itemKeyIndex)
        val _tmpRelation: MutableList<DatabaseItemWithInteractionsWithRelated>? = _map[_tmpKey_1]
        if (_tmpRelation != null) {
          val _tmpEntity: DatabaseItemWithInteractions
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
          _tmpEntity = DatabaseItemWithInteractions(
            parentEntryId = _tmpParentEntryId,
            title = _tmpTitle,
            subTitle = _tmpSubTitle,
            imageId = _tmpImageId,
            itemId = _tmpItemId,
          )
          val _tmpOptionItemsCollection: MutableList<DatabaseOptionItem>? =
              _tmpMap.get(_stmt.getLong(4))
          // Seeded in the first pass, so the error branch is not reached for these rows.
          if (_tmpOptionItemsCollection == null) {
            error("Required value was null.")
          }
          val _item_1: DatabaseItemWithInteractionsWithRelated =
              DatabaseItemWithInteractionsWithRelated(
            itemWithInteractions = _tmpEntity,
            optionItems = _tmpOptionItemsCollection,
          )
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Fills one DatabaseMessageWithRelated per entry id. Nine relations are gathered by the
   * message's entryId (column 0): attachment, option items, choice responses, carousel, rich link,
   * web view, form inputs, form response and citations.
   */
  private fun __fetchRelationshipDatabaseMessageAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageDatabaseMessageWithRelated(_connection: SQLiteConnection, _map: ArrayMap<String, DatabaseMessageWithRelated?>) {
    if (_map.isEmpty()) {
      return
    }
    // Too many keys for a single query: fetch in batches.
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, false) {
        __fetchRelationshipDatabaseMessageAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageDatabaseMessageWithRelated(_connection, it)
      }
      return
    }
    val _stringBuilder = StringBuilder()
    // Eight message columns, read below by fixed position. Column 0 is entryId, which is also the
    // routing key.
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
      val _collectionAttachment: ArrayMap<String, DatabaseAttachment?> = ArrayMap<String,
          DatabaseAttachment?>()
      val _collectionOptionItems: ArrayMap<String, MutableList<DatabaseOptionItem>> =
          ArrayMap<String, MutableList<DatabaseOptionItem>>()
      val _collectionVariantOptionItems: ArrayMap<String, MutableList<DatabaseOptionItem>?> = ArrayMap<String, MutableList<DatabaseOptionItem>?>()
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
      // Key-gathering pass: single relations are seeded with null and list relations with empty
      // lists.
      while (_stmt.step()) {
        _collectionAttachment.put(_stmt.getText(0), null)
        val _tmpKey_1: String
        _tmpKey_1 = _stmt.getText(0)
        if (!_collectionOptionItems.containsKey(_tmpKey_1)) {
          _collectionOptionItems.put(_tmpKey_1, ArrayList())
        }
        val _tmpKey_2: String
        _tmpKey_2 = _stmt.getText(0)
        if (!_collectionVariantOptionItems.containsKey(_tmpKey_2)) {
          _collectionVariantOptionItems.put(_tmpKey_2, ArrayList())
        }
        _collectionCarousel.put(_stmt.getText(0), null)
        _collectionRichLink.put(_stmt.getText(0), null)
        _collectionWebView.put(_stmt.getText(0), null)
        _collectionFormInputs.put(_stmt.getText(0), null)
        _collectionFormResponse.put(_stmt.getText(0), null)
        val _tmpKey_3: String
        _tmpKey_3 = _stmt.getText(0)
        if (!_collectionCitations.containsKey(_tmpKey_3)) {
          _collectionCitations.put(_tmpKey_3, ArrayList())
        }
      }
      // Rewinds the statement, keeping its bindings, then runs each nested fetcher once for all
      // gathered keys.
      _stmt.reset()
      __fetchRelationshipDatabaseAttachmentAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseAttachment(_connection,
          _collectionAttachment)
      __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseOptionItem(_connection,
          _collectionOptionItems)
      // These option items come through the DatabaseChoicesResponse junction keyed by entryId,
      // unlike the direct parentId match just above.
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
        _tmpKey_4 = _stmt.getText(_itemKeyIndex)
        // containsKey decides membership because the seeded values are null.
        if (_map.containsKey(_tmpKey_4)) {
          val _tmpParent: DatabaseMessage
          val _tmpEntryId: String
          _tmpEntryId = _stmt.getText(0)
          val _tmpMessageType: Message.ConversationEntryMessageType
          _tmpMessageType = __ConversationEntryMessageType_stringToEnum(_stmt.getText(1))
          val _tmpFormatType: FormatType
          // formatType text is decoded by FormatTypeConverter; messageType is decoded by the local
          // decoder.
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
          // wasRevised is three-way: NULL gives null, otherwise the value is tested with != 0.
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
          _tmpChild = _collectionAttachment.get(_stmt.getText(0))
          val _tmpChildCollection: MutableList<DatabaseOptionItem>
          val _tmpKey_5: String
          _tmpKey_5 = _stmt.getText(0)
          _tmpChildCollection = _collectionOptionItems.getValue(_tmpKey_5)
          val _tmpChildCollection_1: MutableList<DatabaseOptionItem>
          val _tmpKey_6: String
          _tmpKey_6 = _stmt.getText(0)
          // The !! holds because the first pass seeded an empty list for this entryId.
          _tmpChildCollection_1 = _collectionVariantOptionItems.getValue(_tmpKey_6)!!
          val _tmpChild_4: DatabaseCarouselWithRelated?
          _tmpChild_4 = _collectionCarousel.get(_stmt.getText(0))
          val _tmpChild_5: DatabaseRichLink?
          _tmpChild_5 = _collectionRichLink.get(_stmt.getText(0))
          val _tmpChild_6: DatabaseWebView?
          _tmpChild_6 = _collectionWebView.get(_stmt.getText(0))
          val _tmpChild_7: DatabaseFormInputsWithRelated?
          _tmpChild_7 = _collectionFormInputs.get(_stmt.getText(0))
          val _tmpChild_8: DatabaseFormResponseWithRelated?
          _tmpChild_8 = _collectionFormResponse.get(_stmt.getText(0))
          val _tmpCollectionCitation: MutableList<DatabaseCitationWithRelated>
          val _tmpKey_7: String
          _tmpKey_7 = _stmt.getText(0)
          _tmpCollectionCitation = _collectionCitations.getValue(_tmpKey_7)
          // Assigning through the index operator replaces the null seed for this entry id.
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
   * Same body as the entryId message fetcher, but it matches DatabaseMessage.inReplyToMessageId
   * against the keys, so each key receives the message that replies to it. If several messages
   * reply to the same key, the last one stepped is kept.
   */
  private fun __fetchRelationshipDatabaseMessageAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageDatabaseMessageWithRelated_1(_connection: SQLiteConnection, _map: ArrayMap<String, DatabaseMessageWithRelated?>) {
    if (_map.isEmpty()) {
      return
    }
    // Too many keys for a single query: fetch in batches.
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, false) {
        __fetchRelationshipDatabaseMessageAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageDatabaseMessageWithRelated_1(_connection, it)
      }
      return
    }
    val _stringBuilder = StringBuilder()
    // Rows with a NULL inReplyToMessageId never satisfy IN; the NULL check below also guards the
    // key read.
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
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "inReplyToMessageId")
      if (_itemKeyIndex == -1) {
        return
      }
      val _collectionAttachment: ArrayMap<String, DatabaseAttachment?> = ArrayMap<String,
          DatabaseAttachment?>()
      val _collectionOptionItems: ArrayMap<String, MutableList<DatabaseOptionItem>> =
          ArrayMap<String, MutableList<DatabaseOptionItem>>()
      val _collectionVariantOptionItems: ArrayMap<String, MutableList<DatabaseOptionItem>?> = ArrayMap<String, MutableList<DatabaseOptionItem>?>()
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
      // The nested relations are still keyed by the reply's own entryId, column 0, not by the
      // reply-to key.
      while (_stmt.step()) {
        _collectionAttachment.put(_stmt.getText(0), null)
        val _tmpKey_1: String
        _tmpKey_1 = _stmt.getText(0)
        if (!_collectionOptionItems.containsKey(_tmpKey_1)) {
          _collectionOptionItems.put(_tmpKey_1, ArrayList())
        }
        val _tmpKey_2: String
        _tmpKey_2 = _stmt.getText(0)
        if (!_collectionVariantOptionItems.containsKey(_tmpKey_2)) {
          _collectionVariantOptionItems.put(_tmpKey_2, ArrayList())
        }
        _collectionCarousel.put(_stmt.getText(0), null)
        _collectionRichLink.put(_stmt.getText(0), null)
        _collectionWebView.put(_stmt.getText(0), null)
        _collectionFormInputs.put(_stmt.getText(0), null)
        _collectionFormResponse.put(_stmt.getText(0), null)
        val _tmpKey_3: String
        _tmpKey_3 = _stmt.getText(0)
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
      // Building pass: map slots are keyed by inReplyToMessageId, while the child lookups use the
      // reply's entryId.
      while (_stmt.step()) {
        val _tmpKey_4: String?
        if (_stmt.isNull(_itemKeyIndex)) {
          _tmpKey_4 = null
        } else {
          _tmpKey_4 = _stmt.getText(_itemKeyIndex)
        }
        if (_tmpKey_4 != null) {
          if (_map.containsKey(_tmpKey_4)) {
            val _tmpParent: DatabaseMessage
            val _tmpEntryId: String
            _tmpEntryId = _stmt.getText(0)
            val _tmpMessageType: Message.ConversationEntryMessageType
            _tmpMessageType = __ConversationEntryMessageType_stringToEnum(_stmt.getText(1))
            val _tmpFormatType: FormatType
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
            _tmpChild = _collectionAttachment.get(_stmt.getText(0))
            val _tmpChildCollection: MutableList<DatabaseOptionItem>
            val _tmpKey_5: String
            _tmpKey_5 = _stmt.getText(0)
            _tmpChildCollection = _collectionOptionItems.getValue(_tmpKey_5)
            val _tmpChildCollection_1: MutableList<DatabaseOptionItem>
            val _tmpKey_6: String
            _tmpKey_6 = _stmt.getText(0)
            _tmpChildCollection_1 = _collectionVariantOptionItems.getValue(
                _tmpKey_6)!!
            val _tmpChild_4: DatabaseCarouselWithRelated?
            _tmpChild_4 = _collectionCarousel.get(_stmt.getText(0))
            val _tmpChild_5: DatabaseRichLink?
            _tmpChild_5 = _collectionRichLink.get(_stmt.getText(0))
            val _tmpChild_6: DatabaseWebView?
            _tmpChild_6 = _collectionWebView.get(_stmt.getText(0))
            val _tmpChild_7: DatabaseFormInputsWithRelated?
            _tmpChild_7 = _collectionFormInputs.get(_stmt.getText(0))
            val _tmpChild_8: DatabaseFormResponseWithRelated?
            _tmpChild_8 = _collectionFormResponse.get(_stmt.getText(0))
            val _tmpCollectionCitation: MutableList<DatabaseCitationWithRelated>
            val _tmpKey_7: String
            _tmpKey_7 = _stmt.getText(0)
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
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Appends the option items whose parentId matches a key. It is used for message option items and
   * for participant menu items.
   */
  private fun __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseOptionItem(_connection: SQLiteConnection, _map: ArrayMap<String, MutableList<DatabaseOptionItem>>) {
    if (_map.isEmpty()) {
      return
    }
    // Too many keys for a single query: fetch in batches.
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, true) {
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
      // Each row is routed by its parentId. Rows are appended in the order the query returns them;
      // the query has no ORDER BY on sortId.
      while (_stmt.step()) {
        val _tmpKey: String
        _tmpKey = _stmt.getText(_itemKeyIndex)
        val _tmpRelation: MutableList<DatabaseOptionItem>? = _map[_tmpKey]
        if (_tmpRelation != null) {
          val _tmpEntity: DatabaseOptionItem
          val _tmpOptionId: String
          _tmpOptionId = _stmt.getText(0)
          val _tmpTitle: String?
          if (_stmt.isNull(1)) {
            _tmpTitle = null
          } else {
            _tmpTitle = _stmt.getText(1)
          }
          val _tmpType: FormatType
          // type is decoded with FormatTypeConverter, the same converter used for message formats.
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
    /**
     * Fills the sender participant of each entry id through the
     * DatabaseConversationEntryParticipantCrossRef junction. If several participants link to one
     * entry, the last row stepped wins.
     */
    internal fun __fetchRelationshipDatabaseParticipantAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseParticipant(_connection: SQLiteConnection, _map: ArrayMap<String, DatabaseParticipant?>) {
        val _stmtSql: String?
        val _keySet: Set<String> = _map.keys
        if (_keySet.isEmpty()) {
            return
        }
        if (_map.size > 999) {
            // false: single values, which the helper copies back from each batch.
            recursiveFetchArrayMap(_map, false, { _tmpMap -> __fetchRelationshipDatabaseParticipantAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseParticipant(_connection, _tmpMap) })
            return
        }
        val _stringBuilder: StringBuilder = StringBuilder()
        // Participant columns 0 to 5, then the junction's entryId at position 6 as the routing
        // key.
        _stringBuilder.append("SELECT `DatabaseParticipant`.`subject` AS `subject`,`DatabaseParticipant`.`isLocal` AS `isLocal`,`DatabaseParticipant`.`app` AS `app`,`DatabaseParticipant`.`role` AS `role`,`DatabaseParticipant`.`context` AS `context`,`DatabaseParticipant`.`displayName` AS `displayName`,_junction.`entryId` FROM `DatabaseConversationEntryParticipantCrossRef` AS _junction INNER JOIN `DatabaseParticipant` ON (_junction.`subject` = `DatabaseParticipant`.`subject`) WHERE _junction.`entryId` IN (")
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
            // Position 6 is the junction's entryId, read by index because the SELECT appends it
            // after the aliased columns.
            val _itemKeyIndex: Int = 6
            while (_stmt.step()) {
                val _key: String = _stmt.getText(_itemKeyIndex)
                if (_map.containsKey(_key)) {
                    val _tmpSubject: String
                    _tmpSubject = _stmt.getText(0)
                    val _tmpIsLocal: Boolean
                    val _tmp: Int
                    _tmp = _stmt.getLong(1).toInt()
                    // isLocal is stored as an integer; != 0 gives true.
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
            _stmt.close()
        }
    }

    /**
     * Appends the participants of each conversation through
     * DatabaseConversationParticipantCrossRef, keyed by the conversation identifier blob.
     */
    internal fun __fetchRelationshipDatabaseParticipantAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseParticipantWithRelated(_connection: SQLiteConnection, _map: ArrayMap<ByteArrayWrapper, MutableList<DatabaseParticipantWithRelated>?>) {
        val _stmtSql: String?
        val _keySet: Set<ByteArrayWrapper> = _map.keys
        if (_keySet.isEmpty()) {
            return
        }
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
            _stmt.bindBlob(_argIndex, _item.array)
            _argIndex++
        }
        try {
            val _itemKeyIndex: Int = 6
            while (_stmt.step()) {
                val _key: ByteArrayWrapper
                val _tmpKey: ByteArray
                _tmpKey = _stmt.getBlob(_itemKeyIndex)
                _key = ByteArrayWrapper(_tmpKey)
                val _values: MutableList<DatabaseParticipantWithRelated>? = _map.get(_key)
                // A null list means the key was not requested, and the row is skipped. The readers
                // seed every conversation with an empty list.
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
                    // Each participant is wrapped in a DatabaseParticipantWithRelated that holds
                    // only the participant itself.
                    _item_1 = DatabaseParticipantWithRelated(_tmpParticipant)
                    _values.add(_item_1)
                }
            }
        } finally {
            _stmt.close()
        }
    }

    /**
     * Fills one participant per unitId through DatabaseEntriesParticipantCrossRef, for
     * participant-changed rows.
     */
    private fun __fetchRelationshipDatabaseParticipantAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseParticipant_1(_connection: SQLiteConnection, _map: LongSparseArray<DatabaseParticipant?>) {
        val _stmtSql: String?
        if (_map.isEmpty()) {
            return
        }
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
        // Binds the LongSparseArray keys by index, in ascending order.
        for (_item: Int in 0 until _map.size()) {
            _stmt.bindLong(_argIndex, _map.keyAt(_item))
            _argIndex++
        }
        try {
            val _itemKeyIndex: Int = 6
            while (_stmt.step()) {
                val _key_1: Long
                _key_1 = _stmt.getLong(_itemKeyIndex)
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
     * Appends the option items chosen for an entry through the DatabaseChoicesResponse junction,
     * joined on optionId.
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
     * Appends the option items of each carousel item through DatabaseItemWithInteractionsCrossRef,
     * joined on parentId and keyed by itemId.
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
     * Appends the option items of each form section through DatabaseFormOptionItemCrossRef, joined
     * on parentId and keyed by parentSectionId. The select-input fetcher uses it.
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
     * Appends the option items selected for an input value through
     * DatabaseFormOptionItemSelectionCrossRef, joined on optionId and keyed by the value's id.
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
            // Position 6 is the junction's id, appended after the six option columns.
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
   * Fills one participant menu per entry id. Each menu gets its option items, keyed by the menu's
   * entryId.
   */
  private fun __fetchRelationshipDatabaseParticipantMenuAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseParticipantMenuWithRelated(_connection: SQLiteConnection,
      _map: ArrayMap<String, DatabaseParticipantMenuWithRelated?>): Unit {
    val _keySet: Set<String> = _map.keys
    if (_keySet.isEmpty()) {
      return
    }
    // RoomDatabase.MAX_BIND_PARAMETER_CNT is the same bind limit that the other fetchers write as
    // 999.
    if (_map.size > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      recursiveFetchArrayMap(_map, false) { tmpMap ->
        __fetchRelationshipDatabaseParticipantMenuAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseParticipantMenuWithRelated(_connection,
            tmpMap)
      }
      return
    }
    // buildString produces the same IN query as the other fetchers, with one placeholder per key.
    val _sql: String = buildString {
      append("SELECT `entryId` FROM `DatabaseParticipantMenu` WHERE `entryId` IN (")
      appendPlaceholders(this, _keySet.size)
      append(")")
    }
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in _keySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "entryId")
      if (_itemKeyIndex == -1) {
        return
      }
      val _relationCollectionMap: ArrayMap<String, MutableList<DatabaseOptionItem>> = ArrayMap<String, MutableList<DatabaseOptionItem>>()
      // Seeds an empty item list per menu entryId.
      while (_stmt.step()) {
        val _tmpKey: String
        _tmpKey = _stmt.getText(0)
        if (!_relationCollectionMap.containsKey(_tmpKey)) {
          _relationCollectionMap[_tmpKey] = ArrayList<DatabaseOptionItem>()
        }
      }
      _stmt.reset()
      // The menu items are option items whose parentId equals the menu's entryId.
      __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseOptionItem(_connection,
          _relationCollectionMap)
      while (_stmt.step()) {
        val _tmpKey_1: String
        _tmpKey_1 = _stmt.getText(_itemKeyIndex)
        if (_map.containsKey(_tmpKey_1)) {
          val _item_1: DatabaseParticipantMenu?
          val _tmpEntryId: String
          _tmpEntryId = _stmt.getText(0)
          _item_1 = DatabaseParticipantMenu(_tmpEntryId)
          val _tmpMenuItem: List<DatabaseOptionItem>
          val _tmpKey_2: String
          _tmpKey_2 = _stmt.getText(0)
          _tmpMenuItem = _relationCollectionMap.getValue(_tmpKey_2)
          _map[_tmpKey_1] = DatabaseParticipantMenuWithRelated(_item_1, _tmpMenuItem)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Appends the pre-chat fields of each conversation key. Each field gets the choice-list values
   * loaded for the field's conversationId.
   */
  internal fun __fetchRelationshipDatabasePreChatFieldAscomSalesforceAndroidSmiDatabaseRoomModelPrechatChoicelistDatabasePreChatFieldWithChoiceList(_connection: SQLiteConnection,
      _map: ArrayMap<ByteArrayWrapper, MutableList<DatabasePreChatFieldWithChoiceList>>):
      Unit {
    val _keySet: Set<ByteArrayWrapper> = _map.keys
    if (_keySet.isEmpty()) {
      return
    }
    if (_map.size > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      recursiveFetchArrayMap(_map, true) { tmpMap ->
        __fetchRelationshipDatabasePreChatFieldAscomSalesforceAndroidSmiDatabaseRoomModelPrechatChoicelistDatabasePreChatFieldWithChoiceList(_connection,
            tmpMap)
      }
      return
    }
    val _sql: String = buildString {
      // Eleven columns, read by position; conversationId is column 8.
      append("SELECT `name`,`order`,`type`,`required`,`maxLength`,`userInput`,`errorType`,`isHidden`,`conversationId`,`choiceListId`,`display` FROM `DatabasePreChatField` WHERE `conversationId` IN (")
      appendPlaceholders(this, _keySet.size)
      append(")")
    }
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: ByteArrayWrapper in _keySet) {
      _stmt.bindBlob(_argIndex, _item.array)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "conversationId")
      if (_itemKeyIndex == -1) {
        return
      }
      val _relationCollectionMap: ArrayMap<ByteArrayWrapper, MutableList<DatabaseChoiceListValue>> = ArrayMap<ByteArrayWrapper, MutableList<DatabaseChoiceListValue>>()
      // The nested map is keyed by conversationId rather than choiceListId. Every field of one
      // conversation therefore receives the same choice-value list, covering all the choice lists
      // linked to that conversation in DatabaseChoiceListCrossRef.
      while (_stmt.step()) {
        val _tmpKey: ByteArrayWrapper
        _tmpKey = ByteArrayWrapper(_stmt.getBlob(8))
        if (!_relationCollectionMap.containsKey(_tmpKey)) {
          _relationCollectionMap[_tmpKey] = ArrayList<DatabaseChoiceListValue>()
        }
      }
      _stmt.reset()
      __fetchRelationshipDatabaseChoiceListValueAscomSalesforceAndroidSmiDatabaseRoomModelPrechatChoicelistDatabaseChoiceListValue(_connection,
          _relationCollectionMap)
      while (_stmt.step()) {
        val _tmpKey_1: ByteArrayWrapper
        _tmpKey_1 = ByteArrayWrapper(_stmt.getBlob(_itemKeyIndex))
        val _collection: MutableList<DatabasePreChatFieldWithChoiceList>? = _map[_tmpKey_1]
        if (_collection != null) {
          val _item_1: DatabasePreChatFieldWithChoiceList
          val _tmpDatabaseField: DatabasePreChatField
          val _tmpName: String
          _tmpName = _stmt.getText(0)
          val _tmpOrder: Int
          _tmpOrder = _stmt.getLong(1).toInt()
          val _tmpType: PreChatFieldType
          val _tmp: String
          _tmp = _stmt.getText(2)
          // type and errorType go through the local decoders and throw on unknown names.
          _tmpType = __PreChatFieldType_stringToEnum(_tmp)
          val _tmpRequired: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(3).toInt()
          _tmpRequired = _tmp_1 != 0
          val _tmpMaxLength: Int
          _tmpMaxLength = _stmt.getLong(4).toInt()
          val _tmpUserInput: String
          _tmpUserInput = _stmt.getText(5)
          val _tmpErrorType: PreChatErrorType
          val _tmp_2: String
          _tmp_2 = _stmt.getText(6)
          _tmpErrorType = __PreChatErrorType_stringToEnum(_tmp_2)
          val _tmpIsHidden: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(7).toInt()
          _tmpIsHidden = _tmp_3 != 0
          val _tmpConversationId: UUID
          _tmpConversationId = convertByteToUUID(_stmt.getBlob(8))
          val _tmpChoiceListId: String?
          if (_stmt.isNull(9)) {
            _tmpChoiceListId = null
          } else {
            _tmpChoiceListId = _stmt.getText(9)
          }
          val _tmpPreChatLabels: PreChatLabels?
          val _tmpDisplay: String
          // The display column is wrapped in PreChatLabels, so the labels are never null on this
          // path.
          _tmpDisplay = _stmt.getText(10)
          _tmpPreChatLabels = PreChatLabels(_tmpDisplay)
          _tmpDatabaseField = DatabasePreChatField(_tmpName, _tmpOrder, _tmpPreChatLabels, _tmpType,
              _tmpRequired, _tmpMaxLength, _tmpUserInput, _tmpErrorType, _tmpIsHidden,
              _tmpConversationId, _tmpChoiceListId)
          val _tmpChoiceListValue: List<DatabaseChoiceListValue>
          val _tmpKey_2: ByteArrayWrapper
          _tmpKey_2 = ByteArrayWrapper(_stmt.getBlob(8))
          _tmpChoiceListValue = _relationCollectionMap.getValue(_tmpKey_2)
          _item_1 = DatabasePreChatFieldWithChoiceList(_tmpDatabaseField, _tmpChoiceListValue)
          _collection.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Appends the record results of each form response entry id.
   */
  private fun __fetchRelationshipDatabaseRecordResultAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentFormResponseDatabaseRecordResult(_connection: SQLiteConnection,
      _map: ArrayMap<String, MutableList<DatabaseRecordResult>>): Unit {
    val _keySet: Set<String> = _map.keys
    if (_keySet.isEmpty()) {
      return
    }
    if (_map.size > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      recursiveFetchArrayMap(_map, true) { tmpMap ->
        __fetchRelationshipDatabaseRecordResultAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentFormResponseDatabaseRecordResult(_connection,
            tmpMap)
      }
      return
    }
    val _sql: String = buildString {
      append("SELECT `parentEntryId`,`recordReferenceId`,`isCreated`,`resultMessage` FROM `DatabaseRecordResult` WHERE `parentEntryId` IN (")
      appendPlaceholders(this, _keySet.size)
      append(")")
    }
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in _keySet) {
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
        val _collection: MutableList<DatabaseRecordResult>? = _map[_tmpKey]
        if (_collection != null) {
          val _item_1: DatabaseRecordResult
          val _tmpParentEntryId: String
          _tmpParentEntryId = _stmt.getText(0)
          val _tmpRecordReferenceId: String
          _tmpRecordReferenceId = _stmt.getText(1)
          val _tmpIsCreated: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(2).toInt()
          // isCreated is stored as an integer; != 0 gives true.
          _tmpIsCreated = _tmp != 0
          val _tmpResultMessage: String?
          if (_stmt.isNull(3)) {
            _tmpResultMessage = null
          } else {
            _tmpResultMessage = _stmt.getText(3)
          }
          _item_1 = DatabaseRecordResult(_tmpParentEntryId, _tmpRecordReferenceId, _tmpIsCreated,
              _tmpResultMessage)
          _collection.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Fills one rich link per entry id. If several rows share a parentEntryId, the last one wins.
   */
  private fun __fetchRelationshipDatabaseRichLinkAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseRichLink(_connection: SQLiteConnection,
      _map: ArrayMap<String, DatabaseRichLink?>): Unit {
    val _keySet: Set<String> = _map.keys
    if (_keySet.isEmpty()) {
      return
    }
    if (_map.size > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      recursiveFetchArrayMap(_map, false) { tmpMap ->
        __fetchRelationshipDatabaseRichLinkAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseRichLink(_connection,
            tmpMap)
      }
      return
    }
    val _sql: String = buildString {
      append("SELECT `imageId`,`title`,`url`,`assetUrl`,`mimeType`,`description`,`name`,`parentEntryId` FROM `DatabaseRichLink` WHERE `parentEntryId` IN (")
      appendPlaceholders(this, _keySet.size)
      append(")")
    }
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in _keySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      // -1 means parentEntryId is missing from the result; the map stays unchanged.
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "parentEntryId")
      if (_itemKeyIndex == -1) {
        return
      }
      while (_stmt.step()) {
        val _tmpKey: String
        _tmpKey = _stmt.getText(_itemKeyIndex)
        if (_map.containsKey(_tmpKey)) {
          val _item_1: DatabaseRichLink?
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
          _item_1 = DatabaseRichLink(_tmpImageId, _tmpTitle, _tmpUrl, _tmpAssetUrl, _tmpMimeType,
              _tmpDescription, _tmpName, _tmpParentEntryId)
          _map[_tmpKey] = _item_1
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Fills one routing result per entry id, including an optional estimated wait time.
   */
  internal fun __fetchRelationshipDatabaseRoutingResultAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseRoutingResult(_connection: SQLiteConnection,
      _map: ArrayMap<String, DatabaseRoutingResult?>): Unit {
    val _keySet: Set<String> = _map.keys
    if (_keySet.isEmpty()) {
      return
    }
    if (_map.size > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      recursiveFetchArrayMap(_map, false) { tmpMap ->
        __fetchRelationshipDatabaseRoutingResultAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseRoutingResult(_connection,
            tmpMap)
      }
      return
    }
    val _sql: String = buildString {
      append("SELECT `id`,`recordId`,`failureType`,`routingType`,`failureReason`,`parentEntryId`,`isEWTRequested`,`estimatedWaitTimeInSeconds` FROM `DatabaseRoutingResult` WHERE `parentEntryId` IN (")
      appendPlaceholders(this, _keySet.size)
      append(")")
    }
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in _keySet) {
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
        if (_map.containsKey(_tmpKey)) {
          val _item_1: DatabaseRoutingResult?
          val _tmpId: String
          _tmpId = _stmt.getText(0)
          val _tmpRecordId: String
          _tmpRecordId = _stmt.getText(1)
          val _tmpFailureType: RoutingFailureType
          val _tmp: String
          _tmp = _stmt.getText(2)
          _tmpFailureType = __RoutingFailureType_stringToEnum(_tmp)
          val _tmpRoutingType: RoutingType
          val _tmp_1: String
          _tmp_1 = _stmt.getText(3)
          _tmpRoutingType = __RoutingType_stringToEnum(_tmp_1)
          val _tmpFailureReason: String
          _tmpFailureReason = _stmt.getText(4)
          val _tmpParentEntryId: String
          _tmpParentEntryId = _stmt.getText(5)
          // EstimatedWaitTime is null only when isEWTRequested and estimatedWaitTimeInSeconds are
          // both NULL. Otherwise each present column is decoded and the other stays null; for
          // example, isEWTRequested 1 with a NULL wait gives EstimatedWaitTime(true, null).
          val _tmpEstimatedWaitTime: EstimatedWaitTime?
          if (!((_stmt.isNull(6)) && (_stmt.isNull(7)))) {
            val _tmpIsEWTRequested: Boolean?
            val _tmp_2: Int?
            if (_stmt.isNull(6)) {
              _tmp_2 = null
            } else {
              _tmp_2 = _stmt.getLong(6).toInt()
            }
            _tmpIsEWTRequested = _tmp_2?.let { it != 0 }
            val _tmpEstimatedWaitTimeInSeconds: Int?
            if (_stmt.isNull(7)) {
              _tmpEstimatedWaitTimeInSeconds = null
            } else {
              _tmpEstimatedWaitTimeInSeconds = _stmt.getLong(7).toInt()
            }
            _tmpEstimatedWaitTime =
                EstimatedWaitTime(_tmpIsEWTRequested, _tmpEstimatedWaitTimeInSeconds)
          } else {
            _tmpEstimatedWaitTime = null
          }
          _item_1 = DatabaseRoutingResult(_tmpId, _tmpRecordId, _tmpFailureType, _tmpRoutingType,
              _tmpFailureReason, _tmpEstimatedWaitTime, _tmpParentEntryId)
          _map[_tmpKey] = _item_1
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Fills one routing work result per entry id. workType must decode, or the read throws.
   */
  internal fun __fetchRelationshipDatabaseRoutingWorkResultAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseRoutingWorkResult(_connection: SQLiteConnection,
      _map: ArrayMap<String, DatabaseRoutingWorkResult?>): Unit {
    val _keySet: Set<String> = _map.keys
    if (_keySet.isEmpty()) {
      return
    }
    if (_map.size > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      recursiveFetchArrayMap(_map, false) { tmpMap ->
        __fetchRelationshipDatabaseRoutingWorkResultAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseRoutingWorkResult(_connection,
            tmpMap)
      }
      return
    }
    val _sql: String = buildString {
      append("SELECT `id`,`workType`,`parentEntryId` FROM `DatabaseRoutingWorkResult` WHERE `parentEntryId` IN (")
      appendPlaceholders(this, _keySet.size)
      append(")")
    }
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in _keySet) {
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
        if (_map.containsKey(_tmpKey)) {
          val _item_1: DatabaseRoutingWorkResult?
          val _tmpId: String
          _tmpId = _stmt.getText(0)
          val _tmpWorkType: RoutingWorkType
          val _tmp: String
          _tmp = _stmt.getText(1)
          _tmpWorkType = __RoutingWorkType_stringToEnum(_tmp)
          val _tmpEntryId: String
          _tmpEntryId = _stmt.getText(2)
          _item_1 = DatabaseRoutingWorkResult(_tmpId, _tmpWorkType, _tmpEntryId)
          _map[_tmpKey] = _item_1
        }
      }
    } finally {
      _stmt.close()
    }
  }
  /**
   * Fills one select input per section id, each with the option items linked to that section.
   */
  private fun __fetchRelationshipDatabaseSelectInputAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentFormInputDatabaseInputDatabaseSelectInputDatabaseSelectInputWithRelated(_connection: SQLiteConnection, _map: LongSparseArray<DatabaseSelectInputWithRelated?>): Unit {
    if (_map.isEmpty()) {
      return
    }
    if (_map.size() > 999) {
      recursiveFetchLongSparseArray(_map, false) {
        __fetchRelationshipDatabaseSelectInputAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentFormInputDatabaseInputDatabaseSelectInputDatabaseSelectInputWithRelated(_connection, it)
      }
      return
    }
    val _stmtBuilder: StringBuilder = StringBuilder()
    _stmtBuilder.append("SELECT `parentSectionId`,`id`,`label`,`hintText`,`required`,`multipleSelection`,`selectedOptionIndex`,`inputType` FROM `DatabaseSelectInput` WHERE `parentSectionId` IN (")
    val _inputSize: Int = _map.size()
    appendPlaceholders(_stmtBuilder, _inputSize)
    _stmtBuilder.append(")")
    val _stmt: SQLiteStatement = _connection.prepare(_stmtBuilder.toString())
    var _argIndex: Int = 1
    for (i: Int in 0..<_map.size()) {
      val _item: Long = _map.keyAt(i)
      _stmt.bindLong(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "parentSectionId")
      if (_itemKeyIndex == -1) {
        // _inputSize <= 999 and _map is non-null, so an index of -1 indicates that the column could
        // not be found in the result set. This should never occur.
        return
      }
      // Option items are keyed by parentSectionId (column 0), the same value the input itself is
      // keyed by.
      val _tmpRelationMap0: LongSparseArray<MutableList<DatabaseOptionItem>?> = LongSparseArray<MutableList<DatabaseOptionItem>?>()
      while (_stmt.step()) {
        val _tmpKey: Long = _stmt.getLong(0)
        if (!_tmpRelationMap0.containsKey(_tmpKey)) {
          _tmpRelationMap0.put(_tmpKey, ArrayList<DatabaseOptionItem>())
        }
      }
      _stmt.reset()
      // The option items for sections come through DatabaseFormOptionItemCrossRef.
      __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseOptionItem_3(_connection, _tmpRelationMap0)
      while (_stmt.step()) {
        val _tmpKey_1: Long = _stmt.getLong(_itemKeyIndex)
        if (_map.containsKey(_tmpKey_1)) {
          val _tmpInput: DatabaseSelectInput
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
          // required is three-way: NULL stays null, otherwise the value is tested with != 0.
          _tmpRequired = _tmp?.let { it != 0 }
          val _tmpMultipleSelection: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(5).toInt()
          _tmpMultipleSelection = _tmp_1 != 0
          // selectedOptionIndex is optional; multipleSelection is required.
          val _tmpSelectedOptionIndex: Int?
          if (_stmt.isNull(6)) {
            _tmpSelectedOptionIndex = null
          } else {
            _tmpSelectedOptionIndex = _stmt.getLong(6).toInt()
          }
          val _tmpInputType: InputType
          _tmpInputType = __InputType_stringToEnum(_stmt.getText(7))
          _tmpInput = DatabaseSelectInput(
            parentSectionId = _tmpParentSectionId,
            id = _tmpId,
            label = _tmpLabel,
            hintText = _tmpHintText,
            required = _tmpRequired,
            multipleSelection = _tmpMultipleSelection,
            selectedOptionIndex = _tmpSelectedOptionIndex,
            inputType = _tmpInputType,
          )
          val _tmpRelated: MutableList<DatabaseOptionItem>
          val _tmpKey_2: Long
          _tmpKey_2 = _stmt.getLong(0)
          val _tmpIndex: MutableList<DatabaseOptionItem>? = _tmpRelationMap0.get(_tmpKey_2)
          if (_tmpIndex == null) {
            error("Required value was null.")
          } else {
            _tmpRelated = _tmpIndex
          }
          val _item_1: DatabaseSelectInputWithRelated = DatabaseSelectInputWithRelated(
            _tmpInput,
            _tmpRelated,
          )
          _map.put(_tmpKey_1, _item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Appends the input sections of each form entry id. A section can have a select, a date-picker
   * and a text input, each keyed by the section's id.
   */
  private fun __fetchRelationshipDatabaseSingleInputSectionAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentFormInputDatabaseSingleInputSectionWithRelated(_connection: SQLiteConnection,
      _map: ArrayMap<String, MutableList<DatabaseSingleInputSectionWithRelated>>): Unit {
    val __mapKeySet: MutableSet<String> = _map.keys
    if (__mapKeySet.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, true) {
        __fetchRelationshipDatabaseSingleInputSectionAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentFormInputDatabaseSingleInputSectionWithRelated(_connection, it)
      }
      return
    }
    val _stmtBuilder: StringBuilder = StringBuilder()
    _stmtBuilder.append("SELECT `parentEntryId`,`nextSectionInputId`,`submitForm`,`sectionType`,`id` FROM `DatabaseSingleInputSection` WHERE `parentEntryId` IN (")
    val _inputSize: Int = __mapKeySet.size
    appendPlaceholders(_stmtBuilder, _inputSize)
    _stmtBuilder.append(")")
    val _stmt: SQLiteStatement = _connection.prepare(_stmtBuilder.toString())
    var _argIndex: Int = 1
    for (_item: String in __mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      // Position 4 is the section id, which keys the three nested input maps. Routing into _map
      // uses the parentEntryId column found by name next.
      val _itemKeyIndex: Int = 4
      val _stmtIndex: Int = getColumnIndex(_stmt, "parentEntryId")
      if (_stmtIndex == -1) {
        // _inputSize <= 999 and _map is non-null, so an index of -1 indicates that the column could
        // not be found in the result set. This should never occur.
        return
      }
      val _tmpRelationMap0: LongSparseArray<DatabaseSelectInputWithRelated?> =
          LongSparseArray<DatabaseSelectInputWithRelated?>()
      val _tmpRelationMap1: LongSparseArray<DatabaseDatePickerInput?> = LongSparseArray<DatabaseDatePickerInput?>()
      val _tmpRelationMap2: LongSparseArray<DatabaseTextInput?> = LongSparseArray<DatabaseTextInput?>()
      // Each section id is seeded with null in all three input maps, so a section keeps null for
      // any input kind it lacks.
      while (_stmt.step()) {
        _tmpRelationMap0.put(_stmt.getLong(_itemKeyIndex), null)
        _tmpRelationMap1.put(_stmt.getLong(_itemKeyIndex), null)
        _tmpRelationMap2.put(_stmt.getLong(_itemKeyIndex), null)
      }
      _stmt.reset()
      __fetchRelationshipDatabaseSelectInputAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentFormInputDatabaseInputDatabaseSelectInputDatabaseSelectInputWithRelated(_connection, _tmpRelationMap0)
      __fetchRelationshipDatabaseDatePickerInputAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentFormInputDatabaseInputDatabaseDatePickerInput(_connection, _tmpRelationMap1)
      __fetchRelationshipDatabaseTextInputAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentFormInputDatabaseInputDatabaseTextInput(_connection, _tmpRelationMap2)
      while (_stmt.step()) {
        val _tmpKey: String = _stmt.getText(_stmtIndex)
        val _tmpRelation: MutableList<DatabaseSingleInputSectionWithRelated>? = _map[_tmpKey]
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
          val _tmpSectionType: SectionType
          _tmpSectionType = __SectionType_stringToEnum(_stmt.getText(3))
          val _tmpId: Long
          _tmpId = _stmt.getLong(4)
          _tmpSection = DatabaseSingleInputSection(
            parentEntryId = _tmpParentEntryId,
            nextSectionInputId = _tmpNextSectionInputId,
            submitForm = _tmpSubmitForm,
            sectionType = _tmpSectionType,
            id = _tmpId,
          )
          val _tmpRelatedSelectInputWithRelated: DatabaseSelectInputWithRelated?
          val _tmpKey_1: Long
          _tmpKey_1 = _stmt.getLong(_itemKeyIndex)
          _tmpRelatedSelectInputWithRelated = _tmpRelationMap0.get(_tmpKey_1)
          val _tmpRelatedDatePickerInput: DatabaseDatePickerInput?
          val _tmpKey_2: Long
          _tmpKey_2 = _stmt.getLong(_itemKeyIndex)
          _tmpRelatedDatePickerInput = _tmpRelationMap1.get(_tmpKey_2)
          val _tmpRelatedTextInput: DatabaseTextInput?
          val _tmpKey_3: Long
          _tmpKey_3 = _stmt.getLong(_itemKeyIndex)
          _tmpRelatedTextInput = _tmpRelationMap2.get(_tmpKey_3)
          // Each section carries up to three inputs; which ones are present depends only on what
          // the three fetchers found.
          _item_1 = DatabaseSingleInputSectionWithRelated(
            section = _tmpSection,
            relatedSelectInput = _tmpRelatedSelectInputWithRelated,
            relatedDatePickerInput = _tmpRelatedDatePickerInput,
            relatedTextInput = _tmpRelatedTextInput,
          )
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Appends streaming tokens to the list of each message identifier, matched against
   * targetMessageIdentifier.
   */
  internal fun __fetchRelationshipDatabaseStreamingTokenAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadStreamingTokenDatabaseStreamingToken(_connection: SQLiteConnection,
      _map: ArrayMap<String, MutableList<DatabaseStreamingToken>>): Unit {
    val __mapKeySet: MutableSet<String> = _map.keys
    if (__mapKeySet.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, true) {
        __fetchRelationshipDatabaseStreamingTokenAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadStreamingTokenDatabaseStreamingToken(_connection, it)
      }
      return
    }
    val _stmtBuilder: StringBuilder = StringBuilder()
    _stmtBuilder.append("SELECT `tokenType`,`sequenceNumber`,`timestamp`,`targetMessageIdentifier`,`batchNumber`,`turnId`,`text`,`valid`,`reason` FROM `DatabaseStreamingToken` WHERE `targetMessageIdentifier` IN (")
    val _inputSize: Int = __mapKeySet.size
    appendPlaceholders(_stmtBuilder, _inputSize)
    _stmtBuilder.append(")")
    val _stmt: SQLiteStatement = _connection.prepare(_stmtBuilder.toString())
    var _argIndex: Int = 1
    for (_item: String in __mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "targetMessageIdentifier")
      if (_itemKeyIndex == -1) {
        // _inputSize <= 999 and _map is non-null, so an index of -1 indicates that the column could
        // not be found in the result set. This should never occur.
        return
      }
      while (_stmt.step()) {
        val _tmpKey: String = _stmt.getText(_itemKeyIndex)
        val _tmpRelation: MutableList<DatabaseStreamingToken>? = _map[_tmpKey]
        if (_tmpRelation != null) {
          val _item_1: DatabaseStreamingToken
          val _tmpTokenType: StreamingTokenType
          _tmpTokenType = __StreamingTokenType_stringToEnum(_stmt.getText(0))
          val _tmpSequenceNumber: Int
          _tmpSequenceNumber = _stmt.getLong(1).toInt()
          val _tmpTimestamp: Long
          _tmpTimestamp = _stmt.getLong(2)
          val _tmpTargetMessageIdentifier: String
          _tmpTargetMessageIdentifier = _stmt.getText(3)
          val _tmpBatchNumber: Int
          _tmpBatchNumber = _stmt.getLong(4).toInt()
          val _tmpTurnId: String
          _tmpTurnId = _stmt.getText(5)
          val _tmpText: String?
          if (_stmt.isNull(6)) {
            _tmpText = null
          } else {
            _tmpText = _stmt.getText(6)
          }
          // The validation result is null only when valid and reason are both NULL. Otherwise
          // valid is read with != 0 and reason stays optional.
          val _tmpValidation: StreamingTokenValidationResult?
          if (!(_stmt.isNull(7) && _stmt.isNull(8))) {
            val _tmpValidation_valid: Boolean
            val _tmp: Int
            _tmp = _stmt.getLong(7).toInt()
            _tmpValidation_valid = _tmp != 0
            val _tmpValidation_reason: String?
            if (_stmt.isNull(8)) {
              _tmpValidation_reason = null
            } else {
              _tmpValidation_reason = _stmt.getText(8)
            }
            _tmpValidation = StreamingTokenValidationResult(
              valid = _tmpValidation_valid,
              reason = _tmpValidation_reason,
            )
          } else {
            _tmpValidation = null
          }
          _item_1 = DatabaseStreamingToken(
            tokenType = _tmpTokenType,
            sequenceNumber = _tmpSequenceNumber,
            timestamp = _tmpTimestamp,
            targetMessageIdentifier = _tmpTargetMessageIdentifier,
            batchNumber = _tmpBatchNumber,
            turnId = _tmpTurnId,
            text = _tmpText,
            streamingTokenValidationResult = _tmpValidation,
          )
          // Tokens are appended in the order the query returns them; the query has no ORDER BY on
          // sequenceNumber.
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Fills one text input per section id; if several rows share a section, the last one wins.
   */
  private fun __fetchRelationshipDatabaseTextInputAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentFormInputDatabaseInputDatabaseTextInput(_connection: SQLiteConnection,
      _map: LongSparseArray<DatabaseTextInput?>): Unit {
    if (_map.isEmpty()) {
      return
    }
    if (_map.size() > 999) {
      recursiveFetchLongSparseArray(_map, false) {
        __fetchRelationshipDatabaseTextInputAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentFormInputDatabaseInputDatabaseTextInput(_connection, it)
      }
      return
    }
    val _stmtBuilder: StringBuilder = StringBuilder()
    _stmtBuilder.append("SELECT `parentSectionId`,`id`,`label`,`hintText`,`required`,`textInputType`,`placeholder`,`prefixText`,`maximumCharacterCount`,`textContentType`,`keyboardType`,`inputType` FROM `DatabaseTextInput` WHERE `parentSectionId` IN (")
    val _inputSize: Int = _map.size()
    appendPlaceholders(_stmtBuilder, _inputSize)
    _stmtBuilder.append(")")
    val _stmt: SQLiteStatement = _connection.prepare(_stmtBuilder.toString())
    var _argIndex: Int = 1
    for (i: Int in 0..<_map.size()) {
      val _item: Long = _map.keyAt(i)
      _stmt.bindLong(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "parentSectionId")
      if (_itemKeyIndex == -1) {
        // _inputSize <= 999 and _map is non-null, so an index of -1 indicates that the column could
        // not be found in the result set. This should never occur.
        return
      }
      while (_stmt.step()) {
        val _tmpKey: Long = _stmt.getLong(_itemKeyIndex)
        if (_map.containsKey(_tmpKey)) {
          val _item_1: DatabaseTextInput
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
          // Optional enum columns are decoded only when non-NULL, so a NULL leaves the field null
          // instead of throwing.
          val _tmpTextInputType: TextInputType?
          if (_stmt.isNull(5)) {
            _tmpTextInputType = null
          } else {
            _tmpTextInputType = __TextInputType_stringToEnum(_stmt.getText(5))
          }
          val _tmpPlaceholder: String?
          if (_stmt.isNull(6)) {
            _tmpPlaceholder = null
          } else {
            _tmpPlaceholder = _stmt.getText(6)
          }
          val _tmpPrefixText: String?
          if (_stmt.isNull(7)) {
            _tmpPrefixText = null
          } else {
            _tmpPrefixText = _stmt.getText(7)
          }
          val _tmpMaxCharacterCount: Int?
          if (_stmt.isNull(8)) {
            _tmpMaxCharacterCount = null
          } else {
            _tmpMaxCharacterCount = _stmt.getLong(8).toInt()
          }
          val _tmpTextContentType: TextContentType?
          if (_stmt.isNull(9)) {
            _tmpTextContentType = null
          } else {
            _tmpTextContentType = __TextContentType_stringToEnum(_stmt.getText(9))
          }
          val _tmpKeyboardType: TextKeyboardType?
          if (_stmt.isNull(10)) {
            _tmpKeyboardType = null
          } else {
            _tmpKeyboardType = __TextKeyboardType_stringToEnum(_stmt.getText(10))
          }
          val _tmpInputType: InputType
          // inputType is required and must decode.
          _tmpInputType = __InputType_stringToEnum(_stmt.getText(11))
          _item_1 = DatabaseTextInput(
            parentSectionId = _tmpParentSectionId,
            id = _tmpId,
            label = _tmpLabel,
            hintText = _tmpHintText,
            required = _tmpRequired,
            textInputType = _tmpTextInputType,
            placeholder = _tmpPlaceholder,
            prefixText = _tmpPrefixText,
            maximumCharacterCount = _tmpMaxCharacterCount,
            textContentType = _tmpTextContentType,
            keyboardType = _tmpKeyboardType,
            inputType = _tmpInputType,
          )
          _map.put(_tmpKey, _item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Fills one unknown-entry row per entry id; if several rows share a parentEntryId, the last one
   * wins.
   */
  internal fun __fetchRelationshipDatabaseUnknownEntryAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseUnknownEntry(_connection: SQLiteConnection,
      _map: ArrayMap<String, DatabaseUnknownEntry?>): Unit {
    val __mapKeySet: MutableSet<String> = _map.keys
    if (__mapKeySet.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, false) {
        __fetchRelationshipDatabaseUnknownEntryAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseUnknownEntry(_connection, it)
      }
      return
    }
    val _stmtBuilder: StringBuilder = StringBuilder()
    _stmtBuilder.append("SELECT `id`,`parentEntryId` FROM `DatabaseUnknownEntry` WHERE `parentEntryId` IN (")
    val _inputSize: Int = __mapKeySet.size
    appendPlaceholders(_stmtBuilder, _inputSize)
    _stmtBuilder.append(")")
    val _stmt: SQLiteStatement = _connection.prepare(_stmtBuilder.toString())
    var _argIndex: Int = 1
    for (_item: String in __mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "parentEntryId")
      if (_itemKeyIndex == -1) {
        // _inputSize <= 999 and _map is non-null, so an index of -1 indicates that the column could
        // not be found in the result set. This should never occur.
        return
      }
      while (_stmt.step()) {
        val _tmpKey: String = _stmt.getText(_itemKeyIndex)
        if (_map.containsKey(_tmpKey)) {
          val _item_1: DatabaseUnknownEntry
          val _tmpId: String
          _tmpId = _stmt.getText(0)
          val _tmpParentEntryId: String
          _tmpParentEntryId = _stmt.getText(1)
          _item_1 = DatabaseUnknownEntry(
            id = _tmpId,
            parentEntryId = _tmpParentEntryId,
          )
          _map.put(_tmpKey, _item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Fills one web view per entry id, converting stored text into Uri values and maps.
   */
  private fun __fetchRelationshipDatabaseWebViewAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseWebView(_connection: SQLiteConnection,
      _map: ArrayMap<String, DatabaseWebView?>): Unit {
    val __mapKeySet: MutableSet<String> = _map.keys
    if (__mapKeySet.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, false) {
        __fetchRelationshipDatabaseWebViewAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseWebView(_connection, it)
      }
      return
    }
    val _stmtBuilder: StringBuilder = StringBuilder()
    _stmtBuilder.append("SELECT `id`,`title`,`url`,`queryParams`,`pathParams`,`parentEntryId`,`formattedUrl` FROM `DatabaseWebView` WHERE `parentEntryId` IN (")
    val _inputSize: Int = __mapKeySet.size
    appendPlaceholders(_stmtBuilder, _inputSize)
    _stmtBuilder.append(")")
    val _stmt: SQLiteStatement = _connection.prepare(_stmtBuilder.toString())
    var _argIndex: Int = 1
    for (_item: String in __mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "parentEntryId")
      if (_itemKeyIndex == -1) {
        // _inputSize <= 999 and _map is non-null, so an index of -1 indicates that the column could
        // not be found in the result set. This should never occur.
        return
      }
      while (_stmt.step()) {
        val _tmpKey: String = _stmt.getText(_itemKeyIndex)
        if (_map.containsKey(_tmpKey)) {
          val _item_1: DatabaseWebView
          val _tmpId: String
          _tmpId = _stmt.getText(0)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(1)
          val _tmpUrl: Uri?
          val _tmp: String?
          if (_stmt.isNull(2)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(2)
          }
          // The url text, possibly null, goes to UrlConverter.stringToAndroidUri, which produces
          // the Uri field.
          _tmpUrl = UrlConverter.stringToAndroidUri(_tmp)
          val _tmpQueryParams: Map<String, String>?
          val _tmp_1: String
          _tmp_1 = _stmt.getText(3)
          // queryParams and pathParams are read as non-null text and parsed by
          // MapConverter.stringToMap.
          _tmpQueryParams = MapConverter.stringToMap(_tmp_1)
          val _tmpPathParams: Map<String, String>?
          val _tmp_2: String
          _tmp_2 = _stmt.getText(4)
          _tmpPathParams = MapConverter.stringToMap(_tmp_2)
          val _tmpParentEntryId: String
          _tmpParentEntryId = _stmt.getText(5)
          val _tmpFormattedUrl: Uri?
          val _tmp_3: String?
          if (_stmt.isNull(6)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getText(6)
          }
          _tmpFormattedUrl = UrlConverter.stringToAndroidUri(_tmp_3)
          _item_1 = DatabaseWebView(
            id = _tmpId,
            title = _tmpTitle,
            uri = _tmpUrl,
            queryParams = _tmpQueryParams,
            pathParams = _tmpPathParams,
            parentEntryId = _tmpParentEntryId,
            formattedUri = _tmpFormattedUrl,
          )
          _map.put(_tmpKey, _item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    /**
     * The list is empty because PreChatErrorTypeConverter is called directly as an object, so no
     * converter instance has to be supplied.
     * This DAO declares no type converters that must be supplied from outside.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
