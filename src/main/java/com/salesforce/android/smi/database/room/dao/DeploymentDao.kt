package com.salesforce.android.smi.database.room.dao

import androidx.room.Dao
import com.salesforce.android.smi.database.room.model.DatabaseDeployment

/**
 * Room access to the DatabaseDeployment table; the generated DeploymentDao_Impl implements each query.
 */
@Dao
internal abstract class DeploymentDao : UpsertBaseDao<DatabaseDeployment>() {
    internal abstract suspend fun read(developerName: String): DatabaseDeployment?
    internal abstract suspend fun readAll(): List<DatabaseDeployment>
}
