/*
 * Serves String flows keyed by VIN or market; the empty companion lets extensions attach to it.
 */
package app.repository

import kotlinx.coroutines.flow.Flow

interface VehicleDataSource {
    fun fetchVehicleDetails(vin: String): Flow<String>
    fun fetchVehicleStatus(vin: String): Flow<String>
    fun fetchMarketConfig(market: String): Flow<String>
    companion object
}
