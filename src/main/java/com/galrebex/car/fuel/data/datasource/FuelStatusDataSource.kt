package com.galrebex.car.fuel.data.datasource

import com.galrebex.conncar.digitaltwin.proto.messages.vehiclestates.fuel.GetFuelResponse
import kotlinx.coroutines.flow.Flow

/**
 * Represents the gRPC data source.
 */
interface FuelStatusDataSource {
    /**
     * Gets the fuel status information for a specific vin.
     * @param vin The vin to fetch data for.
     * @return Flow<GetFuelResponse> containing the stream of fuel responses.
     */
    suspend fun getFuel(vin: String): Flow<GetFuelResponse>

    /**
     * Empty companion lets factories be called as
     * FuelStatusDataSource.createFuelStatusDataSource(...).
     */
    companion object
}
