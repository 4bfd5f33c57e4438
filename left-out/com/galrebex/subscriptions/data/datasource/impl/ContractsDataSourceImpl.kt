/*
 * Fetches the contracts for a vehicle from the remote API and turns each response entry into a
 * domain Contract through the injected mapper.
 */
package com.galrebex.subscriptions.data.datasource.impl

import com.galrebex.subscriptions.data.api.ContractsApi
import datasource.ContractsDataSource
import domain.Contract
import mapper.ContractMapper

internal class ContractsDataSourceImpl(
    private val api: ContractsApi,
    private val contractMapper: ContractMapper,
) : ContractsDataSource {
    /**
     * A null contracts list in the response yields an empty list instead of null, and any
     * exception from the API call reaches the caller.
     */
    override suspend fun loadContracts(vin: String, currentMileage: Int): List<Contract> =
        api
            .getContracts(vin, currentMileage)
            .contracts
            ?.map(contractMapper::map)
            .orEmpty()
}
