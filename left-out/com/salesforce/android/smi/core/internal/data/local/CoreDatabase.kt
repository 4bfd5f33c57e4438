/*
 * Declares the main encrypted Room database for deployments, conversations, participants, entries
 * and their content, form and routing tables, with an abstract DAO accessor for each area that
 * Room implements at build time. The companion builds it through DatabaseSingleton, which supplies
 * the file name and SQLCipher factory, and it registers every migration from Migrations so
 * existing files upgrade to DATABASE_VERSION. clear() empties all of these tables in one step and
 * keeps the schema.
 */
package com.salesforce.android.smi.core.internal.data.local

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.salesforce.android.smi.core.internal.data.local.dao.ActiveParticipantDao
import com.salesforce.android.smi.core.internal.data.local.dao.ChoiceListValueDao
import com.salesforce.android.smi.core.internal.data.local.dao.ClientMenuDao
import com.salesforce.android.smi.core.internal.data.local.dao.ConversationDao
import com.salesforce.android.smi.core.internal.data.local.dao.ConversationEntryDao
import com.salesforce.android.smi.core.internal.data.local.dao.DeploymentDao
import com.salesforce.android.smi.core.internal.data.local.dao.EntriesDao
import com.salesforce.android.smi.core.internal.data.local.dao.MessageDao
import com.salesforce.android.smi.core.internal.data.local.dao.NotificationTokenDao
import com.salesforce.android.smi.core.internal.data.local.dao.ParticipantDao
import com.salesforce.android.smi.core.internal.data.local.dao.PreChatFieldDao
import com.salesforce.android.smi.core.internal.data.local.dao.RoutingResultDao
import com.salesforce.android.smi.core.internal.data.local.dao.RoutingWorkResultDao
import com.salesforce.android.smi.core.internal.data.local.dao.UnknownEntryDao
import com.salesforce.android.smi.core.internal.data.local.dao.content.component.AttachmentDao
import com.salesforce.android.smi.core.internal.data.local.dao.content.component.CarouselDao
import com.salesforce.android.smi.core.internal.data.local.dao.content.component.DatabaseItemWithInteractionsDao
import com.salesforce.android.smi.core.internal.data.local.dao.content.component.OptionItemDao
import com.salesforce.android.smi.core.internal.data.local.dao.content.component.RichLinkDao
import com.salesforce.android.smi.core.internal.data.local.dao.content.component.WebViewDao
import com.salesforce.android.smi.core.internal.data.local.dao.content.component.form.DatePickerInputDao
import com.salesforce.android.smi.core.internal.data.local.dao.content.component.form.FormErrorDao
import com.salesforce.android.smi.core.internal.data.local.dao.content.component.form.FormInputValueDao
import com.salesforce.android.smi.core.internal.data.local.dao.content.component.form.FormInputsDao
import com.salesforce.android.smi.core.internal.data.local.dao.content.component.form.FormRecordResultDao
import com.salesforce.android.smi.core.internal.data.local.dao.content.component.form.FormResponseDao
import com.salesforce.android.smi.core.internal.data.local.dao.content.component.form.SelectInputDao
import com.salesforce.android.smi.core.internal.data.local.dao.content.component.form.SingleInputSectionDao
import com.salesforce.android.smi.core.internal.data.local.dao.content.component.form.TextInputDao
import com.salesforce.android.smi.core.internal.data.local.dao.crossReference.ConversationEntryParticipantCrossRefDao
import com.salesforce.android.smi.core.internal.data.local.dao.crossReference.ConversationParticipantCrossRefDao
import com.salesforce.android.smi.core.internal.data.local.dao.crossReference.EntriesCrossRefDao
import com.salesforce.android.smi.core.internal.data.local.dao.crossReference.FormOptionItemCrossRefDao
import com.salesforce.android.smi.core.internal.data.local.dao.crossReference.FormOptionItemSelectionCrossRefDao
import com.salesforce.android.smi.core.internal.data.local.dao.crossReference.InteractionOptionItemCrossRefDao
import com.salesforce.android.smi.core.internal.data.local.dao.crossReference.OptionItemCrossRefDao
import com.salesforce.android.smi.database.room.model.crossReference.ChoiceListCrossRefDao
import com.salesforce.android.smi.core.internal.data.local.migration.Migrations
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Every table Room manages here is listed. Any entity a DAO below reads or writes must appear in
 * this list, or Room's build-time check fails. Adding, removing or reshaping an entity changes the
 * schema, so DATABASE_VERSION must rise and a matching migration is needed. Unlike
 * AuthorizationDatabase, exportSchema is not turned off here.
 */
@Database(
    entities = [
        Deployment::class,
        Conversation::class,
        Participant::class,
        ConversationParticipantCrossRef::class,
        Entries::class,
        ConversationEntryParticipantCrossRef::class,
        ParticipantActiveVisibility::class,
        EntriesCrossRef::class,
        ConversationEntryEntity::class,
        ConversationEntryEntryTypeCrossRef::class,
        ConversationEntryEntryFormatCrossRef::class,
        DatabaseMessage::class,
        DatabaseItemWithInteractions::class,
        InteractionOptionItemCrossRef::class,
        TextInput::class,
        TextInputParticipantCrossRef::class,
        DatePickerInput::class,
        FormInput::class,
        FormInputObjectTypeAPINameCrossRef::class,
        SingleInputSection::class,
        SingleInputSectionFormInputCrossRefEntity::class,
        FormErrorListEntity::class,
        FormErrorItemEntity::class,
        SelectInput::class,
        FormResponse::class,
        FormRecordResult::class,
        FormInputFileUploadEntity::class,
        FormInputImageUploadEntity::class,
        FormInputLookupEntity::class,
        FormInputChoiceEntity::class,
        ChoiceTarget::class,
        OptionItemEntity::class,
        OptionItemLabel::class,
        OptionItemSelection::class,
        OptionItemFormInputCrossRef::class,
        ListItem::class,
        FormOptionItemCrossRef::class,
        ItemProperty::class,
        RichText::class,
        AssetAndImage::class,
        MessagingUser::class,
        OptionItemOptionItemCrossRef::class,
        RichLinkEntity::class,
        RichLinkItemWithBackMatterCrossRef::class,
        WebViewEntity::class,
        WebViewItemWithBackMatterCrossRef::class,
        AttachmentEntity::class,
        AttachmentsMessagingCrossRef::class,
        UnknownEntryTypeEntry::class,
        UnknownEntryTypeInfo::class,
        UnknownEntryTypePayload::class,
        CarouselItemEntity::class,
        ConversationEntryCarouselItemCrossRef::class,
        NotificationToken::class,
        PreChatField::class,
        PreChatFieldCrossRef::class,
        ChoiceListValue::class,
        ChoiceListCrossRef::class,
        RoutingResultCallback::class,
        RoutingResultClient::class,
        RoutingResultInfo::class,
        RoutingWorkResult::class,
    ],
    version = CoreDatabase.DATABASE_VERSION
)
/**
 * The converters are registered at database level, so every entity and DAO in this database can
 * use the types they convert without per-field annotations.
 */
@TypeConverters(value = [DateTimeConverter::class, LocaleConverter::class])
@SuppressWarnings("LongMethod")
internal abstract class CoreDatabase : RoomDatabase() {

    // Room generates the body of each abstract accessor below. Every returned DAO runs against
    // this one encrypted file and this instance's key, and its queries may only touch tables
    // declared in the entities list.
    abstract fun deploymentDao(): DeploymentDao
    abstract fun conversationDao(): ConversationDao

    /**
     * Participants
     */
    abstract fun participantDao(): ParticipantDao

    /**
     * Conversation Entry Data Models
     */
    abstract fun conversationEntryDao(): ConversationEntryDao
    abstract fun entriesDao(): EntriesDao
    abstract fun unknownEntryDao(): UnknownEntryDao
    abstract fun routingDao(): RoutingResultDao

    /**
     * Messages
     */
    abstract fun messageDao(): MessageDao

    /**
     * Attachments
     */
    abstract fun attachmentDao(): AttachmentDao

    /**
     * Rich Links
     */
    abstract fun richLinkDao(): RichLinkDao

    /**
     * Carousel
     */
    abstract fun carouselDao(): CarouselDao

    /**
     * ItemWithInteractions
     */
    abstract fun itemWithInteractionsDao(): DatabaseItemWithInteractionsDao

    // Link tables get their own DAOs, separate from the DAOs of the rows they join. Writes that
    // must land together across two DAOs can be wrapped in this database's runInTransaction so a
    // failure rolls back both.
    abstract fun itemWithInteractionsCrossRefDao(): InteractionOptionItemCrossRefDao

    /**
     * Input
     */
    abstract fun textInputDao(): TextInputDao

    /**
     * DatePickerInput
     */
    abstract fun datePickerInputDao(): DatePickerInputDao

    /**
     * SelectInput
     */
    abstract fun selectInputDao(): SelectInputDao

    /**
     * FormInput
     */
    abstract fun formInputsDao(): FormInputsDao
    abstract fun singleInputSectionDao(): SingleInputSectionDao

    /**
     * OptionItem
     */
    abstract fun optionItemDao(): OptionItemDao
    // optionItemDao and optionItemCrossRefDao are separate accessors over the same database, so
    // grouping their calls in one transaction is the caller's choice, not something either DAO
    // does on its own.
    abstract fun optionItemCrossRefDao(): OptionItemCrossRefDao

    /**
     * Form response
     */
    abstract fun formRecordResultDao(): FormRecordResultDao
    abstract fun formResponseDao(): FormResponseDao
    abstract fun formErrorDao(): FormErrorDao
    abstract fun entriesCrossRefDao(): EntriesCrossRefDao
    abstract fun webViewDao(): WebViewDao

    /**
     * Option Item Entities
     */
    abstract fun formInputValueDao(): FormInputValueDao
    abstract fun formOptionItemCrossRefDao(): FormOptionItemCrossRefDao
    abstract fun formOptionItemCrossSelectionRefDao(): FormOptionItemSelectionCrossRefDao
    abstract fun conversationEntryParticipantCrossRefDao(): ConversationEntryParticipantCrossRefDao
    abstract fun choiceListDao(): ChoiceListValueDao
    // This DAO type is imported from a different package than the others. Room still needs it to
    // be a @Dao-annotated type to generate this accessor.
    abstract fun choiceListCrossRefDao(): ChoiceListCrossRefDao

    abstract fun conversationParticipantCrossRefDao(): ConversationParticipantCrossRefDao
    abstract fun activeParticipantDao(): ActiveParticipantDao
    abstract fun preChatFieldDao(): PreChatFieldDao
    // NotificationToken rows live in this database, so clear() removes them together with
    // conversation data. Authorization tokens sit in AuthorizationDatabase and are only emptied by
    // that database's own clear().
    abstract fun notificationTokenDao(): NotificationTokenDao
    abstract fun routingWorkDao(): RoutingWorkResultDao
    abstract fun clientMenuDao(): ClientMenuDao
    // Room forbids clearAllTables on the main thread, so it runs on the IO dispatcher. It deletes
    // the rows of every entity listed above, leaves tables and version untouched, and returns this
    // instance so callers can go on using the emptied database.
    suspend fun clear() = withContext(Dispatchers.IO) {
        clearAllTables()
        this@CoreDatabase
    }

    // No namePrefix is passed, so the file is named with the bare deviceApplicationId, while
    // AuthorizationDatabase uses "auth-" plus the same id. The two files are therefore distinct
    // and get different SQLCipher keys, because the key is derived from the name. No destructive
    // fallback is set, so if there is no chain of migrations from the stored version to
    // DATABASE_VERSION, Room throws on open instead of dropping data.
    companion object : DatabaseSingleton<CoreDatabase>(creator = { context: Context, dbName, supportFactory ->
        Room.databaseBuilder(context.applicationContext, CoreDatabase::class.java, dbName)

            /**
             * SQLCipher for Android will use OpenHelperFactory
             *
             * When the OpenHelperFactory is configured with a passphrase,
             * SQLCipher for Android will create the database with 256-bit AES encryption.
             * When re-opening an existing database, we must re-supply the original passphrase.
             */
            .openHelperFactory(supportFactory)
            .disableMultiInstanceInvalidation()

            /**
             * Always require a migration on upgrade.
             * **/
            .addMigrations(*Migrations.Factory.getInstance(context = context).allMigrations)
            .build()
    }) {

        // Room compares this with the version stored in the file. For example, a file at 13 opened
        // with 15 needs migrations 13→14 and 14→15, or a single 13→15, among Migrations'
        // allMigrations.
        const val DATABASE_VERSION = 15
    }
}
