package com.salesforce.android.smi.database.room.model.entryPayload.message.component.citation

import androidx.room.Embedded
import androidx.room.Relation

/**
 * [DatabaseCitation] with its reference (always present) and its details (optional).
 */
data class DatabaseCitationWithRelated(
    @Embedded
    val citation: DatabaseCitation,
    @Relation(parentColumn = "id", entityColumn = "parentId")
    val citedReference: DatabaseCitedReference,
    @Relation(entity = DatabaseCitedDetails::class, parentColumn = "id", entityColumn = "parentId")
    val citedDetails: DatabaseCitedDetailsWithRelated?,
)
