package com.salesforce.android.smi.database.room.dao.content.component.form

import androidx.room.Dao
import com.salesforce.android.smi.database.room.dao.UpsertBaseDao
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.response.DatabaseRecordResult

/**
 * Room access to the DatabaseRecordResult table; the generated FormRecordResultDao_Impl implements each query.
 */
@Dao
internal abstract class FormRecordResultDao : UpsertBaseDao<DatabaseRecordResult>() {
}
