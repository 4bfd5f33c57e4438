package com.salesforce.android.smi.database.room.dao.content.component.form

import androidx.room.Dao
import com.salesforce.android.smi.database.room.dao.UpsertBaseDao
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.input.DatabaseFormInputs

/**
 * Room access to the DatabaseFormInputs table; the generated FormInputsDao_Impl implements each query.
 */
@Dao
internal abstract class FormInputsDao : UpsertBaseDao<DatabaseFormInputs>() {
}
