/*
 * Room join row of entryId and subject; each pair is unique, and subject is indexed separately.
 */
package com.salesforce.android.smi.database.room.model.crossReference

import androidx.room.Entity
import androidx.room.Index

@Entity(
    primaryKeys = ["entryId", "subject"],
    indices = [Index(value = ["subject"])]
)
data class DatabaseConversationEntryParticipantCrossRef(
    val entryId: String,
    val subject: String
)
