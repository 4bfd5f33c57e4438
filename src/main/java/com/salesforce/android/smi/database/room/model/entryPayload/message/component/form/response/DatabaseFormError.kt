/*
 * Holds one form error row for a conversation entry, with its error type, message and an optional
 * code.
 */
package com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.response

import androidx.room.ColumnInfo
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result.FormError

/**
 * DatabaseFormResponseWithRelated attaches these rows to a response by matching
 * parent_conversation_entry_id.
 */
class DatabaseFormError(
    @ColumnInfo(name = "parent_conversation_entry_id")
    val parentEntryId: String,
    @ColumnInfo(name = "error_type") val errorType: FormError.ErrorType,
    @ColumnInfo(name = "error_message") val errorMessage: String,
    @ColumnInfo(name = "error_code") val errorCode: String? = null
)
