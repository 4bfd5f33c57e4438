package com.salesforce.android.smi.database.room.dao.crossReference

import androidx.room.Dao
import com.salesforce.android.smi.database.room.dao.UpsertBaseDao
import com.salesforce.android.smi.database.room.model.crossReference.DatabaseOptionItemCrossRef

/**
 * Room access to the DatabaseOptionItemCrossRef table; the generated OptionItemCrossRefDao_Impl implements each query.
 */
@Dao
public abstract class OptionItemCrossRefDao : UpsertBaseDao<DatabaseOptionItemCrossRef>() {
    public abstract suspend fun read(): List<DatabaseOptionItemCrossRef>
    public abstract suspend fun read(entryId: String): DatabaseOptionItemCrossRef
}
