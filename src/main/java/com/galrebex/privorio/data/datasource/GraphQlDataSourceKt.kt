/*
 * Companion extension that wraps a GraphQL client in the interface's implementation.
 */
package com.galrebex.privorio.data.datasource

import com.galrebex.privorio.data.client.GraphQL

fun PrivorioGraphQLDataSource.Companion.createGraphQlDataSource(graphQl: GraphQL): PrivorioGraphQLDataSource =
    PrivorioGraphQLDataSourceImpl(graphQl)
