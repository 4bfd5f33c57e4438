package com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.input

import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseOptionItem

/**
 * Selected options are held beside the stored value and default to empty.
 */
internal class DatabaseInputValueWithRelated(
    val base: DatabaseInputValue,
    val selectedOptions: List<DatabaseOptionItem> = emptyList(),
)
