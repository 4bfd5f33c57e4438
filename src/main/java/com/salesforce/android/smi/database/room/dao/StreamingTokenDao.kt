package com.salesforce.android.smi.database.room.dao

import androidx.room.Dao
import com.salesforce.android.smi.database.room.model.entryPayload.streamingToken.DatabaseStreamingToken

/**
 * Room access to the DatabaseStreamingToken table; the generated StreamingTokenDao_Impl implements each query.
 */
@Dao
public abstract class StreamingTokenDao : UpsertBaseDao<DatabaseStreamingToken>() {
    public abstract fun read(identifier: String): List<DatabaseStreamingToken>
}
