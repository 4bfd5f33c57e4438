/*
 * Supplies an ApolloClient on demand to code that runs GraphQL operations.
 */
package com.galrebex.car.charge.calmelio.data.client

import com.apollographql.apollo3.ApolloClient

interface ApolloClientProvider {
    fun createApolloClient(): ApolloClient
}
