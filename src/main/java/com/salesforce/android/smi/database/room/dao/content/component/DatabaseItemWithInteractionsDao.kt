/*
 * Suspend reads of item-with-interactions rows, by item id, by parent entry or all together;
 * writes come from UpsertBaseDao.
 */
package com.salesforce.android.smi.database.room.dao.content.component

import androidx.room.Dao
import com.salesforce.android.smi.database.room.dao.UpsertBaseDao
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.DatabaseItemWithInteractions

/**
 * Room access to the DatabaseItemWithInteractions table; the generated DatabaseItemWithInteractionsDao_Impl implements each query.
 */
@Dao
internal abstract class DatabaseItemWithInteractionsDao : UpsertBaseDao<DatabaseItemWithInteractions>() {
    internal abstract suspend fun read(itemId: Long): DatabaseItemWithInteractions
    internal abstract suspend fun readAll(): List<DatabaseItemWithInteractions>
    /**
     * A String argument selects this overload and a Long selects the single-row read above; this
     * one returns a list.
     */
    internal abstract suspend fun read(parentEntryId: String): List<DatabaseItemWithInteractions>
}
