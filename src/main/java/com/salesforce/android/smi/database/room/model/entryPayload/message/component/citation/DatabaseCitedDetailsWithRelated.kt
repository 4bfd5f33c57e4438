package com.salesforce.android.smi.database.room.model.entryPayload.message.component.citation

import androidx.room.Embedded
import androidx.room.Relation

/**
 * [DatabaseCitedDetails] with its inline metadata rows.
 */
data class DatabaseCitedDetailsWithRelated(
    @Embedded
    val citedDetails: DatabaseCitedDetails,
    @Relation(parentColumn = "parentId", entityColumn = "parentId")
    val inlineMetadata: List<DatabaseCitedInlineMetadata>,
)
