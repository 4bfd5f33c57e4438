/*
 * Upserts and reads DatabaseItemWithInteractionsCrossRef rows from coroutines.
 */
package com.salesforce.android.smi.database.room.dao.crossReference

import androidx.room.Dao
import com.salesforce.android.smi.database.room.dao.UpsertBaseDao
import com.salesforce.android.smi.database.room.model.crossReference.DatabaseItemWithInteractionsCrossRef

/**
 * Room access to the DatabaseItemWithInteractionsCrossRef table; the generated InteractionOptionItemCrossRefDao_Impl implements each query.
 */
@Dao
public abstract class InteractionOptionItemCrossRefDao : UpsertBaseDao<DatabaseItemWithInteractionsCrossRef>() {
    public abstract suspend fun read(): List<DatabaseItemWithInteractionsCrossRef>
    /**
     * Passing a Long item id selects this overload, which returns one non-nullable row; the
     * no-argument read above lists every row.
     */
    public abstract suspend fun read(itemId: Long): DatabaseItemWithInteractionsCrossRef
}
