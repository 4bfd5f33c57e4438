/*
 * Adds a factory to the interface's companion, so callers get an OrderTrackingDataSource without
 * naming the remote implementation class.
 */
package com.galrebex.ordertracking.ordertracking.datasource.remote

import app.orders.api.OrderListService
import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.ordertracking.ordertracking.datasource.graphql.OrderCarDetailsDataSource
import com.galrebex.ordertracking.ordertracking.datasource.graphql.OrderCarImagesDataSource
import com.galrebex.ordertracking.ordertracking.datasource.graphql.OrderTrackingDataSource as OrderTrackingGraphQLDataSource
import com.galrebex.ordertracking.ordertracking.datasource.remote.us.UsOrderTrackingApi

/**
 * Passes every argument to the constructor by position, in the same order. The three configuration
 * checkers share one type, so swapping two of them would still compile, but it would change which
 * backend serves the list or when EX30 orders are hidden.
 */
internal fun OrderTrackingDataSource.Companion.createRemoteDataSource(
    cbvApi: OrderListService,
    usApi: UsOrderTrackingApi,
    orderTrackingGraphQLDataSource: OrderTrackingGraphQLDataSource,
    orderTrackingDetailGraphQLDataSource: OrderCarDetailsDataSource,
    orderCarImagesGraphQLDataSource: OrderCarImagesDataSource,
    supportsOrderTrackingUS: HasConfigurationChecker,
    supportsOrderTrackingGraphQL: HasConfigurationChecker,
    supportsEX30OrderTracking: HasConfigurationChecker
): OrderTrackingDataSource = OrderTrackingRemoteDataSource(
    cbvApi,
    usApi,
    orderTrackingGraphQLDataSource,
    orderTrackingDetailGraphQLDataSource,
    orderCarImagesGraphQLDataSource,
    supportsOrderTrackingUS,
    supportsOrderTrackingGraphQL,
    supportsEX30OrderTracking
)
