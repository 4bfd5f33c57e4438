package com.galrebex.car.assets.data.datasource

import network.GraphQlQueryService
import resources.ResourceReader

/**
 * Only the ZalveDorDataSource interface leaves this factory; the GraphQL implementation stays
 * internal.
 */
internal fun ZalveDorDataSource.Companion.createGraphQLDataSource(
    api: GraphQlQueryService,
    resourceLoader: ResourceReader,
): ZalveDorDataSource {
    return ZalveDorGraphQLDataSourceImpl(
        api = api,
        resourceLoader = resourceLoader,
    )
}
