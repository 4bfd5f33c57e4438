package com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component

/**
 * Defaults to an empty list, so an item without options needs no interaction items.
 */
internal data class DatabaseItemWithInteractionsWithRelated(
    val itemWithInteractions: DatabaseItemWithInteractions,

    val interactionItems: List<DatabaseOptionItem> = listOf()
)
