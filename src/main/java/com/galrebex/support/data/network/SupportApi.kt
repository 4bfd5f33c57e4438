package com.galrebex.support.data.network

import com.galrebex.graphql.data.serialization.QueryRequest
import com.galrebex.graphql.data.serialization.support.article.ArticleQueryResponse
import com.galrebex.graphql.data.serialization.support.manualindex.ManualIndexResponse
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.HeaderMap

/**
 * Interface for the support content GraphQL API
 */

internal interface SupportApi {

    /**
     * Both calls post to the same graphql path, so the query text in the body selects the
     * operation.
     */
    @POST("graphql")
    suspend fun requestManualIndex(
        /**
         * Request body containing the serialized graphql query
         * [QueryRequest] to be sent to the graphql endpoint
         */
        @Body
        request: QueryRequest,
        @HeaderMap
        headers: Map<String, String> = emptyMap()
    ): ManualIndexResponse

    /**
     * The headers default to an empty map, so only headers the caller passes are added.
     */
    @POST("graphql")
    suspend fun requestArticle(
        /**
         * Request body containing the serialized graphql query
         * [QueryRequest] to be sent to the graphql endpoint
         */
        @Body
        request: QueryRequest,
        @HeaderMap
        headers: Map<String, String> = emptyMap()
    ): ArticleQueryResponse
}
