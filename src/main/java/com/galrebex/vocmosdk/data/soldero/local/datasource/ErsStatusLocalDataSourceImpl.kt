package com.galrebex.vocmosdk.data.soldero.local.datasource

import com.galrebex.vocmosdk.common.Mapper
import com.galrebex.vocmosdk.data.soldero.local.database.dao.ErsStatusDao
import com.galrebex.vocmosdk.data.soldero.local.database.model.ErsStatusModel
import com.galrebex.vocmosdk.data.soldero.model.ErsStatus

class ErsStatusLocalDataSourceImpl(
    private val statusDao: ErsStatusDao,
    private val databaseToDataMapper: Mapper<ErsStatusModel, ErsStatus>
) : ErsStatusLocalDataSource {
    /**
     * Get a persisted status for a given [vin].
     *
     * @return remote start status related to [vin] if available, `null` otherwise.
     */
    override suspend fun getErsStatus(vin: String): ErsStatus? {
        // A missing row returns null without invoking the mapper.
        return statusDao.getErsStatus(vin)?.let {
            databaseToDataMapper.map(it)
        }
    }

    /**
     * Invalidate any status persisted for a given [vin].
     */
    override suspend fun removeErsStatus(vin: String) {
        // Deleting an absent vin affects no rows.
        statusDao.deleteErsStatus(vin)
    }

    override suspend fun saveErsStatus(entityToSave: ErsStatus) {
        // The mapper stamps the current time, so the age read back counts from this save.
        val model = databaseToDataMapper.reverse(entityToSave)
        statusDao.insertErsStatus(model)
    }
}
