/*
 * Builds a SaveHistoryArticleUseCase that forwards vin and article to
 * VehicleArticleRepository.saveArticle and returns its Result as is. The companion invoke operator
 * is shorthand, so SaveHistoryArticleUseCase(repository) gives the same kind of object.
 */
@file:JvmName("SaveHistoryArticleUseCaseKt")

package com.galrebex.support.parch.domain.articledetail.usecase

import article.dto.ArticleContentDTO
import app.vehicle.articles.VehicleArticleRepository

fun SaveHistoryArticleUseCase.Companion.createSaveHistoryArticleUseCase(
    repository: VehicleArticleRepository,
): SaveHistoryArticleUseCase =
    object : SaveHistoryArticleUseCase {
        override suspend fun invoke(vin: String, article: ArticleContentDTO): Result<Unit> {
            return repository.saveArticle(vin, article)
        }
    }

operator fun SaveHistoryArticleUseCase.Companion.invoke(
    repository: VehicleArticleRepository,
): SaveHistoryArticleUseCase = createSaveHistoryArticleUseCase(repository)
