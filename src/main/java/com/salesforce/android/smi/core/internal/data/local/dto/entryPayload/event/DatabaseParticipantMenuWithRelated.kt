package com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event

import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseOptionItem

/**
 * Omitting optionItems gives an empty list, never null.
 */
internal data class DatabaseParticipantMenuWithRelated(
    val base: DatabaseParticipantMenu,
    val optionItems: List<DatabaseOptionItem> = emptyList(),
)
