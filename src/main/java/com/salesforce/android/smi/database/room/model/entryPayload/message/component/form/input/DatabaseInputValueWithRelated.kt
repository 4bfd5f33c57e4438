/*
 * Pairs a stored input value with its selected option items, which default to none.
 */
package com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.input

import com.salesforce.android.smi.database.room.model.entryPayload.message.component.DatabaseOptionItem

class DatabaseInputValueWithRelated(
    val base: DatabaseInputValue,
    val selectedOptions: List<DatabaseOptionItem> = emptyList(),
)
