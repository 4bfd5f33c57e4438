/*
 * Runs queries and mutations on a client taken from the provider. Any ApolloException is turned
 * into an ApolloResponse that carries one error, so callers get failures as response errors rather
 * than exceptions, and mapResponse then turns them into a failed Result.
 */
package com.galrebex.car.charge.calmelio.data.client

import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Error
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.exception.ApolloException
import java.util.UUID

class GraphQLImpl(
    private val apolloClient: ApolloClientProvider
) : GraphQL {

    override suspend fun <ResultT : Query.Data> query(query: Query<ResultT>): ApolloResponse<ResultT> {
        return try {
            // A client is requested from the provider on every call; exceptions other than
            // ApolloException still propagate.
            apolloClient.createApolloClient().query(query).execute()
        } catch (e: ApolloException) {
            e.toErrorResponse(query)
        }
    }

    override suspend fun <ResultT : Mutation.Data> mutate(mutation: Mutation<ResultT>): ApolloResponse<ResultT> {
        return try {
            apolloClient.createApolloClient().mutation(mutation).execute()
        } catch (e: ApolloException) {
            e.toErrorResponse(mutation)
        }
    }

    private fun <T: Operation.Data> ApolloException.toErrorResponse(operation: Operation<T>): ApolloResponse<T> {
        // Only the message is set, so toThrowable can match it by message but never finds a code
        // extension.
        val apolloError = Error(
            localizedMessage ?: "UNKNOWN",
            null,
            null,
            null,
            null
        )
        // The data is null, so mapResponse takes its errors branch.
        return ApolloResponse.Builder(operation, UUID.randomUUID(), null).errors(listOf(apolloError)).build()
    }
}
