/*
 * Holds one participant change for an entry: the operation applied, the display name, and a
 * numeric unit id that defaults to zero.
 */
package com.salesforce.android.smi.database.room.model.entryPayload.event

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.event.ParticipantChangedOperation

/**
 * As a plain class rather than a data class, two instances with equal fields are not equal, and no
 * copy or toString is generated.
 */
class DatabaseEntries(
    val entryId: String,
    val operation: ParticipantChangedOperation,
    val displayName: String,
    val unitId: Long = 0,
)
