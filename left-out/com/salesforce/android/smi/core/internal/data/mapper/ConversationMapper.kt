/*
 * Converts between stored conversation rows and the domain CoreConversation in both directions,
 * and rebuilds terms-and-conditions state. Reading assembles participants, pre-chat fields, the
 * two watermark entries and last activity from the related rows. Writing keeps only scalar fields
 * and the watermark entry identifiers, so participants and entries have to be stored through their
 * own mappers.
 */
package com.salesforce.android.smi.core.internal.data.mapper

import com.salesforce.android.smi.database.room.model.DatabaseConversation
import com.salesforce.android.smi.database.room.model.DatabaseConversationWithRelated
import com.salesforce.android.smi.database.room.model.prechat.DatabaseTermsAndConditions
import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import com.salesforce.android.smi.network.data.domain.conversation.CoreConversation
import com.salesforce.android.smi.network.data.domain.prechat.termsAndConditions.TermsAndConditions

/** Mapping Functions for [Conversation] related data classes */
internal fun mapToConversation(input: DatabaseConversationWithRelated): Conversation {
    // Active participants are the full participant list filtered down to local participants plus
    // those whose subject appears in input.activeParticipants. For example, a local user and an
    // agent listed as active are kept, while an agent who is no longer listed is dropped.
    return CoreConversation(
        identifier = input.conversation.identifier,
        developerName = input.conversation.developerName,
        participants = mapToParticipantList(input.participants, input.clientMenuEntries),
        createdAt = input.conversation.createdAt,
        inboundHighWatermarkEntry = input.inboundHighWatermarkEntry?.let {
            // All three entry mappings pass the outbound watermark timestamp second and the
            // inbound one third. Here the inbound entry supplies its own timestamp, and a missing
            // outbound watermark gives null.
            mapToCoreConversationEntry(
                it,
                input.outboundHighWatermarkEntry?.conversationEntry?.timestamp,
                it.conversationEntry.timestamp
            )
        },
        outboundHighWatermarkEntry = input.outboundHighWatermarkEntry?.let {
            // This mirrors the inbound case: the outbound entry's own timestamp goes second, and
            // the inbound watermark's timestamp, or null, goes third.
            mapToCoreConversationEntry(
                it,
                it.conversationEntry.timestamp,
                input.inboundHighWatermarkEntry?.conversationEntry?.timestamp,
            )
        },
        preChatFields = mapToPreChatFieldList(input.preChatFields),
        activeParticipants = mapToParticipantList(input.participants, input.clientMenuEntries)
            .filter { participant ->
                participant.isLocal || input.activeParticipants.map { it.subject }.contains(participant.subject)
            },
        lastActivity = input.lastActivity?.let {
            mapToCoreConversationEntry(
                it,
                input.outboundHighWatermarkEntry?.conversationEntry?.timestamp,
                input.inboundHighWatermarkEntry?.conversationEntry?.timestamp,
            )
        },
        preChatSubmissionTimestamp = input.conversation.preChatSubmissionTimestamp,
        termsAndConditions = input.conversation.termsAndConditions?.let { mapToTermsAndConditions(it) },
    )
}

/** Maps a list of [DatabaseConversationWithRelated] to a list of [Conversation]s */
internal fun mapToConversationList(
    input: List<DatabaseConversationWithRelated>,
): List<Conversation> {
    return input.mapList { mapToConversation(it) }
}


/** Maps domain [Conversation] to db [DatabaseConversation] */
internal fun mapToDatabaseConversation(input: CoreConversation): DatabaseConversation {
    // A null lastActivity is stored as timestamp 0, and each watermark entry is reduced to its
    // entryId, which is null when that watermark is absent.
    return DatabaseConversation(
        identifier = input.identifier,
        developerName = input.developerName,
        createdAt = input.createdAt,
        inboundHighWatermarkEntryId = input.inboundHighWatermarkEntry?.entryId,
        outboundHighWatermarkEntryId = input.outboundHighWatermarkEntry?.entryId,
        lastActivityTimestamp = input.lastActivity?.timestamp ?: 0,
        preChatSubmissionTimestamp = input.preChatSubmissionTimestamp,
        termsAndConditions = input.termsAndConditions?.let { DatabaseTermsAndConditions(it) },
    )
}

internal fun mapToTermsAndConditions(input: DatabaseTermsAndConditions): TermsAndConditions {
    return TermsAndConditions(
        isTermsAndConditionsEnabled = input.isTermsAndConditionsEnabled,
        isTermsAndConditionsRequired = input.isTermsAndConditionsRequired,
        label = input.label,
    ).apply {
        // isChecked is assigned after construction rather than passed to the constructor, carrying
        // the stored checkbox state over.
        isChecked = input.isChecked
    }
}
