package com.galrebex.servicebooking.data.api.client

import com.apollographql.apollo.api.Error
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.coroutines.await
import java.util.concurrent.CancellationException

/**
 * An implementation of the graphQL client to handle all queries and mutates
 */
internal class GraphQLImpl(
    private val apolloClient: ApolloClientSource,
) : GraphQLClient {

    override suspend fun <ResultT : Operation.Data> query(
        query: Query<ResultT, ResultT, *>,
    ): Response<ResultT> {
        // Any Exception other than cancellation from building or awaiting the call is caught, so callers check errors
        // instead of catching; "UNKNOWN" stands in when the exception has no message.
        return try {
            (apolloClient.apolloClient.query(query)).await()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // a failure becomes a response carrying a single error
            Response.builder<ResultT>(query).errors(listOf(Error(e.localizedMessage ?: "UNKNOWN"))).build()
        }
    }

    override suspend fun <ResultT : Operation.Data> mutate(
        mutation: Mutation<ResultT, ResultT, *>,
    ): Response<ResultT> {
        // Same handling as query: a thrown Exception other than cancellation becomes an error response, never reaches the
        // caller.
        return try {
            apolloClient.apolloClient.mutate(mutation).await()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // a failure becomes a response carrying a single error
            Response.builder<ResultT>(mutation).errors(listOf(Error(e.localizedMessage ?: "UNKNOWN"))).build()
        }
    }
}
