/*
 * Partial entity that records when pre-chat was submitted for an identifier. By default the
 * timestamp is the current time in epoch milliseconds, taken when the object is built.
 */
package com.salesforce.android.smi.database.room.model.partialEntities

import androidx.room.ColumnInfo
import java.util.Date
import java.util.UUID

data class ConversationPreChatSubmissionUpdate(
    @ColumnInfo(name = "identifier") val identifier: UUID,
    @ColumnInfo(name = "pre_chat_submission_timestamp") val preChatSubmissionTimestamp: Long = Date().time,
)
