/*
 * Stores conversation entries in the Room database and reads them back for lists, flows and
 * paging. A save runs in one transaction. It first records the entry's conversation and
 * participants, then the entry row and its link to the sender. It then hands the payload to a set
 * of saveRelated overloads, which pick the tables for each payload and message-content type, and
 * it runs the caller's block last. Only the web-view path reads the shared urlValuesProvider, so
 * that field must be set before such entries are saved.
 */
package com.salesforce.android.smi.core.internal.data.local.dao.domain

import androidx.paging.PagingSource
import androidx.room.withTransaction

import com.salesforce.android.smi.core.TemplatedUrlValuesProvider
import com.salesforce.android.smi.database.room.CoreDatabase
import com.salesforce.android.smi.database.room.model.DatabaseConversationEntryWithRelated
import com.salesforce.android.smi.database.room.model.crossReference.DatabaseConversationEntryParticipantCrossRef
import com.salesforce.android.smi.database.room.model.crossReference.DatabaseEntriesParticipantCrossRef
import com.salesforce.android.smi.database.room.model.crossReference.DatabaseFormOptionItemCrossRef
import com.salesforce.android.smi.database.room.model.crossReference.DatabaseFormOptionItemSelectionCrossRef
import com.salesforce.android.smi.database.room.model.crossReference.DatabaseItemWithInteractionsCrossRef
import com.salesforce.android.smi.database.room.model.crossReference.DatabaseOptionItemCrossRef
import com.salesforce.android.smi.database.room.model.entryPayload.event.DatabaseParticipantMenu
import com.salesforce.android.smi.database.room.model.entryPayload.event.DatabaseRoutingResult
import com.salesforce.android.smi.database.room.model.entryPayload.event.DatabaseRoutingWorkResult
import com.salesforce.android.smi.database.room.model.entryPayload.event.DatabaseUnknownEntry
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.DatabaseCarousel
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.DatabaseItemWithInteractions
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.input.DatabaseInput
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.response.DatabaseFormResponse
import com.salesforce.android.smi.core.internal.data.mapper.mapToCoreConversationEntry
import com.salesforce.android.smi.core.internal.data.mapper.mapToDatabaseConversationEntry
import com.salesforce.android.smi.core.internal.data.mapper.mapToDatabaseParticipant
import com.salesforce.android.smi.core.internal.data.mapper.entryPayload.component.asEntity
import com.salesforce.android.smi.core.internal.data.mapper.entryPayload.component.mapChoicesToDatabaseOptionItemsList
import com.salesforce.android.smi.core.internal.data.mapper.entryPayload.component.mapToDatabaseAttachmentList
import com.salesforce.android.smi.core.internal.data.mapper.entryPayload.component.mapToDatabaseRichLink
import com.salesforce.android.smi.core.internal.data.mapper.entryPayload.component.mapToDatabaseWebView
import com.salesforce.android.smi.core.internal.data.mapper.entryPayload.event.mapToDatabaseEntries
import com.salesforce.android.smi.core.internal.data.mapper.entryPayload.message.mapToDatabaseMessage
import com.salesforce.android.smi.core.internal.util.toDefaultTimestamp
import com.salesforce.android.smi.network.api.rest.QueryDirection
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus
import com.salesforce.android.smi.network.data.domain.conversationEntry.CoreConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputSection
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputValue
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result.FormResult
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesResponseFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormResponseFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat
import com.salesforce.android.smi.network.data.domain.participant.CoreParticipant
import com.salesforce.android.smi.network.internal.api.rest.ConversationEntryDomainDao
import com.salesforce.android.smi.network.internal.data.domain.webview.MutableTemplatedWebView

import java.util.UUID

import kotlinx.coroutines.flow.Flow

/**
 * The constructor is private, so instances come only from create; the database handle is public so
 * callers can reach the same CoreDatabase.
 */
internal class ConversationEntryRepositoryDao private constructor(
    val dbInstance: CoreDatabase,
    private val conversationRepositoryDao: ConversationRepositoryDao,
) : ConversationEntryDomainDao {
    /**
     * When this is null, web-view content is saved without setValues being called on it, though
     * constructUrl still runs on mutable web views.
     */
    var urlValuesProvider: TemplatedUrlValuesProvider? = null

    companion object {
        fun create(
            dbInstance: CoreDatabase,
            conversationRepositoryDao: ConversationRepositoryDao,
        ) = ConversationEntryRepositoryDao(dbInstance, conversationRepositoryDao)
    }

    /**
     * Builds the participants that save records with the conversation: the sender comes first,
     * then one participant per entry of a participant-changed payload, each copied with that
     * entry's display name. For example, a sender plus two changed entries gives a list of three.
     * No duplicates are removed. The sender must be a CoreParticipant, because the cast is not
     * checked.
     */
    private fun assembleParticipantsList(conversationEntry: ConversationEntry): List<CoreParticipant> {
        val participant = (conversationEntry.sender as CoreParticipant).copy(displayName = conversationEntry.senderDisplayName)
        val participants = (conversationEntry.payload as? EntryPayload.ParticipantChangedPayload)?.entries?.map { entry ->
            entry.participant.copy(displayName = entry.displayName)
        } ?: emptyList()
        return listOf(participant, *participants.toTypedArray())
    }

    /**
     * A null timestamp is replaced by the direction's default timestamp. The last argument is true
     * only for Descending, so the DAO gets the ordering as a flag.
     */
    suspend fun readList(
        limit: Int,
        conversationId: UUID,
        timestamp: Long?,
        direction: QueryDirection,
    ) = dbInstance.conversationEntryDao().readList(
        limit,
        conversationId,
        timestamp ?: direction.toDefaultTimestamp,
        direction == QueryDirection.Descending
    )

    /**
     * Applies the same timestamp default and ordering flag as readList, but returns a Flow instead
     * of a single suspended result.
     */
    fun readListFlow(
        limit: Int,
        conversationId: UUID,
        timestamp: Long?,
        direction: QueryDirection,
    ): Flow<List<DatabaseConversationEntryWithRelated>> = dbInstance.conversationEntryDao().readListAsFlow(
        limit,
        conversationId,
        timestamp = timestamp ?: direction.toDefaultTimestamp,
        direction == QueryDirection.Descending
    )

    /**
     * Hands Paging a source of entries for the given conversation; limit and timestamp are not
     * passed here.
     */
    fun readPagedList(
        conversationId: UUID,
    ): PagingSource<Int, DatabaseConversationEntryWithRelated> = dbInstance.conversationEntryDao().readPagedList(conversationId)

    /**
     * Returns the Int the DAO reports for the error update; a null message or code is passed
     * through unchanged.
     */
    override suspend fun updateError(id: String, message: String?, code: Int?): Int {
        return dbInstance.conversationEntryDao().updateError(
            conversationEntryId = id,
            errorMessage = message,
            errorCode = code
        )
    }

    override suspend fun updateStatus(id: String, status: ConversationEntryStatus): Int {
        return dbInstance.conversationEntryDao().updateStatus(
            conversationEntryId = id,
            status = status
        )
    }

    /**
     * Returns null when no row has this id; otherwise the stored entry and its related rows are
     * mapped back, with both mapper arguments null.
     */
    override suspend fun read(id: String): ConversationEntry? {
        return dbInstance.conversationEntryDao().readConversationEntry(
            conversationEntryId = id
        )?.mapToCoreConversationEntry(null, null)
    }

    /**
     * Saves the entry as not dirty, using the interface's default transaction block.
     */
    override suspend fun save(result: ConversationEntry): String {
        return save(result = result, isDirty = false)
    }

    /**
     * Writes the entry and everything it refers to, then runs transactionBlock, and returns the
     * entry id. The conversation and participants are written before the entry row and before the
     * cross reference that names the sender's subject.
     */
    override suspend fun save(
        result: ConversationEntry,
        isDirty: Boolean,
        transactionBlock: suspend () -> Unit,
    ): String {
        // Room's withTransaction makes every write below, including transactionBlock, commit
        // together; if any step or the block throws, the whole save is rolled back.
        return dbInstance.withTransaction {
            conversationRepositoryDao.save(
                coreConversation = result.conversationId,
                coreParticipants = assembleParticipantsList(result)
            )

            // Only CoreConversationEntry results move the conversation's last-activity timestamp;
            // other entry types leave it unchanged.
            if (result is CoreConversationEntry) {
                conversationRepositoryDao.updateLastActivityTimestamp(
                    result.conversationId,
                    result
                )
            }

            dbInstance.conversationEntryDao().save(
                result.mapToDatabaseConversationEntry(isDirty = isDirty)
            )

            // Links the entry to its sender through the sender's subject, so the participant row
            // saved above can be joined to it.
            dbInstance.conversationEntryParticipantCrossRefDao().save(
                DatabaseConversationEntryParticipantCrossRef(
                    conversationEntryId = result.entryId,
                    participantAde = result.sender.subject
                )
            )

            // Payload rows are written before transactionBlock, so the block runs after the full
            // entry exists inside the same transaction.
            saveRelated(result.entryId, result.payload)
            transactionBlock()
            return@withTransaction result.entryId
        }
    }

    /**
     * Updates the status and runs transactionBlock in one transaction, so the block's work and the
     * status change commit or fail together. The DAO's Int result is returned after the block
     * finishes.
     */
    override suspend fun updateStatus(
        id: String,
        status: ConversationEntryStatus,
        transactionBlock: suspend () -> Unit,
    ): Int {
        return dbInstance.withTransaction {
            dbInstance.conversationEntryDao().updateStatus(conversationEntryId = id, status = status).also {
                transactionBlock()
            }
        }
    }

    /**
     * Sends the payload to the overload for its type. The participant-changed overload already
     * returns a list of ids, while the others return Unit and are wrapped in a one-element list.
     * Any other payload type saves nothing and yields an empty list. save ignores this result.
     */
    private suspend fun saveRelated(
        conversationEntryId: String,
        entryPayload: EntryPayload,
    ): List<Any> {
        return when (entryPayload) {
            is EntryPayload.MessagePayload -> listOf(saveRelated(conversationEntryId, entryPayload))
            is EntryPayload.RoutingResultPayload -> listOf(saveRelated(conversationEntryId, entryPayload))
            is EntryPayload.RoutingWorkResultPayload -> listOf(saveRelated(conversationEntryId, entryPayload))
            is EntryPayload.ParticipantChangedPayload -> saveRelated(conversationEntryId, entryPayload)
            is EntryPayload.UnknownEntryPayload -> listOf(saveRelated(conversationEntryId, entryPayload))
            else -> emptyList()
        }
    }

    /**
     * Stores one routing row keyed to the entry, copying the payload's id, record, failure and
     * wait-time fields as they are.
     */
    private suspend fun saveRelated(
        conversationEntryId: String,
        entryPayload: EntryPayload.RoutingResultPayload,
    ) {
        dbInstance.routingDao().save(
            DatabaseRoutingResult(
                id = entryPayload.id,
                recordId = entryPayload.recordId,
                failureType = entryPayload.failureType,
                routingType = entryPayload.routingType,
                failureReason = entryPayload.failureReason,
                estimatedWaitTime = entryPayload.estimatedWaitTime,
                conversationEntryId = conversationEntryId,
            )
        )
    }

    /**
     * Stores one routing-work row with the payload id and work type, keyed to the entry.
     */
    private suspend fun saveRelated(
        conversationEntryId: String,
        entryPayload: EntryPayload.RoutingWorkResultPayload,
    ) {
        dbInstance.routingWorkDao().save(
            DatabaseRoutingWorkResult(
                id = entryPayload.id,
                workType = entryPayload.workType,
                conversationEntryId = conversationEntryId,
            )
        )
    }

    /**
     * Keeps only the id of an unrecognized payload and its entry, so the entry still has a related
     * row.
     */
    private suspend fun saveRelated(
        conversationEntryId: String,
        entryPayload: EntryPayload.UnknownEntryPayload,
    ) {
        dbInstance.unknownEntryDao().save(
            DatabaseUnknownEntry(
                id = entryPayload.id,
                conversationEntryId = conversationEntryId,
            )
        )
    }

    /**
     * Always writes the message row first, then the tables for the specific content format. Text
     * and unmatched formats add nothing beyond that row.
     */
    private suspend fun saveRelated(
        conversationEntryId: String,
        message: EntryPayload.MessagePayload,
    ) {
        dbInstance.messageDao().save(
            databaseMessage = mapToDatabaseMessage(conversationEntryId, message)
        )

        // Branches are tried in order, so the carousel case comes before the general ChoicesFormat
        // case and takes any carousel content first.
        when (val messageContent = message.abstractMessage.content) {
            is ChoicesFormat.CarouselFormat -> {
                // A carousel stores a marker row for the entry, its images as attachments, and
                // then each of its items.
                dbInstance.carouselDao().save(
                    databaseCarousel = DatabaseCarousel(
                        conversationEntryId = conversationEntryId
                    )
                )

                dbInstance.attachmentDao().save(
                    databaseAttachments = messageContent.images.mapToDatabaseAttachmentList(conversationEntryId)
                )

                // Each item is saved first to get its generated Long id. That id becomes the
                // parent of the item's option items and of its cross reference, so the row order
                // within an item matters. The list produced by map is discarded.
                messageContent.items.map { coreItem: TitleItem.TitleItemWithInteractions ->
                    // Save ItemWithInteractions
                    val itemWithInteractionId: Long = dbInstance.itemWithInteractionsDao().save(
                        databaseItemWithInteractions = DatabaseItemWithInteractions(
                            conversationEntryId = conversationEntryId,
                            title = coreItem.titleItem.title,
                            subtitle = coreItem.titleItem.subTitle,
                            imageId = coreItem.titleItem.imageId
                        )
                    )

                    // The cross reference is built before the option items so that both use the
                    // same parentId.
                    val databaseItemWithInteractionsCrossRef = DatabaseItemWithInteractionsCrossRef(
                        parentId = itemWithInteractionId,
                    )

                    // Save OptionItems
                    dbInstance.optionItemDao().save(
                        databaseOptionItems = mapChoicesToDatabaseOptionItemsList(
                            parentId = databaseItemWithInteractionsCrossRef.parentId,
                            coreItem.interactionItems
                                .map { optionItem ->
                                    OptionItem.TypedOptionItem.TitleOptionItem(
                                        optionId = optionItem.optionId,
                                        parentId = databaseItemWithInteractionsCrossRef.parentId,
                                        titleItem = optionItem.titleItem,
                                        coreItem.titleItem
                                    )
                                },
                            choicesFormatType = ChoicesFormat.ChoicesFormatType.Carousel
                        )
                    )

                    // Save ItemWithInteractions CrossRef
                    dbInstance.itemWithInteractionsCrossRefDao().save(
                        databaseItemWithInteractionsCrossRef
                    )
                }
            }

            is ChoicesFormat -> dbInstance.optionItemDao().save(
                databaseOptionItems = mapChoicesToDatabaseOptionItemsList(
                    parentId = conversationEntryId,
                    messageContent.optionItems,
                    choicesFormatType = messageContent.formatType,
                )
            )

            is ChoicesResponseFormat.ChoicesResponseSelectionsFormat -> {
                // One cross reference per selected option links this entry to the chosen option's
                // id; an empty selection saves an empty list.
                dbInstance.optionItemCrossRefDao().save(
                    databaseOptionItemCrossRefs = messageContent.selectedOptions.map { selectedOptions ->
                        DatabaseOptionItemCrossRef(
                            conversationEntryId = conversationEntryId,
                            optionItemId = selectedOptions.optionId
                        )
                    }
                )
            }

            is StaticContentFormat.AttachmentsFormat -> {
                dbInstance.attachmentDao().save(
                    databaseAttachments = mapToDatabaseAttachmentList(conversationEntryId, messageContent.attachments),
                )
            }

            is StaticContentFormat.RichLinkFormat -> {
                dbInstance.richLinkDao().save(
                    databaseRichLink = mapToDatabaseRichLink(conversationEntryId, messageContent.image, messageContent.linkItem)
                )
            }

            is StaticContentFormat.WebViewFormat -> {
                // The provider fills the template values first, then constructUrl runs on mutable
                // web views. This order makes the URL built from those values before the content
                // is mapped and saved. It changes the payload object passed in.
                urlValuesProvider?.setValues(messageContent.templatedWebView)
                (messageContent.templatedWebView as? MutableTemplatedWebView)?.constructUrl()
                dbInstance.webViewDao().save(
                    mapToDatabaseWebView(conversationEntryId, messageContent)
                )
            }

            is FormFormat.InputsFormat -> {
                // The form row is saved first; each section row then returns an id that its input
                // is stored under.
                dbInstance.formInputsDao().save(
                    formInputs = messageContent.asEntity(conversationEntryId)
                )

                messageContent.sections.forEach { inputSection ->
                    val sectionId = dbInstance.singleInputSectionDao().save(
                        singleInputSection = inputSection.asEntity(conversationEntryId)
                    )

                    // Only single-input sections have an input saved; other section types keep
                    // just their section row.
                    if (inputSection is InputSection.SingleInputSection) {
                        // Saving input
                        saveRelated(sectionId, inputSection.input)
                    }
                }
            }

            is FormResponseFormat.InputsFormResponseFormat -> {
                // The response row is saved, then each input value, whose returned id keys its
                // selections.
                dbInstance.formResponseDao().save(
                    formResponse = messageContent.asEntity(conversationEntryId)
                )

                messageContent.inputValues.forEach { inputValue ->
                    val formInputValueId = dbInstance.formInputValueDao().save(
                        formInputValue = inputValue.asEntity(conversationEntryId)
                    )
                    // Only selected-options values get cross references, each pairing the value's
                    // id with an option id; other value kinds keep just their value row.
                    when (inputValue) {
                        is InputValue.SelectedOptionsInputValue -> {
                            dbInstance.formOptionItemCrossSelectionRefDao().save(
                                crossRefs = inputValue.selectedOptions.map {
                                    DatabaseFormOptionItemSelectionCrossRef(formInputValueId, it.optionId)
                                }
                            )
                        }
                        else -> {
                            // No action needed
                        }
                    }
                }
            }

            is FormResponseFormat.ResultFormResponseFormat -> {
                // Writes the response and its errors or records together. When reached from save,
                // this already runs inside that outer transaction.
                dbInstance.withTransaction {
                    // The response row is built from the result type, with its last field set to
                    // null.
                    dbInstance.formResponseDao().save(DatabaseFormResponse(conversationEntryId, messageContent.result.resultType, null))

                    // Error results store one error row per error, and record results store one
                    // row per record, all keyed by the entry id.
                    when (val formResult = messageContent.result) {
                        is FormResult.FormErrorResult -> {
                            dbInstance.formErrorDao().save(
                                formErrors = formResult.errors.map { formError ->
                                    formError.asEntity(conversationEntryId)
                                }
                            )
                        }
                        is FormResult.FormRecordsResult -> {
                            dbInstance.formRecordResultDao().save(
                                formRecordResults = formResult.records.map { formRecord ->
                                    formRecord.asEntity(conversationEntryId)
                                }
                            )
                        }
                    }
                }
            }

            is StaticContentFormat.TextFormat -> {
                // NO OP
            }
            else -> {
                // NO OP
            }
        }
    }

    /**
     * Saves an input under its section id. The converted entity picks the DAO for date-picker,
     * select or text inputs, and other kinds store no input row. Option items are then saved for
     * select and option-picker inputs.
     */
    private suspend fun saveRelated(sectionId: Long, input: Input) {
        val domainInput = input.asEntity(sectionId)
        when (domainInput) {
            is DatabaseInput.DatabaseDatePickerInput -> {
                dbInstance.datePickerInputDao().save(domainInput)
            }

            is DatabaseInput.DatabaseSelectInput -> {
                dbInstance.selectInputDao().save(domainInput)
            }

            is DatabaseInput.DatabaseTextInput -> {
                dbInstance.textInputDao().save(domainInput)
            }

            else -> {
                // NO OP
            }
        }

        // Only select and option-picker inputs carry option items; for other inputs this is null
        // and no option rows are written.
        val optionItems = when (input) {
            is Input.SelectInput -> input.optionItems
            is Input.OptionPickerInput -> input.optionItems
            else -> null
        }

        // The section id serves as the parent of the option items and of the form cross reference,
        // which is saved after them.
        if (optionItems != null) {
            val databaseFormOptionItemCrossRef = DatabaseFormOptionItemCrossRef(sectionId)
            dbInstance.optionItemDao().save(optionItems.asEntity(databaseFormOptionItemCrossRef.parentId))

            dbInstance.formOptionItemCrossRefDao().save(databaseFormOptionItemCrossRef)
        }
    }

    /**
     * Runs in its own transaction, which joins save's transaction when called from there. For each
     * changed entry it saves the entries row and keeps its generated id. It then saves the
     * participant with the entry's display name and links the two by the participant's subject.
     * The ids come back in the payload's order.
     */
    private suspend fun saveRelated(
        conversationEntryId: String,
        participantChanged: EntryPayload.ParticipantChangedPayload,
    ): List<Long> = dbInstance.withTransaction {
        participantChanged.entries.map { participantChangedEntry ->
            val id = dbInstance.entriesDao().save(mapToDatabaseEntries(conversationEntryId, participantChangedEntry))

            dbInstance.participantDao().save(
                participantChangedEntry.participant.mapToDatabaseParticipant().copy(displayName = participantChangedEntry.displayName)
            )

            dbInstance.entriesCrossRefDao().save(
                DatabaseEntriesParticipantCrossRef(
                    entriesId = id,
                    participantAde = participantChangedEntry.participant.subject
                )
            )

            // Entries without menu metadata skip this. A menu stores a row keyed to the
            // conversation entry and its options as button option items with that entry id as
            // parent.
            participantChangedEntry.menuMetadata?.also { participantMenu ->
                dbInstance.clientMenuDao().save(
                    DatabaseParticipantMenu(
                        participantEntryId = conversationEntryId
                    )
                )

                dbInstance.optionItemDao().save(
                    databaseOptionItems = mapChoicesToDatabaseOptionItemsList(
                        parentId = conversationEntryId,
                        participantMenu.optionItems,
                        choicesFormatType = ChoicesFormat.ChoicesFormatType.Buttons
                    )
                )
            }

            // The id from the entries row is this entry's element in the returned list.
            id
        }
    }
}
