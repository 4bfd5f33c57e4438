/*
 * Pairs one entry id with one subject; equality compares both fields.
 */
package com.salesforce.android.smi.core.internal.data.local.dto.crossReference

internal data class DatabaseConversationEntryParticipantCrossRef(
    val entryId: String,
    val subject: String,
)
