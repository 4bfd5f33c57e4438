/*
 * Keeps car information in the local database through the DAO. A single mapper converts in both
 * directions: map turns database rows into data models on reads, and reverse turns data models
 * into rows on saves.
 */
package com.galrebex.vocmosdk.data.carinformation.local.datasource

import com.galrebex.vocmosdk.common.Mapper
import com.galrebex.vocmosdk.data.carinformation.local.database.dao.CarInformationDao
import com.galrebex.vocmosdk.data.carinformation.local.database.model.CarInformationModel
import com.galrebex.vocmosdk.data.carinformation.model.CarInformationDataModel

internal class CarInformationLocalDataSourceImpl(
    private val carInformationDao: CarInformationDao,
    private val databaseToDataMapper: Mapper<CarInformationModel, CarInformationDataModel>
) : CarInformationLocalDataSource {

    /**
     * Gives null when the DAO finds nothing for the VIN, so the mapper only ever sees a real row.
     */
    override suspend fun getCarInformation(vin: String): CarInformationDataModel? {
        return carInformationDao.getCarInformation(vin)?.let {
            databaseToDataMapper.map(it)
        }
    }

    override suspend fun removeCarInformation(vin: String) {
        carInformationDao.deleteCarInformation(vin)
    }

    /**
     * The data model is converted back into the database model before insertion, because the DAO
     * works only with database models.
     */
    override suspend fun saveCarInformation(carInformationDataModel: CarInformationDataModel) {
        carInformationDao.insertCarInformation(
            databaseToDataMapper.reverse(carInformationDataModel)
        )
    }
}
