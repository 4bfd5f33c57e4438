/*
 * Citation rows hang off a message: updating or deleting the message's entryId cascades to them,
 * and from them to their reference and details.
 */
package com.salesforce.android.smi.database.room.model.entryPayload.message.component.citation

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey
import com.salesforce.android.smi.database.room.model.entryPayload.message.DatabaseMessage

/**
 * A citation of a message; its reference and details point at [id].
 */
@Entity(
    foreignKeys = [
        ForeignKey(
            entity = DatabaseMessage::class,
            parentColumns = ["entryId"],
            childColumns = ["parentEntryId"],
            onUpdate = ForeignKey.CASCADE,
            onDelete = ForeignKey.CASCADE,
        ),
    ],
)
/**
 * Left at 0, id is assigned on insert, and child rows must use that assigned id as their parentId.
 */
data class DatabaseCitation(
    val parentEntryId: String,
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
)
