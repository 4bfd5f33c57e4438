package com.salesforce.android.smi.database.room.dao.content.component.form

import androidx.room.Dao
import com.salesforce.android.smi.database.room.dao.UpsertBaseDao
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.input.DatabaseInput

/**
 * Room access to the DatabaseSelectInput table; the generated SelectInputDao_Impl implements each query.
 */
@Dao
public abstract class SelectInputDao : UpsertBaseDao<DatabaseInput.DatabaseSelectInput>() {
}
