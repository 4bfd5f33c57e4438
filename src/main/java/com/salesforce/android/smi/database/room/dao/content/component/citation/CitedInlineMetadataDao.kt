package com.salesforce.android.smi.database.room.dao.content.component.citation

import androidx.room.Dao
import com.salesforce.android.smi.database.room.dao.UpsertBaseDao
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.citation.DatabaseCitedInlineMetadata

/**
 * Room access to the DatabaseCitedInlineMetadata table; the generated CitedInlineMetadataDao_Impl implements each query.
 */
@Dao
public abstract class CitedInlineMetadataDao : UpsertBaseDao<DatabaseCitedInlineMetadata>() {
}
