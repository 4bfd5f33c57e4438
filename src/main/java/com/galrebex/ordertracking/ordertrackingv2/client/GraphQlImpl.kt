/*
 * Runs each query on a newly built Apollo client and returns an ApolloException as an error
 * response instead of throwing it.
 */
package com.galrebex.ordertracking.ordertrackingv2.client

import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.exception.ApolloException

internal class GraphQlImpl(private val orderTrackingClient: OrderTrackingClient) : GraphQl {
    override suspend fun <ResultT : Query.Data> execute(
        queryRequest: Query<ResultT>,
    ): ApolloResponse<ResultT> {
        return try {
            orderTrackingClient.createApolloClient().query(queryRequest).execute()
        } catch (exception: ApolloException) {
            // Exceptions of other types still propagate to the caller.
            errorResponse(exception, queryRequest)
        }
    }
}
