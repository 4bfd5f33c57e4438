/*
 * Runs Apollo operations through a client that PrivorioApolloClient builds again on every call.
 * Any ApolloException is turned into an ApolloResponse that holds one error and no data, so
 * callers read failures from the errors list instead of catching them.
 */
package com.galrebex.privorio.data.client

import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Error
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.Subscription
import com.apollographql.apollo3.exception.ApolloException
import java.util.UUID
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.retryWhen

class GraphQLImpl(
    private val apolloClient: PrivorioApolloClient,
) : GraphQL {
    override suspend fun <ResultT : Query.Data> make(query: Query<ResultT>): ApolloResponse<ResultT> {
        return try {
            // Only ApolloException is caught below; any other exception propagates to the caller.
            apolloClient.withApolloClient().query(query).execute()
        } catch (e: ApolloException) {
            e.errorResponse(query)
        }
    }

    override suspend fun <ResultT : Mutation.Data> make(mutation: Mutation<ResultT>): ApolloResponse<ResultT> {
        return try {
            apolloClient.withApolloClient().mutation(mutation).execute()
        } catch (e: ApolloException) {
            e.errorResponse(mutation)
        }
    }

    override suspend fun <ResultT : Subscription.Data> make(subscription: Subscription<ResultT>): Flow<ApolloResponse<ResultT>> {
        return try {
            // The catch below only sees exceptions thrown while the flow is being built, such as
            // from withApolloClient. Exceptions raised during collection reach retryWhen, which
            // resubscribes each time without limit; attempt and cause are ignored.
            apolloClient.withApolloClient().subscription(subscription).toFlow().retryWhen { cause, attempt ->
                // Always retry after a fixed pause
                delay(5000)
                true
            }
        } catch (e: ApolloException) {
            flowOf(e.errorResponse(subscription))
        }
    }

    /**
     * The error message is the exception's localized message, or "UNKNOWN" when that is null. A
     * random UUID serves as the request id and data stays unset, so unwrapResponse and
     * andBuildResponse take their error branch and mapErrorToThrowable can match the message.
     */
    fun <T : Operation.Data> ApolloException.errorResponse(operation: Operation<T>): ApolloResponse<T> {
        val errorCode = localizedMessage ?: "UNKNOWN"
        val error = Error(errorCode, null, null, null, null)
        val uuid = UUID.randomUUID()
        return ApolloResponse.Builder(operation, uuid, null).errors(listOf(error)).build()
    }
}
