package com.salesforce.android.smi.database.room.dao

import androidx.room.Dao
import com.salesforce.android.smi.database.room.model.entryPayload.event.DatabaseParticipantMenu
import com.salesforce.android.smi.database.room.model.entryPayload.event.DatabaseParticipantMenuWithRelated

/**
 * Room access to the DatabaseParticipantMenu table; the generated ClientMenuDao_Impl implements each query.
 */
@Dao
public abstract class ClientMenuDao : UpsertBaseDao<DatabaseParticipantMenu>() {
    public abstract fun read(entryId: String): DatabaseParticipantMenuWithRelated?
}
