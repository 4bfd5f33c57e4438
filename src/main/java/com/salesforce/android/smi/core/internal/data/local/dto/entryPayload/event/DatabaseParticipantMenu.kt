package com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event

/**
 * Plain class holding only entryId; equality compares references, not entryId.
 */
internal class DatabaseParticipantMenu(
    val entryId: String,
)
