/*
 * Fetches a vehicle's manual index over GraphQL. Query text comes from a bundled resource and is
 * paired with VIN and language variables, then posted through SupportApi. The nested response is
 * mapped into SupportManualArticle values, and any thrown error ends up as a failed Result.
 */
package com.galrebex.support.data.manual.datasource.graphql

import com.galrebex.graphql.data.serialization.QueryRequest
import com.galrebex.graphql.data.serialization.support.manualindex.ManualIndexResponse
import com.galrebex.graphql.data.serialization.support.manualindex.ManualIndexVariables
import com.galrebex.support.data.network.SupportApi
import app.support.model.SupportManualArticle
import resources.ResourceReader

internal class SupportManualGraphQLDataSourceImpl(
    private val api: SupportApi,
    private val resourceLoader: ResourceReader
) : ManualDataSource {
    override suspend fun fetchManualIndex(vin: String, acceptedLanguages: List<String>):
        Result<List<SupportManualArticle>> = runCatching {
        val request = QueryRequest(
            loadQuery(QueryType.ManualIndex),
            ManualIndexVariables(vin, acceptedLanguages)
        )
        // Any entry in errors fails the whole call, even when data also holds documents; only an
        // empty errors list reaches mapping.
        api.requestManualIndex(request).let { response ->
            if (response.errors.isNotEmpty()) {
                throw ManualNotFoundException("No article found")
            }
            response.toManualDocuments()
        }
    }

    /**
     * The query text is read from the resource on every call, with no caching.
     */
    private fun loadQuery(queryType: QueryType) =
        when (queryType) {
            QueryType.ManualIndex -> resourceLoader
                .readText("com.galrebex.support.article" + "/manual_index_query.graphql")
        }

    // Any missing level in the response yields an empty list
    private fun ManualIndexResponse.toManualDocuments(): List<SupportManualArticle> =
        data?.carByVin?.userManual?.documents?.map { document ->
            SupportManualArticle(
                articleId = document.documentId,
                title = document.stringContent.title,
                keywords = document.keywords
            )
        } ?: emptyList()

    /**
     * This exception is private, so Result consumers cannot match its type and see only its
     * message.
     */
    private class ManualNotFoundException(message: String) : Throwable(message)

    private enum class QueryType {
        ManualIndex
    }
}
