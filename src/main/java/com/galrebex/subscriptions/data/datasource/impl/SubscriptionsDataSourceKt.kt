/*
 * Adds a factory on the ContractRemoteSource companion that builds SubscriptionsDataSourceImpl
 * from the vehicle API and three mappers.
 */
package com.galrebex.subscriptions.data.datasource.impl

import app.data.remote.ContractRemoteSource
import app.subscriptions.mapper.ContractMapper
import app.subscriptions.mapper.SubscriptionMapper
import app.subscriptions.mapper.VolviaMapper
import com.galrebex.subscriptions.data.api.VehicleApi

/**
 * The arguments go to the constructor in the same order. The declared return type is the
 * interface, so callers depend only on ContractRemoteSource.
 */
public fun ContractRemoteSource.Companion.createSubscriptionsDataSource(
    api: VehicleApi,
    contractMapper: ContractMapper,
    volviaMapper: VolviaMapper,
    mySubscriptionMapper: SubscriptionMapper
): ContractRemoteSource = SubscriptionsDataSourceImpl(
    api,
    contractMapper,
    volviaMapper,
    mySubscriptionMapper
)
