/*
 * Per-VIN stream of the remote data source to use, with null meaning none; the empty companion
 * hosts create.
 */
package com.galrebex.car.climate.data.climatestartstop.datasource.remote

import com.galrebex.car.information.domain.entity.Vin
import vin.data.VinDataSource
import kotlinx.coroutines.flow.Flow

public interface ClimateStartStopRemoteDataSourceProvider {
    public fun observeDataSource(vin: Vin): Flow<VinDataSource?>

    public companion object
}
