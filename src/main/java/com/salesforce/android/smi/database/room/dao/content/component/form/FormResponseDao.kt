package com.salesforce.android.smi.database.room.dao.content.component.form

import androidx.room.Dao
import com.salesforce.android.smi.database.room.dao.UpsertBaseDao
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.response.DatabaseFormResponse

/**
 * Room access to the DatabaseFormResponse table; the generated FormResponseDao_Impl implements each query.
 */
@Dao
public abstract class FormResponseDao : UpsertBaseDao<DatabaseFormResponse>() {
}
