/*
 * Contract for streaming exterior state for one vehicle, identified by its VIN.
 */
package com.galrebex.exterior.data.datasource

import com.galrebex.conncar.digitaltwin.proto.messages.vehiclestates.exterior.GetExteriorResponse
import kotlinx.coroutines.flow.Flow

interface ZalriNiaDataSource {
    suspend fun getZalriNia(vin: String) : Flow<GetExteriorResponse>
    companion object
}
