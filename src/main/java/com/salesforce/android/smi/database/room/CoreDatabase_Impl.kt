/*
 * Creates, drops, checks and tracks the SQLite schema behind CoreDatabase, and hands out one
 * lazily built DAO for each data area. Room asks createOpenDelegate for a RoomOpenDelegate. That
 * delegate builds every table, index and view in createAllTables and removes them in
 * dropAllTables. After migrating, onValidateSchema compares the live file with the expected
 * layout. onOpen turns foreign keys on, and the cascade chain depends on that: deployment to
 * conversation to entry to message to the message's parts. createInvalidationTracker,
 * clearAllTables and dropAllTables all name the same set of tables, and every DAO is constructed
 * with this database as its owner.
 */
package com.salesforce.android.smi.database.room

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.RoomOpenDelegate.ValidationResult
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.ViewInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import com.salesforce.android.smi.database.room.dao.ActiveParticipantDao
import com.salesforce.android.smi.database.room.dao.ActiveParticipantDao_Impl
import com.salesforce.android.smi.database.room.dao.ChoiceListValueDao
import com.salesforce.android.smi.database.room.dao.ChoiceListValueDao_Impl
import com.salesforce.android.smi.database.room.dao.ClientMenuDao
import com.salesforce.android.smi.database.room.dao.ClientMenuDao_Impl
import com.salesforce.android.smi.database.room.dao.ConversationDao
import com.salesforce.android.smi.database.room.dao.ConversationDao_Impl
import com.salesforce.android.smi.database.room.dao.ConversationEntryDao
import com.salesforce.android.smi.database.room.dao.ConversationEntryDao_Impl
import com.salesforce.android.smi.database.room.dao.DeploymentDao
import com.salesforce.android.smi.database.room.dao.DeploymentDao_Impl
import com.salesforce.android.smi.database.room.dao.EntriesDao
import com.salesforce.android.smi.database.room.dao.EntriesDao_Impl
import com.salesforce.android.smi.database.room.dao.MessageDao
import com.salesforce.android.smi.database.room.dao.MessageDao_Impl
import com.salesforce.android.smi.database.room.dao.NotificationTokenDao
import com.salesforce.android.smi.database.room.dao.NotificationTokenDao_Impl
import com.salesforce.android.smi.database.room.dao.ParticipantDao
import com.salesforce.android.smi.database.room.dao.ParticipantDao_Impl
import com.salesforce.android.smi.database.room.dao.PreChatFieldDao
import com.salesforce.android.smi.database.room.dao.PreChatFieldDao_Impl
import com.salesforce.android.smi.database.room.dao.RoutingResultDao
import com.salesforce.android.smi.database.room.dao.RoutingResultDao_Impl
import com.salesforce.android.smi.database.room.dao.RoutingWorkResultDao
import com.salesforce.android.smi.database.room.dao.RoutingWorkResultDao_Impl
import com.salesforce.android.smi.database.room.dao.StreamingTokenDao
import com.salesforce.android.smi.database.room.dao.StreamingTokenDao_Impl
import com.salesforce.android.smi.database.room.dao.UnknownEntryDao
import com.salesforce.android.smi.database.room.dao.UnknownEntryDao_Impl
import com.salesforce.android.smi.database.room.dao.content.component.AttachmentDao
import com.salesforce.android.smi.database.room.dao.content.component.AttachmentDao_Impl
import com.salesforce.android.smi.database.room.dao.content.component.CarouselDao
import com.salesforce.android.smi.database.room.dao.content.component.CarouselDao_Impl
import com.salesforce.android.smi.database.room.dao.content.component.DatabaseItemWithInteractionsDao
import com.salesforce.android.smi.database.room.dao.content.component.DatabaseItemWithInteractionsDao_Impl
import com.salesforce.android.smi.database.room.dao.content.component.OptionItemDao
import com.salesforce.android.smi.database.room.dao.content.component.OptionItemDao_Impl
import com.salesforce.android.smi.database.room.dao.content.component.RichLinkDao
import com.salesforce.android.smi.database.room.dao.content.component.RichLinkDao_Impl
import com.salesforce.android.smi.database.room.dao.content.component.WebViewDao
import com.salesforce.android.smi.database.room.dao.content.component.WebViewDao_Impl
import com.salesforce.android.smi.database.room.dao.content.component.citation.CitationDao
import com.salesforce.android.smi.database.room.dao.content.component.citation.CitationDao_Impl
import com.salesforce.android.smi.database.room.dao.content.component.citation.CitedDetailsDao
import com.salesforce.android.smi.database.room.dao.content.component.citation.CitedDetailsDao_Impl
import com.salesforce.android.smi.database.room.dao.content.component.citation.CitedInlineMetadataDao
import com.salesforce.android.smi.database.room.dao.content.component.citation.CitedInlineMetadataDao_Impl
import com.salesforce.android.smi.database.room.dao.content.component.citation.CitedReferenceDao
import com.salesforce.android.smi.database.room.dao.content.component.citation.CitedReferenceDao_Impl
import com.salesforce.android.smi.database.room.dao.content.component.form.DatePickerInputDao
import com.salesforce.android.smi.database.room.dao.content.component.form.DatePickerInputDao_Impl
import com.salesforce.android.smi.database.room.dao.content.component.form.FormErrorDao
import com.salesforce.android.smi.database.room.dao.content.component.form.FormErrorDao_Impl
import com.salesforce.android.smi.database.room.dao.content.component.form.FormInputValueDao
import com.salesforce.android.smi.database.room.dao.content.component.form.FormInputValueDao_Impl
import com.salesforce.android.smi.database.room.dao.content.component.form.FormInputsDao
import com.salesforce.android.smi.database.room.dao.content.component.form.FormInputsDao_Impl
import com.salesforce.android.smi.database.room.dao.content.component.form.FormRecordResultDao
import com.salesforce.android.smi.database.room.dao.content.component.form.FormRecordResultDao_Impl
import com.salesforce.android.smi.database.room.dao.content.component.form.FormResponseDao
import com.salesforce.android.smi.database.room.dao.content.component.form.FormResponseDao_Impl
import com.salesforce.android.smi.database.room.dao.content.component.form.SelectInputDao
import com.salesforce.android.smi.database.room.dao.content.component.form.SelectInputDao_Impl
import com.salesforce.android.smi.database.room.dao.content.component.form.SingleInputSectionDao
import com.salesforce.android.smi.database.room.dao.content.component.form.SingleInputSectionDao_Impl
import com.salesforce.android.smi.database.room.dao.content.component.form.TextInputDao
import com.salesforce.android.smi.database.room.dao.content.component.form.TextInputDao_Impl
import com.salesforce.android.smi.database.room.dao.crossReference.ConversationEntryParticipantCrossRefDao
import com.salesforce.android.smi.database.room.dao.crossReference.ConversationEntryParticipantCrossRefDao_Impl
import com.salesforce.android.smi.database.room.dao.crossReference.ConversationParticipantCrossRefDao
import com.salesforce.android.smi.database.room.dao.crossReference.ConversationParticipantCrossRefDao_Impl
import com.salesforce.android.smi.database.room.dao.crossReference.EntriesCrossRefDao
import com.salesforce.android.smi.database.room.dao.crossReference.EntriesCrossRefDao_Impl
import com.salesforce.android.smi.database.room.dao.crossReference.FormOptionItemCrossRefDao
import com.salesforce.android.smi.database.room.dao.crossReference.FormOptionItemCrossRefDao_Impl
import com.salesforce.android.smi.database.room.dao.crossReference.FormOptionItemSelectionCrossRefDao
import com.salesforce.android.smi.database.room.dao.crossReference.FormOptionItemSelectionCrossRefDao_Impl
import com.salesforce.android.smi.database.room.dao.crossReference.InteractionOptionItemCrossRefDao
import com.salesforce.android.smi.database.room.dao.crossReference.InteractionOptionItemCrossRefDao_Impl
import com.salesforce.android.smi.database.room.dao.crossReference.OptionItemCrossRefDao
import com.salesforce.android.smi.database.room.dao.crossReference.OptionItemCrossRefDao_Impl
import com.salesforce.android.smi.database.room.model.crossReference.ChoiceListCrossRefDao
import com.salesforce.android.smi.database.room.model.crossReference.ChoiceListCrossRefDao_Impl
import kotlin.reflect.KClass

@Suppress(
    "CanBeVal",
    "DEPRECATION",
    "UNCHECKED_CAST",
    "LocalVariableName",
    "REDUNDANT_PROJECTION",
    "UnusedImport",
    "REDUNDANT_NULLABLE",
    "OVERRIDE_DEPRECATION",
    "KotlinRedundantDiagnosticSuppress"
)
/**
 * Concrete CoreDatabase whose constructor does no work of its own. Each DAO below is a lazy value
 * built on first request, so a DAO that is never asked for is never constructed. The open
 * delegate, invalidation tracker, converter map and migration list are made only when Room calls
 * the overridden factory methods below. Each factory method builds its result fresh on each call.
 */
internal class CoreDatabase_Impl : CoreDatabase() {
  /**
   * Built on the first deploymentDao() call and cached after that. Kotlin's lazy is synchronized
   * by default, so two threads asking at the same moment still share one DeploymentDao_Impl. The
   * initializer only runs after this object is fully constructed, so handing it `this` gives the
   * DAO a complete database. Every other DAO field below follows the same pattern.
   */
  private val _deploymentDao: Lazy<DeploymentDao> = lazy {
    DeploymentDao_Impl(this)
  }

  private val _notificationTokenDao: Lazy<NotificationTokenDao> = lazy {
    NotificationTokenDao_Impl(this)
  }

  private val _participantDao: Lazy<ParticipantDao> = lazy {
    ParticipantDao_Impl(this)
  }

  private val _clientMenuDao: Lazy<ClientMenuDao> = lazy {
    ClientMenuDao_Impl(this)
  }

  private val _preChatFieldDao: Lazy<PreChatFieldDao> = lazy {
    PreChatFieldDao_Impl(this)
  }

  /**
   * Served by choiceListDao(), whose name differs from this field's; the instance is a
   * ChoiceListValueDao_Impl.
   */
  private val _choiceListValueDao: Lazy<ChoiceListValueDao> = lazy {
    ChoiceListValueDao_Impl(this)
  }

  private val _conversationDao: Lazy<ConversationDao> = lazy {
    ConversationDao_Impl(this)
  }

  private val _activeParticipantDao: Lazy<ActiveParticipantDao> = lazy {
    ActiveParticipantDao_Impl(this)
  }

  private val _conversationEntryDao: Lazy<ConversationEntryDao> = lazy {
    ConversationEntryDao_Impl(this)
  }

  private val _messageDao: Lazy<MessageDao> = lazy {
    MessageDao_Impl(this)
  }

  private val _entriesDao: Lazy<EntriesDao> = lazy {
    EntriesDao_Impl(this)
  }

  /**
   * Served by routingDao(), not by a method named after RoutingResultDao.
   */
  private val _routingResultDao: Lazy<RoutingResultDao> = lazy {
    RoutingResultDao_Impl(this)
  }

  /**
   * Served by routingWorkDao(), which returns this RoutingWorkResultDao.
   */
  private val _routingWorkResultDao: Lazy<RoutingWorkResultDao> = lazy {
    RoutingWorkResultDao_Impl(this)
  }

  private val _streamingTokenDao: Lazy<StreamingTokenDao> = lazy {
    StreamingTokenDao_Impl(this)
  }

  private val _attachmentDao: Lazy<AttachmentDao> = lazy {
    AttachmentDao_Impl(this)
  }

  private val _richLinkDao: Lazy<RichLinkDao> = lazy {
    RichLinkDao_Impl(this)
  }

  private val _optionItemDao: Lazy<OptionItemDao> = lazy {
    OptionItemDao_Impl(this)
  }

  private val _carouselDao: Lazy<CarouselDao> = lazy {
    CarouselDao_Impl(this)
  }

  /**
   * Served by itemWithInteractionsDao(); the field name keeps the Database prefix of its
   * interface.
   */
  private val _databaseItemWithInteractionsDao: Lazy<DatabaseItemWithInteractionsDao> = lazy {
    DatabaseItemWithInteractionsDao_Impl(this)
  }

  private val _webViewDao: Lazy<WebViewDao> = lazy {
    WebViewDao_Impl(this)
  }

  private val _unknownEntryDao: Lazy<UnknownEntryDao> = lazy {
    UnknownEntryDao_Impl(this)
  }

  private val _formInputsDao: Lazy<FormInputsDao> = lazy {
    FormInputsDao_Impl(this)
  }

  private val _singleInputSectionDao: Lazy<SingleInputSectionDao> = lazy {
    SingleInputSectionDao_Impl(this)
  }

  private val _selectInputDao: Lazy<SelectInputDao> = lazy {
    SelectInputDao_Impl(this)
  }

  private val _datePickerInputDao: Lazy<DatePickerInputDao> = lazy {
    DatePickerInputDao_Impl(this)
  }

  private val _textInputDao: Lazy<TextInputDao> = lazy {
    TextInputDao_Impl(this)
  }

  private val _formResponseDao: Lazy<FormResponseDao> = lazy {
    FormResponseDao_Impl(this)
  }

  private val _formErrorDao: Lazy<FormErrorDao> = lazy {
    FormErrorDao_Impl(this)
  }

  private val _formRecordResultDao: Lazy<FormRecordResultDao> = lazy {
    FormRecordResultDao_Impl(this)
  }

  private val _formInputValueDao: Lazy<FormInputValueDao> = lazy {
    FormInputValueDao_Impl(this)
  }

  private val _citationDao: Lazy<CitationDao> = lazy {
    CitationDao_Impl(this)
  }

  private val _citedReferenceDao: Lazy<CitedReferenceDao> = lazy {
    CitedReferenceDao_Impl(this)
  }

  private val _citedDetailsDao: Lazy<CitedDetailsDao> = lazy {
    CitedDetailsDao_Impl(this)
  }

  private val _citedInlineMetadataDao: Lazy<CitedInlineMetadataDao> = lazy {
    CitedInlineMetadataDao_Impl(this)
  }

  private val _conversationParticipantCrossRefDao: Lazy<ConversationParticipantCrossRefDao> = lazy {
    ConversationParticipantCrossRefDao_Impl(this)
  }

  private val _conversationEntryParticipantCrossRefDao: Lazy<ConversationEntryParticipantCrossRefDao> = lazy {
    ConversationEntryParticipantCrossRefDao_Impl(this)
  }

  private val _entriesCrossRefDao: Lazy<EntriesCrossRefDao> = lazy {
    EntriesCrossRefDao_Impl(this)
  }

  private val _optionItemCrossRefDao: Lazy<OptionItemCrossRefDao> = lazy {
    OptionItemCrossRefDao_Impl(this)
  }

  private val _formOptionItemCrossRefDao: Lazy<FormOptionItemCrossRefDao> = lazy {
    FormOptionItemCrossRefDao_Impl(this)
  }

  /**
   * Served by formOptionItemCrossSelectionRefDao(), whose word order differs from this field's
   * name.
   */
  private val _formOptionItemSelectionCrossRefDao: Lazy<FormOptionItemSelectionCrossRefDao> = lazy {
    FormOptionItemSelectionCrossRefDao_Impl(this)
  }

  private val _choiceListCrossRefDao: Lazy<ChoiceListCrossRefDao> = lazy {
    ChoiceListCrossRefDao_Impl(this)
  }

  /**
   * Served by itemWithInteractionsCrossRefDao(), even though the interface is
   * InteractionOptionItemCrossRefDao.
   */
  private val _interactionOptionItemCrossRefDao: Lazy<InteractionOptionItemCrossRefDao> = lazy {
    InteractionOptionItemCrossRefDao_Impl(this)
  }

  /**
   * Builds a new anonymous delegate on each call. The delegate holds no fields of its own. Every
   * callback works only through the SQLiteConnection that Room passes in, so each schema step runs
   * on whichever connection Room is opening at that moment.
   */
  public override fun createOpenDelegate(): RoomOpenDelegate {
    // 18 is the schema version. The first hash is the identity hash that createAllTables writes into
    // room_master_table; Room compares it with the stored value on open. Changing it without also
    // changing the INSERT into room_master_table makes every opened database look like a different
    // schema.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(18,
        "eb3224fe9870f8ccb657c35248dea342", "f769df6e71d869ea76bae7a774e40525") {
      // Runs its statements in file order on one connection. Tables and indexes use IF NOT EXISTS,
      // but the three CREATE VIEW statements do not, so this method expects those views to be
      // absent. That holds for an empty file or after dropAllTables. A table may name a parent
      // that is created later in the list, because SQLite checks foreign keys when rows change,
      // not when a table is declared. DatabaseParticipantMenu names DatabaseConversationEntry
      // before that table exists.
      public override fun createAllTables(connection: SQLiteConnection) {
        // Root of the cascade chain. DatabaseConversation points at developerName, so deleting a
        // deployment deletes its conversations. Renaming a deployment rewrites their
        // developerName. Through the conversations, either change reaches everything hung below
        // each one.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseDeployment` (`developerName` TEXT NOT NULL, `organizationId` TEXT NOT NULL, PRIMARY KEY(`developerName`))")
        // Keyed by subject alone and free of foreign keys in both directions. The cross-ref tables
        // and the unread view join to it by matching subject values. displayName falls back to
        // 'User' when an insert leaves it out. The unread view filters on isLocal and role to
        // choose which participants count.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseParticipant` (`subject` TEXT NOT NULL, `isLocal` INTEGER NOT NULL, `app` TEXT, `role` TEXT, `context` TEXT, `displayName` TEXT NOT NULL DEFAULT 'User', PRIMARY KEY(`subject`))")
        // entryId is both the key and the foreign key, so each conversation entry has at most one
        // menu row. Once foreign keys are on, deleting the entry removes the row by cascade.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseParticipantMenu` (`entryId` TEXT NOT NULL, PRIMARY KEY(`entryId`), FOREIGN KEY(`entryId`) REFERENCES `DatabaseConversationEntry`(`entryId`) ON UPDATE CASCADE ON DELETE CASCADE )")
        // identifier is a BLOB and serves as the parent key for conversation entries.
        // lastActivityTimestamp becomes 0 when an insert omits it. The two high-watermark columns
        // hold entry identifiers: the unread view matches inboundHighWatermarkEntryId against
        // DatabaseConversationEntry.identifier, not against entryId.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseConversation` (`identifier` BLOB NOT NULL, `developerName` TEXT NOT NULL, `createdAt` INTEGER, `inboundHighWatermarkEntryId` TEXT, `outboundHighWatermarkEntryId` TEXT, `lastActivityTimestamp` INTEGER NOT NULL DEFAULT 0, `preChatSubmissionTimestamp` INTEGER, `isTermsAndConditionsEnabled` INTEGER, `isTermsAndConditionsRequired` INTEGER, `label` TEXT, `isChecked` INTEGER, `errorType` TEXT, PRIMARY KEY(`identifier`), FOREIGN KEY(`developerName`) REFERENCES `DatabaseDeployment`(`developerName`) ON UPDATE CASCADE ON DELETE CASCADE )")
        // Indexes the child side of the deployment foreign key. A cascade from DatabaseDeployment,
        // or a query by developerName, can therefore find matching conversations without scanning
        // the whole table.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseConversation_developerName` ON `DatabaseConversation` (`developerName`)")
        // Links conversations to participants many to many, and the composite key lets a subject
        // appear once per conversation. No foreign key is declared, so deleting a conversation or
        // a participant never reaches these rows; they stay until deleted directly or cleared.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseConversationParticipantCrossRef` (`identifier` BLOB NOT NULL, `subject` TEXT NOT NULL, PRIMARY KEY(`identifier`, `subject`))")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseConversationParticipantCrossRef_subject` ON `DatabaseConversationParticipantCrossRef` (`subject`)")
        // identifier is also the first column of this table's key, yet this separate index must
        // stay. onValidateSchema expects both single-column indexes by name, so removing either
        // one here alone fails the open.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseConversationParticipantCrossRef_identifier` ON `DatabaseConversationParticipantCrossRef` (`identifier`)")
        // Ties conversation entries to participants. The unread view walks through this table from
        // an entry to the participant linked to it. As with the other cross-refs, there are no
        // foreign keys, so deleting an entry leaves its rows here.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseConversationEntryParticipantCrossRef` (`entryId` TEXT NOT NULL, `subject` TEXT NOT NULL, PRIMARY KEY(`entryId`, `subject`))")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseConversationEntryParticipantCrossRef_subject` ON `DatabaseConversationEntryParticipantCrossRef` (`subject`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseConversationEntryParticipantCrossRef_entryId` ON `DatabaseConversationEntryParticipantCrossRef` (`entryId`)")
        // Keyed by the integer unitId that DatabaseEntries generates, not by an entry id. The
        // active-participant view starts from this table and joins unitId to DatabaseEntries to
        // learn which entry and operation each subject belongs to.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseEntriesParticipantCrossRef` (`unitId` INTEGER NOT NULL, `subject` TEXT NOT NULL, PRIMARY KEY(`unitId`, `subject`))")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseEntriesParticipantCrossRef_subject` ON `DatabaseEntriesParticipantCrossRef` (`subject`)")
        // Keyed by an INTEGER id declared through a table-level PRIMARY KEY on that single column.
        // SQLite treats such a column as the rowid, so lookups by id read the table's own b-tree
        // and need no separate index. Status and deviceToken are required text, and appVersion may
        // be null.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseNotificationToken` (`deviceId` TEXT NOT NULL, `deviceToken` TEXT NOT NULL, `appVersion` TEXT, `status` TEXT NOT NULL, `capabilitiesVersion` TEXT NOT NULL DEFAULT '', `id` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        // Central table of the schema. entryId is the key that most entry parts hang from.
        // identifier is a second key, made unique on its own by index 306, and streaming tokens
        // and message replies refer to it. transcriptedTimestamp may be null, and isDirty takes
        // true when an insert omits it. Deleting or re-keying a conversation cascades into every
        // one of its entries.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseConversationEntry` (`senderDisplayName` TEXT NOT NULL, `conversationId` BLOB NOT NULL, `identifier` TEXT NOT NULL, `entryType` TEXT NOT NULL, `transcriptedTimestamp` INTEGER, `timestamp` INTEGER NOT NULL, `status` INTEGER NOT NULL, `entryId` TEXT NOT NULL, `isDirty` INTEGER NOT NULL DEFAULT true, `errorMessage` TEXT, `errorCode` INTEGER, PRIMARY KEY(`entryId`), FOREIGN KEY(`conversationId`) REFERENCES `DatabaseConversation`(`identifier`) ON UPDATE CASCADE ON DELETE CASCADE )")
        // Within one conversation, no two entries may share a transcriptedTimestamp. SQLite treats
        // NULLs as distinct in a unique index, so any number of entries without a timestamp can
        // coexist. For example, two rows (c1, 500) collide, but two rows (c1, NULL) are both
        // accepted.
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_DatabaseConversationEntry_conversationId_transcriptedTimestamp` ON `DatabaseConversationEntry` (`conversationId`, `transcriptedTimestamp`)")
        // onValidateSchema lists this index under this exact name with unique = true. Changing or
        // removing it here without the same change there makes every open fail validation.
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_DatabaseConversationEntry_conversationId_identifier` ON `DatabaseConversationEntry` (`conversationId`, `identifier`)")
        // Makes identifier unique across every conversation, which lets it act as a parent key.
        // DatabaseStreamingToken's foreign key targets identifier, and SQLite accepts a
        // non-primary-key column as a foreign-key target only when a unique index covers it.
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_DatabaseConversationEntry_identifier` ON `DatabaseConversationEntry` (`identifier`)")
        // Shares its key with the entry it extends, so an entry has at most one message row, and
        // deleting the entry deletes the message. identifier defaults to '-1' and wasRevised to
        // NULL. The choices view follows inReplyToMessageId to
        // DatabaseConversationEntry.identifier. Attachments, rich links, web views, forms,
        // carousels and citations all hang off this table's entryId.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseMessage` (`entryId` TEXT NOT NULL, `messageType` TEXT NOT NULL, `formatType` TEXT NOT NULL, `text` TEXT, `inReplyToMessageId` TEXT, `messageReason` TEXT, `identifier` TEXT NOT NULL DEFAULT '-1', `wasRevised` INTEGER DEFAULT NULL, PRIMARY KEY(`entryId`), FOREIGN KEY(`entryId`) REFERENCES `DatabaseConversationEntry`(`entryId`) ON UPDATE CASCADE ON DELETE CASCADE )")
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_DatabaseMessage_entryId_inReplyToMessageId` ON `DatabaseMessage` (`entryId`, `inReplyToMessageId`)")
        // Each row is one participant operation carried by a conversation entry, and the
        // active-participant view reads its operation. unitId is AUTOINCREMENT, so SQLite never
        // hands out an id again, even after the row with the largest id is deleted. Values already
        // stored in DatabaseEntriesParticipantCrossRef, which has no foreign key, therefore cannot
        // end up matching a newer row.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseEntries` (`entryId` TEXT NOT NULL, `operation` TEXT NOT NULL, `displayName` TEXT NOT NULL, `unitId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`entryId`) REFERENCES `DatabaseConversationEntry`(`entryId`) ON UPDATE CASCADE ON DELETE CASCADE )")
        // Indexes the foreign-key column. Cascades from an entry, and the view's join on entryId,
        // can then find these rows directly instead of scanning the table.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseEntries_entryId` ON `DatabaseEntries` (`entryId`)")
        // id alone is the key, so one conversation entry may own several routing results. The two
        // wait-time columns may be null, while recordId, failureType and routingType are required.
        // Deleting the parent entry removes these rows by cascade.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseRoutingResult` (`id` TEXT NOT NULL, `recordId` TEXT NOT NULL, `failureType` TEXT NOT NULL, `routingType` TEXT NOT NULL, `failureReason` TEXT NOT NULL DEFAULT '', `parentEntryId` TEXT NOT NULL, `isEWTRequested` INTEGER, `estimatedWaitTimeInSeconds` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseConversationEntry`(`entryId`) ON UPDATE CASCADE ON DELETE CASCADE )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseRoutingResult_parentEntryId` ON `DatabaseRoutingResult` (`parentEntryId`)")
        // Same parent link as routing results: any number of work results per entry, each keyed by
        // its own text id and removed with the entry.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseRoutingWorkResult` (`id` TEXT NOT NULL, `workType` TEXT NOT NULL, `parentEntryId` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseConversationEntry`(`entryId`) ON UPDATE CASCADE ON DELETE CASCADE )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseRoutingWorkResult_parentEntryId` ON `DatabaseRoutingWorkResult` (`parentEntryId`)")
        // Keyed by (optionId, parentId), so one optionId can repeat under different parents. There
        // is no foreign key: parentId is plain text that the option cross-ref tables match by
        // value, and nothing cascades into these rows. optionValue defaults to NULL, and sortId is
        // a required integer.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseOptionItem` (`optionId` TEXT NOT NULL, `title` TEXT, `type` TEXT NOT NULL, `sortId` INTEGER NOT NULL, `optionValue` TEXT DEFAULT NULL, `parentId` TEXT NOT NULL, PRIMARY KEY(`optionId`, `parentId`))")
        // Links an entry to option ids. The choices view reads this table to pair a reply's
        // options with the entry that was answered. No foreign keys are declared, so deletes on
        // either side leave these rows in place.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseOptionItemCrossRef` (`entryId` TEXT NOT NULL, `optionId` TEXT NOT NULL, PRIMARY KEY(`entryId`, `optionId`))")
        // Lets the choices view and other lookups by optionId avoid a scan; lookups by entryId use
        // the primary key, whose first column is entryId.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseOptionItemCrossRef_optionId` ON `DatabaseOptionItemCrossRef` (`optionId`)")
        // Keyed by (id, parentEntryId), so the same attachment id may appear under several
        // messages. The parent is DatabaseMessage, not the entry, so the attachment goes when the
        // message row goes; an entry delete reaches it through the message.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseAttachment` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `mimeType` TEXT NOT NULL, `url` TEXT, `parentEntryId` TEXT NOT NULL, PRIMARY KEY(`id`, `parentEntryId`), FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseMessage`(`entryId`) ON UPDATE CASCADE ON DELETE CASCADE )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseAttachment_parentEntryId` ON `DatabaseAttachment` (`parentEntryId`)")
        // imageId alone is the primary key, so an imageId can belong to only one message at a
        // time, and inserting the same imageId for a second message collides. All link fields
        // except description are required.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseRichLink` (`imageId` TEXT NOT NULL, `title` TEXT NOT NULL, `url` TEXT NOT NULL, `assetUrl` TEXT NOT NULL, `mimeType` TEXT NOT NULL, `description` TEXT, `name` TEXT NOT NULL, `parentEntryId` TEXT NOT NULL, PRIMARY KEY(`imageId`), FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseMessage`(`entryId`) ON UPDATE CASCADE ON DELETE CASCADE )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseRichLink_parentEntryId` ON `DatabaseRichLink` (`parentEntryId`)")
        // onValidateSchema expects this unique pair as well as the plain parentEntryId index
        // above, both by these exact names.
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_DatabaseRichLink_parentEntryId_imageId` ON `DatabaseRichLink` (`parentEntryId`, `imageId`)")
        // Keyed by id alone, so an id names one web view across all messages. queryParams and
        // pathParams are required text, while url and formattedUrl may be null.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseWebView` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `url` TEXT, `queryParams` TEXT NOT NULL, `pathParams` TEXT NOT NULL, `parentEntryId` TEXT NOT NULL, `formattedUrl` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseMessage`(`entryId`) ON UPDATE CASCADE ON DELETE CASCADE )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseWebView_parentEntryId` ON `DatabaseWebView` (`parentEntryId`)")
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_DatabaseWebView_parentEntryId_id` ON `DatabaseWebView` (`parentEntryId`, `id`)")
        // Keyed by (name, conversationId), and no foreign key to DatabaseConversation is declared,
        // so deleting a conversation leaves its fields here. isHidden defaults to false.
        // choiceListId is optional and links the field to choice-list values through
        // DatabaseChoiceListCrossRef.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `DatabasePreChatField` (`name` TEXT NOT NULL, `order` INTEGER NOT NULL, `type` TEXT NOT NULL, `required` INTEGER NOT NULL, `maxLength` INTEGER NOT NULL, `userInput` TEXT NOT NULL, `errorType` TEXT NOT NULL, `isHidden` INTEGER NOT NULL DEFAULT false, `conversationId` BLOB NOT NULL, `choiceListId` TEXT, `display` TEXT NOT NULL, PRIMARY KEY(`name`, `conversationId`))")
        // Supports fetching all fields of one conversation, since conversationId is only the
        // second column of the primary key.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabasePreChatField_conversationId` ON `DatabasePreChatField` (`conversationId`)")
        // Serves as the parent key for DatabaseChoiceListCrossRef's three-column foreign key.
        // SQLite uses a column set as a foreign-key target only when a primary key or unique index
        // covers exactly those columns.
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_DatabasePreChatField_name_conversationId_choiceListId` ON `DatabasePreChatField` (`name`, `conversationId`, `choiceListId`)")
        // The key order is (conversationId, choiceListValueId). The composite foreign key targets
        // the primary key of DatabaseChoiceListCrossRef, so removing a choice-list link deletes
        // its values, and re-keying the link rewrites them.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseChoiceListValue` (`order` INTEGER NOT NULL, `choiceListValueName` TEXT NOT NULL, `choiceListValueId` TEXT NOT NULL, `isDefaultValue` INTEGER NOT NULL, `label` TEXT NOT NULL, `choiceListId` TEXT NOT NULL, `conversationId` BLOB NOT NULL, PRIMARY KEY(`conversationId`, `choiceListValueId`), FOREIGN KEY(`choiceListId`, `conversationId`) REFERENCES `DatabaseChoiceListCrossRef`(`choiceListId`, `conversationId`) ON UPDATE CASCADE ON DELETE CASCADE )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseChoiceListValue_choiceListId_conversationId` ON `DatabaseChoiceListValue` (`choiceListId`, `conversationId`)")
        // Middle link of a two-step cascade: pre-chat field, then this link, then its values.
        // Deleting the field, or changing its name, conversationId or choiceListId, cascades here
        // and then into DatabaseChoiceListValue. The primary key allows one link per choice list
        // per conversation.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseChoiceListCrossRef` (`name` TEXT NOT NULL, `choiceListId` TEXT NOT NULL, `conversationId` BLOB NOT NULL, PRIMARY KEY(`choiceListId`, `conversationId`), FOREIGN KEY(`name`, `conversationId`, `choiceListId`) REFERENCES `DatabasePreChatField`(`name`, `conversationId`, `choiceListId`) ON UPDATE CASCADE ON DELETE CASCADE )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseChoiceListCrossRef_conversationId` ON `DatabaseChoiceListCrossRef` (`conversationId`)")
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_DatabaseChoiceListCrossRef_name_conversationId_choiceListId` ON `DatabaseChoiceListCrossRef` (`name`, `conversationId`, `choiceListId`)")
        // Carries its own text id and points at a conversation entry through parentEntryId.
        // Deleting that entry removes these rows by cascade. The non-unique index below allows
        // several rows per entry.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseUnknownEntry` (`id` TEXT NOT NULL, `parentEntryId` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseConversationEntry`(`entryId`) ON UPDATE CASCADE ON DELETE CASCADE )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseUnknownEntry_parentEntryId` ON `DatabaseUnknownEntry` (`parentEntryId`)")
        // Keyed by the message's entryId, so a message has at most one form header, and formTitle
        // and message must both be present.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseFormInputs` (`parentEntryId` TEXT NOT NULL, `formTitle` TEXT NOT NULL, `message` TEXT NOT NULL, PRIMARY KEY(`parentEntryId`), FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseMessage`(`entryId`) ON UPDATE CASCADE ON DELETE CASCADE )")
        // Each section gets an AUTOINCREMENT integer id, and the three input tables store that id
        // as parentSectionId. A message may own several sections. Deleting the message removes its
        // sections, and through them every input. nextSectionInputId and submitForm are optional.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseSingleInputSection` (`parentEntryId` TEXT NOT NULL, `nextSectionInputId` TEXT, `submitForm` INTEGER, `sectionType` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseMessage`(`entryId`) ON UPDATE CASCADE ON DELETE CASCADE )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseSingleInputSection_parentEntryId` ON `DatabaseSingleInputSection` (`parentEntryId`)")
        // Key order is (id, parentSectionId). The unique index below on parentSectionId alone
        // still caps this table at one select input per section. A second select input for the
        // same section fails even when its id differs.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseSelectInput` (`parentSectionId` INTEGER NOT NULL, `id` TEXT NOT NULL, `label` TEXT NOT NULL, `hintText` TEXT, `required` INTEGER, `multipleSelection` INTEGER NOT NULL, `selectedOptionIndex` INTEGER, `inputType` TEXT NOT NULL, PRIMARY KEY(`id`, `parentSectionId`), FOREIGN KEY(`parentSectionId`) REFERENCES `DatabaseSingleInputSection`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
        // Besides limiting each section to one select input, this index makes parentSectionId a
        // usable parent key. DatabaseFormOptionItemCrossRef's foreign key targets this column,
        // which SQLite allows only for a primary key or a uniquely indexed column.
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_DatabaseSelectInput_parentSectionId` ON `DatabaseSelectInput` (`parentSectionId`)")
        // The date format and its bounds are stored as nullable text. Unlike select inputs, a
        // section may hold several date pickers, because the parentSectionId index here is not
        // unique.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseDatePickerInput` (`parentSectionId` INTEGER NOT NULL, `id` TEXT NOT NULL, `label` TEXT NOT NULL, `hintText` TEXT, `required` INTEGER, `dateFormat` TEXT, `startDate` TEXT, `minimumDate` TEXT, `maximumDate` TEXT, `inputType` TEXT NOT NULL, PRIMARY KEY(`id`, `parentSectionId`), FOREIGN KEY(`parentSectionId`) REFERENCES `DatabaseSingleInputSection`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseDatePickerInput_parentSectionId` ON `DatabaseDatePickerInput` (`parentSectionId`)")
        // Optional display settings and a nullable maximum character count sit beside the required
        // id, label and inputType. The non-unique parentSectionId index lets one section hold
        // several text inputs.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseTextInput` (`parentSectionId` INTEGER NOT NULL, `id` TEXT NOT NULL, `label` TEXT NOT NULL, `hintText` TEXT, `required` INTEGER, `textInputType` TEXT, `placeholder` TEXT, `prefixText` TEXT, `maximumCharacterCount` INTEGER, `textContentType` TEXT, `keyboardType` TEXT, `inputType` TEXT NOT NULL, PRIMARY KEY(`id`, `parentSectionId`), FOREIGN KEY(`parentSectionId`) REFERENCES `DatabaseSingleInputSection`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseTextInput_parentSectionId` ON `DatabaseTextInput` (`parentSectionId`)")
        // Links a select input, identified by its section id, to option items through parentId.
        // The parent column is DatabaseSelectInput.parentSectionId rather than that table's key,
        // which works only because of the unique index on it. Deleting the select input drops
        // these links.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseFormOptionItemCrossRef` (`parentSectionId` INTEGER NOT NULL, `parentId` TEXT NOT NULL, PRIMARY KEY(`parentSectionId`, `parentId`), FOREIGN KEY(`parentSectionId`) REFERENCES `DatabaseSelectInput`(`parentSectionId`) ON UPDATE CASCADE ON DELETE CASCADE )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseFormOptionItemCrossRef_parentId` ON `DatabaseFormOptionItemCrossRef` (`parentId`)")
        // Records the option ids selected for one stored input value. id refers to the
        // AUTOINCREMENT id of DatabaseInputValue, which is created further down this list.
        // Deleting an input value drops its selections, and each (id, optionId) pair can appear
        // only once.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseFormOptionItemSelectionCrossRef` (`id` INTEGER NOT NULL, `optionId` TEXT NOT NULL, PRIMARY KEY(`id`, `optionId`), FOREIGN KEY(`id`) REFERENCES `DatabaseInputValue`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseFormOptionItemSelectionCrossRef_optionId` ON `DatabaseFormOptionItemSelectionCrossRef` (`optionId`)")
        // One response per message, keyed by the message's entryId. It is the parent of form
        // errors, record results and input values, so deleting the message cascades through the
        // response into all three.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseFormResponse` (`parentEntryId` TEXT NOT NULL, `resultType` TEXT NOT NULL, `formTitle` TEXT, PRIMARY KEY(`parentEntryId`), FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseMessage`(`entryId`) ON UPDATE CASCADE ON DELETE CASCADE )")
        // Shares the response's key, so each response has at most one error row, removed together
        // with the response.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseFormError` (`parentEntryId` TEXT NOT NULL, `errorType` TEXT NOT NULL, `errorMessage` TEXT NOT NULL, `errorCode` TEXT, PRIMARY KEY(`parentEntryId`), FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseFormResponse`(`parentEntryId`) ON UPDATE CASCADE ON DELETE CASCADE )")
        // Also keyed by the response's parentEntryId, so each response holds at most one record
        // result. isCreated is a required integer flag.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseRecordResult` (`parentEntryId` TEXT NOT NULL, `recordReferenceId` TEXT NOT NULL, `isCreated` INTEGER NOT NULL, `resultMessage` TEXT, PRIMARY KEY(`parentEntryId`), FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseFormResponse`(`parentEntryId`) ON UPDATE CASCADE ON DELETE CASCADE )")
        // Many values per response, each with an AUTOINCREMENT id that
        // DatabaseFormOptionItemSelectionCrossRef points at. Because ids are never reused, a stale
        // selection can never attach to a different value.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseInputValue` (`parentEntryId` TEXT NOT NULL, `inputValueType` TEXT NOT NULL, `inputValueId` TEXT NOT NULL, `inputValueLabel` TEXT, `valueType` TEXT, `value` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseFormResponse`(`parentEntryId`) ON UPDATE CASCADE ON DELETE CASCADE )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseInputValue_parentEntryId` ON `DatabaseInputValue` (`parentEntryId`)")
        // A header row with only its key. It exists so that carousel items have a parent to
        // cascade from, and so that a message holds at most one carousel.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseCarousel` (`parentEntryId` TEXT NOT NULL, PRIMARY KEY(`parentEntryId`), FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseMessage`(`entryId`) ON UPDATE CASCADE ON DELETE CASCADE )")
        // Items get an AUTOINCREMENT itemId that DatabaseItemWithInteractionsCrossRef refers to.
        // parentEntryId points at the carousel rather than the message, so the chain runs message,
        // carousel, item, cross-ref. imageId and title are required.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseItemWithInteractions` (`parentEntryId` TEXT NOT NULL, `title` TEXT NOT NULL, `subTitle` TEXT, `imageId` TEXT NOT NULL, `itemId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseCarousel`(`parentEntryId`) ON UPDATE CASCADE ON DELETE CASCADE )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseItemWithInteractions_parentEntryId` ON `DatabaseItemWithInteractions` (`parentEntryId`)")
        // Links an item to option parents by parentId. The composite key lets each pair appear
        // once, and deleting the item deletes its links.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseItemWithInteractionsCrossRef` (`itemId` INTEGER NOT NULL, `parentId` TEXT NOT NULL, PRIMARY KEY(`itemId`, `parentId`), FOREIGN KEY(`itemId`) REFERENCES `DatabaseItemWithInteractions`(`itemId`) ON UPDATE CASCADE ON DELETE CASCADE )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseItemWithInteractionsCrossRef_parentId` ON `DatabaseItemWithInteractionsCrossRef` (`parentId`)")
        // Tokens are keyed by (targetMessageIdentifier, sequenceNumber): one token per sequence
        // number for each message identifier, and inserting the same pair again collides. The
        // foreign key targets DatabaseConversationEntry.identifier, not entryId, so tokens
        // disappear with the entry that carries that identifier. batchNumber falls back to -1 and
        // turnId to '-1'.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseStreamingToken` (`tokenType` TEXT NOT NULL, `sequenceNumber` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `targetMessageIdentifier` TEXT NOT NULL, `batchNumber` INTEGER NOT NULL DEFAULT -1, `turnId` TEXT NOT NULL DEFAULT '-1', `text` TEXT, `valid` INTEGER, `reason` TEXT, PRIMARY KEY(`targetMessageIdentifier`, `sequenceNumber`), FOREIGN KEY(`targetMessageIdentifier`) REFERENCES `DatabaseConversationEntry`(`identifier`) ON UPDATE CASCADE ON DELETE CASCADE )")
        // Top of the citation tree. A message owns any number of citations, each with an
        // AUTOINCREMENT id that the reference and details tables use as their own key.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseCitation` (`parentEntryId` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseMessage`(`entryId`) ON UPDATE CASCADE ON DELETE CASCADE )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseCitation_parentEntryId` ON `DatabaseCitation` (`parentEntryId`)")
        // parentId is both key and foreign key, so a citation has at most one reference. url is
        // required, while recordId and label may be null.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseCitedReference` (`parentId` INTEGER NOT NULL, `citedReferenceType` TEXT NOT NULL, `url` TEXT NOT NULL, `recordId` TEXT, `label` TEXT, PRIMARY KEY(`parentId`), FOREIGN KEY(`parentId`) REFERENCES `DatabaseCitation`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
        // Same one-per-citation shape as the reference table. It is also the parent of the inline
        // metadata rows, which cascade from it.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseCitedDetails` (`parentId` INTEGER NOT NULL, `citedDetailsType` TEXT NOT NULL, PRIMARY KEY(`parentId`), FOREIGN KEY(`parentId`) REFERENCES `DatabaseCitation`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
        // Many rows per details row, each with its own AUTOINCREMENT id. citedLocationOffset is
        // required, and the two claim offsets may be null. Deletes cascade message, citation,
        // details, then these rows.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseCitedInlineMetadata` (`parentId` INTEGER NOT NULL, `citedLocationOffset` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `claimStartOffset` INTEGER, `claimEndOffset` INTEGER, FOREIGN KEY(`parentId`) REFERENCES `DatabaseCitedDetails`(`parentId`) ON UPDATE CASCADE ON DELETE CASCADE )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseCitedInlineMetadata_parentId` ON `DatabaseCitedInlineMetadata` (`parentId`)")
        // For each conversation and subject, keeps the latest participant change, and only if that
        // change was 'Add'. Cross-ref rows join on unitId to DatabaseEntries, then to entries of
        // type 'ParticipantChanged'. With a single MAX in the select list, SQLite takes the bare
        // columns operation and entryId from the row holding the largest transcriptedTimestamp,
        // and HAVING tests that row. Example: add at 100 and remove at 200 yields Remove, so the
        // subject is dropped; a new add at 300 brings it back.
        connection.execSQL("CREATE VIEW `DatabaseActiveParticipant` AS SELECT conversationId, subject, operation, entryId, MAX(transcriptedTimestamp) as transcriptedTimestamp FROM DatabaseEntriesParticipantCrossRef\n\n        INNER JOIN(SELECT unitId as parentUnitId, operation, entryId FROM DatabaseEntries)\n            ON unitId = parentUnitId\n\n            INNER JOIN(SELECT conversationId, entryId as parentEntryId, transcriptedTimestamp, entryType FROM DatabaseConversationEntry)\n            ON entryId = parentEntryId AND entryType = 'ParticipantChanged'\n\n        GROUP BY conversationId, subject\n        HAVING operation = 'Add'\n        ORDER BY transcriptedTimestamp ASC")
        // For each option cross-ref row, finds its entry's message, follows inReplyToMessageId to
        // the entry whose identifier matches, and returns that entry's entryId as originalEntryId.
        // The inner joins drop options whose message has no reply target or whose target is not
        // stored. Example: entry e2 replies to identifier i1, and entry e1 has identifier i1; the
        // view yields (e2, option, e1).
        connection.execSQL("CREATE VIEW `DatabaseChoicesResponse` AS SELECT DatabaseOptionItemCrossRef.entryId as entryId, DatabaseOptionItemCrossRef.optionId as optionId, originalEntryId FROM DatabaseOptionItemCrossRef\n        INNER JOIN(SELECT entryId as parentEntryId FROM DatabaseConversationEntry) ON entryId = parentEntryId\n            INNER JOIN(SELECT entryId as messageEntryId, inReplyToMessageId FROM DatabaseMessage) ON parentEntryId = messageEntryId\n\n                INNER JOIN(SELECT entryId as originalEntryId, identifier FROM DatabaseConversationEntry) ON inReplyToMessageId = identifier")
        // Lists message entries linked to a participant who is neither local nor in the System
        // role, and newer than the conversation's inbound watermark. The watermark is the
        // transcriptedTimestamp of the entry whose identifier equals inboundHighWatermarkEntryId;
        // when that is null or not found, COALESCE gives -1. Example: a watermark at 1000 keeps an
        // entry at 1100 and drops one at 900. Entries with a NULL timestamp never pass the
        // comparison. An entry linked to two qualifying participants appears twice.
        connection.execSQL("CREATE VIEW `DatabaseUnreadMessageConversationEntries` AS SELECT ce.conversationId, ce.entryId FROM DatabaseConversationEntry as ce\n            INNER JOIN DatabaseConversationEntryParticipantCrossRef as cep ON cep.entryId = ce.entryId\n            INNER JOIN DatabaseParticipant as p ON p.subject = cep.subject AND p.isLocal = 0 AND p.role != \"System\"\n            INNER JOIN DatabaseConversation as c ON c.identifier =  ce.conversationId\n\n        WHERE ce.entryType = \"Message\" AND ce.transcriptedTimestamp > COALESCE(\n            (SELECT transcriptedTimestamp FROM DatabaseConversationEntry as cew WHERE cew.identifier = c.inboundHighWatermarkEntryId),-1)")
        // Room's own bookkeeping table. It is created here next to the application tables, and
        // dropAllTables leaves it in place.
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE on a fixed id keeps exactly one row. Running creation again overwrites
        // the stored hash instead of adding a second row.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'eb3224fe9870f8ccb657c35248dea342')")
      }

      // Removes every table and then the three views, for when Room discards the schema instead of
      // migrating it. IF EXISTS lets it run on a partly built file. With foreign keys on, dropping
      // a parent first makes SQLite delete its rows implicitly, and the cascades clear child rows
      // that are dropped a moment later anyway. room_master_table is not dropped; createAllTables
      // overwrites its row.
      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `DatabaseDeployment`")
        connection.execSQL("DROP TABLE IF EXISTS `DatabaseParticipant`")
        connection.execSQL("DROP TABLE IF EXISTS `DatabaseParticipantMenu`")
        connection.execSQL("DROP TABLE IF EXISTS `DatabaseConversation`")
        connection.execSQL("DROP TABLE IF EXISTS `DatabaseConversationParticipantCrossRef`")
        connection.execSQL("DROP TABLE IF EXISTS `DatabaseConversationEntryParticipantCrossRef`")
        connection.execSQL("DROP TABLE IF EXISTS `DatabaseEntriesParticipantCrossRef`")
        connection.execSQL("DROP TABLE IF EXISTS `DatabaseNotificationToken`")
        connection.execSQL("DROP TABLE IF EXISTS `DatabaseConversationEntry`")
        connection.execSQL("DROP TABLE IF EXISTS `DatabaseMessage`")
        connection.execSQL("DROP TABLE IF EXISTS `DatabaseEntries`")
        connection.execSQL("DROP TABLE IF EXISTS `DatabaseRoutingResult`")
        connection.execSQL("DROP TABLE IF EXISTS `DatabaseRoutingWorkResult`")
        connection.execSQL("DROP TABLE IF EXISTS `DatabaseOptionItem`")
        connection.execSQL("DROP TABLE IF EXISTS `DatabaseOptionItemCrossRef`")
        connection.execSQL("DROP TABLE IF EXISTS `DatabaseAttachment`")
        connection.execSQL("DROP TABLE IF EXISTS `DatabaseRichLink`")
        connection.execSQL("DROP TABLE IF EXISTS `DatabaseWebView`")
        connection.execSQL("DROP TABLE IF EXISTS `DatabasePreChatField`")
        // Dropped before its parent DatabaseChoiceListCrossRef on the next line. Only table-level
        // DROP order changes here, and every table in this list is removed before the method
        // returns.
        connection.execSQL("DROP TABLE IF EXISTS `DatabaseChoiceListValue`")
        connection.execSQL("DROP TABLE IF EXISTS `DatabaseChoiceListCrossRef`")
        connection.execSQL("DROP TABLE IF EXISTS `DatabaseUnknownEntry`")
        connection.execSQL("DROP TABLE IF EXISTS `DatabaseFormInputs`")
        connection.execSQL("DROP TABLE IF EXISTS `DatabaseSingleInputSection`")
        connection.execSQL("DROP TABLE IF EXISTS `DatabaseSelectInput`")
        connection.execSQL("DROP TABLE IF EXISTS `DatabaseDatePickerInput`")
        connection.execSQL("DROP TABLE IF EXISTS `DatabaseTextInput`")
        connection.execSQL("DROP TABLE IF EXISTS `DatabaseFormOptionItemCrossRef`")
        connection.execSQL("DROP TABLE IF EXISTS `DatabaseFormOptionItemSelectionCrossRef`")
        connection.execSQL("DROP TABLE IF EXISTS `DatabaseFormResponse`")
        connection.execSQL("DROP TABLE IF EXISTS `DatabaseFormError`")
        connection.execSQL("DROP TABLE IF EXISTS `DatabaseRecordResult`")
        connection.execSQL("DROP TABLE IF EXISTS `DatabaseInputValue`")
        connection.execSQL("DROP TABLE IF EXISTS `DatabaseCarousel`")
        connection.execSQL("DROP TABLE IF EXISTS `DatabaseItemWithInteractions`")
        connection.execSQL("DROP TABLE IF EXISTS `DatabaseItemWithInteractionsCrossRef`")
        connection.execSQL("DROP TABLE IF EXISTS `DatabaseStreamingToken`")
        connection.execSQL("DROP TABLE IF EXISTS `DatabaseCitation`")
        connection.execSQL("DROP TABLE IF EXISTS `DatabaseCitedReference`")
        connection.execSQL("DROP TABLE IF EXISTS `DatabaseCitedDetails`")
        connection.execSQL("DROP TABLE IF EXISTS `DatabaseCitedInlineMetadata`")
        // Views are dropped after the tables they read. SQLite allows this because a view stores
        // only its SQL text and is not checked against its base tables until it is queried.
        connection.execSQL("DROP VIEW IF EXISTS `DatabaseActiveParticipant`")
        connection.execSQL("DROP VIEW IF EXISTS `DatabaseChoicesResponse`")
        connection.execSQL("DROP VIEW IF EXISTS `DatabaseUnreadMessageConversationEntries`")
      }

      // No extra work follows table creation; everything a new file needs is already done by
      // createAllTables.
      public override fun onCreate(connection: SQLiteConnection) {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        connection.execSQL("PRAGMA foreign_keys = ON")
        // Sets up the invalidation tracker's change tracking on this connection, so observers of
        // the tables and views registered in createInvalidationTracker are told about writes.
        internalInitInvalidationTracker(connection)
      }

      // dropFtsSyncTriggers removes the triggers Room uses to keep full-text-search tables in step
      // with their content tables, so migration steps run without them. The shadow-table map below
      // is empty, so this schema defines no FTS table of its own.
      public override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      // Nothing runs here once the migration steps finish; the schema check is made by
      // onValidateSchema.
      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // Checks every table and then every view in a fixed order, and returns at the first
      // mismatch. The error therefore names only the first broken table and says nothing about
      // later ones. Each expected TableInfo is built by hand and compared with read(), which
      // describes the table as it exists on the connection. Any change to a CREATE statement in
      // createAllTables needs the same change here, and a migration must leave the file in exactly
      // this shape.
      public override fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
        // The Column arguments are name, type, notNull, primaryKeyPosition, defaultValue and
        // createdFrom. Position 0 means the column is not part of the key, and 1, 2 and so on give
        // its place inside a composite key. developerName is the whole key, hence position 1.
        val _columnsDatabaseDeployment: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsDatabaseDeployment.put("developerName", TableInfo.Column("developerName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseDeployment.put("organizationId", TableInfo.Column("organizationId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // Empty sets still take part in the comparison. A foreign key or a CREATE INDEX found on
        // the live table but missing from these sets makes the two descriptions unequal.
        val _foreignKeysDatabaseDeployment: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesDatabaseDeployment: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoDatabaseDeployment: TableInfo = TableInfo("DatabaseDeployment", _columnsDatabaseDeployment, _foreignKeysDatabaseDeployment, _indicesDatabaseDeployment)
        val _existingDatabaseDeployment: TableInfo = read(connection, "DatabaseDeployment")
        if (!_infoDatabaseDeployment.equals(_existingDatabaseDeployment)) {
          // The message prints both descriptions and names the entity class the table maps to, so
          // a failed open points straight at the table to inspect. Returning false here stops the
          // open with this text.
          return ValidationResult(false, """
              DatabaseDeployment(com.salesforce.android.smi.database.room.model.DatabaseDeployment).
               Expected:
              ${_infoDatabaseDeployment}
               Found:
              ${_existingDatabaseDeployment}
              """.trimIndent())
        }
        val _columnsDatabaseParticipant: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsDatabaseParticipant.put("subject", TableInfo.Column("subject", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseParticipant.put("isLocal", TableInfo.Column("isLocal", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseParticipant.put("app", TableInfo.Column("app", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseParticipant.put("role", TableInfo.Column("role", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseParticipant.put("context", TableInfo.Column("context", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // The default is passed as the SQL text 'User', quotes included, exactly as in the DEFAULT
        // clause, so the two copies must be kept in step.
        _columnsDatabaseParticipant.put("displayName", TableInfo.Column("displayName", "TEXT", true, 0, "'User'", TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDatabaseParticipant: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesDatabaseParticipant: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoDatabaseParticipant: TableInfo = TableInfo("DatabaseParticipant", _columnsDatabaseParticipant, _foreignKeysDatabaseParticipant, _indicesDatabaseParticipant)
        val _existingDatabaseParticipant: TableInfo = read(connection, "DatabaseParticipant")
        if (!_infoDatabaseParticipant.equals(_existingDatabaseParticipant)) {
          return ValidationResult(false, """
              DatabaseParticipant(com.salesforce.android.smi.database.room.model.DatabaseParticipant).
               Expected:
              ${_infoDatabaseParticipant}
               Found:
              ${_existingDatabaseParticipant}
              """.trimIndent())
        }
        val _columnsDatabaseParticipantMenu: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsDatabaseParticipantMenu.put("entryId", TableInfo.Column("entryId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDatabaseParticipantMenu: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        // The ForeignKey arguments are referenceTable, onDelete, onUpdate, columns and
        // referenceColumns. Both actions must read CASCADE to match the ON DELETE and ON UPDATE
        // clauses in the CREATE statement.
        _foreignKeysDatabaseParticipantMenu.add(TableInfo.ForeignKey("DatabaseConversationEntry", "CASCADE", "CASCADE", listOf("entryId"), listOf("entryId")))
        val _indicesDatabaseParticipantMenu: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoDatabaseParticipantMenu: TableInfo = TableInfo("DatabaseParticipantMenu", _columnsDatabaseParticipantMenu, _foreignKeysDatabaseParticipantMenu, _indicesDatabaseParticipantMenu)
        val _existingDatabaseParticipantMenu: TableInfo = read(connection, "DatabaseParticipantMenu")
        if (!_infoDatabaseParticipantMenu.equals(_existingDatabaseParticipantMenu)) {
          return ValidationResult(false, """
              DatabaseParticipantMenu(com.salesforce.android.smi.database.room.model.entryPayload.event.DatabaseParticipantMenu).
               Expected:
              ${_infoDatabaseParticipantMenu}
               Found:
              ${_existingDatabaseParticipantMenu}
              """.trimIndent())
        }
        val _columnsDatabaseConversation: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // BLOB matches the key type of the conversation table. Every conversationId column in the
        // schema, and the conversation cross-ref's identifier, is also declared BLOB.
        _columnsDatabaseConversation.put("identifier", TableInfo.Column("identifier", "BLOB", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseConversation.put("developerName", TableInfo.Column("developerName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseConversation.put("createdAt", TableInfo.Column("createdAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseConversation.put("inboundHighWatermarkEntryId", TableInfo.Column("inboundHighWatermarkEntryId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseConversation.put("outboundHighWatermarkEntryId", TableInfo.Column("outboundHighWatermarkEntryId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // The default is the text 0, mirroring DEFAULT 0 in the CREATE statement; notNull is true
        // because the column is NOT NULL.
        _columnsDatabaseConversation.put("lastActivityTimestamp", TableInfo.Column("lastActivityTimestamp", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseConversation.put("preChatSubmissionTimestamp", TableInfo.Column("preChatSubmissionTimestamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseConversation.put("isTermsAndConditionsEnabled", TableInfo.Column("isTermsAndConditionsEnabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseConversation.put("isTermsAndConditionsRequired", TableInfo.Column("isTermsAndConditionsRequired", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseConversation.put("label", TableInfo.Column("label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseConversation.put("isChecked", TableInfo.Column("isChecked", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseConversation.put("errorType", TableInfo.Column("errorType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDatabaseConversation: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        // Only one foreign key is expected, pointing from developerName to the deployment's
        // developerName.
        _foreignKeysDatabaseConversation.add(TableInfo.ForeignKey("DatabaseDeployment", "CASCADE", "CASCADE", listOf("developerName"), listOf("developerName")))
        val _indicesDatabaseConversation: MutableSet<TableInfo.Index> = mutableSetOf()
        // The Index arguments are name, unique, columns and orders. unique is false because this
        // is a plain CREATE INDEX, and ASC is listed because SQLite sorts index columns ascending
        // when no direction is written.
        _indicesDatabaseConversation.add(TableInfo.Index("index_DatabaseConversation_developerName", false, listOf("developerName"), listOf("ASC")))
        val _infoDatabaseConversation: TableInfo = TableInfo("DatabaseConversation", _columnsDatabaseConversation, _foreignKeysDatabaseConversation, _indicesDatabaseConversation)
        val _existingDatabaseConversation: TableInfo = read(connection, "DatabaseConversation")
        if (!_infoDatabaseConversation.equals(_existingDatabaseConversation)) {
          return ValidationResult(false, """
              DatabaseConversation(com.salesforce.android.smi.database.room.model.DatabaseConversation).
               Expected:
              ${_infoDatabaseConversation}
               Found:
              ${_existingDatabaseConversation}
              """.trimIndent())
        }
        val _columnsDatabaseConversationParticipantCrossRef: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // identifier and subject take positions 1 and 2 in the order of PRIMARY KEY(identifier,
        // subject). Swapping them fails validation even though the same columns form the key.
        _columnsDatabaseConversationParticipantCrossRef.put("identifier", TableInfo.Column("identifier", "BLOB", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseConversationParticipantCrossRef.put("subject", TableInfo.Column("subject", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDatabaseConversationParticipantCrossRef: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesDatabaseConversationParticipantCrossRef: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesDatabaseConversationParticipantCrossRef.add(TableInfo.Index("index_DatabaseConversationParticipantCrossRef_subject", false, listOf("subject"), listOf("ASC")))
        _indicesDatabaseConversationParticipantCrossRef.add(TableInfo.Index("index_DatabaseConversationParticipantCrossRef_identifier", false, listOf("identifier"), listOf("ASC")))
        val _infoDatabaseConversationParticipantCrossRef: TableInfo = TableInfo("DatabaseConversationParticipantCrossRef", _columnsDatabaseConversationParticipantCrossRef, _foreignKeysDatabaseConversationParticipantCrossRef, _indicesDatabaseConversationParticipantCrossRef)
        val _existingDatabaseConversationParticipantCrossRef: TableInfo = read(connection, "DatabaseConversationParticipantCrossRef")
        if (!_infoDatabaseConversationParticipantCrossRef.equals(_existingDatabaseConversationParticipantCrossRef)) {
          return ValidationResult(false, """
              DatabaseConversationParticipantCrossRef(com.salesforce.android.smi.database.room.model.crossReference.DatabaseConversationParticipantCrossRef).
               Expected:
              ${_infoDatabaseConversationParticipantCrossRef}
               Found:
              ${_existingDatabaseConversationParticipantCrossRef}
              """.trimIndent())
        }
        // Same layout as the conversation cross-ref, but keyed by text entryId. Both single-column
        // indexes are required, and no foreign keys are expected.
        val _columnsDatabaseConversationEntryParticipantCrossRef: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsDatabaseConversationEntryParticipantCrossRef.put("entryId", TableInfo.Column("entryId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseConversationEntryParticipantCrossRef.put("subject", TableInfo.Column("subject", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDatabaseConversationEntryParticipantCrossRef: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesDatabaseConversationEntryParticipantCrossRef: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesDatabaseConversationEntryParticipantCrossRef.add(TableInfo.Index("index_DatabaseConversationEntryParticipantCrossRef_subject", false, listOf("subject"), listOf("ASC")))
        _indicesDatabaseConversationEntryParticipantCrossRef.add(TableInfo.Index("index_DatabaseConversationEntryParticipantCrossRef_entryId", false, listOf("entryId"), listOf("ASC")))
        val _infoDatabaseConversationEntryParticipantCrossRef: TableInfo = TableInfo("DatabaseConversationEntryParticipantCrossRef", _columnsDatabaseConversationEntryParticipantCrossRef, _foreignKeysDatabaseConversationEntryParticipantCrossRef, _indicesDatabaseConversationEntryParticipantCrossRef)
        val _existingDatabaseConversationEntryParticipantCrossRef: TableInfo = read(connection, "DatabaseConversationEntryParticipantCrossRef")
        if (!_infoDatabaseConversationEntryParticipantCrossRef.equals(_existingDatabaseConversationEntryParticipantCrossRef)) {
          return ValidationResult(false, """
              DatabaseConversationEntryParticipantCrossRef(com.salesforce.android.smi.database.room.model.crossReference.DatabaseConversationEntryParticipantCrossRef).
               Expected:
              ${_infoDatabaseConversationEntryParticipantCrossRef}
               Found:
              ${_existingDatabaseConversationEntryParticipantCrossRef}
              """.trimIndent())
        }
        // unitId is an INTEGER key column here. The INTEGER type must match, or values coming from
        // DatabaseEntries.unitId would compare with a different affinity.
        val _columnsDatabaseEntriesParticipantCrossRef: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsDatabaseEntriesParticipantCrossRef.put("unitId", TableInfo.Column("unitId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseEntriesParticipantCrossRef.put("subject", TableInfo.Column("subject", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDatabaseEntriesParticipantCrossRef: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesDatabaseEntriesParticipantCrossRef: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesDatabaseEntriesParticipantCrossRef.add(TableInfo.Index("index_DatabaseEntriesParticipantCrossRef_subject", false, listOf("subject"), listOf("ASC")))
        val _infoDatabaseEntriesParticipantCrossRef: TableInfo = TableInfo("DatabaseEntriesParticipantCrossRef", _columnsDatabaseEntriesParticipantCrossRef, _foreignKeysDatabaseEntriesParticipantCrossRef, _indicesDatabaseEntriesParticipantCrossRef)
        val _existingDatabaseEntriesParticipantCrossRef: TableInfo = read(connection, "DatabaseEntriesParticipantCrossRef")
        if (!_infoDatabaseEntriesParticipantCrossRef.equals(_existingDatabaseEntriesParticipantCrossRef)) {
          return ValidationResult(false, """
              DatabaseEntriesParticipantCrossRef(com.salesforce.android.smi.database.room.model.crossReference.DatabaseEntriesParticipantCrossRef).
               Expected:
              ${_infoDatabaseEntriesParticipantCrossRef}
               Found:
              ${_existingDatabaseEntriesParticipantCrossRef}
              """.trimIndent())
        }
        val _columnsDatabaseNotificationToken: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsDatabaseNotificationToken.put("deviceId", TableInfo.Column("deviceId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseNotificationToken.put("deviceToken", TableInfo.Column("deviceToken", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseNotificationToken.put("appVersion", TableInfo.Column("appVersion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseNotificationToken.put("status", TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseNotificationToken.put("capabilitiesVersion", TableInfo.Column("capabilitiesVersion", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY))
        // id is the key even though it comes last among the columns. Position counts order within
        // the key, not order within the table.
        _columnsDatabaseNotificationToken.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDatabaseNotificationToken: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesDatabaseNotificationToken: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoDatabaseNotificationToken: TableInfo = TableInfo("DatabaseNotificationToken", _columnsDatabaseNotificationToken, _foreignKeysDatabaseNotificationToken, _indicesDatabaseNotificationToken)
        val _existingDatabaseNotificationToken: TableInfo = read(connection, "DatabaseNotificationToken")
        if (!_infoDatabaseNotificationToken.equals(_existingDatabaseNotificationToken)) {
          return ValidationResult(false, """
              DatabaseNotificationToken(com.salesforce.android.smi.database.room.model.DatabaseNotificationToken).
               Expected:
              ${_infoDatabaseNotificationToken}
               Found:
              ${_existingDatabaseNotificationToken}
              """.trimIndent())
        }
        val _columnsDatabaseConversationEntry: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsDatabaseConversationEntry.put("senderDisplayName", TableInfo.Column("senderDisplayName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseConversationEntry.put("conversationId", TableInfo.Column("conversationId", "BLOB", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseConversationEntry.put("identifier", TableInfo.Column("identifier", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseConversationEntry.put("entryType", TableInfo.Column("entryType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseConversationEntry.put("transcriptedTimestamp", TableInfo.Column("transcriptedTimestamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseConversationEntry.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseConversationEntry.put("status", TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseConversationEntry.put("entryId", TableInfo.Column("entryId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        // The default is the word true as written in the CREATE statement, kept as text rather
        // than turned into a number.
        _columnsDatabaseConversationEntry.put("isDirty", TableInfo.Column("isDirty", "INTEGER", true, 0, "true", TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseConversationEntry.put("errorMessage", TableInfo.Column("errorMessage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseConversationEntry.put("errorCode", TableInfo.Column("errorCode", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDatabaseConversationEntry: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        // Here the child column conversationId points at the parent column identifier, so the two
        // lists differ. Columns in the two lists are paired by position.
        _foreignKeysDatabaseConversationEntry.add(TableInfo.ForeignKey("DatabaseConversation", "CASCADE", "CASCADE", listOf("conversationId"), listOf("identifier")))
        val _indicesDatabaseConversationEntry: MutableSet<TableInfo.Index> = mutableSetOf()
        // unique = true must agree with CREATE UNIQUE INDEX. Changing one without the other fails
        // validation, as does listing the columns in a different order.
        _indicesDatabaseConversationEntry.add(TableInfo.Index("index_DatabaseConversationEntry_conversationId_transcriptedTimestamp", true, listOf("conversationId", "transcriptedTimestamp"), listOf("ASC", "ASC")))
        _indicesDatabaseConversationEntry.add(TableInfo.Index("index_DatabaseConversationEntry_conversationId_identifier", true, listOf("conversationId", "identifier"), listOf("ASC", "ASC")))
        _indicesDatabaseConversationEntry.add(TableInfo.Index("index_DatabaseConversationEntry_identifier", true, listOf("identifier"), listOf("ASC")))
        val _infoDatabaseConversationEntry: TableInfo = TableInfo("DatabaseConversationEntry", _columnsDatabaseConversationEntry, _foreignKeysDatabaseConversationEntry, _indicesDatabaseConversationEntry)
        val _existingDatabaseConversationEntry: TableInfo = read(connection, "DatabaseConversationEntry")
        if (!_infoDatabaseConversationEntry.equals(_existingDatabaseConversationEntry)) {
          return ValidationResult(false, """
              DatabaseConversationEntry(com.salesforce.android.smi.database.room.model.DatabaseConversationEntry).
               Expected:
              ${_infoDatabaseConversationEntry}
               Found:
              ${_existingDatabaseConversationEntry}
              """.trimIndent())
        }
        val _columnsDatabaseMessage: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsDatabaseMessage.put("entryId", TableInfo.Column("entryId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseMessage.put("messageType", TableInfo.Column("messageType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseMessage.put("formatType", TableInfo.Column("formatType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseMessage.put("text", TableInfo.Column("text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseMessage.put("inReplyToMessageId", TableInfo.Column("inReplyToMessageId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseMessage.put("messageReason", TableInfo.Column("messageReason", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // The '-1' default keeps its quotes as a text literal, as in the CREATE statement.
        _columnsDatabaseMessage.put("identifier", TableInfo.Column("identifier", "TEXT", true, 0, "'-1'", TableInfo.CREATED_FROM_ENTITY))
        // wasRevised records NULL as its default because the CREATE statement writes DEFAULT NULL
        // explicitly; a column with no DEFAULT clause uses null instead.
        _columnsDatabaseMessage.put("wasRevised", TableInfo.Column("wasRevised", "INTEGER", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDatabaseMessage: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _foreignKeysDatabaseMessage.add(TableInfo.ForeignKey("DatabaseConversationEntry", "CASCADE", "CASCADE", listOf("entryId"), listOf("entryId")))
        val _indicesDatabaseMessage: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesDatabaseMessage.add(TableInfo.Index("index_DatabaseMessage_entryId_inReplyToMessageId", true, listOf("entryId", "inReplyToMessageId"), listOf("ASC", "ASC")))
        val _infoDatabaseMessage: TableInfo = TableInfo("DatabaseMessage", _columnsDatabaseMessage, _foreignKeysDatabaseMessage, _indicesDatabaseMessage)
        val _existingDatabaseMessage: TableInfo = read(connection, "DatabaseMessage")
        if (!_infoDatabaseMessage.equals(_existingDatabaseMessage)) {
          return ValidationResult(false, """
              DatabaseMessage(com.salesforce.android.smi.database.room.model.entryPayload.message.DatabaseMessage).
               Expected:
              ${_infoDatabaseMessage}
               Found:
              ${_existingDatabaseMessage}
              """.trimIndent())
        }
        val _columnsDatabaseEntries: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsDatabaseEntries.put("entryId", TableInfo.Column("entryId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseEntries.put("operation", TableInfo.Column("operation", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseEntries.put("displayName", TableInfo.Column("displayName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // unitId is INTEGER PRIMARY KEY AUTOINCREMENT in the table but appears here simply as key
        // position 1. The Column arguments have no place for AUTOINCREMENT.
        _columnsDatabaseEntries.put("unitId", TableInfo.Column("unitId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDatabaseEntries: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _foreignKeysDatabaseEntries.add(TableInfo.ForeignKey("DatabaseConversationEntry", "CASCADE", "CASCADE", listOf("entryId"), listOf("entryId")))
        val _indicesDatabaseEntries: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesDatabaseEntries.add(TableInfo.Index("index_DatabaseEntries_entryId", false, listOf("entryId"), listOf("ASC")))
        val _infoDatabaseEntries: TableInfo = TableInfo("DatabaseEntries", _columnsDatabaseEntries, _foreignKeysDatabaseEntries, _indicesDatabaseEntries)
        val _existingDatabaseEntries: TableInfo = read(connection, "DatabaseEntries")
        if (!_infoDatabaseEntries.equals(_existingDatabaseEntries)) {
          return ValidationResult(false, """
              DatabaseEntries(com.salesforce.android.smi.database.room.model.entryPayload.event.DatabaseEntries).
               Expected:
              ${_infoDatabaseEntries}
               Found:
              ${_existingDatabaseEntries}
              """.trimIndent())
        }
        val _columnsDatabaseRoutingResult: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsDatabaseRoutingResult.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseRoutingResult.put("recordId", TableInfo.Column("recordId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseRoutingResult.put("failureType", TableInfo.Column("failureType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseRoutingResult.put("routingType", TableInfo.Column("routingType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseRoutingResult.put("failureReason", TableInfo.Column("failureReason", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseRoutingResult.put("parentEntryId", TableInfo.Column("parentEntryId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // Both wait-time columns carry notNull = false because the CREATE statement declares them
        // without NOT NULL.
        _columnsDatabaseRoutingResult.put("isEWTRequested", TableInfo.Column("isEWTRequested", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseRoutingResult.put("estimatedWaitTimeInSeconds", TableInfo.Column("estimatedWaitTimeInSeconds", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDatabaseRoutingResult: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _foreignKeysDatabaseRoutingResult.add(TableInfo.ForeignKey("DatabaseConversationEntry", "CASCADE", "CASCADE", listOf("parentEntryId"), listOf("entryId")))
        val _indicesDatabaseRoutingResult: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesDatabaseRoutingResult.add(TableInfo.Index("index_DatabaseRoutingResult_parentEntryId", false, listOf("parentEntryId"), listOf("ASC")))
        val _infoDatabaseRoutingResult: TableInfo = TableInfo("DatabaseRoutingResult", _columnsDatabaseRoutingResult, _foreignKeysDatabaseRoutingResult, _indicesDatabaseRoutingResult)
        val _existingDatabaseRoutingResult: TableInfo = read(connection, "DatabaseRoutingResult")
        if (!_infoDatabaseRoutingResult.equals(_existingDatabaseRoutingResult)) {
          return ValidationResult(false, """
              DatabaseRoutingResult(com.salesforce.android.smi.database.room.model.entryPayload.event.DatabaseRoutingResult).
               Expected:
              ${_infoDatabaseRoutingResult}
               Found:
              ${_existingDatabaseRoutingResult}
              """.trimIndent())
        }
        // Expects one foreign key to the entry table and a non-unique parentEntryId index,
        // matching the routing-result table's shape.
        val _columnsDatabaseRoutingWorkResult: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsDatabaseRoutingWorkResult.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseRoutingWorkResult.put("workType", TableInfo.Column("workType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseRoutingWorkResult.put("parentEntryId", TableInfo.Column("parentEntryId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDatabaseRoutingWorkResult: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _foreignKeysDatabaseRoutingWorkResult.add(TableInfo.ForeignKey("DatabaseConversationEntry", "CASCADE", "CASCADE", listOf("parentEntryId"), listOf("entryId")))
        val _indicesDatabaseRoutingWorkResult: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesDatabaseRoutingWorkResult.add(TableInfo.Index("index_DatabaseRoutingWorkResult_parentEntryId", false, listOf("parentEntryId"), listOf("ASC")))
        val _infoDatabaseRoutingWorkResult: TableInfo = TableInfo("DatabaseRoutingWorkResult", _columnsDatabaseRoutingWorkResult, _foreignKeysDatabaseRoutingWorkResult, _indicesDatabaseRoutingWorkResult)
        val _existingDatabaseRoutingWorkResult: TableInfo = read(connection, "DatabaseRoutingWorkResult")
        if (!_infoDatabaseRoutingWorkResult.equals(_existingDatabaseRoutingWorkResult)) {
          return ValidationResult(false, """
              DatabaseRoutingWorkResult(com.salesforce.android.smi.database.room.model.entryPayload.event.DatabaseRoutingWorkResult).
               Expected:
              ${_infoDatabaseRoutingWorkResult}
               Found:
              ${_existingDatabaseRoutingWorkResult}
              """.trimIndent())
        }
        val _columnsDatabaseOptionItem: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // optionId is key position 1 and parentId position 2, following PRIMARY KEY(optionId,
        // parentId), although parentId is the last column.
        _columnsDatabaseOptionItem.put("optionId", TableInfo.Column("optionId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseOptionItem.put("title", TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseOptionItem.put("type", TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseOptionItem.put("sortId", TableInfo.Column("sortId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseOptionItem.put("optionValue", TableInfo.Column("optionValue", "TEXT", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseOptionItem.put("parentId", TableInfo.Column("parentId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDatabaseOptionItem: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        // No foreign keys or indexes are expected for option items, which matches the table
        // declaring none.
        val _indicesDatabaseOptionItem: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoDatabaseOptionItem: TableInfo = TableInfo("DatabaseOptionItem", _columnsDatabaseOptionItem, _foreignKeysDatabaseOptionItem, _indicesDatabaseOptionItem)
        val _existingDatabaseOptionItem: TableInfo = read(connection, "DatabaseOptionItem")
        if (!_infoDatabaseOptionItem.equals(_existingDatabaseOptionItem)) {
          return ValidationResult(false, """
              DatabaseOptionItem(com.salesforce.android.smi.database.room.model.entryPayload.message.component.DatabaseOptionItem).
               Expected:
              ${_infoDatabaseOptionItem}
               Found:
              ${_existingDatabaseOptionItem}
              """.trimIndent())
        }
        // entryId and optionId take key positions 1 and 2. Only the optionId index is expected,
        // because the key already leads with entryId.
        val _columnsDatabaseOptionItemCrossRef: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsDatabaseOptionItemCrossRef.put("entryId", TableInfo.Column("entryId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseOptionItemCrossRef.put("optionId", TableInfo.Column("optionId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDatabaseOptionItemCrossRef: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesDatabaseOptionItemCrossRef: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesDatabaseOptionItemCrossRef.add(TableInfo.Index("index_DatabaseOptionItemCrossRef_optionId", false, listOf("optionId"), listOf("ASC")))
        val _infoDatabaseOptionItemCrossRef: TableInfo = TableInfo("DatabaseOptionItemCrossRef", _columnsDatabaseOptionItemCrossRef, _foreignKeysDatabaseOptionItemCrossRef, _indicesDatabaseOptionItemCrossRef)
        val _existingDatabaseOptionItemCrossRef: TableInfo = read(connection, "DatabaseOptionItemCrossRef")
        if (!_infoDatabaseOptionItemCrossRef.equals(_existingDatabaseOptionItemCrossRef)) {
          return ValidationResult(false, """
              DatabaseOptionItemCrossRef(com.salesforce.android.smi.database.room.model.crossReference.DatabaseOptionItemCrossRef).
               Expected:
              ${_infoDatabaseOptionItemCrossRef}
               Found:
              ${_existingDatabaseOptionItemCrossRef}
              """.trimIndent())
        }
        val _columnsDatabaseAttachment: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsDatabaseAttachment.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseAttachment.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseAttachment.put("mimeType", TableInfo.Column("mimeType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseAttachment.put("url", TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // parentEntryId is both key position 2 and the foreign-key column pointing at
        // DatabaseMessage.entryId.
        _columnsDatabaseAttachment.put("parentEntryId", TableInfo.Column("parentEntryId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDatabaseAttachment: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _foreignKeysDatabaseAttachment.add(TableInfo.ForeignKey("DatabaseMessage", "CASCADE", "CASCADE", listOf("parentEntryId"), listOf("entryId")))
        val _indicesDatabaseAttachment: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesDatabaseAttachment.add(TableInfo.Index("index_DatabaseAttachment_parentEntryId", false, listOf("parentEntryId"), listOf("ASC")))
        val _infoDatabaseAttachment: TableInfo = TableInfo("DatabaseAttachment", _columnsDatabaseAttachment, _foreignKeysDatabaseAttachment, _indicesDatabaseAttachment)
        val _existingDatabaseAttachment: TableInfo = read(connection, "DatabaseAttachment")
        if (!_infoDatabaseAttachment.equals(_existingDatabaseAttachment)) {
          return ValidationResult(false, """
              DatabaseAttachment(com.salesforce.android.smi.database.room.model.entryPayload.message.component.DatabaseAttachment).
               Expected:
              ${_infoDatabaseAttachment}
               Found:
              ${_existingDatabaseAttachment}
              """.trimIndent())
        }
        val _columnsDatabaseRichLink: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsDatabaseRichLink.put("imageId", TableInfo.Column("imageId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseRichLink.put("title", TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseRichLink.put("url", TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseRichLink.put("assetUrl", TableInfo.Column("assetUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseRichLink.put("mimeType", TableInfo.Column("mimeType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseRichLink.put("description", TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseRichLink.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseRichLink.put("parentEntryId", TableInfo.Column("parentEntryId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDatabaseRichLink: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _foreignKeysDatabaseRichLink.add(TableInfo.ForeignKey("DatabaseMessage", "CASCADE", "CASCADE", listOf("parentEntryId"), listOf("entryId")))
        val _indicesDatabaseRichLink: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesDatabaseRichLink.add(TableInfo.Index("index_DatabaseRichLink_parentEntryId", false, listOf("parentEntryId"), listOf("ASC")))
        // Both indexes must exist on the live table: the plain parentEntryId one and the unique
        // (parentEntryId, imageId) one.
        _indicesDatabaseRichLink.add(TableInfo.Index("index_DatabaseRichLink_parentEntryId_imageId", true, listOf("parentEntryId", "imageId"), listOf("ASC", "ASC")))
        val _infoDatabaseRichLink: TableInfo = TableInfo("DatabaseRichLink", _columnsDatabaseRichLink, _foreignKeysDatabaseRichLink, _indicesDatabaseRichLink)
        val _existingDatabaseRichLink: TableInfo = read(connection, "DatabaseRichLink")
        if (!_infoDatabaseRichLink.equals(_existingDatabaseRichLink)) {
          return ValidationResult(false, """
              DatabaseRichLink(com.salesforce.android.smi.database.room.model.entryPayload.message.component.DatabaseRichLink).
               Expected:
              ${_infoDatabaseRichLink}
               Found:
              ${_existingDatabaseRichLink}
              """.trimIndent())
        }
        // id is the sole key column. Two indexes are expected, the second unique over
        // (parentEntryId, id).
        val _columnsDatabaseWebView: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsDatabaseWebView.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseWebView.put("title", TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseWebView.put("url", TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseWebView.put("queryParams", TableInfo.Column("queryParams", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseWebView.put("pathParams", TableInfo.Column("pathParams", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseWebView.put("parentEntryId", TableInfo.Column("parentEntryId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseWebView.put("formattedUrl", TableInfo.Column("formattedUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDatabaseWebView: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _foreignKeysDatabaseWebView.add(TableInfo.ForeignKey("DatabaseMessage", "CASCADE", "CASCADE", listOf("parentEntryId"), listOf("entryId")))
        val _indicesDatabaseWebView: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesDatabaseWebView.add(TableInfo.Index("index_DatabaseWebView_parentEntryId", false, listOf("parentEntryId"), listOf("ASC")))
        _indicesDatabaseWebView.add(TableInfo.Index("index_DatabaseWebView_parentEntryId_id", true, listOf("parentEntryId", "id"), listOf("ASC", "ASC")))
        val _infoDatabaseWebView: TableInfo = TableInfo("DatabaseWebView", _columnsDatabaseWebView, _foreignKeysDatabaseWebView, _indicesDatabaseWebView)
        val _existingDatabaseWebView: TableInfo = read(connection, "DatabaseWebView")
        if (!_infoDatabaseWebView.equals(_existingDatabaseWebView)) {
          return ValidationResult(false, """
              DatabaseWebView(com.salesforce.android.smi.database.room.model.entryPayload.message.component.DatabaseWebView).
               Expected:
              ${_infoDatabaseWebView}
               Found:
              ${_existingDatabaseWebView}
              """.trimIndent())
        }
        val _columnsDatabasePreChatField: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsDatabasePreChatField.put("name", TableInfo.Column("name", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabasePreChatField.put("order", TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabasePreChatField.put("type", TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabasePreChatField.put("required", TableInfo.Column("required", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabasePreChatField.put("maxLength", TableInfo.Column("maxLength", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabasePreChatField.put("userInput", TableInfo.Column("userInput", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabasePreChatField.put("errorType", TableInfo.Column("errorType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // The default is the text false, as written in the CREATE statement.
        _columnsDatabasePreChatField.put("isHidden", TableInfo.Column("isHidden", "INTEGER", true, 0, "false", TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabasePreChatField.put("conversationId", TableInfo.Column("conversationId", "BLOB", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabasePreChatField.put("choiceListId", TableInfo.Column("choiceListId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabasePreChatField.put("display", TableInfo.Column("display", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDatabasePreChatField: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesDatabasePreChatField: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesDatabasePreChatField.add(TableInfo.Index("index_DatabasePreChatField_conversationId", false, listOf("conversationId"), listOf("ASC")))
        // This is the unique index that the choice-list cross-ref's foreign key depends on, so
        // validation insists on it with unique = true and this column order.
        _indicesDatabasePreChatField.add(TableInfo.Index("index_DatabasePreChatField_name_conversationId_choiceListId", true, listOf("name", "conversationId", "choiceListId"), listOf("ASC", "ASC", "ASC")))
        val _infoDatabasePreChatField: TableInfo = TableInfo("DatabasePreChatField", _columnsDatabasePreChatField, _foreignKeysDatabasePreChatField, _indicesDatabasePreChatField)
        val _existingDatabasePreChatField: TableInfo = read(connection, "DatabasePreChatField")
        if (!_infoDatabasePreChatField.equals(_existingDatabasePreChatField)) {
          return ValidationResult(false, """
              DatabasePreChatField(com.salesforce.android.smi.database.room.model.prechat.DatabasePreChatField).
               Expected:
              ${_infoDatabasePreChatField}
               Found:
              ${_existingDatabasePreChatField}
              """.trimIndent())
        }
        val _columnsDatabaseChoiceListValue: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsDatabaseChoiceListValue.put("order", TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseChoiceListValue.put("choiceListValueName", TableInfo.Column("choiceListValueName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseChoiceListValue.put("choiceListValueId", TableInfo.Column("choiceListValueId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseChoiceListValue.put("isDefaultValue", TableInfo.Column("isDefaultValue", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseChoiceListValue.put("label", TableInfo.Column("label", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseChoiceListValue.put("choiceListId", TableInfo.Column("choiceListId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // conversationId takes position 1 and choiceListValueId position 2, following PRIMARY
        // KEY(conversationId, choiceListValueId) rather than the column order.
        _columnsDatabaseChoiceListValue.put("conversationId", TableInfo.Column("conversationId", "BLOB", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDatabaseChoiceListValue: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        // A two-column foreign key is one entry with paired lists: choiceListId maps to
        // choiceListId and conversationId maps to conversationId.
        _foreignKeysDatabaseChoiceListValue.add(TableInfo.ForeignKey("DatabaseChoiceListCrossRef", "CASCADE", "CASCADE", listOf("choiceListId", "conversationId"), listOf("choiceListId", "conversationId")))
        val _indicesDatabaseChoiceListValue: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesDatabaseChoiceListValue.add(TableInfo.Index("index_DatabaseChoiceListValue_choiceListId_conversationId", false, listOf("choiceListId", "conversationId"), listOf("ASC", "ASC")))
        val _infoDatabaseChoiceListValue: TableInfo = TableInfo("DatabaseChoiceListValue", _columnsDatabaseChoiceListValue, _foreignKeysDatabaseChoiceListValue, _indicesDatabaseChoiceListValue)
        val _existingDatabaseChoiceListValue: TableInfo = read(connection, "DatabaseChoiceListValue")
        if (!_infoDatabaseChoiceListValue.equals(_existingDatabaseChoiceListValue)) {
          return ValidationResult(false, """
              DatabaseChoiceListValue(com.salesforce.android.smi.database.room.model.prechat.choicelist.DatabaseChoiceListValue).
               Expected:
              ${_infoDatabaseChoiceListValue}
               Found:
              ${_existingDatabaseChoiceListValue}
              """.trimIndent())
        }
        val _columnsDatabaseChoiceListCrossRef: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsDatabaseChoiceListCrossRef.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseChoiceListCrossRef.put("choiceListId", TableInfo.Column("choiceListId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseChoiceListCrossRef.put("conversationId", TableInfo.Column("conversationId", "BLOB", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDatabaseChoiceListCrossRef: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        // A three-column foreign key, paired by position with the same three columns on
        // DatabasePreChatField.
        _foreignKeysDatabaseChoiceListCrossRef.add(TableInfo.ForeignKey("DatabasePreChatField", "CASCADE", "CASCADE", listOf("name", "conversationId", "choiceListId"), listOf("name", "conversationId", "choiceListId")))
        val _indicesDatabaseChoiceListCrossRef: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesDatabaseChoiceListCrossRef.add(TableInfo.Index("index_DatabaseChoiceListCrossRef_conversationId", false, listOf("conversationId"), listOf("ASC")))
        _indicesDatabaseChoiceListCrossRef.add(TableInfo.Index("index_DatabaseChoiceListCrossRef_name_conversationId_choiceListId", true, listOf("name", "conversationId", "choiceListId"), listOf("ASC", "ASC", "ASC")))
        val _infoDatabaseChoiceListCrossRef: TableInfo = TableInfo("DatabaseChoiceListCrossRef", _columnsDatabaseChoiceListCrossRef, _foreignKeysDatabaseChoiceListCrossRef, _indicesDatabaseChoiceListCrossRef)
        val _existingDatabaseChoiceListCrossRef: TableInfo = read(connection, "DatabaseChoiceListCrossRef")
        if (!_infoDatabaseChoiceListCrossRef.equals(_existingDatabaseChoiceListCrossRef)) {
          return ValidationResult(false, """
              DatabaseChoiceListCrossRef(com.salesforce.android.smi.database.room.model.crossReference.DatabaseChoiceListCrossRef).
               Expected:
              ${_infoDatabaseChoiceListCrossRef}
               Found:
              ${_existingDatabaseChoiceListCrossRef}
              """.trimIndent())
        }
        // Expects the single cascade link to the entry table and a non-unique index on
        // parentEntryId.
        val _columnsDatabaseUnknownEntry: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsDatabaseUnknownEntry.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseUnknownEntry.put("parentEntryId", TableInfo.Column("parentEntryId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDatabaseUnknownEntry: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _foreignKeysDatabaseUnknownEntry.add(TableInfo.ForeignKey("DatabaseConversationEntry", "CASCADE", "CASCADE", listOf("parentEntryId"), listOf("entryId")))
        val _indicesDatabaseUnknownEntry: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesDatabaseUnknownEntry.add(TableInfo.Index("index_DatabaseUnknownEntry_parentEntryId", false, listOf("parentEntryId"), listOf("ASC")))
        val _infoDatabaseUnknownEntry: TableInfo = TableInfo("DatabaseUnknownEntry", _columnsDatabaseUnknownEntry, _foreignKeysDatabaseUnknownEntry, _indicesDatabaseUnknownEntry)
        val _existingDatabaseUnknownEntry: TableInfo = read(connection, "DatabaseUnknownEntry")
        if (!_infoDatabaseUnknownEntry.equals(_existingDatabaseUnknownEntry)) {
          return ValidationResult(false, """
              DatabaseUnknownEntry(com.salesforce.android.smi.database.room.model.entryPayload.event.DatabaseUnknownEntry).
               Expected:
              ${_infoDatabaseUnknownEntry}
               Found:
              ${_existingDatabaseUnknownEntry}
              """.trimIndent())
        }
        // No indexes are expected because parentEntryId is the whole primary key.
        val _columnsDatabaseFormInputs: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsDatabaseFormInputs.put("parentEntryId", TableInfo.Column("parentEntryId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseFormInputs.put("formTitle", TableInfo.Column("formTitle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseFormInputs.put("message", TableInfo.Column("message", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDatabaseFormInputs: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _foreignKeysDatabaseFormInputs.add(TableInfo.ForeignKey("DatabaseMessage", "CASCADE", "CASCADE", listOf("parentEntryId"), listOf("entryId")))
        val _indicesDatabaseFormInputs: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoDatabaseFormInputs: TableInfo = TableInfo("DatabaseFormInputs", _columnsDatabaseFormInputs, _foreignKeysDatabaseFormInputs, _indicesDatabaseFormInputs)
        val _existingDatabaseFormInputs: TableInfo = read(connection, "DatabaseFormInputs")
        if (!_infoDatabaseFormInputs.equals(_existingDatabaseFormInputs)) {
          return ValidationResult(false, """
              DatabaseFormInputs(com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.input.DatabaseFormInputs).
               Expected:
              ${_infoDatabaseFormInputs}
               Found:
              ${_existingDatabaseFormInputs}
              """.trimIndent())
        }
        val _columnsDatabaseSingleInputSection: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsDatabaseSingleInputSection.put("parentEntryId", TableInfo.Column("parentEntryId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseSingleInputSection.put("nextSectionInputId", TableInfo.Column("nextSectionInputId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseSingleInputSection.put("submitForm", TableInfo.Column("submitForm", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseSingleInputSection.put("sectionType", TableInfo.Column("sectionType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // id is the AUTOINCREMENT key. The input tables' parentSectionId columns point at it, and
        // they are typed INTEGER to match.
        _columnsDatabaseSingleInputSection.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDatabaseSingleInputSection: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _foreignKeysDatabaseSingleInputSection.add(TableInfo.ForeignKey("DatabaseMessage", "CASCADE", "CASCADE", listOf("parentEntryId"), listOf("entryId")))
        val _indicesDatabaseSingleInputSection: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesDatabaseSingleInputSection.add(TableInfo.Index("index_DatabaseSingleInputSection_parentEntryId", false, listOf("parentEntryId"), listOf("ASC")))
        val _infoDatabaseSingleInputSection: TableInfo = TableInfo("DatabaseSingleInputSection", _columnsDatabaseSingleInputSection, _foreignKeysDatabaseSingleInputSection, _indicesDatabaseSingleInputSection)
        val _existingDatabaseSingleInputSection: TableInfo = read(connection, "DatabaseSingleInputSection")
        if (!_infoDatabaseSingleInputSection.equals(_existingDatabaseSingleInputSection)) {
          return ValidationResult(false, """
              DatabaseSingleInputSection(com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.input.DatabaseSingleInputSection).
               Expected:
              ${_infoDatabaseSingleInputSection}
               Found:
              ${_existingDatabaseSingleInputSection}
              """.trimIndent())
        }
        val _columnsDatabaseSelectInput: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // parentSectionId is position 2 and id position 1, matching PRIMARY KEY(id,
        // parentSectionId) even though parentSectionId is listed first.
        _columnsDatabaseSelectInput.put("parentSectionId", TableInfo.Column("parentSectionId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseSelectInput.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseSelectInput.put("label", TableInfo.Column("label", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseSelectInput.put("hintText", TableInfo.Column("hintText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseSelectInput.put("required", TableInfo.Column("required", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseSelectInput.put("multipleSelection", TableInfo.Column("multipleSelection", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseSelectInput.put("selectedOptionIndex", TableInfo.Column("selectedOptionIndex", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseSelectInput.put("inputType", TableInfo.Column("inputType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDatabaseSelectInput: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _foreignKeysDatabaseSelectInput.add(TableInfo.ForeignKey("DatabaseSingleInputSection", "CASCADE", "CASCADE", listOf("parentSectionId"), listOf("id")))
        val _indicesDatabaseSelectInput: MutableSet<TableInfo.Index> = mutableSetOf()
        // unique = true here is what limits each section to one select input. A non-unique index
        // would pass only if the CREATE statement changed with it.
        _indicesDatabaseSelectInput.add(TableInfo.Index("index_DatabaseSelectInput_parentSectionId", true, listOf("parentSectionId"), listOf("ASC")))
        val _infoDatabaseSelectInput: TableInfo = TableInfo("DatabaseSelectInput", _columnsDatabaseSelectInput, _foreignKeysDatabaseSelectInput, _indicesDatabaseSelectInput)
        val _existingDatabaseSelectInput: TableInfo = read(connection, "DatabaseSelectInput")
        if (!_infoDatabaseSelectInput.equals(_existingDatabaseSelectInput)) {
          return ValidationResult(false, """
              DatabaseSelectInput(com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.input.DatabaseInput.DatabaseSelectInput).
               Expected:
              ${_infoDatabaseSelectInput}
               Found:
              ${_existingDatabaseSelectInput}
              """.trimIndent())
        }
        // Same key layout as the select input, but the parentSectionId index is expected to be
        // non-unique.
        val _columnsDatabaseDatePickerInput: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsDatabaseDatePickerInput.put("parentSectionId", TableInfo.Column("parentSectionId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseDatePickerInput.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseDatePickerInput.put("label", TableInfo.Column("label", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseDatePickerInput.put("hintText", TableInfo.Column("hintText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseDatePickerInput.put("required", TableInfo.Column("required", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseDatePickerInput.put("dateFormat", TableInfo.Column("dateFormat", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseDatePickerInput.put("startDate", TableInfo.Column("startDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseDatePickerInput.put("minimumDate", TableInfo.Column("minimumDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseDatePickerInput.put("maximumDate", TableInfo.Column("maximumDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseDatePickerInput.put("inputType", TableInfo.Column("inputType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDatabaseDatePickerInput: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _foreignKeysDatabaseDatePickerInput.add(TableInfo.ForeignKey("DatabaseSingleInputSection", "CASCADE", "CASCADE", listOf("parentSectionId"), listOf("id")))
        val _indicesDatabaseDatePickerInput: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesDatabaseDatePickerInput.add(TableInfo.Index("index_DatabaseDatePickerInput_parentSectionId", false, listOf("parentSectionId"), listOf("ASC")))
        val _infoDatabaseDatePickerInput: TableInfo = TableInfo("DatabaseDatePickerInput", _columnsDatabaseDatePickerInput, _foreignKeysDatabaseDatePickerInput, _indicesDatabaseDatePickerInput)
        val _existingDatabaseDatePickerInput: TableInfo = read(connection, "DatabaseDatePickerInput")
        if (!_infoDatabaseDatePickerInput.equals(_existingDatabaseDatePickerInput)) {
          return ValidationResult(false, """
              DatabaseDatePickerInput(com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.input.DatabaseInput.DatabaseDatePickerInput).
               Expected:
              ${_infoDatabaseDatePickerInput}
               Found:
              ${_existingDatabaseDatePickerInput}
              """.trimIndent())
        }
        // The textInput columns beyond the shared ones are all nullable, so notNull is false for
        // each of them.
        val _columnsDatabaseTextInput: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsDatabaseTextInput.put("parentSectionId", TableInfo.Column("parentSectionId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseTextInput.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseTextInput.put("label", TableInfo.Column("label", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseTextInput.put("hintText", TableInfo.Column("hintText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseTextInput.put("required", TableInfo.Column("required", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseTextInput.put("textInputType", TableInfo.Column("textInputType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseTextInput.put("placeholder", TableInfo.Column("placeholder", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseTextInput.put("prefixText", TableInfo.Column("prefixText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseTextInput.put("maximumCharacterCount", TableInfo.Column("maximumCharacterCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseTextInput.put("textContentType", TableInfo.Column("textContentType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseTextInput.put("keyboardType", TableInfo.Column("keyboardType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseTextInput.put("inputType", TableInfo.Column("inputType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDatabaseTextInput: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _foreignKeysDatabaseTextInput.add(TableInfo.ForeignKey("DatabaseSingleInputSection", "CASCADE", "CASCADE", listOf("parentSectionId"), listOf("id")))
        val _indicesDatabaseTextInput: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesDatabaseTextInput.add(TableInfo.Index("index_DatabaseTextInput_parentSectionId", false, listOf("parentSectionId"), listOf("ASC")))
        val _infoDatabaseTextInput: TableInfo = TableInfo("DatabaseTextInput", _columnsDatabaseTextInput, _foreignKeysDatabaseTextInput, _indicesDatabaseTextInput)
        val _existingDatabaseTextInput: TableInfo = read(connection, "DatabaseTextInput")
        if (!_infoDatabaseTextInput.equals(_existingDatabaseTextInput)) {
          return ValidationResult(false, """
              DatabaseTextInput(com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.input.DatabaseInput.DatabaseTextInput).
               Expected:
              ${_infoDatabaseTextInput}
               Found:
              ${_existingDatabaseTextInput}
              """.trimIndent())
        }
        val _columnsDatabaseFormOptionItemCrossRef: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsDatabaseFormOptionItemCrossRef.put("parentSectionId", TableInfo.Column("parentSectionId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseFormOptionItemCrossRef.put("parentId", TableInfo.Column("parentId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDatabaseFormOptionItemCrossRef: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        // Points at DatabaseSelectInput.parentSectionId, not at that table's key columns. The
        // unique index checked above is what makes this target valid.
        _foreignKeysDatabaseFormOptionItemCrossRef.add(TableInfo.ForeignKey("DatabaseSelectInput", "CASCADE", "CASCADE", listOf("parentSectionId"), listOf("parentSectionId")))
        val _indicesDatabaseFormOptionItemCrossRef: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesDatabaseFormOptionItemCrossRef.add(TableInfo.Index("index_DatabaseFormOptionItemCrossRef_parentId", false, listOf("parentId"), listOf("ASC")))
        val _infoDatabaseFormOptionItemCrossRef: TableInfo = TableInfo("DatabaseFormOptionItemCrossRef", _columnsDatabaseFormOptionItemCrossRef, _foreignKeysDatabaseFormOptionItemCrossRef, _indicesDatabaseFormOptionItemCrossRef)
        val _existingDatabaseFormOptionItemCrossRef: TableInfo = read(connection, "DatabaseFormOptionItemCrossRef")
        if (!_infoDatabaseFormOptionItemCrossRef.equals(_existingDatabaseFormOptionItemCrossRef)) {
          return ValidationResult(false, """
              DatabaseFormOptionItemCrossRef(com.salesforce.android.smi.database.room.model.crossReference.DatabaseFormOptionItemCrossRef).
               Expected:
              ${_infoDatabaseFormOptionItemCrossRef}
               Found:
              ${_existingDatabaseFormOptionItemCrossRef}
              """.trimIndent())
        }
        val _columnsDatabaseFormOptionItemSelectionCrossRef: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsDatabaseFormOptionItemSelectionCrossRef.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseFormOptionItemSelectionCrossRef.put("optionId", TableInfo.Column("optionId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDatabaseFormOptionItemSelectionCrossRef: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        // Points at DatabaseInputValue.id, which is checked later in this method. The order of
        // checks affects only which mismatch is reported first.
        _foreignKeysDatabaseFormOptionItemSelectionCrossRef.add(TableInfo.ForeignKey("DatabaseInputValue", "CASCADE", "CASCADE", listOf("id"), listOf("id")))
        val _indicesDatabaseFormOptionItemSelectionCrossRef: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesDatabaseFormOptionItemSelectionCrossRef.add(TableInfo.Index("index_DatabaseFormOptionItemSelectionCrossRef_optionId", false, listOf("optionId"), listOf("ASC")))
        val _infoDatabaseFormOptionItemSelectionCrossRef: TableInfo = TableInfo("DatabaseFormOptionItemSelectionCrossRef", _columnsDatabaseFormOptionItemSelectionCrossRef, _foreignKeysDatabaseFormOptionItemSelectionCrossRef, _indicesDatabaseFormOptionItemSelectionCrossRef)
        val _existingDatabaseFormOptionItemSelectionCrossRef: TableInfo = read(connection, "DatabaseFormOptionItemSelectionCrossRef")
        if (!_infoDatabaseFormOptionItemSelectionCrossRef.equals(_existingDatabaseFormOptionItemSelectionCrossRef)) {
          return ValidationResult(false, """
              DatabaseFormOptionItemSelectionCrossRef(com.salesforce.android.smi.database.room.model.crossReference.DatabaseFormOptionItemSelectionCrossRef).
               Expected:
              ${_infoDatabaseFormOptionItemSelectionCrossRef}
               Found:
              ${_existingDatabaseFormOptionItemSelectionCrossRef}
              """.trimIndent())
        }
        // Keyed by parentEntryId alone, with no index expected beyond the key; formTitle is
        // nullable here, unlike in DatabaseFormInputs.
        val _columnsDatabaseFormResponse: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsDatabaseFormResponse.put("parentEntryId", TableInfo.Column("parentEntryId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseFormResponse.put("resultType", TableInfo.Column("resultType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseFormResponse.put("formTitle", TableInfo.Column("formTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDatabaseFormResponse: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _foreignKeysDatabaseFormResponse.add(TableInfo.ForeignKey("DatabaseMessage", "CASCADE", "CASCADE", listOf("parentEntryId"), listOf("entryId")))
        val _indicesDatabaseFormResponse: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoDatabaseFormResponse: TableInfo = TableInfo("DatabaseFormResponse", _columnsDatabaseFormResponse, _foreignKeysDatabaseFormResponse, _indicesDatabaseFormResponse)
        val _existingDatabaseFormResponse: TableInfo = read(connection, "DatabaseFormResponse")
        if (!_infoDatabaseFormResponse.equals(_existingDatabaseFormResponse)) {
          return ValidationResult(false, """
              DatabaseFormResponse(com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.response.DatabaseFormResponse).
               Expected:
              ${_infoDatabaseFormResponse}
               Found:
              ${_existingDatabaseFormResponse}
              """.trimIndent())
        }
        val _columnsDatabaseFormError: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsDatabaseFormError.put("parentEntryId", TableInfo.Column("parentEntryId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseFormError.put("errorType", TableInfo.Column("errorType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseFormError.put("errorMessage", TableInfo.Column("errorMessage", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseFormError.put("errorCode", TableInfo.Column("errorCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDatabaseFormError: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        // The parent column shares the child's name because both tables are keyed by the message's
        // entryId.
        _foreignKeysDatabaseFormError.add(TableInfo.ForeignKey("DatabaseFormResponse", "CASCADE", "CASCADE", listOf("parentEntryId"), listOf("parentEntryId")))
        val _indicesDatabaseFormError: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoDatabaseFormError: TableInfo = TableInfo("DatabaseFormError", _columnsDatabaseFormError, _foreignKeysDatabaseFormError, _indicesDatabaseFormError)
        val _existingDatabaseFormError: TableInfo = read(connection, "DatabaseFormError")
        if (!_infoDatabaseFormError.equals(_existingDatabaseFormError)) {
          return ValidationResult(false, """
              DatabaseFormError(com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.response.DatabaseFormError).
               Expected:
              ${_infoDatabaseFormError}
               Found:
              ${_existingDatabaseFormError}
              """.trimIndent())
        }
        // Mirrors the form-error layout: parentEntryId is the sole key and the foreign key to
        // DatabaseFormResponse.
        val _columnsDatabaseRecordResult: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsDatabaseRecordResult.put("parentEntryId", TableInfo.Column("parentEntryId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseRecordResult.put("recordReferenceId", TableInfo.Column("recordReferenceId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseRecordResult.put("isCreated", TableInfo.Column("isCreated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseRecordResult.put("resultMessage", TableInfo.Column("resultMessage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDatabaseRecordResult: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _foreignKeysDatabaseRecordResult.add(TableInfo.ForeignKey("DatabaseFormResponse", "CASCADE", "CASCADE", listOf("parentEntryId"), listOf("parentEntryId")))
        val _indicesDatabaseRecordResult: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoDatabaseRecordResult: TableInfo = TableInfo("DatabaseRecordResult", _columnsDatabaseRecordResult, _foreignKeysDatabaseRecordResult, _indicesDatabaseRecordResult)
        val _existingDatabaseRecordResult: TableInfo = read(connection, "DatabaseRecordResult")
        if (!_infoDatabaseRecordResult.equals(_existingDatabaseRecordResult)) {
          return ValidationResult(false, """
              DatabaseRecordResult(com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.response.DatabaseRecordResult).
               Expected:
              ${_infoDatabaseRecordResult}
               Found:
              ${_existingDatabaseRecordResult}
              """.trimIndent())
        }
        val _columnsDatabaseInputValue: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsDatabaseInputValue.put("parentEntryId", TableInfo.Column("parentEntryId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseInputValue.put("inputValueType", TableInfo.Column("inputValueType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseInputValue.put("inputValueId", TableInfo.Column("inputValueId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseInputValue.put("inputValueLabel", TableInfo.Column("inputValueLabel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseInputValue.put("valueType", TableInfo.Column("valueType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseInputValue.put("value", TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // id is the AUTOINCREMENT key at position 1. parentEntryId is an ordinary column, so one
        // response may own many values.
        _columnsDatabaseInputValue.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDatabaseInputValue: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _foreignKeysDatabaseInputValue.add(TableInfo.ForeignKey("DatabaseFormResponse", "CASCADE", "CASCADE", listOf("parentEntryId"), listOf("parentEntryId")))
        val _indicesDatabaseInputValue: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesDatabaseInputValue.add(TableInfo.Index("index_DatabaseInputValue_parentEntryId", false, listOf("parentEntryId"), listOf("ASC")))
        val _infoDatabaseInputValue: TableInfo = TableInfo("DatabaseInputValue", _columnsDatabaseInputValue, _foreignKeysDatabaseInputValue, _indicesDatabaseInputValue)
        val _existingDatabaseInputValue: TableInfo = read(connection, "DatabaseInputValue")
        if (!_infoDatabaseInputValue.equals(_existingDatabaseInputValue)) {
          return ValidationResult(false, """
              DatabaseInputValue(com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.input.DatabaseInputValue).
               Expected:
              ${_infoDatabaseInputValue}
               Found:
              ${_existingDatabaseInputValue}
              """.trimIndent())
        }
        // The carousel expects only its key column, one foreign key to DatabaseMessage and no
        // indexes.
        val _columnsDatabaseCarousel: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsDatabaseCarousel.put("parentEntryId", TableInfo.Column("parentEntryId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDatabaseCarousel: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _foreignKeysDatabaseCarousel.add(TableInfo.ForeignKey("DatabaseMessage", "CASCADE", "CASCADE", listOf("parentEntryId"), listOf("entryId")))
        val _indicesDatabaseCarousel: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoDatabaseCarousel: TableInfo = TableInfo("DatabaseCarousel", _columnsDatabaseCarousel, _foreignKeysDatabaseCarousel, _indicesDatabaseCarousel)
        val _existingDatabaseCarousel: TableInfo = read(connection, "DatabaseCarousel")
        if (!_infoDatabaseCarousel.equals(_existingDatabaseCarousel)) {
          return ValidationResult(false, """
              DatabaseCarousel(com.salesforce.android.smi.database.room.model.entryPayload.message.component.DatabaseCarousel).
               Expected:
              ${_infoDatabaseCarousel}
               Found:
              ${_existingDatabaseCarousel}
              """.trimIndent())
        }
        val _columnsDatabaseItemWithInteractions: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsDatabaseItemWithInteractions.put("parentEntryId", TableInfo.Column("parentEntryId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseItemWithInteractions.put("title", TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseItemWithInteractions.put("subTitle", TableInfo.Column("subTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseItemWithInteractions.put("imageId", TableInfo.Column("imageId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseItemWithInteractions.put("itemId", TableInfo.Column("itemId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDatabaseItemWithInteractions: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        // Points at DatabaseCarousel.parentEntryId, the carousel's primary key, not directly at
        // the message.
        _foreignKeysDatabaseItemWithInteractions.add(TableInfo.ForeignKey("DatabaseCarousel", "CASCADE", "CASCADE", listOf("parentEntryId"), listOf("parentEntryId")))
        val _indicesDatabaseItemWithInteractions: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesDatabaseItemWithInteractions.add(TableInfo.Index("index_DatabaseItemWithInteractions_parentEntryId", false, listOf("parentEntryId"), listOf("ASC")))
        val _infoDatabaseItemWithInteractions: TableInfo = TableInfo("DatabaseItemWithInteractions", _columnsDatabaseItemWithInteractions, _foreignKeysDatabaseItemWithInteractions, _indicesDatabaseItemWithInteractions)
        val _existingDatabaseItemWithInteractions: TableInfo = read(connection, "DatabaseItemWithInteractions")
        if (!_infoDatabaseItemWithInteractions.equals(_existingDatabaseItemWithInteractions)) {
          return ValidationResult(false, """
              DatabaseItemWithInteractions(com.salesforce.android.smi.database.room.model.entryPayload.message.component.DatabaseItemWithInteractions).
               Expected:
              ${_infoDatabaseItemWithInteractions}
               Found:
              ${_existingDatabaseItemWithInteractions}
              """.trimIndent())
        }
        // itemId and parentId take key positions 1 and 2. The extra index covers lookups by
        // parentId, since the key leads with itemId.
        val _columnsDatabaseItemWithInteractionsCrossRef: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsDatabaseItemWithInteractionsCrossRef.put("itemId", TableInfo.Column("itemId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseItemWithInteractionsCrossRef.put("parentId", TableInfo.Column("parentId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDatabaseItemWithInteractionsCrossRef: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _foreignKeysDatabaseItemWithInteractionsCrossRef.add(TableInfo.ForeignKey("DatabaseItemWithInteractions", "CASCADE", "CASCADE", listOf("itemId"), listOf("itemId")))
        val _indicesDatabaseItemWithInteractionsCrossRef: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesDatabaseItemWithInteractionsCrossRef.add(TableInfo.Index("index_DatabaseItemWithInteractionsCrossRef_parentId", false, listOf("parentId"), listOf("ASC")))
        val _infoDatabaseItemWithInteractionsCrossRef: TableInfo = TableInfo("DatabaseItemWithInteractionsCrossRef", _columnsDatabaseItemWithInteractionsCrossRef, _foreignKeysDatabaseItemWithInteractionsCrossRef, _indicesDatabaseItemWithInteractionsCrossRef)
        val _existingDatabaseItemWithInteractionsCrossRef: TableInfo = read(connection, "DatabaseItemWithInteractionsCrossRef")
        if (!_infoDatabaseItemWithInteractionsCrossRef.equals(_existingDatabaseItemWithInteractionsCrossRef)) {
          return ValidationResult(false, """
              DatabaseItemWithInteractionsCrossRef(com.salesforce.android.smi.database.room.model.crossReference.DatabaseItemWithInteractionsCrossRef).
               Expected:
              ${_infoDatabaseItemWithInteractionsCrossRef}
               Found:
              ${_existingDatabaseItemWithInteractionsCrossRef}
              """.trimIndent())
        }
        val _columnsDatabaseStreamingToken: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsDatabaseStreamingToken.put("tokenType", TableInfo.Column("tokenType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseStreamingToken.put("sequenceNumber", TableInfo.Column("sequenceNumber", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseStreamingToken.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseStreamingToken.put("targetMessageIdentifier", TableInfo.Column("targetMessageIdentifier", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        // Stored as -1 for the integer column, and as '-1' with quotes for the text column on the
        // next line, both copied from the CREATE statement.
        _columnsDatabaseStreamingToken.put("batchNumber", TableInfo.Column("batchNumber", "INTEGER", true, 0, "-1", TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseStreamingToken.put("turnId", TableInfo.Column("turnId", "TEXT", true, 0, "'-1'", TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseStreamingToken.put("text", TableInfo.Column("text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseStreamingToken.put("valid", TableInfo.Column("valid", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseStreamingToken.put("reason", TableInfo.Column("reason", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDatabaseStreamingToken: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        // The child column targetMessageIdentifier maps to DatabaseConversationEntry.identifier.
        _foreignKeysDatabaseStreamingToken.add(TableInfo.ForeignKey("DatabaseConversationEntry", "CASCADE", "CASCADE", listOf("targetMessageIdentifier"), listOf("identifier")))
        val _indicesDatabaseStreamingToken: MutableSet<TableInfo.Index> = mutableSetOf()
        // No indexes are expected. The composite primary key, which starts with
        // targetMessageIdentifier, already serves lookups by message.
        val _infoDatabaseStreamingToken: TableInfo = TableInfo("DatabaseStreamingToken", _columnsDatabaseStreamingToken, _foreignKeysDatabaseStreamingToken, _indicesDatabaseStreamingToken)
        val _existingDatabaseStreamingToken: TableInfo = read(connection, "DatabaseStreamingToken")
        if (!_infoDatabaseStreamingToken.equals(_existingDatabaseStreamingToken)) {
          return ValidationResult(false, """
              DatabaseStreamingToken(com.salesforce.android.smi.database.room.model.entryPayload.streamingToken.DatabaseStreamingToken).
               Expected:
              ${_infoDatabaseStreamingToken}
               Found:
              ${_existingDatabaseStreamingToken}
              """.trimIndent())
        }
        // The citation table has an AUTOINCREMENT id as key and a non-unique index on
        // parentEntryId, so a message can hold many citations.
        val _columnsDatabaseCitation: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsDatabaseCitation.put("parentEntryId", TableInfo.Column("parentEntryId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseCitation.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDatabaseCitation: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _foreignKeysDatabaseCitation.add(TableInfo.ForeignKey("DatabaseMessage", "CASCADE", "CASCADE", listOf("parentEntryId"), listOf("entryId")))
        val _indicesDatabaseCitation: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesDatabaseCitation.add(TableInfo.Index("index_DatabaseCitation_parentEntryId", false, listOf("parentEntryId"), listOf("ASC")))
        val _infoDatabaseCitation: TableInfo = TableInfo("DatabaseCitation", _columnsDatabaseCitation, _foreignKeysDatabaseCitation, _indicesDatabaseCitation)
        val _existingDatabaseCitation: TableInfo = read(connection, "DatabaseCitation")
        if (!_infoDatabaseCitation.equals(_existingDatabaseCitation)) {
          return ValidationResult(false, """
              DatabaseCitation(com.salesforce.android.smi.database.room.model.entryPayload.message.component.citation.DatabaseCitation).
               Expected:
              ${_infoDatabaseCitation}
               Found:
              ${_existingDatabaseCitation}
              """.trimIndent())
        }
        // parentId is key position 1 and also the foreign key to DatabaseCitation.id, which gives
        // one reference per citation.
        val _columnsDatabaseCitedReference: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsDatabaseCitedReference.put("parentId", TableInfo.Column("parentId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseCitedReference.put("citedReferenceType", TableInfo.Column("citedReferenceType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseCitedReference.put("url", TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseCitedReference.put("recordId", TableInfo.Column("recordId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseCitedReference.put("label", TableInfo.Column("label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDatabaseCitedReference: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _foreignKeysDatabaseCitedReference.add(TableInfo.ForeignKey("DatabaseCitation", "CASCADE", "CASCADE", listOf("parentId"), listOf("id")))
        val _indicesDatabaseCitedReference: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoDatabaseCitedReference: TableInfo = TableInfo("DatabaseCitedReference", _columnsDatabaseCitedReference, _foreignKeysDatabaseCitedReference, _indicesDatabaseCitedReference)
        val _existingDatabaseCitedReference: TableInfo = read(connection, "DatabaseCitedReference")
        if (!_infoDatabaseCitedReference.equals(_existingDatabaseCitedReference)) {
          return ValidationResult(false, """
              DatabaseCitedReference(com.salesforce.android.smi.database.room.model.entryPayload.message.component.citation.DatabaseCitedReference).
               Expected:
              ${_infoDatabaseCitedReference}
               Found:
              ${_existingDatabaseCitedReference}
              """.trimIndent())
        }
        // The same one-to-one shape as the reference table, with only citedDetailsType beside the
        // key.
        val _columnsDatabaseCitedDetails: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsDatabaseCitedDetails.put("parentId", TableInfo.Column("parentId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseCitedDetails.put("citedDetailsType", TableInfo.Column("citedDetailsType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDatabaseCitedDetails: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _foreignKeysDatabaseCitedDetails.add(TableInfo.ForeignKey("DatabaseCitation", "CASCADE", "CASCADE", listOf("parentId"), listOf("id")))
        val _indicesDatabaseCitedDetails: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoDatabaseCitedDetails: TableInfo = TableInfo("DatabaseCitedDetails", _columnsDatabaseCitedDetails, _foreignKeysDatabaseCitedDetails, _indicesDatabaseCitedDetails)
        val _existingDatabaseCitedDetails: TableInfo = read(connection, "DatabaseCitedDetails")
        if (!_infoDatabaseCitedDetails.equals(_existingDatabaseCitedDetails)) {
          return ValidationResult(false, """
              DatabaseCitedDetails(com.salesforce.android.smi.database.room.model.entryPayload.message.component.citation.DatabaseCitedDetails).
               Expected:
              ${_infoDatabaseCitedDetails}
               Found:
              ${_existingDatabaseCitedDetails}
              """.trimIndent())
        }
        val _columnsDatabaseCitedInlineMetadata: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsDatabaseCitedInlineMetadata.put("parentId", TableInfo.Column("parentId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseCitedInlineMetadata.put("citedLocationOffset", TableInfo.Column("citedLocationOffset", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseCitedInlineMetadata.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseCitedInlineMetadata.put("claimStartOffset", TableInfo.Column("claimStartOffset", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseCitedInlineMetadata.put("claimEndOffset", TableInfo.Column("claimEndOffset", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDatabaseCitedInlineMetadata: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        // The parent is DatabaseCitedDetails.parentId, that table's primary key, so one details
        // row may own many inline metadata rows.
        _foreignKeysDatabaseCitedInlineMetadata.add(TableInfo.ForeignKey("DatabaseCitedDetails", "CASCADE", "CASCADE", listOf("parentId"), listOf("parentId")))
        val _indicesDatabaseCitedInlineMetadata: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesDatabaseCitedInlineMetadata.add(TableInfo.Index("index_DatabaseCitedInlineMetadata_parentId", false, listOf("parentId"), listOf("ASC")))
        val _infoDatabaseCitedInlineMetadata: TableInfo = TableInfo("DatabaseCitedInlineMetadata", _columnsDatabaseCitedInlineMetadata, _foreignKeysDatabaseCitedInlineMetadata, _indicesDatabaseCitedInlineMetadata)
        val _existingDatabaseCitedInlineMetadata: TableInfo = read(connection, "DatabaseCitedInlineMetadata")
        if (!_infoDatabaseCitedInlineMetadata.equals(_existingDatabaseCitedInlineMetadata)) {
          return ValidationResult(false, """
              DatabaseCitedInlineMetadata(com.salesforce.android.smi.database.room.model.entryPayload.message.component.citation.DatabaseCitedInlineMetadata).
               Expected:
              ${_infoDatabaseCitedInlineMetadata}
               Found:
              ${_existingDatabaseCitedInlineMetadata}
              """.trimIndent())
        }
        // ViewInfo compares the stored CREATE VIEW text. This string must equal the one in
        // createAllTables exactly, including its newlines and runs of spaces; reformatting either
        // copy alone fails validation.
        val _viewDatabaseActiveParticipant: ViewInfo = ViewInfo("DatabaseActiveParticipant", "CREATE VIEW `DatabaseActiveParticipant` AS SELECT conversationId, subject, operation, entryId, MAX(transcriptedTimestamp) as transcriptedTimestamp FROM DatabaseEntriesParticipantCrossRef\n\n        INNER JOIN(SELECT unitId as parentUnitId, operation, entryId FROM DatabaseEntries)\n            ON unitId = parentUnitId\n\n            INNER JOIN(SELECT conversationId, entryId as parentEntryId, transcriptedTimestamp, entryType FROM DatabaseConversationEntry)\n            ON entryId = parentEntryId AND entryType = 'ParticipantChanged'\n\n        GROUP BY conversationId, subject\n        HAVING operation = 'Add'\n        ORDER BY transcriptedTimestamp ASC")
        val _existingDatabaseActiveParticipant: ViewInfo = ViewInfo.read(connection, "DatabaseActiveParticipant")
        if (!_viewDatabaseActiveParticipant.equals(_existingDatabaseActiveParticipant)) {
          return ValidationResult(false, """
              DatabaseActiveParticipant(com.salesforce.android.smi.database.room.model.views.DatabaseActiveParticipant).
               Expected:
              ${_viewDatabaseActiveParticipant}
               Found:
              ${_existingDatabaseActiveParticipant}
              """.trimIndent())
        }
        // The choices view is checked the same way, by exact SQL text read back from the file.
        val _viewDatabaseChoicesResponse: ViewInfo = ViewInfo("DatabaseChoicesResponse", "CREATE VIEW `DatabaseChoicesResponse` AS SELECT DatabaseOptionItemCrossRef.entryId as entryId, DatabaseOptionItemCrossRef.optionId as optionId, originalEntryId FROM DatabaseOptionItemCrossRef\n        INNER JOIN(SELECT entryId as parentEntryId FROM DatabaseConversationEntry) ON entryId = parentEntryId\n            INNER JOIN(SELECT entryId as messageEntryId, inReplyToMessageId FROM DatabaseMessage) ON parentEntryId = messageEntryId\n\n                INNER JOIN(SELECT entryId as originalEntryId, identifier FROM DatabaseConversationEntry) ON inReplyToMessageId = identifier")
        val _existingDatabaseChoicesResponse: ViewInfo = ViewInfo.read(connection, "DatabaseChoicesResponse")
        if (!_viewDatabaseChoicesResponse.equals(_existingDatabaseChoicesResponse)) {
          return ValidationResult(false, """
              DatabaseChoicesResponse(com.salesforce.android.smi.database.room.model.views.DatabaseChoicesResponse).
               Expected:
              ${_viewDatabaseChoicesResponse}
               Found:
              ${_existingDatabaseChoicesResponse}
              """.trimIndent())
        }
        // The backslash escapes exist only in the Kotlin source. The stored SQL holds plain double
        // quotes, and that is what read() returns for comparison.
        val _viewDatabaseUnreadMessageConversationEntries: ViewInfo = ViewInfo("DatabaseUnreadMessageConversationEntries", "CREATE VIEW `DatabaseUnreadMessageConversationEntries` AS SELECT ce.conversationId, ce.entryId FROM DatabaseConversationEntry as ce\n            INNER JOIN DatabaseConversationEntryParticipantCrossRef as cep ON cep.entryId = ce.entryId\n            INNER JOIN DatabaseParticipant as p ON p.subject = cep.subject AND p.isLocal = 0 AND p.role != \"System\"\n            INNER JOIN DatabaseConversation as c ON c.identifier =  ce.conversationId\n\n        WHERE ce.entryType = \"Message\" AND ce.transcriptedTimestamp > COALESCE(\n            (SELECT transcriptedTimestamp FROM DatabaseConversationEntry as cew WHERE cew.identifier = c.inboundHighWatermarkEntryId),-1)")
        val _existingDatabaseUnreadMessageConversationEntries: ViewInfo = ViewInfo.read(connection, "DatabaseUnreadMessageConversationEntries")
        if (!_viewDatabaseUnreadMessageConversationEntries.equals(_existingDatabaseUnreadMessageConversationEntries)) {
          return ValidationResult(false, """
              DatabaseUnreadMessageConversationEntries(com.salesforce.android.smi.database.room.model.views.DatabaseUnreadMessageConversationEntries).
               Expected:
              ${_viewDatabaseUnreadMessageConversationEntries}
               Found:
              ${_existingDatabaseUnreadMessageConversationEntries}
              """.trimIndent())
        }
        // Reached only when every table and every view above has matched.
        return ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  /**
   * Builds the tracker that tells observers when tables change. Views are not tracked directly:
   * _viewTables maps each view, by lowercase name, to the base tables its SQL reads, so writes to
   * any of those tables wake observers of the view. _shadowTablesMap stays empty because no table
   * here is a full-text-search table with shadow tables.
   */
  public override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    val _tmpViewActiveParticipant: MutableSet<String> = mutableSetOf()
    // These three tables are exactly the ones DatabaseActiveParticipant reads. A table added to
    // that view's SQL but not here would change the view's rows without waking its observers.
    _tmpViewActiveParticipant.add("DatabaseEntriesParticipantCrossRef")
    _tmpViewActiveParticipant.add("DatabaseEntries")
    _tmpViewActiveParticipant.add("DatabaseConversationEntry")
    _viewTables.put("databaseactiveparticipant", _tmpViewActiveParticipant)
    val _tmpViewChoicesResponse: MutableSet<String> = mutableSetOf()
    // DatabaseConversationEntry appears twice in the choices view's SQL but once here, since a set
    // needs each table only once.
    _tmpViewChoicesResponse.add("DatabaseOptionItemCrossRef")
    _tmpViewChoicesResponse.add("DatabaseConversationEntry")
    _tmpViewChoicesResponse.add("DatabaseMessage")
    _viewTables.put("databasechoicesresponse", _tmpViewChoicesResponse)
    val _tmpViewUnreadMessageConversationEntries: MutableSet<String> = mutableSetOf()
    _tmpViewUnreadMessageConversationEntries.add("DatabaseConversationEntry")
    _tmpViewUnreadMessageConversationEntries.add("DatabaseConversationEntryParticipantCrossRef")
    _tmpViewUnreadMessageConversationEntries.add("DatabaseParticipant")
    // DatabaseConversation is listed because the unread view reads each conversation's watermark.
    // Moving the watermark therefore wakes observers of unread entries as well.
    _tmpViewUnreadMessageConversationEntries.add("DatabaseConversation")
    _viewTables.put("databaseunreadmessageconversationentries", _tmpViewUnreadMessageConversationEntries)
    // The trailing names are every table the tracker may watch. They match the table lists in
    // clearAllTables and dropAllTables, and the three views are left out here because they appear
    // in _viewTables.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "DatabaseDeployment", "DatabaseParticipant", "DatabaseParticipantMenu", "DatabaseConversation", "DatabaseConversationParticipantCrossRef", "DatabaseConversationEntryParticipantCrossRef", "DatabaseEntriesParticipantCrossRef", "DatabaseNotificationToken", "DatabaseConversationEntry", "DatabaseMessage", "DatabaseEntries", "DatabaseRoutingResult", "DatabaseRoutingWorkResult", "DatabaseOptionItem", "DatabaseOptionItemCrossRef", "DatabaseAttachment", "DatabaseRichLink", "DatabaseWebView", "DatabasePreChatField", "DatabaseChoiceListValue", "DatabaseChoiceListCrossRef", "DatabaseUnknownEntry", "DatabaseFormInputs", "DatabaseSingleInputSection", "DatabaseSelectInput", "DatabaseDatePickerInput", "DatabaseTextInput", "DatabaseFormOptionItemCrossRef", "DatabaseFormOptionItemSelectionCrossRef", "DatabaseFormResponse", "DatabaseFormError", "DatabaseRecordResult", "DatabaseInputValue", "DatabaseCarousel", "DatabaseItemWithInteractions", "DatabaseItemWithInteractionsCrossRef", "DatabaseStreamingToken", "DatabaseCitation", "DatabaseCitedReference", "DatabaseCitedDetails", "DatabaseCitedInlineMetadata")
  }

  /**
   * Deletes all rows from the listed tables while keeping the schema, and leaves the views out
   * since they hold no rows. The true flag tells performClear that the schema has foreign keys, so
   * their checks are deferred until the deletes finish. The parent-before-child order of this list
   * therefore cannot trip a constraint.
   */
  public override fun clearAllTables() {
    super.performClear(true, "DatabaseDeployment", "DatabaseParticipant", "DatabaseParticipantMenu", "DatabaseConversation", "DatabaseConversationParticipantCrossRef", "DatabaseConversationEntryParticipantCrossRef", "DatabaseEntriesParticipantCrossRef", "DatabaseNotificationToken", "DatabaseConversationEntry", "DatabaseMessage", "DatabaseEntries", "DatabaseRoutingResult", "DatabaseRoutingWorkResult", "DatabaseOptionItem", "DatabaseOptionItemCrossRef", "DatabaseAttachment", "DatabaseRichLink", "DatabaseWebView", "DatabasePreChatField", "DatabaseChoiceListValue", "DatabaseChoiceListCrossRef", "DatabaseUnknownEntry", "DatabaseFormInputs", "DatabaseSingleInputSection", "DatabaseSelectInput", "DatabaseDatePickerInput", "DatabaseTextInput", "DatabaseFormOptionItemCrossRef", "DatabaseFormOptionItemSelectionCrossRef", "DatabaseFormResponse", "DatabaseFormError", "DatabaseRecordResult", "DatabaseInputValue", "DatabaseCarousel", "DatabaseItemWithInteractions", "DatabaseItemWithInteractionsCrossRef", "DatabaseStreamingToken", "DatabaseCitation", "DatabaseCitedReference", "DatabaseCitedDetails", "DatabaseCitedInlineMetadata")
  }

  /**
   * Maps each DAO interface to the type-converter classes its generated implementation needs, so
   * Room can check that every required converter has been supplied. Keys are the interfaces
   * callers ask for, not the _Impl classes.
   */
  public override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(DeploymentDao::class, DeploymentDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(NotificationTokenDao::class, NotificationTokenDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ParticipantDao::class, ParticipantDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ClientMenuDao::class, ClientMenuDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(PreChatFieldDao::class, PreChatFieldDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ChoiceListValueDao::class, ChoiceListValueDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ConversationDao::class, ConversationDao_Impl.getRequiredConverters())
    // Some entries read requiredConverters as a property, while others call
    // getRequiredConverters(); both yield the list stored in the map.
    _typeConvertersMap.put(ActiveParticipantDao::class, ActiveParticipantDao_Impl.requiredConverters)
    _typeConvertersMap.put(ConversationEntryDao::class, ConversationEntryDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(MessageDao::class, MessageDao_Impl.requiredConverters)
    _typeConvertersMap.put(EntriesDao::class, EntriesDao_Impl.requiredConverters)
    _typeConvertersMap.put(RoutingResultDao::class, RoutingResultDao_Impl.requiredConverters)
    _typeConvertersMap.put(RoutingWorkResultDao::class, RoutingWorkResultDao_Impl.requiredConverters)
    _typeConvertersMap.put(StreamingTokenDao::class, StreamingTokenDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(AttachmentDao::class, AttachmentDao_Impl.requiredConverters)
    _typeConvertersMap.put(RichLinkDao::class, RichLinkDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(OptionItemDao::class, OptionItemDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(CarouselDao::class, CarouselDao_Impl.requiredConverters)
    _typeConvertersMap.put(DatabaseItemWithInteractionsDao::class, DatabaseItemWithInteractionsDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(WebViewDao::class, WebViewDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(UnknownEntryDao::class, UnknownEntryDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(FormInputsDao::class, FormInputsDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(SingleInputSectionDao::class, SingleInputSectionDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(SelectInputDao::class, SelectInputDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(DatePickerInputDao::class, DatePickerInputDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(TextInputDao::class, TextInputDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(FormResponseDao::class, FormResponseDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(FormErrorDao::class, FormErrorDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(FormRecordResultDao::class, FormRecordResultDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(FormInputValueDao::class, FormInputValueDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(CitationDao::class, CitationDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(CitedReferenceDao::class, CitedReferenceDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(CitedDetailsDao::class, CitedDetailsDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(CitedInlineMetadataDao::class, CitedInlineMetadataDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ConversationParticipantCrossRefDao::class, ConversationParticipantCrossRefDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ConversationEntryParticipantCrossRefDao::class, ConversationEntryParticipantCrossRefDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(EntriesCrossRefDao::class, EntriesCrossRefDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(OptionItemCrossRefDao::class, OptionItemCrossRefDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(FormOptionItemCrossRefDao::class, FormOptionItemCrossRefDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(FormOptionItemSelectionCrossRefDao::class,
        FormOptionItemSelectionCrossRefDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ChoiceListCrossRefDao::class, ChoiceListCrossRefDao_Impl.requiredConverters)
    _typeConvertersMap.put(InteractionOptionItemCrossRefDao::class,
        InteractionOptionItemCrossRefDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * Room compares this set with the spec instances given to the builder. An empty set means none
   * are required.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  /**
   * Room chains migrations by their start and end versions, taking one step per version. Only the
   * steps whose classes stand are listed. The autoMigrationSpecs map is not read because no step
   * needs a spec.
   */
  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    // Builds a new list with new step objects on every call, so nothing is shared between two
    // calls.
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    _autoMigrations.add(CoreDatabase_AutoMigration_1_2_Impl())
    _autoMigrations.add(CoreDatabase_AutoMigration_3_4_Impl())
    _autoMigrations.add(CoreDatabase_AutoMigration_4_5_Impl())
    _autoMigrations.add(CoreDatabase_AutoMigration_5_6_Impl())
    _autoMigrations.add(CoreDatabase_AutoMigration_9_10_Impl())
    return _autoMigrations
  }

  /**
   * Each accessor returns its cached lazy value, creating the DAO on first use. Repeated calls
   * return the same instance for the life of this database object.
   */
  public override fun deploymentDao(): DeploymentDao = _deploymentDao.value

  public override fun notificationTokenDao(): NotificationTokenDao = _notificationTokenDao.value

  public override fun participantDao(): ParticipantDao = _participantDao.value

  public override fun clientMenuDao(): ClientMenuDao = _clientMenuDao.value

  public override fun preChatFieldDao(): PreChatFieldDao = _preChatFieldDao.value

  /**
   * The method is named choiceListDao, but it returns the ChoiceListValueDao held in
   * _choiceListValueDao.
   */
  public override fun choiceListDao(): ChoiceListValueDao = _choiceListValueDao.value

  public override fun conversationDao(): ConversationDao = _conversationDao.value

  public override fun activeParticipantDao(): ActiveParticipantDao = _activeParticipantDao.value

  public override fun conversationEntryDao(): ConversationEntryDao = _conversationEntryDao.value

  public override fun messageDao(): MessageDao = _messageDao.value

  public override fun entriesDao(): EntriesDao = _entriesDao.value

  /**
   * routingDao returns the RoutingResultDao instance.
   */
  public override fun routingDao(): RoutingResultDao = _routingResultDao.value

  /**
   * routingWorkDao returns the RoutingWorkResultDao instance.
   */
  public override fun routingWorkDao(): RoutingWorkResultDao = _routingWorkResultDao.value

  public override fun streamingTokenDao(): StreamingTokenDao = _streamingTokenDao.value

  public override fun attachmentDao(): AttachmentDao = _attachmentDao.value

  public override fun richLinkDao(): RichLinkDao = _richLinkDao.value

  public override fun optionItemDao(): OptionItemDao = _optionItemDao.value

  public override fun carouselDao(): CarouselDao = _carouselDao.value

  /**
   * itemWithInteractionsDao returns the DatabaseItemWithInteractionsDao instance, split over two
   * lines only for width.
   */
  public override fun itemWithInteractionsDao(): DatabaseItemWithInteractionsDao =
      _databaseItemWithInteractionsDao.value

  public override fun webViewDao(): WebViewDao = _webViewDao.value

  public override fun unknownEntryDao(): UnknownEntryDao = _unknownEntryDao.value

  public override fun formInputsDao(): FormInputsDao = _formInputsDao.value

  public override fun singleInputSectionDao(): SingleInputSectionDao = _singleInputSectionDao.value

  public override fun selectInputDao(): SelectInputDao = _selectInputDao.value

  public override fun datePickerInputDao(): DatePickerInputDao = _datePickerInputDao.value

  public override fun textInputDao(): TextInputDao = _textInputDao.value

  public override fun formResponseDao(): FormResponseDao = _formResponseDao.value

  public override fun formErrorDao(): FormErrorDao = _formErrorDao.value

  public override fun formRecordResultDao(): FormRecordResultDao = _formRecordResultDao.value

  public override fun formInputValueDao(): FormInputValueDao = _formInputValueDao.value

  public override fun citationDao(): CitationDao = _citationDao.value

  public override fun citedReferenceDao(): CitedReferenceDao = _citedReferenceDao.value

  public override fun citedDetailsDao(): CitedDetailsDao = _citedDetailsDao.value

  public override fun citedInlineMetadataDao(): CitedInlineMetadataDao = _citedInlineMetadataDao.value

  public override
      fun conversationParticipantCrossRefDao(): ConversationParticipantCrossRefDao = _conversationParticipantCrossRefDao.value

  public override
      fun conversationEntryParticipantCrossRefDao(): ConversationEntryParticipantCrossRefDao = _conversationEntryParticipantCrossRefDao.value

  public override fun entriesCrossRefDao(): EntriesCrossRefDao = _entriesCrossRefDao.value

  public override fun optionItemCrossRefDao(): OptionItemCrossRefDao = _optionItemCrossRefDao.value

  public override
      fun formOptionItemCrossRefDao(): FormOptionItemCrossRefDao = _formOptionItemCrossRefDao.value

  public override
      /**
       * formOptionItemCrossSelectionRefDao returns the FormOptionItemSelectionCrossRefDao
       * instance.
       */
      fun formOptionItemCrossSelectionRefDao(): FormOptionItemSelectionCrossRefDao = _formOptionItemSelectionCrossRefDao.value

  public override fun choiceListCrossRefDao(): ChoiceListCrossRefDao = _choiceListCrossRefDao.value

  public override
      /**
       * itemWithInteractionsCrossRefDao returns the InteractionOptionItemCrossRefDao instance, not
       * a DAO named after the item cross-ref table.
       */
      fun itemWithInteractionsCrossRefDao(): InteractionOptionItemCrossRefDao = _interactionOptionItemCrossRefDao.value
}
