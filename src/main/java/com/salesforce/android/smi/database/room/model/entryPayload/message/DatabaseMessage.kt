package com.salesforce.android.smi.database.room.model.entryPayload.message

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.MessageReason
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.MessageFormat

/**
 * Object representation of the "Message" table in the db.
 */
@Entity(
    indices = [Index(value = ["entryId"], unique = true)]
)
/**
 * Rows are keyed by entryId. Attachment and Carousel rows point here through parentEntryId with
 * cascade delete, so deleting a message also deletes those rows.
 */
class DatabaseMessage(
    @PrimaryKey
    val entryId: String,
    var messageType: Message.ConversationEntryMessageType,
    var formatType: MessageFormat.FormatType,
    val text: String?,
    val inReplyToMessageId: String?,
    val messageReason: MessageReason?,
    // The message's own identifier; -1 for rows stored before it was kept.
    @ColumnInfo(defaultValue = "-1")
    val identifier: String = "-1",
    // Whether the message was revised after it was sent; null when not known.
    @ColumnInfo(defaultValue = "NULL")
    val wasRevised: Boolean? = null,
)
