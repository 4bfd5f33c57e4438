/*
 * Reads, writes and deletes ValdaDex records by vin through the DAO, using one mapper in both
 * directions. On reads, map turns a stored model into ValdaDex; before an insert, reverse turns
 * ValdaDex back into a model.
 */
package com.galrebex.vocmosdk.data.charging.local.datasource

import com.galrebex.vocmosdk.common.Mapper
import com.galrebex.vocmosdk.data.charging.local.database.dao.ValdaDexDao
import com.galrebex.vocmosdk.data.charging.local.database.model.ValdaDexModel
import com.galrebex.vocmosdk.data.charging.model.ValdaDex

/**
 * Interface Implementation responsible for interacting with the local data source to manipulate
 * [ValdaDex] data.
 */
internal class ValdaDexLocalDataSourceImpl(
    private val valdaDexDao: ValdaDexDao,
    private val valdaDexDatabaseToDataMapper: Mapper<ValdaDexModel, ValdaDex>,
) : ValdaDexLocalDataSource {
    /**
     * A null DAO result is returned as is, so nothing is mapped when the vin has no stored record.
     */
    override suspend fun getValdaDex(vin: String): ValdaDex? =
        valdaDexDao.getValdaDex(vin)?.let { model ->
            valdaDexDatabaseToDataMapper.map(model)
        }

    override suspend fun saveValdaDex(entityToSave: ValdaDex) {
        valdaDexDao.insertValdaDex(
            valdaDexDatabaseToDataMapper.reverse(entityToSave),
        )
    }

    override suspend fun removeValdaDex(vin: String) {
        valdaDexDao.deleteValdaDex(vin)
    }
}
