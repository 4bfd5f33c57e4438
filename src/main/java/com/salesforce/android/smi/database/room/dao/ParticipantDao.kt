package com.salesforce.android.smi.database.room.dao

import androidx.room.Dao
import com.salesforce.android.smi.database.room.model.DatabaseParticipant

/**
 * Room access to the DatabaseParticipant table; the generated ParticipantDao_Impl implements each query.
 */
@Dao
public abstract class ParticipantDao : UpsertBaseDao<DatabaseParticipant>() {
    public abstract suspend fun read(subject: String): DatabaseParticipant?
}
