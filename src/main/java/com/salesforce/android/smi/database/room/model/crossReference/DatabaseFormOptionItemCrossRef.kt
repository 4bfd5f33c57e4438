/*
 * Room row keyed by parentId and parentSectionId. parentId defaults from the section, so section 7
 * gives "FormOptionItemCrossRef7".
 */
package com.salesforce.android.smi.database.room.model.crossReference

import androidx.room.Entity

@Entity(
    primaryKeys = ["parentId", "parentSectionId"]
)
data class DatabaseFormOptionItemCrossRef(
    val parentSectionId: Long,
    val parentId: String = "FormOptionItemCrossRef$parentSectionId"
)
