/*
 * Fetches vehicle subscription data through VehicleApi and converts each response with a mapper.
 * getContractsForMarket runs getContracts and loadVolvia at the same time and joins their lists
 * into one.
 */
package com.galrebex.subscriptions.data.datasource.impl

import com.galrebex.subscriptions.data.api.VehicleApi
import com.galrebex.subscriptions.domain.entity.Contract
import com.galrebex.subscriptions.domain.entity.Volvia
import kotlinx.coroutines.async
import kotlinx.coroutines.supervisorScope
import app.subscriptions.mapper.ContractMapper
import app.subscriptions.mapper.SubscriptionMapper
import app.subscriptions.mapper.VolviaMapper
import merchandise.MenuItem
import merchandise.MySubscription
import network.ApiResult
import app.data.remote.ContractRemoteSource

internal class SubscriptionsDataSourceImpl(
    private val api: VehicleApi,
    private val contractMapper: ContractMapper,
    private val volviaMapper: VolviaMapper,
    private val mySubscriptionMapper: SubscriptionMapper
) : ContractRemoteSource {

    override suspend fun getContracts(vin: String, currentMileage: Int): List<Contract> {
        val dtoList = api.getSoftOffersContracts(vin = vin, currentMileage = currentMileage).contracts
        // A null contracts field yields an empty list, but an exception thrown by the API call
        // itself propagates to the caller.
        return dtoList?.map { dto -> contractMapper.mapContract(dto) } ?: emptyList()
    }

    override suspend fun getContractsByClient(
        graphqlClientName: String,
        vin: String,
        locale: String
    ): List<MySubscription> {

        // An ApiResult.Error becomes an empty list here, so callers cannot tell a failed request
        // from a vehicle with no subscriptions.
        return when (val result = api.getGraphqlSubscriptions(
            graphqlClientName,
            vin,
            locale
        )) {
            is ApiResult.Success -> {
                // A null subscriptions field also maps to an empty list.
                result.data.subscriptions?.map {
                    mySubscriptionMapper.mapSubscription(it)
                } ?: emptyList()
            }

            is ApiResult.Error -> emptyList()
        }
    }

    override suspend fun getContractsForMarket(
        market: String,
        vin: String,
        currentMileage: Int
    ): List<MenuItem> = supervisorScope {
        // List order sets result order: contracts come first, then Volvia entries. For example, 2
        // contracts and 3 Volvias give 5 items, with the contracts at indices 0 and 1.
        val deferredContracts = listOf(
            async { getContracts(vin, currentMileage) },
            async { loadVolvia(vin, currentMileage) }
        )

        // A source that fails contributes an empty list instead of failing the whole result
        deferredContracts.map { deferred ->
            try {
                deferred.await()
            } catch (e: Exception) {
                emptyList<MySubscription>()
            }
        }.flatten()
    }

    private suspend fun loadVolvia(vin: String, currentMileage: Int): List<Volvia> {
        // Unlike getContracts, the whole response goes to the mapper, so any null handling is left
        // to toVolvias.
        return volviaMapper.toVolvias(api.getVolvia(vin = vin, currentMileage = currentMileage))
    }
}
