package com.salesforce.android.smi.core.internal.data.local.dto.crossReference

/**
 * Pairs one entryId with one optionId; both required, no defaults.
 */
internal data class DatabaseOptionItemCrossRef(
    val entryId: String,
    val optionId: String,
)
