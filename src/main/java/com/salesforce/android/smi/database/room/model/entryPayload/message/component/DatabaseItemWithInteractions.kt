/*
 * Holds one carousel card as a Room row linked to its carousel through parentEntryId and to its
 * image attachment through imageId. Deleting either parent row removes the card by cascade.
 */
package com.salesforce.android.smi.database.room.model.entryPayload.message.component

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey

/**
 * Object representation of the "CarouselItem" table in the db.
 */
@Entity(
    tableName = "CarouselItem",
    foreignKeys = [
        ForeignKey(
            entity = DatabaseCarousel::class,
            parentColumns = ["parentEntryId"],
            childColumns = ["parentEntryId"],
            onDelete = ForeignKey.CASCADE
        ),
        ForeignKey(
            entity = DatabaseAttachment::class,
            parentColumns = ["id"],
            childColumns = ["imageId"],
            onDelete = ForeignKey.CASCADE
        )
    ]
)
/**
 * itemId defaults to 0 so that autoGenerate assigns a new key on insert. parentEntryId has no
 * unique index, which lets one carousel own many items, and imageId must match an existing
 * Attachment id.
 */
data class DatabaseItemWithInteractions(
    val parentEntryId: String,
    val title: String,
    val subTitle: String?,
    val imageId: String,
    @PrimaryKey(autoGenerate = true)
    val itemId: Long = 0
)
