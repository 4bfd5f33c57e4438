/*
 * Reads, writes and deletes one cached battery charge status per vin through a DAO. Stored rows
 * become the data model through the mapper's map, and the data model goes back to a row through
 * reverse.
 */
package com.galrebex.vocmosdk.data.charging.local.datasource

import com.galrebex.vocmosdk.common.Mapper
import com.galrebex.vocmosdk.data.charging.local.database.dao.BatteryChargeStatusDao
import com.galrebex.vocmosdk.data.charging.local.database.model.BatteryChargeStatusModel
import com.galrebex.vocmosdk.data.charging.model.BatteryChargeStatus

internal class BatteryChargeStatusLocalDataSourceImpl(
    private val statusDao: BatteryChargeStatusDao,
    private val databaseToDataMapper: Mapper<BatteryChargeStatusModel, BatteryChargeStatus>,
) : BatteryChargeStatusLocalDataSource {
    /**
     * When nothing is stored for the vin, the DAO gives null and the mapper is skipped, so the
     * caller gets null.
     */
    override suspend fun getBatteryChargeStatus(vin: String): BatteryChargeStatus? =
        statusDao.getBatteryChargeStatus(vin)?.let {
            databaseToDataMapper.map(it)
        }

    override suspend fun saveBatteryChargeStatus(entityToSave: BatteryChargeStatus) {
        statusDao.insertBatteryChargeStatus(
            databaseToDataMapper.reverse(entityToSave),
        )
    }

    /**
     * Deleting needs no mapping, only the vin key.
     */
    override suspend fun removeBatteryChargeStatus(vin: String) {
        statusDao.deleteBatteryChargeStatus(vin)
    }
}
