package com.salesforce.android.smi.database.room.dao

import androidx.room.Dao
import com.salesforce.android.smi.database.room.model.entryPayload.event.DatabaseUnknownEntry

/**
 * Room access to the DatabaseUnknownEntry table; the generated UnknownEntryDao_Impl implements each query.
 */
@Dao
public abstract class UnknownEntryDao : UpsertBaseDao<DatabaseUnknownEntry>() {
}
