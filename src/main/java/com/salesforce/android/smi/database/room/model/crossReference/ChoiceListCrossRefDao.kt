package com.salesforce.android.smi.database.room.model.crossReference

import androidx.room.Dao
import com.salesforce.android.smi.database.room.dao.UpsertBaseDao
import java.util.UUID

/**
 * Room access to the DatabaseChoiceListCrossRef table; the generated ChoiceListCrossRefDao_Impl implements each query.
 */
@Dao
public abstract class ChoiceListCrossRefDao : UpsertBaseDao<DatabaseChoiceListCrossRef>() {
    public abstract suspend fun read(choiceListId: String): DatabaseChoiceListCrossRef
    public abstract suspend fun read(conversationId: UUID): DatabaseChoiceListCrossRef
    public abstract suspend fun read(): List<DatabaseChoiceListCrossRef>
}
