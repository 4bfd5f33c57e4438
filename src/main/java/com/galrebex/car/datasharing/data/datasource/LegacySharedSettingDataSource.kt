/*
 * Declares a source that streams the data sharing state of one service on one car.
 */
package com.galrebex.car.datasharing.data.datasource

import com.galrebex.car.datasharing.domain.entity.DataSharingState
import kotlinx.coroutines.flow.Flow

interface LegacySharedSettingDataSource {
    suspend fun getDataSharingState(carId: String, serviceId: String): Flow<DataSharingState>

    companion object
}
