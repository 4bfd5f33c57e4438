/*
 * Declares a Room database. The annotation lists the entity tables, three views, the version pairs
 * Room migrates automatically and the schema version. The type converters cover field types Room
 * can't store directly. Room implements the abstract DAO getters, and callers read and write
 * through those DAOs. The companion gives DatabaseSingleton a creator that builds the database
 * with the caller's open-helper factory. On open, Room checks that the stored schema matches this
 * declaration, so a changed entity needs a new version and a migration path.
 */
package com.salesforce.android.smi.database.room

import android.content.Context
import androidx.room.AutoMigration
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.salesforce.android.smi.database.room.converters.ConversationEntryStatusConverter
import com.salesforce.android.smi.database.room.converters.FormatTypeConverter
import com.salesforce.android.smi.database.room.converters.MapConverter
import com.salesforce.android.smi.database.room.converters.PreChatErrorTypeConverter
import com.salesforce.android.smi.database.room.converters.UrlConverter
import com.salesforce.android.smi.database.room.dao.ActiveParticipantDao
import com.salesforce.android.smi.database.room.dao.ChoiceListValueDao
import com.salesforce.android.smi.database.room.dao.ClientMenuDao
import com.salesforce.android.smi.database.room.dao.ConversationDao
import com.salesforce.android.smi.database.room.dao.ConversationEntryDao
import com.salesforce.android.smi.database.room.dao.DeploymentDao
import com.salesforce.android.smi.database.room.dao.EntriesDao
import com.salesforce.android.smi.database.room.dao.MessageDao
import com.salesforce.android.smi.database.room.dao.NotificationTokenDao
import com.salesforce.android.smi.database.room.dao.ParticipantDao
import com.salesforce.android.smi.database.room.dao.PreChatFieldDao
import com.salesforce.android.smi.database.room.dao.RoutingResultDao
import com.salesforce.android.smi.database.room.dao.RoutingWorkResultDao
import com.salesforce.android.smi.database.room.dao.StreamingTokenDao
import com.salesforce.android.smi.database.room.dao.UnknownEntryDao
import com.salesforce.android.smi.database.room.dao.content.component.AttachmentDao
import com.salesforce.android.smi.database.room.dao.content.component.CarouselDao
import com.salesforce.android.smi.database.room.dao.content.component.DatabaseItemWithInteractionsDao
import com.salesforce.android.smi.database.room.dao.content.component.OptionItemDao
import com.salesforce.android.smi.database.room.dao.content.component.RichLinkDao
import com.salesforce.android.smi.database.room.dao.content.component.WebViewDao
import com.salesforce.android.smi.database.room.dao.content.component.citation.CitationDao
import com.salesforce.android.smi.database.room.dao.content.component.citation.CitedDetailsDao
import com.salesforce.android.smi.database.room.dao.content.component.citation.CitedInlineMetadataDao
import com.salesforce.android.smi.database.room.dao.content.component.citation.CitedReferenceDao
import com.salesforce.android.smi.database.room.dao.content.component.form.DatePickerInputDao
import com.salesforce.android.smi.database.room.dao.content.component.form.FormErrorDao
import com.salesforce.android.smi.database.room.dao.content.component.form.FormInputValueDao
import com.salesforce.android.smi.database.room.dao.content.component.form.FormInputsDao
import com.salesforce.android.smi.database.room.dao.content.component.form.FormRecordResultDao
import com.salesforce.android.smi.database.room.dao.content.component.form.FormResponseDao
import com.salesforce.android.smi.database.room.dao.content.component.form.SelectInputDao
import com.salesforce.android.smi.database.room.dao.content.component.form.SingleInputSectionDao
import com.salesforce.android.smi.database.room.dao.content.component.form.TextInputDao
import com.salesforce.android.smi.database.room.dao.crossReference.ConversationEntryParticipantCrossRefDao
import com.salesforce.android.smi.database.room.dao.crossReference.ConversationParticipantCrossRefDao
import com.salesforce.android.smi.database.room.dao.crossReference.EntriesCrossRefDao
import com.salesforce.android.smi.database.room.dao.crossReference.FormOptionItemCrossRefDao
import com.salesforce.android.smi.database.room.dao.crossReference.FormOptionItemSelectionCrossRefDao
import com.salesforce.android.smi.database.room.dao.crossReference.InteractionOptionItemCrossRefDao
import com.salesforce.android.smi.database.room.dao.crossReference.OptionItemCrossRefDao
import com.salesforce.android.smi.database.room.model.DatabaseConversation
import com.salesforce.android.smi.database.room.model.DatabaseConversationEntry
import com.salesforce.android.smi.database.room.model.DatabaseDeployment
import com.salesforce.android.smi.database.room.model.DatabaseNotificationToken
import com.salesforce.android.smi.database.room.model.DatabaseParticipant
import com.salesforce.android.smi.database.room.model.crossReference.ChoiceListCrossRefDao
import com.salesforce.android.smi.database.room.model.crossReference.DatabaseChoiceListCrossRef
import com.salesforce.android.smi.database.room.model.crossReference.DatabaseConversationEntryParticipantCrossRef
import com.salesforce.android.smi.database.room.model.crossReference.DatabaseConversationParticipantCrossRef
import com.salesforce.android.smi.database.room.model.crossReference.DatabaseEntriesParticipantCrossRef
import com.salesforce.android.smi.database.room.model.crossReference.DatabaseFormOptionItemCrossRef
import com.salesforce.android.smi.database.room.model.crossReference.DatabaseFormOptionItemSelectionCrossRef
import com.salesforce.android.smi.database.room.model.crossReference.DatabaseItemWithInteractionsCrossRef
import com.salesforce.android.smi.database.room.model.crossReference.DatabaseOptionItemCrossRef
import com.salesforce.android.smi.database.room.model.entryPayload.event.DatabaseEntries
import com.salesforce.android.smi.database.room.model.entryPayload.event.DatabaseParticipantMenu
import com.salesforce.android.smi.database.room.model.entryPayload.event.DatabaseRoutingResult
import com.salesforce.android.smi.database.room.model.entryPayload.event.DatabaseRoutingWorkResult
import com.salesforce.android.smi.database.room.model.entryPayload.event.DatabaseUnknownEntry
import com.salesforce.android.smi.database.room.model.entryPayload.message.DatabaseMessage
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.DatabaseAttachment
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.DatabaseCarousel
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.DatabaseItemWithInteractions
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.DatabaseOptionItem
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.DatabaseRichLink
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.DatabaseWebView
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.citation.DatabaseCitation
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.citation.DatabaseCitedDetails
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.citation.DatabaseCitedInlineMetadata
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.citation.DatabaseCitedReference
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.input.DatabaseFormInputs
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.input.DatabaseInput
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.input.DatabaseInputValue
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.input.DatabaseSingleInputSection
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.response.DatabaseFormError
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.response.DatabaseFormResponse
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.response.DatabaseRecordResult
import com.salesforce.android.smi.database.room.model.entryPayload.streamingToken.DatabaseStreamingToken
import com.salesforce.android.smi.database.room.model.prechat.DatabasePreChatField
import com.salesforce.android.smi.database.room.model.prechat.choicelist.DatabaseChoiceListValue
import com.salesforce.android.smi.database.room.model.views.DatabaseActiveParticipant
import com.salesforce.android.smi.database.room.model.views.DatabaseChoicesResponse
import com.salesforce.android.smi.database.room.model.views.DatabaseUnreadMessageConversationEntries
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The SDK's conversation store. CoreDatabase_Impl (Room's generated code, compiled as source)
 * builds its schema, migrations and DAOs.
 */
@Database(
    entities = [
        DatabaseDeployment::class,
        DatabaseParticipant::class,
        DatabaseParticipantMenu::class,
        DatabaseConversation::class,
        DatabaseConversationParticipantCrossRef::class,
        DatabaseConversationEntryParticipantCrossRef::class,
        DatabaseEntriesParticipantCrossRef::class,
        DatabaseNotificationToken::class,
        DatabaseConversationEntry::class,
        DatabaseMessage::class,
        DatabaseEntries::class,
        DatabaseRoutingResult::class,
        DatabaseRoutingWorkResult::class,
        DatabaseOptionItem::class,
        DatabaseOptionItemCrossRef::class,
        DatabaseAttachment::class,
        DatabaseRichLink::class,
        DatabaseWebView::class,
        DatabasePreChatField::class,
        DatabaseChoiceListValue::class,
        DatabaseChoiceListCrossRef::class,
        DatabaseUnknownEntry::class,
        DatabaseFormInputs::class,
        DatabaseSingleInputSection::class,
        DatabaseInput.DatabaseSelectInput::class,
        DatabaseInput.DatabaseDatePickerInput::class,
        DatabaseInput.DatabaseTextInput::class,
        DatabaseFormOptionItemCrossRef::class,
        DatabaseFormOptionItemSelectionCrossRef::class,
        DatabaseFormResponse::class,
        DatabaseFormError::class,
        DatabaseRecordResult::class,
        DatabaseInputValue::class,
        DatabaseCarousel::class,
        DatabaseItemWithInteractions::class,
        DatabaseItemWithInteractionsCrossRef::class,
        DatabaseStreamingToken::class,
        DatabaseCitation::class,
        DatabaseCitedReference::class,
        DatabaseCitedDetails::class,
        DatabaseCitedInlineMetadata::class,
    ],
    views = [
        DatabaseActiveParticipant::class,
        DatabaseChoicesResponse::class,
        DatabaseUnreadMessageConversationEntries::class,
    ],
    autoMigrations = [
        AutoMigration(from = 1, to = 2),
        AutoMigration(from = 3, to = 4),
        AutoMigration(from = 4, to = 5),
        AutoMigration(from = 5, to = 6),
        AutoMigration(from = 9, to = 10),
    ],
    version = CoreDatabase.DATABASE_VERSION,
)
/**
 * Declared on the database, so these converters apply to every entity, view and DAO in it; a field
 * type with no matching converter fails in Room's compile-time processing.
 */
@TypeConverters(
    value = [
        ConversationEntryStatusConverter::class,
        FormatTypeConverter::class,
        MapConverter::class,
        PreChatErrorTypeConverter::class,
        UrlConverter::class,
    ]
)
/**
 * Abstract because Room supplies the subclass, and internal keeps the database and its DAOs inside
 * this module.
 */
internal abstract class CoreDatabase : RoomDatabase() {

    // Each getter takes no arguments and returns a DAO type, which is the form Room needs to
    // supply the body; a new DAO gets a getter of the same form here.
    abstract fun deploymentDao(): DeploymentDao
    abstract fun notificationTokenDao(): NotificationTokenDao
    abstract fun participantDao(): ParticipantDao
    abstract fun clientMenuDao(): ClientMenuDao
    abstract fun preChatFieldDao(): PreChatFieldDao
    // Named choiceListDao, though its type is ChoiceListValueDao.
    abstract fun choiceListDao(): ChoiceListValueDao
    abstract fun conversationDao(): ConversationDao
    // DatabaseActiveParticipant is among the views, not the entities, so its rows come from the
    // view's query over stored tables and can't be inserted directly.
    abstract fun activeParticipantDao(): ActiveParticipantDao
    abstract fun conversationEntryDao(): ConversationEntryDao
    abstract fun messageDao(): MessageDao
    abstract fun entriesDao(): EntriesDao
    // Named routingDao, though its type is RoutingResultDao; routingWorkDao below returns
    // RoutingWorkResultDao.
    abstract fun routingDao(): RoutingResultDao
    abstract fun routingWorkDao(): RoutingWorkResultDao
    abstract fun streamingTokenDao(): StreamingTokenDao
    abstract fun attachmentDao(): AttachmentDao
    abstract fun richLinkDao(): RichLinkDao
    abstract fun optionItemDao(): OptionItemDao
    abstract fun carouselDao(): CarouselDao
    // This DAO type keeps the Database prefix, unlike every other DAO type here.
    abstract fun itemWithInteractionsDao(): DatabaseItemWithInteractionsDao
    abstract fun webViewDao(): WebViewDao
    abstract fun unknownEntryDao(): UnknownEntryDao
    abstract fun formInputsDao(): FormInputsDao
    abstract fun singleInputSectionDao(): SingleInputSectionDao
    // The entity list registers DatabaseInput's select, date picker and text subclasses as three
    // separate tables.
    abstract fun selectInputDao(): SelectInputDao
    abstract fun datePickerInputDao(): DatePickerInputDao
    abstract fun textInputDao(): TextInputDao
    abstract fun formResponseDao(): FormResponseDao
    abstract fun formErrorDao(): FormErrorDao
    abstract fun formRecordResultDao(): FormRecordResultDao
    abstract fun formInputValueDao(): FormInputValueDao
    abstract fun citationDao(): CitationDao
    abstract fun citedReferenceDao(): CitedReferenceDao
    abstract fun citedDetailsDao(): CitedDetailsDao
    abstract fun citedInlineMetadataDao(): CitedInlineMetadataDao
    abstract fun conversationParticipantCrossRefDao(): ConversationParticipantCrossRefDao
    abstract fun conversationEntryParticipantCrossRefDao(): ConversationEntryParticipantCrossRefDao
    abstract fun entriesCrossRefDao(): EntriesCrossRefDao
    abstract fun optionItemCrossRefDao(): OptionItemCrossRefDao
    abstract fun formOptionItemCrossRefDao(): FormOptionItemCrossRefDao
    // The getter's words run Cross, Selection, Ref, while the type's run Selection, CrossRef.
    abstract fun formOptionItemCrossSelectionRefDao(): FormOptionItemSelectionCrossRefDao
    // ChoiceListCrossRefDao is imported from the model.crossReference package, not from the dao
    // package like the other DAOs.
    abstract fun choiceListCrossRefDao(): ChoiceListCrossRefDao
    // Named itemWithInteractionsCrossRefDao, while its type is InteractionOptionItemCrossRefDao;
    // callers reach it by the getter name.
    abstract fun itemWithInteractionsCrossRefDao(): InteractionOptionItemCrossRefDao

    // Runs on the IO dispatcher because Room refuses clearAllTables on the main thread. It empties
    // every entity table but keeps the file, schema and version, and returns the database.
    suspend fun clear() = withContext(Dispatchers.IO) {
        // Room deletes the rows inside one transaction, so a failure part way through rolls back
        // and leaves every table as it was.
        clearAllTables()
        // The label is needed because inside withContext's block a plain this is the
        // CoroutineScope, not the database; returning the instance lets a caller keep using it.
        this@CoreDatabase
    }

    // Builds with the application context, so a passed Activity isn't held by the database;
    // CoreDatabase::class.java lets Room find its subclass. Room opens the file on first use, not
    // in build(). Migrations chain: a version 4 file reaches 6 through the 4 to 5 and 5 to 6
    // entries. Raising DATABASE_VERSION needs a path from each older version on devices, such as
    // another AutoMigration entry.
    companion object : DatabaseSingleton<CoreDatabase>(creator = { context: Context, dbName, supportFactory ->
        Room.databaseBuilder(context.applicationContext, CoreDatabase::class.java, dbName)
            // SQLCipher opens the file with the passphrase the factory holds.
            .openHelperFactory(supportFactory)
            .build()
    }) {
        // The schema version CoreDatabase_Impl's open delegate creates and checks.
        const val DATABASE_VERSION = 18
    }
}
