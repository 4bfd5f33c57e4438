package se.evtanor.vcc.servicebooking.api.client

import com.apollographql.apollo.api.Error
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.coroutines.await
import java.util.concurrent.CancellationException

// Failures other than cancellation are not thrown; they are returned as a response carrying a
// single error.
class GraphQLImpl(
    private val apolloClient: DsbClient
): GraphQL {

    override suspend fun <ResultT : Operation.Data> make(query: Query<ResultT, ResultT, *>): Response<ResultT> = try {
        // A fresh client is fetched per request, so the mock client advances one stage each call.
        val response = apolloClient.witApolloClient().query(query).await()
        response
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // Any other exception becomes a response with one error and no data; a null message falls back
        // to TYPE_UNKNOWN.
        Response.builder<ResultT>(query)
            .errors(listOf(Error(e.localizedMessage ?: "TYPE_UNKNOWN")))
            .build()
    }

    override suspend fun <ResultT : Operation.Data> make(mutation: Mutation<ResultT, ResultT, *>): Response<ResultT> = try {
        val response = apolloClient.witApolloClient().mutate(mutation).await()
        response
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Response.builder<ResultT>(mutation)
            .errors(listOf(Error(e.localizedMessage ?: "TYPE_UNKNOWN")))
            .build()
    }

}
