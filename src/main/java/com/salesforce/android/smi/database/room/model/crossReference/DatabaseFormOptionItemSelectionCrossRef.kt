/*
 * Room row whose primary key is the pair of its two columns, id and optionId.
 */
package com.salesforce.android.smi.database.room.model.crossReference

import androidx.room.Entity

@Entity(
    primaryKeys = ["id", "optionId"]
)
data class DatabaseFormOptionItemSelectionCrossRef(
    val id: Long,
    val optionId: String
)
