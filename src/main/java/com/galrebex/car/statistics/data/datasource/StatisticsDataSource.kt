/*
 * Supplies a VIN's odometer status as a flow; the empty companion hosts factory extensions.
 */
package com.galrebex.car.statistics.data.datasource

import com.galrebex.car.statistics.data.model.DataOdometerStatus
import kotlinx.coroutines.flow.Flow

interface StatisticsDataSource {

    suspend fun getOdometerStatus(vin: String): Flow<DataOdometerStatus>

    companion object { }
}
