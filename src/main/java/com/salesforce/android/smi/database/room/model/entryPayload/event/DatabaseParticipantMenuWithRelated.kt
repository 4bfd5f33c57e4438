/*
 * Groups a participant menu with its option items, so a menu built without options gets an empty
 * list rather than null.
 */
package com.salesforce.android.smi.database.room.model.entryPayload.event

import com.salesforce.android.smi.database.room.model.entryPayload.message.component.DatabaseOptionItem

/**
 * Equality compares base by reference, because DatabaseParticipantMenu is a plain class.
 */
data class DatabaseParticipantMenuWithRelated(
    val base: DatabaseParticipantMenu,
    val optionItems: List<DatabaseOptionItem> = emptyList(),
)
