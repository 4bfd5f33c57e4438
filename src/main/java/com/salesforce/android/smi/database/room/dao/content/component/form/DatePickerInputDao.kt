package com.salesforce.android.smi.database.room.dao.content.component.form

import androidx.room.Dao
import com.salesforce.android.smi.database.room.dao.UpsertBaseDao
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.input.DatabaseInput.DatabaseDatePickerInput

/**
 * Room access to the DatabaseDatePickerInput table; the generated DatePickerInputDao_Impl implements each query.
 */
@Dao
public abstract class DatePickerInputDao : UpsertBaseDao<DatabaseDatePickerInput>() {
}
