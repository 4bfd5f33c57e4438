/*
 * Holds three string ids together: entryId, optionId and originalEntryId.
 */
package com.salesforce.android.smi.database.room.model.views

data class DatabaseChoicesResponse(
    val entryId: String,
    val optionId: String,
    val originalEntryId: String,
)
