/*
 * Details rows sit between a citation and its inline metadata; deleting or rekeying the citation
 * cascades here and on to that metadata.
 */
package com.salesforce.android.smi.database.room.model.entryPayload.message.component.citation

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.citations.CitedDetailsType

/**
 * Where in the message a citation applies; its inline metadata rows point at [parentId].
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
/**
 * parentId is both primary key and foreign key, so each citation has at most one details row.
 */
data class DatabaseCitedDetails(
    @PrimaryKey
    val parentId: Long,
    val citedDetailsType: CitedDetailsType,
)
