/*
 * Room join row of a numeric unitId and a subject; the pair is the key, and subject is indexed.
 */
package com.salesforce.android.smi.database.room.model.crossReference

import androidx.room.Entity
import androidx.room.Index

@Entity(
    primaryKeys = ["unitId", "subject"],
    indices = [Index(value = ["subject"])]
)
data class DatabaseEntriesParticipantCrossRef(
    val unitId: Long,
    val subject: String
)
