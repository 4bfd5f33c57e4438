package com.salesforce.android.smi.database.room.dao.content.component.form

import androidx.room.Dao
import com.salesforce.android.smi.database.room.dao.UpsertBaseDao
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.input.DatabaseInputValue

/**
 * Room access to the DatabaseInputValue table; the generated FormInputValueDao_Impl implements each query.
 */
@Dao
internal abstract class FormInputValueDao : UpsertBaseDao<DatabaseInputValue>() {
}
