/*
 * Contract for fetching one article's content for a VIN and languages, returned as a Result that
 * may hold null.
 */
package com.galrebex.support.data.articledetail.datasource.graphql

import article.dto.ArticleContentDTO

interface ArticleDetailGraphQLDataSource {
    suspend fun fetchArticleContent(
        vin: String,
        articleId: String,
        acceptedLanguages: List<String>,
    ): Result<ArticleContentDTO?>

    companion object
}
