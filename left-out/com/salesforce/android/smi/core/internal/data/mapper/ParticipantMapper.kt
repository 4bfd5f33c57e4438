/*
 * Converts participants between database rows and CoreParticipant, one at a time and as lists. The
 * related-rows list path first collects client menu option items from the conversation's client
 * menu entries, keyed by participant subject. It then attaches each subject's items to the
 * matching participant as a ParticipantClientMenu. Writing back goes through Participant and
 * stores only subject, isLocal, app, role, context and displayName, so no client menu is written.
 */
package com.salesforce.android.smi.core.internal.data.mapper

import com.salesforce.android.smi.database.room.model.DatabaseConversationEntryWithRelated
import com.salesforce.android.smi.database.room.model.DatabaseParticipant
import com.salesforce.android.smi.database.room.model.DatabaseParticipantWithRelated
import com.salesforce.android.smi.core.internal.data.mapper.entryPayload.component.mapDatabaseToClientMenuOptionItemsList
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.event.entries.ParticipantClientMenu
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.network.data.domain.participant.CoreParticipant
import com.salesforce.android.smi.network.data.domain.participant.Participant

/**
 * Maps the local database representation of a [Participant]
 */
public fun mapToParticipant(input: DatabaseParticipant): CoreParticipant {
    return CoreParticipant(
        subject = input.subject,
        isLocal = input.isLocal,
        app = input.app,
        role = input.role,
        context = input.context,
        displayName = input.displayName
    )
}

/**
 * A null clientMenu leaves the participant without a menu, while any non-null list, even an empty
 * one, is wrapped in ParticipantClientMenu.
 */
internal fun mapToParticipant(
    input: DatabaseParticipantWithRelated,
    clientMenu: List<OptionItem.TypedOptionItem.ParticipantClientMenuOptionItem>?,
): CoreParticipant {
    return CoreParticipant(
        subject = input.participant.subject,
        isLocal = input.participant.isLocal,
        app = input.participant.app,
        role = input.participant.role,
        context = input.participant.context,
        displayName = input.participant.displayName,
        clientMenu = clientMenu?.let { ParticipantClientMenu(clientMenu) },
    )
}

/**
 * Maps a list of local database representations of [Participant]s
 */
@JvmName("mapDatabaseParticipantToParticipantList")
public fun mapToParticipantList(
    input: List<DatabaseParticipant>,
): List<CoreParticipant> {
    return input.mapList { db -> mapToParticipant(db) }
}

/**
 * Maps a list of local database representations of [DatabaseParticipantWithRelated],
 * attaching the client menu option items found for each participant's subject
 */
@JvmName("mapDatabaseParticipantRelatedToParticipantList")
public fun mapToParticipantList(
    input: List<DatabaseParticipantWithRelated>,
    clientMenuEntries: List<DatabaseConversationEntryWithRelated>,
): List<CoreParticipant> {
    // The map is keyed by participant subject. If several entries target the same subject, the one
    // processed last wins.
    val clientMenuEntriesMap =
        mutableMapOf<String, List<OptionItem.TypedOptionItem.ParticipantClientMenuOptionItem>>()
    clientMenuEntries.forEach { clientMenuEntryWithRelated ->
        val identifier = clientMenuEntryWithRelated.conversationEntry.identifier
        // Entries whose entries list is null are skipped, and a missing clientMenu counts as no
        // options.
        clientMenuEntryWithRelated.entries?.forEach { entriesWithRelated ->
            mapDatabaseToClientMenuOptionItemsList(
                identifier,
                entriesWithRelated.clientMenu?.optionItems ?: emptyList(),
            ).takeIf { it.isNotEmpty() }?.let {
                // Only non-empty item lists reach the map, so an empty menu never replaces an
                // earlier one for the same subject.
                clientMenuEntriesMap[entriesWithRelated.participant.subject] = it
            }
        }
    }
    // Participants whose subject has no map entry get null and therefore no client menu.
    return input.mapList { participants ->
        mapToParticipant(participants, clientMenuEntriesMap[participants.participant.subject])
    }
}

public fun mapToDatabaseParticipantList(
    input: List<CoreParticipant>,
): List<DatabaseParticipant> {
    return input.mapList { participant -> mapToDatabaseParticipant(participant) }
}

/**
 * Maps the domain [Participant] to a [DatabaseParticipant].
 */
public fun mapToDatabaseParticipant(input: Participant): DatabaseParticipant {
    // This accepts any Participant, not only CoreParticipant, which lets
    // mapToDatabaseParticipantList pass its CoreParticipant items directly.
    return DatabaseParticipant(
        subject = input.subject,
        isLocal = input.isLocal,
        app = input.app,
        role = input.role,
        context = input.context,
        displayName = input.displayName
    )
}
