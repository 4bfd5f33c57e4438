/*
 * Holds one record outcome of a form submission for a conversation entry: a record reference id,
 * whether it was created, and an optional message.
 */
package com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.response

import androidx.room.ColumnInfo

class DatabaseRecordResult(
    @ColumnInfo(name = "parent_conversation_entry_id")
    val parentEntryId: String,
    @ColumnInfo(name = "record_reference_id") val recordReferenceId: String,
    @ColumnInfo(name = "is_created") val isCreated: Boolean,
    @ColumnInfo(name = "result_message") val resultMessage: String? = null
)
