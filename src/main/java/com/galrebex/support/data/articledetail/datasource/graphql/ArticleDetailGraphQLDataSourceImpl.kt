/*
 * Builds a GraphQL request from a bundled query text plus VIN, article ID and languages, then
 * sends it through the support API. It maps the nested response into an article DTO. A failure
 * while reading the query resource, in the network call, or from a non-empty error list ends up as
 * a failed Result rather than a thrown exception. A response without a document yields a
 * successful null.
 */
package com.galrebex.support.data.articledetail.datasource.graphql

import article.dto.ArticleContentDTO
import article.dto.RelatedDocumentDTO
import com.galrebex.graphql.data.serialization.QueryRequest
import com.galrebex.graphql.data.serialization.support.article.ArticleContentVariables
import com.galrebex.graphql.data.serialization.support.article.ArticleQueryResponse
import com.galrebex.support.data.network.SupportApi
import java.io.IOException
import resources.ResourceReader

internal class ArticleDetailGraphQLDataSourceImpl(
    private val api: SupportApi,
    private val resourceLoader: ResourceReader,
) : ArticleDetailGraphQLDataSource {

    enum class QueryType {
        ArticleContent,
    }

    /**
     * Reads the query text from resources on each call; a read failure throws, and
     * fetchArticleContent turns that into a failed Result.
     */
    @Throws(IOException::class)
    private fun loadQuery(queryType: QueryType): String =
        when (queryType) {
            QueryType.ArticleContent ->
                resourceLoader.readText(
                    "com.galrebex.support.article/article_content_query.graphql",
                )
        }

    /**
     * Thrown inside runCatching when the response carries errors, so callers receive it as the
     * failure cause.
     */
    class ArticleNotFoundException(
        message: String,
    ) : Throwable(
        message = message,
    )

    override suspend fun fetchArticleContent(
        vin: String,
        articleId: String,
        acceptedLanguages: List<String>,
    ): Result<ArticleContentDTO?> =
        runCatching {
            val request =
                QueryRequest(
                    query = loadQuery(QueryType.ArticleContent),
                    variables =
                        ArticleContentVariables(
                            vin = vin,
                            articleId = articleId,
                            acceptedLanguages = acceptedLanguages,
                        ),
                )
            val response: ArticleQueryResponse = api.requestArticle(request)
            /**
             * Any error entry, even alongside data, fails the whole fetch instead of returning
             * partial content.
             */
            if (response.errors.isNotEmpty()) {
                throw ArticleNotFoundException("No article found")
            }
            response.toArticle()
        }

    /**
     * Walks data, car, user manual and document, and a null at any step returns null. Missing
     * related documents become an empty list, and JSON content is kept in its string form.
     */
    private fun ArticleQueryResponse.toArticle(): ArticleContentDTO? =
        data?.carByVin?.userManual?.document?.let { document ->
            ArticleContentDTO(
                articleId = document.documentId,
                title = document.stringContent.title,
                jsonContent = document.jsonContent?.toString(),
                relatedDocuments =
                    document.relatedDocuments?.map { relatedDocument ->
                        RelatedDocumentDTO(
                            documentId = relatedDocument.documentId,
                            title = relatedDocument.stringContent?.title,
                        )
                    }
                        ?: emptyList(),
            )
        }
}
