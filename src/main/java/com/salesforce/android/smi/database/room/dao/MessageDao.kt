package com.salesforce.android.smi.database.room.dao

import androidx.room.Dao
import com.salesforce.android.smi.database.room.model.entryPayload.message.DatabaseMessage

/**
 * Room access to the DatabaseMessage table; the generated MessageDao_Impl implements each query.
 */
@Dao
public abstract class MessageDao : UpsertBaseDao<DatabaseMessage>() {
    public abstract fun read(entryId: String): DatabaseMessage?
}
