package com.salesforce.android.smi.database.room.model.entryPayload.message.component.citation

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.citations.CitedReferenceType

/**
 * What a citation points at (a link, with the record it stands for and its label).
 */
@Entity(
    foreignKeys = [
        ForeignKey(
            entity = DatabaseCitation::class,
            parentColumns = ["id"],
            childColumns = ["parentId"],
            onUpdate = ForeignKey.CASCADE,
            onDelete = ForeignKey.CASCADE,
        ),
    ],
)
data class DatabaseCitedReference(
    @PrimaryKey
    val parentId: Long,
    val citedReferenceType: CitedReferenceType,
    val url: String,
    val recordId: String?,
    val label: String?,
)
