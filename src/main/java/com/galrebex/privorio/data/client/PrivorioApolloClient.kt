/*
 * Supplies the ApolloClient that GraphQLImpl uses for each operation.
 */
package com.galrebex.privorio.data.client

import com.apollographql.apollo3.ApolloClient

interface PrivorioApolloClient {
    fun withApolloClient(): ApolloClient
}
