package com.salesforce.android.smi.database.room.dao.content.component

import androidx.room.Dao
import com.salesforce.android.smi.database.room.dao.UpsertBaseDao
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.DatabaseAttachment

/**
 * Room access to the DatabaseAttachment table; the generated AttachmentDao_Impl implements each query.
 */
@Dao
internal abstract class AttachmentDao : UpsertBaseDao<DatabaseAttachment>() {
    internal abstract suspend fun read(fileId: String): DatabaseAttachment
    internal abstract suspend fun readAll(parentEntryId: String): List<DatabaseAttachment>
}
