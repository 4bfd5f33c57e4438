/*
 * Pairs one pre-chat field with the choice values given for it, keeping them in the order
 * supplied.
 */
package com.salesforce.android.smi.database.room.model.prechat.choicelist

import com.salesforce.android.smi.database.room.model.prechat.DatabasePreChatField

data class DatabasePreChatFieldWithChoiceList(
    val databasePreChatField: DatabasePreChatField,
    val choiceListValues: List<DatabaseChoiceListValue>,
)
