/*
 * Declares suspending contract lookups for a vehicle, returning menu items per client or market,
 * or domain contracts by mileage.
 */
package app.data.remote

import com.galrebex.subscriptions.domain.entity.Contract
import merchandise.MenuItem2

/**
 * Data source for accessing contracts
 */
interface ContractRemoteSource {
    suspend fun getContractsByClient(graphqlClientName: String, vin: String, locale: String): List<MenuItem2>

    suspend fun getContractsForMarket(market: String, vin: String, currentMileage: Int): List<MenuItem2>

    suspend fun getContracts(vin: String, currentMileage: Int): List<Contract>

    companion object
}
