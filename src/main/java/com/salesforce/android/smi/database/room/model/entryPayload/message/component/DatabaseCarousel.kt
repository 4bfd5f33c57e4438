/*
 * Marks a message as carrying a carousel with a one-column Room row keyed by the message's
 * entryId, which is removed by cascade when that message is deleted.
 */
package com.salesforce.android.smi.database.room.model.entryPayload.message.component

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import com.salesforce.android.smi.database.room.model.entryPayload.message.DatabaseMessage

/**
 * Object representation of the "Carousel" table in the db.
 */
@Entity(
    tableName = "Carousel",
    foreignKeys = [
        ForeignKey(
            entity = DatabaseMessage::class,
            parentColumns = ["entryId"],
            childColumns = ["parentEntryId"],
            onDelete = ForeignKey.CASCADE
        )
    ],
    indices = [Index(value = ["parentEntryId"], unique = true)]
)
/**
 * parentEntryId is both primary key and unique index, so a message has at most one carousel;
 * CarouselItem rows reference this column and are deleted with it.
 */
class DatabaseCarousel(
    @PrimaryKey
    val parentEntryId: String
)
