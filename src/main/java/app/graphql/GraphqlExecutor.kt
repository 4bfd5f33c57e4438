/*
 * Declares a contract that runs an Apollo request as a flow of responses and releases resources on
 * dispose.
 */
package app.graphql

import com.apollographql.apollo3.api.ApolloRequest
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Operation
import kotlinx.coroutines.flow.Flow

interface GraphqlExecutor {
    fun <D : Operation.Data> execute(request: ApolloRequest<D>): Flow<ApolloResponse<D>>
    fun dispose()
}
