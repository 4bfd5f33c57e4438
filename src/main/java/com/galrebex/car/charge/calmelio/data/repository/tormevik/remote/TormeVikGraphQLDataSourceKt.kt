/*
 * Builds the GraphQL data source from an API and a ResourceReader, exposing only the interface
 * type within the module.
 */
package com.galrebex.car.charge.calmelio.data.repository.tormevik.remote

import resources.ResourceReader

internal fun TormeVikGraphQLDataSource.Factory.createGraphQLDataSource(
    api: TormeVikGraphQLApi,
    resourceLoader: ResourceReader,
): TormeVikGraphQLDataSource {
    return TormeVikGraphQLDataSourceImpl(api, resourceLoader)
}
