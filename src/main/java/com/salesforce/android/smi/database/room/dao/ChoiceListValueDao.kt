/*
 * Declares the choice list value queries beyond the inherited upsert base, keyed by choice list id
 * and, for single values, also by value id.
 */
package com.salesforce.android.smi.database.room.dao

import androidx.room.Dao
import com.salesforce.android.smi.database.room.model.prechat.choicelist.DatabaseChoiceListValue

/**
 * Room access to the DatabaseChoiceListValue table; the generated ChoiceListValueDao_Impl implements each query.
 */
@Dao
public abstract class ChoiceListValueDao : UpsertBaseDao<DatabaseChoiceListValue>() {
    public abstract suspend fun `read`(choiceListId: String): List<DatabaseChoiceListValue>
    /**
     * Unlike the list read, this return type is not nullable, so callers should only ask for a
     * pair of ids already stored.
     */
    public abstract suspend fun `read`(choiceListId: String, choiceListValueId: String): DatabaseChoiceListValue
    public abstract suspend fun delete(choiceListId: String, choiceListValueId: String): Int
}
