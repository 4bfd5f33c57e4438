package com.salesforce.android.smi.core.internal.data.local.dto.crossReference

/**
 * parentId defaults to a prefix plus itemId: 42 gives "ItemWithInteractionsCrossRef-42".
 */
internal data class DatabaseItemWithInteractionsCrossRef(
    val itemId: Long,
    val parentId: String = "ItemWithInteractionsCrossRef-$itemId",
)
