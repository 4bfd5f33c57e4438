/*
 * Bundles a participant-change record with its participant and an optional client menu; clientMenu
 * may be null, so readers must handle a missing menu.
 */
package com.salesforce.android.smi.database.room.model.entryPayload.event

import com.salesforce.android.smi.database.room.model.DatabaseParticipant

/**
 * Equality compares base by reference, since DatabaseEntries is not a data class.
 */
data class DatabaseEntriesWithRelated(
    val base: DatabaseEntries,
    val participant: DatabaseParticipant,
    val clientMenu: DatabaseParticipantMenuWithRelated?,
)
