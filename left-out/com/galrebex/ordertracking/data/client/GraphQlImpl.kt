/*
 * Runs Apollo queries for order tracking. Each call builds a new client, executes the query and
 * always hands back a response.
 */
package com.galrebex.ordertracking.data.client

import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.exception.ApolloException

public class GraphQlImpl(
    private val orderTrackingClient: OrderTrackingClient,
) : OrderTrackingGraphQl {

    override suspend fun <ResultT> executeQuery(
        queryRequest: Query<ResultT>,
    ): ApolloResponse<ResultT> =
        try {
            val apolloClient = orderTrackingClient.createApolloClient()
            apolloClient.query(queryRequest).execute()
        } catch (exception: ApolloException) {
            // An ApolloException becomes an error response, so callers inspect the result rather
            // than catch.
            GraphQlResults.errorResponse(exception, queryRequest)
        }
}
