package com.salesforce.android.smi.database.room.model.entryPayload.message.component

import androidx.room.Embedded
import androidx.room.Relation

/**
 * Relation between the "Carousel" table, its "CarouselItem" rows and its attachments.
 */
data class DatabaseCarouselWithRelated(
    @Embedded
    val carousel: DatabaseCarousel,
    @Relation(
        entity = DatabaseItemWithInteractions::class,
        parentColumn = "parentEntryId",
        entityColumn = "parentEntryId"
    )
    val carouselItems: List<DatabaseItemWithInteractionsWithRelated>,
    @Relation(
        entity = DatabaseAttachment::class,
        parentColumn = "parentEntryId",
        entityColumn = "parentEntryId"
    )
    val attachments: List<DatabaseAttachment>
)
