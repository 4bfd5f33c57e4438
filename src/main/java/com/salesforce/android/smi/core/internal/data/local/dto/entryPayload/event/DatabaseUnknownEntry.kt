package com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event

/**
 * Holds only id and parentEntryId, both required non-null strings.
 */
internal data class DatabaseUnknownEntry(
    val id: String,
    val parentEntryId: String,
)
