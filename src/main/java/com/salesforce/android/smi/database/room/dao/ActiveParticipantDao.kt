package com.salesforce.android.smi.database.room.dao

import androidx.room.Dao
import com.salesforce.android.smi.database.room.model.views.DatabaseActiveParticipant

/**
 * Room access to its tables; the generated ActiveParticipantDao_Impl implements each query.
 */
@Dao
internal abstract class ActiveParticipantDao {
    internal abstract fun read(): List<DatabaseActiveParticipant>
}
