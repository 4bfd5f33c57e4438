package com.salesforce.android.smi.core.internal.data.local.dto.prechat.choicelist

import com.salesforce.android.smi.core.internal.data.local.dto.prechat.DatabasePreChatField

/**
 * Equality compares the field and the whole value list, element order included.
 */
data class DatabasePreChatFieldWithChoiceList(
    val databasePreChatField: DatabasePreChatField,
    val choiceListValues: List<DatabaseChoiceListValue>,
)
