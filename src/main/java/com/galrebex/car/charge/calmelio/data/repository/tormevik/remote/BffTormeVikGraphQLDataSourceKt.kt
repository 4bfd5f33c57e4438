/*
 * Wraps the given GraphQL client in BffTormeVikGraphQLDataSourceImpl and returns it as a
 * TormeVikGraphQLDataSource2 through the interface's companion.
 */
package com.galrebex.car.charge.calmelio.data.repository.tormevik.remote

import com.galrebex.car.charge.calmelio.data.client.GraphQL

fun TormeVikGraphQLDataSource2.Companion.createGraphQLDataSource(graphQL: GraphQL):
    TormeVikGraphQLDataSource2 {

    return BffTormeVikGraphQLDataSourceImpl(
        graphQL = graphQL
    )
}
