/*
 * Pairs an item id with a string parent id so the two can be stored together as one link.
 */
package com.salesforce.android.smi.database.room.model.crossReference

/**
 * Unless given, parentId is built from itemId, so an itemId of 42 yields
 * ItemWithInteractionsCrossRef-42.
 */
data class DatabaseItemWithInteractionsCrossRef(
    val itemId: Long,
    val parentId: String = "ItemWithInteractionsCrossRef-$itemId",
)
