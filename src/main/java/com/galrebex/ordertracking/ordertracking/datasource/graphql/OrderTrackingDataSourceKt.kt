/*
 * Adds a factory on the order tracking data source companion that returns the GraphQL
 * implementation, passing the query service and resource reader by name.
 */
package com.galrebex.ordertracking.ordertracking.datasource.graphql

import network.GraphQlQueryService
import resources.ResourceReader

fun OrderTrackingDataSource.Companion.createOrderTrackingDataSource(
    api: GraphQlQueryService,
    resourceLoader: ResourceReader
): OrderTrackingDataSource {
    return OrderTrackingGraphQLDataSourceImpl(
        api = api,
        resourceLoader = resourceLoader
    )
}
