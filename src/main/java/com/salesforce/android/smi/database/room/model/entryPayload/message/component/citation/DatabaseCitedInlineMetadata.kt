package com.salesforce.android.smi.database.room.model.entryPayload.message.component.citation

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.citations.CitationClaim

/**
 * One cited span of a message: the claimed text range (its claimStartOffset and
 * claimEndOffset, both null without a claim) and the offset the citation mark stands at.
 */
@Entity(
    foreignKeys = [
        ForeignKey(
            entity = DatabaseCitedDetails::class,
            parentColumns = ["parentId"],
            childColumns = ["parentId"],
            onUpdate = ForeignKey.CASCADE,
            onDelete = ForeignKey.CASCADE,
        ),
    ],
)
data class DatabaseCitedInlineMetadata(
    val parentId: Long,
    @Embedded
    val claim: CitationClaim?,
    val citedLocationOffset: Int,
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
)
