/*
 * Suspend source of a service-and-warnings status flow per VIN; the empty companion is the
 * receiver for its factory extension.
 */
package com.galrebex.car.maintenance.data.datasource

import com.galrebex.car.maintenance.data.model.DataServiceAndWarningsStatus
import kotlinx.coroutines.flow.Flow

interface ServiceAndWarningsDataSource {

    suspend fun getServiceAndWarningsStatus(vin: String): Flow<DataServiceAndWarningsStatus>

    companion object
}
