/*
 * Declares a source that streams remote function data sharing responses for a vin; its empty
 * companion hosts the create factory.
 */
package com.galrebex.car.datasharing.data.datasource

import com.galrebex.conncar.services.ServicesProtos.RemoteFunctionDataSharingResponse
import kotlinx.coroutines.flow.Flow

interface RemoteSharingDataSource {
    suspend fun getDataSharingResponse(vin: String): Flow<RemoteFunctionDataSharingResponse>

    companion object
}
