package com.salesforce.android.smi.database.room.dao.crossReference

import androidx.room.Dao
import com.salesforce.android.smi.database.room.dao.UpsertBaseDao
import com.salesforce.android.smi.database.room.model.crossReference.DatabaseFormOptionItemCrossRef

/**
 * Room access to the DatabaseFormOptionItemCrossRef table; the generated FormOptionItemCrossRefDao_Impl implements each query.
 */
@Dao
public abstract class FormOptionItemCrossRefDao : UpsertBaseDao<DatabaseFormOptionItemCrossRef>() {
}
