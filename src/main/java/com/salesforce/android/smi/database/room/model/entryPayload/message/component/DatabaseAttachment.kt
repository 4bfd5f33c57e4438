/*
 * Stores a message's file attachment as a Room row tied to the message's entryId. Deleting the
 * message deletes the attachment by cascade, and the unique index on parentEntryId allows at most
 * one attachment row per message.
 */
package com.salesforce.android.smi.database.room.model.entryPayload.message.component

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import com.salesforce.android.smi.database.room.model.entryPayload.message.DatabaseMessage

/**
 * Object representation of the "Attachment" table in the db.
 */
@Entity(
    tableName = "Attachment",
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
 * The id primary key is what CarouselItem rows point to through imageId, so deleting an attachment
 * also removes those items; url may be null.
 */
data class DatabaseAttachment(
    @PrimaryKey
    val id: String,
    val name: String,
    val mimeType: String,
    val url: String?,
    val parentEntryId: String
)
