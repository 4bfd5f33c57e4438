/*
 * Holds the base row of a form result for one conversation entry: its result type and an optional
 * form title.
 */
package com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.response

import androidx.room.ColumnInfo
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result.FormResult

/**
 * Embedded as the parent row in DatabaseFormResponseWithRelated, whose relations all key on
 * parent_conversation_entry_id.
 */
class DatabaseFormResponse(
    @ColumnInfo(name = "parent_conversation_entry_id")
    val parentEntryId: String,
    @ColumnInfo(name = "result_type") val resultType: FormResult.FormResultType,
    @ColumnInfo(name = "form_title") val formTitle: String? = null
)
