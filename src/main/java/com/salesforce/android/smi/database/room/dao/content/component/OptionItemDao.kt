package com.salesforce.android.smi.database.room.dao.content.component

import androidx.room.Dao
import com.salesforce.android.smi.database.room.dao.UpsertBaseDao
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.DatabaseOptionItem

/**
 * Room access to the DatabaseOptionItem table; the generated OptionItemDao_Impl implements each query.
 */
@Dao
internal abstract class OptionItemDao : UpsertBaseDao<DatabaseOptionItem>() {
    internal abstract suspend fun read(optionId: String): DatabaseOptionItem
    internal abstract suspend fun readAll(): List<DatabaseOptionItem>
}
