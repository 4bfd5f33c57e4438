/*
 * Holds one selectable value of a choice list, tied to its list by choiceListId and to a
 * conversation by a UUID.
 */
package com.salesforce.android.smi.database.room.model.prechat.choicelist

import java.util.UUID

data class DatabaseChoiceListValue(
    val order: Int,
    val choiceListValueName: String,
    val choiceListValueId: String,
    val isDefaultValue: Boolean,
    val label: String,
    val choiceListId: String,
    val conversationId: UUID,
)
