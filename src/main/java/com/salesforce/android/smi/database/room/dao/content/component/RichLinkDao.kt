package com.salesforce.android.smi.database.room.dao.content.component

import androidx.room.Dao
import com.salesforce.android.smi.database.room.dao.UpsertBaseDao
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.DatabaseRichLink

/**
 * Room access to the DatabaseRichLink table; the generated RichLinkDao_Impl implements each query.
 */
@Dao
public abstract class RichLinkDao : UpsertBaseDao<DatabaseRichLink>() {
    public abstract suspend fun read(imageId: String): DatabaseRichLink
    public abstract suspend fun readAll(parentEntryId: String): List<DatabaseRichLink>
}
