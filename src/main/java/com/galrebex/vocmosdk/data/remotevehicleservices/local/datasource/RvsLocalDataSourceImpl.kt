/*
 * Backs the local data source with the DAO, and uses one mapper in both directions. On save,
 * reverse turns the data model into a database row. On read, map turns a fetched row back into the
 * data model.
 */
package com.galrebex.vocmosdk.data.remotevehicleservices.local.datasource

import com.galrebex.vocmosdk.common.Mapper
import com.galrebex.vocmosdk.data.remotevehicleservices.local.database.dao.RvsDao
import com.galrebex.vocmosdk.data.remotevehicleservices.local.database.model.RvsModel
import com.galrebex.vocmosdk.data.remotevehicleservices.model.RvsDataModel

internal class RvsLocalDataSourceImpl(
    private val rvsDao: RvsDao,
    private val databaseToDataMapper: Mapper<RvsModel, RvsDataModel>
) : RvsLocalDataSource {
    override suspend fun saveRemoteVehicleServices(dataModel: RvsDataModel, vin: String) {
        val databaseModel = databaseToDataMapper.reverse(value = dataModel)
        rvsDao.insertRemoteVehicleServices(rvs = databaseModel)
    }

    override suspend fun getRemoteVehicleServices(vin: String): RvsDataModel? {
        val remoteVehicleServicesModel = rvsDao.getRemoteVehicleServices(vin = vin)
        // A missing row stays null and never reaches the mapper.
        return remoteVehicleServicesModel?.let { rvsModel ->
            databaseToDataMapper.map(value = rvsModel)
        }
    }

    /**
     * Deletion goes straight to the DAO by vin.
     */
    override suspend fun removeRemoteVehicleServices(vin: String) {
        rvsDao.deleteRemoteVehicleServices(vin = vin)
    }
}
