/*
 * Adapts the Room-backed CoreDatabase to the ConversationDomainDao interface, turning stored
 * conversation rows into domain Conversation objects and domain conversations back into rows.
 * Reads go through conversationDao either once or as a Flow, and watermark reads return the
 * transcripted timestamp of the entry that the conversation's inbound or outbound high watermark
 * points to. Writes run inside withTransaction so that related rows are written together: the
 * deployment, conversation, participants and their cross references in one case, and pre-chat
 * fields with their choice lists in another. The watermark and activity updates accept an optional
 * transactionBlock, which runs inside the same transaction after the update. Nullable timestamp
 * bounds are turned into Long.MAX_VALUE before they reach the database queries.
 */
package com.salesforce.android.smi.core.internal.data.local.dao.domain

import androidx.paging.PagingSource
import androidx.room.withTransaction

import com.salesforce.android.smi.core.Configuration
import com.salesforce.android.smi.database.room.CoreDatabase
import com.salesforce.android.smi.database.room.model.DatabaseConversation
import com.salesforce.android.smi.database.room.model.DatabaseConversationWithRelated
import com.salesforce.android.smi.database.room.model.DatabaseDeployment
import com.salesforce.android.smi.database.room.model.DatabaseParticipant
import com.salesforce.android.smi.database.room.model.crossReference.DatabaseChoiceListCrossRef
import com.salesforce.android.smi.database.room.model.crossReference.DatabaseConversationParticipantCrossRef
import com.salesforce.android.smi.database.room.model.partialEntities.ConversationInboundHighWatermarkUpdate
import com.salesforce.android.smi.database.room.model.partialEntities.ConversationOutboundHighWatermarkUpdate
import com.salesforce.android.smi.core.internal.data.mapper.mapToConversation
import com.salesforce.android.smi.core.internal.data.mapper.mapToConversationList
import com.salesforce.android.smi.core.internal.data.mapper.mapToDatabaseConversation
import com.salesforce.android.smi.core.internal.data.mapper.mapToDatabaseParticipantList
import com.salesforce.android.smi.core.internal.data.mapper.mapToDatabaseChoiceListValueList
import com.salesforce.android.smi.core.internal.data.mapper.mapToDatabasePreChatFieldList
import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import com.salesforce.android.smi.network.data.domain.conversation.CoreConversation
import com.salesforce.android.smi.network.data.domain.conversationEntry.CoreConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.participant.CoreParticipant
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import com.salesforce.android.smi.network.data.domain.prechat.choicelist.ChoiceListField
import com.salesforce.android.smi.network.data.domain.prechat.termsAndConditions.TermsAndConditions
import com.salesforce.android.smi.network.internal.api.rest.ConversationDomainDao

import java.util.Date
import java.util.UUID

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * The constructor is private, so instances come only from the companion's create.
 */
internal class ConversationRepositoryDao private constructor(
    private val coreConfig: Configuration,
    private val dbInstance: CoreDatabase,
) : ConversationDomainDao {

    /**
     * Unlike the other reads, this returns Room's PagingSource of database models without mapping
     * them to domain conversations.
     */
    fun readPagedList(sortedByActivityDescending: Boolean = false): PagingSource<Int, DatabaseConversationWithRelated> {
        return dbInstance.conversationDao().readPagedList(
            sortedByActivityDescending = sortedByActivityDescending,
        )
    }

    override suspend fun delete(id: UUID): Int {
        return dbInstance.conversationDao().delete(id)
    }

    override suspend fun readInboundHighWatermark(id: UUID): Long? {
        // Yields null when the conversation is missing, has no inbound watermark entry, or that
        // entry has no transcripted timestamp.
        return dbInstance.conversationDao().read(id)?.inboundHighWatermarkEntry?.conversationEntry?.transcriptedTimestamp
    }

    override fun readInboundWatermarkAsFlow(id: UUID): Flow<Long?> {
        // Reuses the list query with limit 1, this conversation's id and the largest Long as the
        // time bound, then takes the first row. The Flow emits null while no such conversation is
        // stored, and no distinctUntilChanged is applied here.
        return dbInstance.conversationDao().readListAsFlow(
            limit = 1,
            conversationId = id,
            olderThanTimestamp = Long.MAX_VALUE,
        ).map {
            it.firstOrNull()?.inboundHighWatermarkEntry?.conversationEntry?.transcriptedTimestamp
        }
    }

    override suspend fun readList(
        limit: Int,
        conversationId: UUID?,
        olderThanTimestamp: Long?,
        sortedByActivityDescending: Boolean,
    ): List<Conversation> {
        // A null olderThanTimestamp is passed to the query as Long.MAX_VALUE, never as null.
        return dbInstance.conversationDao().readList(
            limit = limit,
            conversationId = conversationId,
            olderThanTimestamp = olderThanTimestamp.toNotNullMax,
            sortedByActivityDescending = sortedByActivityDescending,
        ).mapToConversationList()
    }

    override fun readListAsFlow(
        limit: Int,
        conversationId: UUID?,
        olderThanTimestamp: Long?,
        sortedByActivityDescending: Boolean,
    ): Flow<List<Conversation>> {
        return dbInstance.conversationDao().readListAsFlow(
            limit = limit,
            conversationId = conversationId,
            olderThanTimestamp = olderThanTimestamp.toNotNullMax,
            sortedByActivityDescending = sortedByActivityDescending,
        ).distinctUntilChanged().map {
            it.mapToConversationList()
        }
    }

    override suspend fun readOutboundHighWatermark(id: UUID): Long? {
        // Mirrors readInboundHighWatermark but follows the outbound watermark entry.
        return dbInstance.conversationDao().read(id)?.outboundHighWatermarkEntry?.conversationEntry?.transcriptedTimestamp
    }

    override fun readOutboundWatermarkAsFlow(id: UUID): Flow<Long?> {
        // Same single-row query as readInboundWatermarkAsFlow, reading the outbound watermark
        // entry instead.
        return dbInstance.conversationDao().readListAsFlow(
            limit = 1,
            conversationId = id,
            olderThanTimestamp = Long.MAX_VALUE,
        ).map {
            it.firstOrNull()?.outboundHighWatermarkEntry?.conversationEntry?.transcriptedTimestamp
        }
    }

    override suspend fun updateInboundWatermark(
        id: UUID,
        entryId: String,
        transactionBlock: (suspend () -> Unit)?
    ): Int {
        // The partial update and transactionBlock share one transaction, so an exception thrown by
        // the block rolls back the watermark change as well. The Int from updatePartial is
        // returned unchanged.
        return dbInstance.withTransaction {
            dbInstance.conversationDao().updatePartial(
                ConversationInboundHighWatermarkUpdate(
                    identifier = id,
                    inboundHighWatermarkId = entryId
                )
            ).also {
                transactionBlock?.invoke()
            }
        }
    }

    override suspend fun updateLastActivityTimestamp(
        id: UUID,
        conversationEntry: CoreConversationEntry,
        transactionBlock: (suspend () -> Unit)?
    ): Int {
        // An entry with no transcripted timestamp returns 0 and touches nothing; transactionBlock
        // is not run in this case.
        val transcribedTimestamp = conversationEntry.transcriptedTimestamp ?: return 0
        // Only message and participant-changed payloads move the last activity time. For any other
        // payload this returns 0 and also skips transactionBlock.
        return when (conversationEntry.payload) {
            is EntryPayload.MessagePayload,
            is EntryPayload.ParticipantChangedPayload,
            -> {
                dbInstance.withTransaction {
                    dbInstance.conversationDao().updateLastActivityTimestamp(id, transcribedTimestamp)
                        .also {
                            transactionBlock?.invoke()
                        }
                }
            }
            else -> { 0 }
        }
    }

    override suspend fun updateOutboundWatermark(
        id: UUID,
        entryId: String,
        transactionBlock: (suspend () -> Unit)?
    ): Int {
        // Same transaction pattern as updateInboundWatermark, applied to the outbound watermark
        // column.
        return dbInstance.withTransaction {
            dbInstance.conversationDao().updatePartial(
                ConversationOutboundHighWatermarkUpdate(
                    identifier = id,
                    outboundHighWatermarkEntryId = entryId
                )
            ).also {
                transactionBlock?.invoke()
            }
        }
    }

    override suspend fun read(id: UUID): Conversation? {
        return dbInstance.conversationDao().read(id)?.mapToConversation()
    }

    override suspend fun save(
        id: UUID,
        participants: List<CoreParticipant>,
        preChatFields: List<PreChatField>?,
        termsAndConditions: TermsAndConditions?
    ): Conversation {
        // The pre-chat timestamp is the current time if either preChatFields or termsAndConditions
        // is given. For example, with preChatFields null and terms present it is now; with both
        // null it stays null.
        val conversation = CoreConversation(
            identifier = id,
            developer = coreConfig.developerName,
            participants = participants,
            preChatFields = preChatFields,
            preChatFieldsUpdatedTimestamp = (preChatFields?.let { Date().time } ?: termsAndConditions?.let { Date().time }),
            termsAndConditions = termsAndConditions
        )
        // The conversation is written first and its pre-chat fields afterwards, each in its own
        // withTransaction call. When preChatFields is null, stored pre-chat rows are left as they
        // are.
        save(conversation)
        conversation.preChatFields?.let { updatePreChatFields(conversation.identifier, it) }
        return conversation
    }

    override suspend fun save(result: Conversation): UUID {
        return dbInstance.withTransaction {
            // Only CoreConversation is accepted. Any other Conversation fails this cast inside the
            // transaction, which is then rolled back.
            result as CoreConversation
            // existingConversation is the stored row, or null if this id has not been saved
            // before.
            dbInstance.conversationDao().read(result.identifier)?.conversation.let { existingConversation ->
                dbInstance.deploymentDao().insert(
                    DatabaseDeployment(
                        developerName = coreConfig.developerName,
                        organizationId = coreConfig.organizationId,
                    )
                )

                var newConversation: DatabaseConversation = result.mapToDatabaseConversation()
                if (existingConversation != null) {
                    // The fresh row is merged with the stored one when one exists. If merge
                    // returns null, the fresh row is saved as it is.
                    newConversation = newConversation.merge(existingConversation) ?: newConversation
                }
                dbInstance.conversationDao().save(
                    conversations = newConversation
                )

                // Participants are saved first, then linked to this conversation through one cross
                // reference per participant subject. Existing cross references are not removed
                // here.
                val participants: List<DatabaseParticipant> = result.participants.mapToDatabaseParticipantList()
                dbInstance.participantDao().save(participants = participants)
                dbInstance.conversationParticipantCrossRefDao().save(
                    participants.map {
                        DatabaseConversationParticipantCrossRef(
                            conversationId = result.identifier,
                            participantUserId = it.subject
                        )
                    }
                )

                // The identifier is the transaction's result and therefore the return value of
                // save.
                result.identifier
            }
        }
    }

    private suspend fun updatePreChatFields(
        conversationId: UUID,
        preChatFields: List<PreChatField>,
    ) {
        // Deleting before saving makes the stored field set match the given list, so an empty list
        // clears all pre-chat fields of the conversation.
        dbInstance.withTransaction {
            dbInstance.preChatFieldDao().delete(conversationId = conversationId)
            val databasePreChatFieldList = preChatFields.mapToDatabasePreChatFieldList(conversationId)
            dbInstance.preChatFieldDao().save(fields = databasePreChatFieldList)

            // For each choice-list field, a cross reference and the choice values are saved, keyed
            // by choiceListId and conversationId. Only pre-chat field rows were deleted above, so
            // these rows are saved over whatever already exists.
            val choiceListFields = preChatFields.filterIsInstance<ChoiceListField>()
            choiceListFields.forEach { choiceListField ->
                choiceListField.choiceList.let { choiceList ->
                    DatabaseChoiceListCrossRef(
                        fieldName = choiceListField.name,
                        choiceListId = choiceList.choiceListId,
                        conversationId = conversationId,
                    ).run {
                        dbInstance.choiceListCrossRefDao().save(this)
                        dbInstance.choiceListDao().save(
                            choiceList.choiceListValues.mapToDatabaseChoiceListValueList(
                                choiceListId = choiceList.choiceListId,
                                conversationId = conversationId
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Maps null to Long.MAX_VALUE; non-null values pass through unchanged.
     */
    private val Long?.toNotNullMax: Long
        get() = toNotNull(Long.MAX_VALUE)

    private fun Long?.toNotNull(value: Long): Long = this ?: value

    companion object {
        /**
         * The only way to construct the class, binding it to one configuration and one database.
         */
        fun create(coreConfig: Configuration, dbInstance: CoreDatabase): ConversationRepositoryDao =
            ConversationRepositoryDao(
                coreConfig = coreConfig,
                dbInstance = dbInstance
            )
    }
}
