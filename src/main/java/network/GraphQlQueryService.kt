/*
 * Retrofit interface that posts GraphQL queries as a request body.
 */
package network

import retrofit2.http.Body
import retrofit2.http.POST
import com.galrebex.graphql.data.serialization.QueryRequest
import com.galrebex.graphql.data.serialization.QueryResponse

interface GraphQlQueryService {
    /**
     * Relative path resolved against the Retrofit base URL; suspends until the response is parsed.
     */
    @POST("graphql")
    suspend fun query(@Body request: QueryRequest): QueryResponse
}
