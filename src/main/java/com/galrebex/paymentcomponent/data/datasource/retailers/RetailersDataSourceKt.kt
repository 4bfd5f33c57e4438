/*
 * Companion factory that returns the GraphQL-backed data source built from the given query service
 * and resource reader.
 */
package com.galrebex.paymentcomponent.data.datasource.retailers

import network.GraphQlQueryService
import resources.ResourceReader

internal fun RetailersDataSource.Companion.createRetailersDataSource(
    api: GraphQlQueryService,
    resourceLoader: ResourceReader,
): RetailersDataSource = RetailersGraphQLDataSourceImpl(api, resourceLoader)
