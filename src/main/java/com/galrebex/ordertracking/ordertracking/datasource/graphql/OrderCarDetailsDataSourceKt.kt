/*
 * Adds a factory on the details data source companion that returns the GraphQL implementation
 * built from the given query service and resource reader.
 */
package com.galrebex.ordertracking.ordertracking.datasource.graphql

import network.GraphQlQueryService
import resources.ResourceReader

fun OrderCarDetailsDataSource.Companion.createOrderCarDetailsDataSource(
    api: GraphQlQueryService,
    resourceLoader: ResourceReader
): OrderCarDetailsDataSource {
    return OrderCarDetailsGraphQLDataSourceImpl(api, resourceLoader)
}
