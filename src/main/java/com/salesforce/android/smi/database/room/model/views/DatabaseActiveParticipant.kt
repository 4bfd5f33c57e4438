/*
 * Groups a conversation UUID with a subject and an entry id.
 */
package com.salesforce.android.smi.database.room.model.views

import java.util.UUID

data class DatabaseActiveParticipant(
    val conversationId: UUID,
    val subject: String,
    val entryId: String,
)
