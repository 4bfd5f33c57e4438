package com.salesforce.android.smi.database.room.dao.content.component.form

import androidx.room.Dao
import com.salesforce.android.smi.database.room.dao.UpsertBaseDao
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.input.DatabaseInput.DatabaseTextInput

/**
 * Room access to the DatabaseTextInput table; the generated TextInputDao_Impl implements each query.
 */
@Dao
public abstract class TextInputDao : UpsertBaseDao<DatabaseTextInput>() {
}
