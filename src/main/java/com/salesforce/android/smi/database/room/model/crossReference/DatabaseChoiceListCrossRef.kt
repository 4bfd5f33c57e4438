/*
 * Room entity pairing a choiceListId with a conversationId, which together form the primary key;
 * conversationId also has its own index.
 */
package com.salesforce.android.smi.database.room.model.crossReference

import androidx.room.ColumnInfo
import androidx.room.Entity
import java.util.UUID

@Entity(
    primaryKeys = ["choiceListId", "conversationId"]
)
data class DatabaseChoiceListCrossRef(
    val name: String,
    val choiceListId: String,
    @ColumnInfo(index = true)
    val conversationId: UUID
)
