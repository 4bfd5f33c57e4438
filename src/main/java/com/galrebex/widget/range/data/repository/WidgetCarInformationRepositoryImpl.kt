package com.galrebex.widget.range.data.repository

import com.galrebex.car.information.data.datasource.CarInformationLocalDataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import mapper.LocalToDomainCarInformationMapper
import model.CarCapabilities
import repository.CarInformationRepository

class WidgetCarInformationRepositoryImpl(
    private val carInformationLocalDataSource: CarInformationLocalDataSource,
    private val localToDomainCarInformationMapper: LocalToDomainCarInformationMapper,
) : CarInformationRepository {

    /**
     * Reads only the local data source for this VIN, and maps each emission to CarCapabilities
     * lazily as the flow is collected.
     */
    override fun getLocalCarInformation(vin: String): Flow<CarCapabilities> =
        carInformationLocalDataSource.getLocalCarInfo(vin)
            .map { localToDomainCarInformationMapper.map(it) }

}
