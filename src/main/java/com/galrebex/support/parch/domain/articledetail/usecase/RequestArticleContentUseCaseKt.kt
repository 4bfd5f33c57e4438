/*
 * Builds a RequestArticleContentUseCase backed by VehicleArticleRepository: it passes vin,
 * articleId and acceptedLanguages to fetchArticle and returns that Result unchanged. The companion
 * invoke operator lets callers write RequestArticleContentUseCase(repository) and get the same
 * kind of object.
 */
@file:JvmName("RequestArticleContentUseCaseKt")

package com.galrebex.support.parch.domain.articledetail.usecase

import article.dto.ArticleContentDTO
import app.vehicle.articles.VehicleArticleRepository

fun RequestArticleContentUseCase.Companion.createRequestArticleContentUseCase(
    repository: VehicleArticleRepository,
): RequestArticleContentUseCase = object : RequestArticleContentUseCase {
    override suspend fun invoke(
        vin: String,
        articleId: String,
        acceptedLanguages: List<String>,
    ): Result<ArticleContentDTO> {
        return repository.fetchArticle(vin, articleId, acceptedLanguages)
    }
}

operator fun RequestArticleContentUseCase.Companion.invoke(
    repository: VehicleArticleRepository,
): RequestArticleContentUseCase = createRequestArticleContentUseCase(repository)
