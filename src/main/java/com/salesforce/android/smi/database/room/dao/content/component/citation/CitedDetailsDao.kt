package com.salesforce.android.smi.database.room.dao.content.component.citation

import androidx.room.Dao
import com.salesforce.android.smi.database.room.dao.UpsertBaseDao
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.citation.DatabaseCitedDetails

/**
 * Room access to the DatabaseCitedDetails table; the generated CitedDetailsDao_Impl implements each query.
 */
@Dao
public abstract class CitedDetailsDao : UpsertBaseDao<DatabaseCitedDetails>() {
}
