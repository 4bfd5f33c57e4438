/*
 * Holds an item-with-interactions record plus its option items, empty by default.
 */
package com.salesforce.android.smi.database.room.model.entryPayload.message.component

data class DatabaseItemWithInteractionsWithRelated(
    val itemWithInteractions: DatabaseItemWithInteractions,

    val optionItems: List<DatabaseOptionItem> = listOf()
)
