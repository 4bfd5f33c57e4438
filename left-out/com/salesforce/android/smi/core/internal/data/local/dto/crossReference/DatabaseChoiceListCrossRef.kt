/*
 * Links a choice list, by its id and name, to one conversation's UUID.
 */
package com.salesforce.android.smi.core.internal.data.local.dto.crossReference

import java.util.UUID

internal data class DatabaseChoiceListCrossRef(
    val name: String,
    val choiceListId: String,
    val conversationId: UUID,
)
