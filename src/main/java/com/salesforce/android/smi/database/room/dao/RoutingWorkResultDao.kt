package com.salesforce.android.smi.database.room.dao

import androidx.room.Dao
import com.salesforce.android.smi.database.room.model.entryPayload.event.DatabaseRoutingWorkResult

/**
 * Room access to the DatabaseRoutingWorkResult table; the generated RoutingWorkResultDao_Impl implements each query.
 */
@Dao
public abstract class RoutingWorkResultDao : UpsertBaseDao<DatabaseRoutingWorkResult>() {
    public abstract fun read(id: String): DatabaseRoutingWorkResult?
}
