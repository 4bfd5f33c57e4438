package com.salesforce.android.smi.database.room.dao.content.component.citation

import androidx.room.Dao
import com.salesforce.android.smi.database.room.dao.UpsertBaseDao
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.citation.DatabaseCitedReference

/**
 * Room access to the DatabaseCitedReference table; the generated CitedReferenceDao_Impl implements each query.
 */
@Dao
public abstract class CitedReferenceDao : UpsertBaseDao<DatabaseCitedReference>() {
}
