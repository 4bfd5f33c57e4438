/*
 * Stores only an id and a parent entry id with no payload fields; as a data class, it compares by
 * both values.
 */
package com.salesforce.android.smi.database.room.model.entryPayload.event

data class DatabaseUnknownEntry(
    val id: String,
    val parentEntryId: String,
)
