/*
 * Upserts and reads DatabaseEntriesParticipantCrossRef rows from coroutines.
 */
package com.salesforce.android.smi.database.room.dao.crossReference

import androidx.room.Dao
import com.salesforce.android.smi.database.room.dao.UpsertBaseDao
import com.salesforce.android.smi.database.room.model.crossReference.DatabaseEntriesParticipantCrossRef

/**
 * Room access to the DatabaseEntriesParticipantCrossRef table; the generated EntriesCrossRefDao_Impl implements each query.
 */
@Dao
public abstract class EntriesCrossRefDao : UpsertBaseDao<DatabaseEntriesParticipantCrossRef>() {
    /**
     * Takes an Int unitId and returns one non-nullable row; the no-argument overload below returns
     * all rows as a list.
     */
    public abstract suspend fun read(unitId: Int): DatabaseEntriesParticipantCrossRef
    public abstract suspend fun read(): List<DatabaseEntriesParticipantCrossRef>
}
