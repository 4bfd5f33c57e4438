/*
 * Room join row of a UUID identifier and a subject; the pair is the key, and subject is indexed.
 */
package com.salesforce.android.smi.database.room.model.crossReference

import androidx.room.Entity
import androidx.room.Index
import java.util.UUID

@Entity(
    primaryKeys = ["identifier", "subject"],
    indices = [Index(value = ["subject"])]
)
data class DatabaseConversationParticipantCrossRef(
    val identifier: UUID,
    val subject: String
)
