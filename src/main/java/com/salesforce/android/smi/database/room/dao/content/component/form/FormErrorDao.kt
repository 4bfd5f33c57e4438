package com.salesforce.android.smi.database.room.dao.content.component.form

import androidx.room.Dao
import com.salesforce.android.smi.database.room.dao.UpsertBaseDao
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.response.DatabaseFormError

/**
 * Room access to the DatabaseFormError table; the generated FormErrorDao_Impl implements each query.
 */
@Dao
public abstract class FormErrorDao : UpsertBaseDao<DatabaseFormError>() {
}
