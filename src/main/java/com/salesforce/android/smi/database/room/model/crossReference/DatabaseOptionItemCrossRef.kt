/*
 * Pairs one entry id with one option id; as a data class, two links holding the same ids compare
 * equal.
 */
package com.salesforce.android.smi.database.room.model.crossReference

data class DatabaseOptionItemCrossRef(
    val entryId: String,
    val optionId: String,
)
