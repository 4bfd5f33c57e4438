/*
 * Implements GraphQL by getting an Apollo client from Client.witApolloClient on every call and
 * suspending on await until the query or mutation completes.
 */
package se.evtanor.vcc.servicebooking.api.source.vida

import com.apollographql.apollo.coroutines.await

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response

class GraphQLImpl(
    private val apolloClient: Client
) : GraphQL {
    override suspend fun <ResultT : Operation.Data> make(query: Query<ResultT, ResultT, *>): Response<ResultT> {
        // Failures from await propagate as exceptions, and callers map them with
        // exceptionToResponse.
        return apolloClient.witApolloClient().query(query).await()
    }

    override suspend fun <ResultT : Operation.Data> make(mutation: Mutation<ResultT, ResultT, *>): Response<ResultT> {
        return apolloClient.witApolloClient().mutate(mutation).await()
    }
}
