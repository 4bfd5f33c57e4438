package com.salesforce.android.smi.database.room.dao.crossReference

import androidx.room.Dao
import com.salesforce.android.smi.database.room.dao.UpsertBaseDao
import com.salesforce.android.smi.database.room.model.crossReference.DatabaseFormOptionItemSelectionCrossRef

/**
 * Room access to the DatabaseFormOptionItemSelectionCrossRef table; the generated FormOptionItemSelectionCrossRefDao_Impl implements each query.
 */
@Dao
public abstract class FormOptionItemSelectionCrossRefDao : UpsertBaseDao<DatabaseFormOptionItemSelectionCrossRef>() {
}
