/*
 * Adds a factory on the images data source companion that returns the GraphQL implementation built
 * from the given query service and resource reader.
 */
package com.galrebex.ordertracking.ordertracking.datasource.graphql

import network.GraphQlQueryService
import resources.ResourceReader

fun OrderCarImagesDataSource.Companion.createOrderCarImagesDataSource(
    api: GraphQlQueryService,
    resourceLoader: ResourceReader
): OrderCarImagesDataSource {
    return OrderCarImagesGraphQLDataSourceImpl(api, resourceLoader)
}
