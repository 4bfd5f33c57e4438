package com.salesforce.android.smi.database.room.dao

import androidx.room.Dao
import com.salesforce.android.smi.database.room.model.entryPayload.event.DatabaseRoutingResult

/**
 * Room access to the DatabaseRoutingResult table; the generated RoutingResultDao_Impl implements each query.
 */
@Dao
public abstract class RoutingResultDao : UpsertBaseDao<DatabaseRoutingResult>() {
    public abstract fun read(id: String): DatabaseRoutingResult?
}
