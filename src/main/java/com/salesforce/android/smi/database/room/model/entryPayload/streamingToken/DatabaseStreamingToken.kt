package com.salesforce.android.smi.database.room.model.entryPayload.streamingToken

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.ForeignKey
import com.salesforce.android.smi.database.room.model.DatabaseConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.streamingToken.StreamingTokenType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.streamingToken.StreamingTokenValidationResult

/**
 * One streamed piece of a message that is still being written, keyed by the message it belongs to
 * and its place in the stream. The validation result is stored as valid and reason (both null
 * without one).
 */
@Entity(
    primaryKeys = ["targetMessageIdentifier", "sequenceNumber"],
    foreignKeys = [
        ForeignKey(
            entity = DatabaseConversationEntry::class,
            parentColumns = ["identifier"],
            childColumns = ["targetMessageIdentifier"],
            onUpdate = ForeignKey.CASCADE,
            onDelete = ForeignKey.CASCADE,
        ),
    ],
)
data class DatabaseStreamingToken(
    val tokenType: StreamingTokenType,
    val sequenceNumber: Int,
    val timestamp: Long,
    val targetMessageIdentifier: String,
    @ColumnInfo(defaultValue = "-1")
    val batchNumber: Int,
    @ColumnInfo(defaultValue = "-1")
    val turnId: String,
    val text: String?,
    @Embedded
    val streamingTokenValidationResult: StreamingTokenValidationResult?,
)
