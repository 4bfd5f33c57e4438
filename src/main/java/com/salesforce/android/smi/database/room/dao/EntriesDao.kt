package com.salesforce.android.smi.database.room.dao

import androidx.room.Dao
import com.salesforce.android.smi.database.room.model.entryPayload.event.DatabaseEntries

/**
 * Room access to the DatabaseEntries table; the generated EntriesDao_Impl implements each query.
 */
@Dao
public abstract class EntriesDao : UpsertBaseDao<DatabaseEntries>() {
    public abstract fun read(entryId: String): List<DatabaseEntries>
}
