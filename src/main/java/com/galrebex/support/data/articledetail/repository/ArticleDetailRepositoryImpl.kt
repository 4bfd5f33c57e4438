/*
 * Sends saves and history reads to the local source and article fetches to the GraphQL source,
 * returning each source's Result unchanged except for null fetches.
 */
package com.galrebex.support.data.articledetail.repository

import article.dto.ArticleContentDTO
import app.vehicle.articles.VehicleArticleRepository
import com.galrebex.support.data.articledetail.datasource.graphql.ArticleDetailGraphQLDataSource
import com.galrebex.support.data.articledetail.datasource.local.ArticleDetailLocalDataSource
import app.support.model.SupportManualArticle

/**
 * Single place for all article detail related data.
 * Hides local and remote.
 */
internal class ArticleDetailRepositoryImpl(
    private val localSource: ArticleDetailLocalDataSource,
    private val dataSource: ArticleDetailGraphQLDataSource,
) : VehicleArticleRepository {
    override suspend fun saveArticle(vin: String, article: ArticleContentDTO): Result<Unit> =
        localSource.saveHistoryArticle(vin, article)

    /**
     * mapCatching turns a successful null into a failed Result holding an IllegalStateException
     * "No article <id>"; an earlier failure passes through as is.
     */
    override suspend fun fetchArticle(vin: String, articleId: String, acceptedLanguages: List<String>):
        Result<ArticleContentDTO> =
        dataSource.fetchArticleContent(vin, articleId, acceptedLanguages).mapCatching { checkNotNull(it) { "No article $articleId" } }

    /**
     * Has no override, so it is not part of the interface; callers need this concrete type to list
     * a VIN's saved articles.
     */
    suspend fun getHistoryArticleList(vin: String): Result<List<SupportManualArticle>> = localSource.getHistoryArticleList(vin)
}
