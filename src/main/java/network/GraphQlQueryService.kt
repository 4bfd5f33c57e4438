package network

import http.Body
import http.GraphQlQuery
import com.galrebex.graphql.data.serialization.QueryRequest
import com.galrebex.graphql.data.serialization.QueryResponse

/**
 * One method serves every query; only the QueryRequest differs between calls.
 */
interface GraphQlQueryService {
    @GraphQlQuery("graphql")
    suspend fun query(@Body request: QueryRequest): QueryResponse
}
