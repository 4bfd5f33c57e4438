/*
 * Writes bare citation rows through UpsertBaseDao but reads them back as
 * DatabaseCitationWithRelated, joined with their reference and details.
 */
package com.salesforce.android.smi.database.room.dao.content.component.citation

import androidx.room.Dao
import com.salesforce.android.smi.database.room.dao.UpsertBaseDao
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.citation.DatabaseCitation
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.citation.DatabaseCitationWithRelated

/**
 * Room access to the DatabaseCitation table; the generated CitationDao_Impl implements each query.
 */
@Dao
public abstract class CitationDao : UpsertBaseDao<DatabaseCitation>() {
    /**
     * Keyed by the citation's Long id; the result is nullable, unlike readAll's elements, so an
     * absent id can come back as null.
     */
    public abstract suspend fun read(id: Long): DatabaseCitationWithRelated?
    public abstract suspend fun readAll(parentEntryId: String): List<DatabaseCitationWithRelated>
}
