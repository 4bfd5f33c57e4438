package com.salesforce.android.smi.database.room.dao.content.component.form

import androidx.room.Dao
import com.salesforce.android.smi.database.room.dao.UpsertBaseDao
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.input.DatabaseSingleInputSection

/**
 * Room access to the DatabaseSingleInputSection table; the generated SingleInputSectionDao_Impl implements each query.
 */
@Dao
public abstract class SingleInputSectionDao : UpsertBaseDao<DatabaseSingleInputSection>() {
}
