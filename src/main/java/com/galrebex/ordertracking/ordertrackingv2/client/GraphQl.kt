/*
 * Runs an Apollo query and returns its response; the empty companion lets factory extensions
 * attach to GraphQl.
 */
package com.galrebex.ordertracking.ordertrackingv2.client

import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Query

internal interface GraphQl {
    suspend fun <ResultT : Query.Data> execute(
        queryRequest: Query<ResultT>
    ): ApolloResponse<ResultT>

    companion object
}
